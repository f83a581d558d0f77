/*
 * Binds the views of the dialog_hold_up layout to typed final fields. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every required child by id before constructing
 * anything. A missing child ends binding with an exception naming its resource, so a returned
 * binding has every field set.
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

public final class DialogHoldUpBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as the public rootView field, because bind passes
   * rootView2 into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnEmailFeedback;

  @NonNull
  public final CardView cardViewHoldUp;

  @NonNull
  public final AppCompatTextView lblAboutSubs;

  @NonNull
  public final AppCompatTextView lblAboutSupport;

  @NonNull
  public final AppCompatTextView lblHoldUp;

  @NonNull
  public final AppCompatTextView lblYourSupport;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewBackButton;

  /**
   * Reached only from bind once all lookups succeed. Arguments follow the field order, with the
   * root given first and again as rootView2.
   */
  private DialogHoldUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmailFeedback, @NonNull CardView cardViewHoldUp,
      @NonNull AppCompatTextView lblAboutSubs, @NonNull AppCompatTextView lblAboutSupport,
      @NonNull AppCompatTextView lblHoldUp, @NonNull AppCompatTextView lblYourSupport,
      @NonNull ConstraintLayout rootView2, @NonNull AppCompatTextView textViewBackButton) {
    this.rootView_ = rootView;
    this.btnEmailFeedback = btnEmailFeedback;
    this.cardViewHoldUp = cardViewHoldUp;
    this.lblAboutSubs = lblAboutSubs;
    this.lblAboutSupport = lblAboutSupport;
    this.lblHoldUp = lblHoldUp;
    this.lblYourSupport = lblYourSupport;
    this.rootView = rootView2;
    this.textViewBackButton = textViewBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogHoldUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoldUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, because attachToRoot is false. The explicit
    // addView below attaches the view when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hold_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoldUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, and the first null wins. If lblHoldUp and
    // textViewBackButton are both absent, id is left at lblHoldUp and that name appears in the
    // exception.
    missingId: {
      id = R.id.btnEmailFeedback;
      MaterialButton btnEmailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailFeedback == null) {
        break missingId;
      }

      id = R.id.cardViewHoldUp;
      CardView cardViewHoldUp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHoldUp == null) {
        break missingId;
      }

      id = R.id.lblAboutSubs;
      AppCompatTextView lblAboutSubs = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutSubs == null) {
        break missingId;
      }

      id = R.id.lblAboutSupport;
      AppCompatTextView lblAboutSupport = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutSupport == null) {
        break missingId;
      }

      id = R.id.lblHoldUp;
      AppCompatTextView lblHoldUp = ViewBindings.findChildViewById(rootView, id);
      if (lblHoldUp == null) {
        break missingId;
      }

      id = R.id.lblYourSupport;
      AppCompatTextView lblYourSupport = ViewBindings.findChildViewById(rootView, id);
      if (lblYourSupport == null) {
        break missingId;
      }

      // The root itself becomes the rootView field via a cast, with no id lookup. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.textViewBackButton;
      AppCompatTextView textViewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackButton == null) {
        break missingId;
      }

      return new DialogHoldUpBinding(rootView2, btnEmailFeedback, cardViewHoldUp, lblAboutSubs,
          lblAboutSupport, lblHoldUp, lblYourSupport, rootView2, textViewBackButton);
    }
    // Only a break lands here, so id is the failing view's id. It is converted to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
