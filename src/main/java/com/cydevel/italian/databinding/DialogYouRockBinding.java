/*
 * Binds seven required child views of the dialog_you_rock layout to typed fields, with the
 * top-level ConstraintLayout exposed through getRoot. inflate loads the layout and hands the root
 * to bind. bind looks up each child by id and either returns a filled binding or throws, naming
 * the first id it could not find. Callers add getRoot to their dialog and attach any click
 * handling to the exposed views.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogYouRockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnWriteReview;

  @NonNull
  public final CardView cardViewYouRock;

  @NonNull
  public final AppCompatTextView lblAboutNoticeSuperStar;

  @NonNull
  public final AppCompatTextView lblNoticeSuperStar;

  @NonNull
  public final AppCompatTextView lblThankYouForSupport;

  @NonNull
  public final AppCompatTextView lblYouRock;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a text view rather than a button, so any back action depends on the caller setting a
   * click listener on it.
   */
  @NonNull
  public final AppCompatTextView textViewBackButton;

  private DialogYouRockBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnWriteReview, @NonNull CardView cardViewYouRock,
      @NonNull AppCompatTextView lblAboutNoticeSuperStar,
      @NonNull AppCompatTextView lblNoticeSuperStar,
      @NonNull AppCompatTextView lblThankYouForSupport, @NonNull AppCompatTextView lblYouRock,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewBackButton) {
    this.rootView_ = rootView_;
    this.btnWriteReview = btnWriteReview;
    this.cardViewYouRock = cardViewYouRock;
    this.lblAboutNoticeSuperStar = lblAboutNoticeSuperStar;
    this.lblNoticeSuperStar = lblNoticeSuperStar;
    this.lblThankYouForSupport = lblThankYouForSupport;
    this.lblYouRock = lblYouRock;
    this.rootView = rootView;
    this.textViewBackButton = textViewBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogYouRockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouRockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so bind sees the detached root; parent, when given, only
    // shapes layout params, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_you_rock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouRockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnWriteReview;
      MaterialButton btnWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteReview == null) {
        break missingId;
      }

      id = R.id.cardViewYouRock;
      CardView cardViewYouRock = ViewBindings.findChildViewById(rootView, id);
      if (cardViewYouRock == null) {
        break missingId;
      }

      id = R.id.lblAboutNoticeSuperStar;
      AppCompatTextView lblAboutNoticeSuperStar = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutNoticeSuperStar == null) {
        break missingId;
      }

      id = R.id.lblNoticeSuperStar;
      AppCompatTextView lblNoticeSuperStar = ViewBindings.findChildViewById(rootView, id);
      if (lblNoticeSuperStar == null) {
        break missingId;
      }

      id = R.id.lblThankYouForSupport;
      AppCompatTextView lblThankYouForSupport = ViewBindings.findChildViewById(rootView, id);
      if (lblThankYouForSupport == null) {
        break missingId;
      }

      id = R.id.lblYouRock;
      AppCompatTextView lblYouRock = ViewBindings.findChildViewById(rootView, id);
      if (lblYouRock == null) {
        break missingId;
      }

      // The root is cast before the last lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when textViewBackButton would also be missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textViewBackButton;
      AppCompatTextView textViewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackButton == null) {
        break missingId;
      }

      // root and the fresh cast of rootView are the same object, filling both rootView_ and
      // rootView.
      return new DialogYouRockBinding((ConstraintLayout) rootView, btnWriteReview, cardViewYouRock,
          lblAboutNoticeSuperStar, lblNoticeSuperStar, lblThankYouForSupport, lblYouRock, root,
          textViewBackButton);
    }
    // id still holds the id whose lookup failed; for example, if the first six children exist but
    // textViewBackButton does not, the message names the textViewBackButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
