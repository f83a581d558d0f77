/*
 * Binds the start_screen_activity layout to typed fields for its button, guideline and two labels,
 * and also exposes the root under the name main. inflate produces the root and hands it to bind,
 * which looks up the four children and builds the instance only if all are present.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class StartScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final AppCompatTextView lblLearnItalian;

  @NonNull
  public final AppCompatTextView lblTagLine;

  /**
   * Refers to the same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private StartScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull Guideline guideLineBottom,
      @NonNull AppCompatTextView lblLearnItalian, @NonNull AppCompatTextView lblTagLine,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.guideLineBottom = guideLineBottom;
    this.lblLearnItalian = lblLearnItalian;
    this.lblTagLine = lblTagLine;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachment is done below by hand,
    // so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.start_screen_activity, parent, false);
    // A true flag with a null parent fails at addView, so parent must be given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartScreenActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If, say, lblTagLine is absent, id is still R.id.lblTagLine when the break runs, and that ID
    // is what the message names.
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.lblLearnItalian;
      AppCompatTextView lblLearnItalian = ViewBindings.findChildViewById(rootView, id);
      if (lblLearnItalian == null) {
        break missingId;
      }

      id = R.id.lblTagLine;
      AppCompatTextView lblTagLine = ViewBindings.findChildViewById(rootView, id);
      if (lblTagLine == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new StartScreenActivityBinding((ConstraintLayout) rootView, btnGetStarted,
          guideLineBottom, lblLearnItalian, lblTagLine, main);
    }
    // getResourceName gives a package:type/entry string for the failed ID, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
