/*
 * Binds the dialog_continue_session layout's buttons, images and message text to final typed
 * fields. Callers either inflate, which builds the tree from the layout and passes its root to
 * bind, or call bind on an existing tree. bind checks each required id in order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.cydevel.italian.R;

public final class DialogContinueSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, since bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnEndSession;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final AppCompatImageView imageViewSadParrot;

  /**
   * Same object as getRoot(), available as a field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewLoseProgress;

  /**
   * Private, so every instance goes through bind's presence checks before any field is assigned.
   */
  private DialogContinueSessionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnEndSession,
      @NonNull AppCompatImageView imageViewCross, @NonNull AppCompatImageView imageViewSadParrot,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewLoseProgress) {
    this.rootView_ = rootView_;
    this.btnContinue = btnContinue;
    this.btnEndSession = btnEndSession;
    this.imageViewCross = imageViewCross;
    this.imageViewSadParrot = imageViewSadParrot;
    this.rootView = rootView;
    this.textViewLoseProgress = textViewLoseProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogContinueSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own root. Manual attaching needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_continue_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueSessionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the view that was missing.
    // For example, a tree lacking imageViewCross stops there, so imageViewSadParrot and
    // textViewLoseProgress are never searched.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnEndSession;
      MaterialButton btnEndSession = ViewBindings.findChildViewById(rootView, id);
      if (btnEndSession == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.imageViewSadParrot;
      AppCompatImageView imageViewSadParrot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSadParrot == null) {
        break missingId;
      }

      // This cast sits between lookups but does not affect them. If the root is not a
      // ConstraintLayout, it throws ClassCastException before textViewLoseProgress is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.textViewLoseProgress;
      AppCompatTextView textViewLoseProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoseProgress == null) {
        break missingId;
      }

      return new DialogContinueSessionBinding((ConstraintLayout) rootView, btnContinue,
          btnEndSession, imageViewCross, imageViewSadParrot, rootView1, textViewLoseProgress);
    }
    // Reached only through a break. The resource name of id tells which required view the tree
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
