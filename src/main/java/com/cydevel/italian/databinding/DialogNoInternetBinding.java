/*
 * Binds the views of the dialog_no_internet layout: one button, one text view and the root
 * ConstraintLayout. inflate creates the tree and bind checks both children by id before building
 * the binding. If either child is missing, bind throws an exception naming it.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogNoInternetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatTextView lblStartEndTime;

  @NonNull
  public final ConstraintLayout rootView;

  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull AppCompatTextView lblStartEndTime, @NonNull ConstraintLayout rootView2) {
    this.rootView_ = rootView;
    this.btnOk = btnOk;
    this.lblStartEndTime = lblStartEndTime;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    // Attachment happens only on request and needs a non-null parent. Without it, the root stays
    // detached even when a parent was given for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // btnOk is checked before lblStartEndTime. If both are missing, id still names btnOk when the
    // break runs.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lblStartEndTime;
      AppCompatTextView lblStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lblStartEndTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new DialogNoInternetBinding(rootView2, btnOk, lblStartEndTime, rootView2);
    }
    // id here is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
