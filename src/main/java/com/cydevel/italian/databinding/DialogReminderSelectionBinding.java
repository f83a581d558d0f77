/*
 * Binds the R.layout.dialog_reminder_selection view tree. Its required children are a button, an
 * image, a label and a NumberPicker, and it also has two optional divider views. inflate builds
 * the tree, and bind resolves the children and casts the root to ConstraintLayout. A missing
 * required view raises a NullPointerException naming its id, while missing dividers only leave
 * those fields null.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;
import com.cydevel.italian.R;

public final class DialogReminderSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * May be null after a successful bind, so callers must check it before use.
   */
  @Nullable
  public final View dividerView;

  @Nullable
  public final View dividerViewBottom;

  @NonNull
  public final AppCompatImageView imageViewReminder;

  @NonNull
  public final AppCompatTextView lblReminder;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ConstraintLayout rootView;

  private DialogReminderSelectionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnDone, @Nullable View dividerView, @Nullable View dividerViewBottom,
      @NonNull AppCompatImageView imageViewReminder, @NonNull AppCompatTextView lblReminder,
      @NonNull NumberPicker numberPicker, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.btnDone = btnDone;
    this.dividerView = dividerView;
    this.dividerViewBottom = dividerViewBottom;
    this.imageViewReminder = imageViewReminder;
    this.lblReminder = lblReminder;
    this.numberPicker = numberPicker;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogReminderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. Attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reminder_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: only required lookups can break out, and id then names the view that was
    // missing.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The dividers are optional and may be absent in some layout variants.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);

      // Neither divider lookup assigns id or breaks, so a missing divider can never be named in
      // the exception.
      View dividerViewBottom = ViewBindings.findChildViewById(rootView, R.id.dividerViewBottom);

      // id is reassigned before this lookup, so a missing imageViewReminder reports its own id
      // rather than the earlier btnDone.
      id = R.id.imageViewReminder;
      AppCompatImageView imageViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReminder == null) {
        break missingId;
      }

      id = R.id.lblReminder;
      AppCompatTextView lblReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblReminder == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all required
      // lookups have passed.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The root is cast once for getRoot and once through the local for rootView, so both fields
      // hold the same view.
      return new DialogReminderSelectionBinding((ConstraintLayout) rootView, btnDone, dividerView,
          dividerViewBottom, imageViewReminder, lblReminder, numberPicker, rootView_);
    }
    // Runs only after a break. It resolves the last required id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
