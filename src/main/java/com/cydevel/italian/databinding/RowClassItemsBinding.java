/*
 * Holds typed references to the views of the row_class_items layout, so callers use fields instead
 * of repeated lookups. Both inflate methods inflate the layout and end in bind. A caller can also
 * pass an already inflated view straight to bind. bind finds thirteen child views by resource ID
 * and reuses the root as a fourteenth, casting each to its declared type. It throws as soon as one
 * lookup fails; only when all succeed does it build the immutable binding whose getRoot returns
 * the top-level ConstraintLayout.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydevel.italian.R;

public final class RowClassItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which therefore never returns null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBorder;

  @NonNull
  public final CardView cardViewNormal;

  @NonNull
  public final ConstraintLayout constraintGradientView;

  /**
   * This is not a looked-up child but the root itself, so constraintMain and getRoot() return one
   * and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintNormalView;

  @NonNull
  public final ConstraintLayout constraintSecondInner;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final FrameLayout frameViewNormal;

  @NonNull
  public final AppCompatImageView imgViewClassLogo;

  @NonNull
  public final AppCompatImageView imgViewLogo;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final AppCompatTextView textViewClassName;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView txtViewTopic;

  /**
   * Private, so instances come only from bind after every argument was found; the constructor
   * itself checks nothing.
   */
  private RowClassItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewBorder,
      @NonNull CardView cardViewNormal, @NonNull ConstraintLayout constraintGradientView,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintNormalView,
      @NonNull ConstraintLayout constraintSecondInner, @NonNull FrameLayout frameView,
      @NonNull FrameLayout frameViewNormal, @NonNull AppCompatImageView imgViewClassLogo,
      @NonNull AppCompatImageView imgViewLogo, @NonNull LinearProgressIndicator linearProgress,
      @NonNull AppCompatTextView textViewClassName, @NonNull AppCompatTextView textViewProgress,
      @NonNull AppCompatTextView txtViewTopic) {
    this.rootView = rootView;
    this.cardViewBorder = cardViewBorder;
    this.cardViewNormal = cardViewNormal;
    this.constraintGradientView = constraintGradientView;
    this.constraintMain = constraintMain;
    this.constraintNormalView = constraintNormalView;
    this.constraintSecondInner = constraintSecondInner;
    this.frameView = frameView;
    this.frameViewNormal = frameViewNormal;
    this.imgViewClassLogo = imgViewClassLogo;
    this.imgViewLogo = imgViewLogo;
    this.linearProgress = linearProgress;
    this.textViewClassName = textViewClassName;
    this.textViewProgress = textViewProgress;
    this.txtViewTopic = txtViewTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClassItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClassItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row root rather than the parent;
    // attaching, if asked for, happens by hand below.
    View root = inflater.inflate(R.layout.row_class_items, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClassItemsBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step, so that after a break the error names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below; the
    // block otherwise ends in a return, so that path runs only on failure.
    missingId: {
      id = R.id.cardViewBorder;
      // Lookup order fixes which ID is reported: if cardViewBorder and linearProgress are both
      // absent, the search stops here and only cardViewBorder is named.
      CardView cardViewBorder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewBorder == null) {
        break missingId;
      }

      id = R.id.cardViewNormal;
      CardView cardViewNormal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewNormal == null) {
        break missingId;
      }

      id = R.id.constraintGradientView;
      ConstraintLayout constraintGradientView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintGradientView == null) {
        break missingId;
      }

      // Nothing is searched here, so id keeps the previous ID. This is harmless because this step
      // can fail only by ClassCastException, never by a break.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.constraintNormalView;
      ConstraintLayout constraintNormalView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintNormalView == null) {
        break missingId;
      }

      id = R.id.constraintSecondInner;
      ConstraintLayout constraintSecondInner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintSecondInner == null) {
        break missingId;
      }

      id = R.id.frameView;
      FrameLayout frameView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.frameViewNormal;
      FrameLayout frameViewNormal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameViewNormal == null) {
        break missingId;
      }

      id = R.id.imgViewClassLogo;
      AppCompatImageView imgViewClassLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewClassLogo == null) {
        break missingId;
      }

      id = R.id.imgViewLogo;
      AppCompatImageView imgViewLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      LinearProgressIndicator linearProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.textViewClassName;
      AppCompatTextView textViewClassName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewClassName == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.txtViewTopic;
      AppCompatTextView txtViewTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewTopic == null) {
        break missingId;
      }

      return new RowClassItemsBinding((ConstraintLayout) rootView, cardViewBorder, cardViewNormal,
          constraintGradientView, constraintMain, constraintNormalView, constraintSecondInner,
          frameView, frameViewNormal, imgViewClassLogo, imgViewLogo, linearProgress,
          textViewClassName, textViewProgress, txtViewTopic);
    }
    // getResourceName turns the integer ID into its package:type/name form, for example
    // com.cydevel.italian:id/cardViewBorder, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand out a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
