/*
 * Gives typed, final access to the views of the dialog_sound_on_off_issue layout, bound once from
 * an inflated root. Both inflate overloads end in bind, which looks up each child by id. The four
 * buttons may come back null and are stored as they are. The image and the label are required, and
 * bind throws if either is missing. The object holds nothing but these references, and both root
 * fields and getRoot refer to the same ConstraintLayout.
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

public final class DialogSoundOnOffIssueBinding implements ViewBinding {
  /**
   * This is the same object as the public rootView field; getRoot exposes it through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The four button fields are null whenever bind finds no child with their id, so callers must
   * check each one before using it, for example before setting a listener.
   */
  @Nullable
  public final MaterialButton btnGotIt;

  @Nullable
  public final MaterialButton btnNoThanks;

  @Nullable
  public final MaterialButton btnSoundIssue;

  @Nullable
  public final MaterialButton btnStartChallenge;

  @NonNull
  public final AppCompatImageView imageViewSoundIssue;

  @NonNull
  public final AppCompatTextView lblSoundIssue;

  @NonNull
  public final ConstraintLayout rootView;

  private DialogSoundOnOffIssueBinding(@NonNull ConstraintLayout rootView_,
      @Nullable MaterialButton btnGotIt, @Nullable MaterialButton btnNoThanks,
      @Nullable MaterialButton btnSoundIssue, @Nullable MaterialButton btnStartChallenge,
      @NonNull AppCompatImageView imageViewSoundIssue, @NonNull AppCompatTextView lblSoundIssue,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.btnGotIt = btnGotIt;
    this.btnNoThanks = btnNoThanks;
    this.btnSoundIssue = btnSoundIssue;
    this.btnStartChallenge = btnStartChallenge;
    this.imageViewSoundIssue = imageViewSoundIssue;
    this.lblSoundIssue = lblSoundIssue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogSoundOnOffIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundOnOffIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so parent only supplies layout parameters and
    // attaching is done separately; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_sound_on_off_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundOnOffIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The optional lookups pass the resource id directly and leave id untouched, so a missing
      // button can never become the id named in the error.
      MaterialButton btnGotIt = ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnGotIt));

      MaterialButton btnNoThanks = ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnNoThanks));

      MaterialButton btnSoundIssue = ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSoundIssue));

      MaterialButton btnStartChallenge = ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnStartChallenge));

      id = R.id.imageViewSoundIssue;
      AppCompatImageView imageViewSoundIssue = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageViewSoundIssue == null) {
        break missingId;
      }

      id = R.id.lblSoundIssue;
      AppCompatTextView lblSoundIssue = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lblSoundIssue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it only
      // runs after both required views were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new DialogSoundOnOffIssueBinding((ConstraintLayout) rootView, btnGotIt, btnNoThanks,
          btnSoundIssue, btnStartChallenge, imageViewSoundIssue, lblSoundIssue, rootView_);
    }
    // Example: if both the image and the label are absent, id still holds imageViewSoundIssue,
    // because that check runs first and breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
