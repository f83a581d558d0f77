/*
 * Holds typed references to the views of the dialog_class_fiinished layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * from the layout and hands its root to bind, or they call bind directly on a tree they already
 * have. bind resolves each id under the root in a fixed order. It either constructs the binding
 * from the views it found or throws for the first required one that is absent. After construction
 * the instance holds only final references and keeps no other state.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogClassFiinishedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout constraintGreen;

  @NonNull
  public final AppCompatImageView imageViewInfinite;

  @NonNull
  public final AppCompatImageView imgCompleteCalendar;

  @NonNull
  public final AppCompatImageView imgViewLikes;

  /**
   * May be null: bind looks this view up without the required check, so the field stays null when
   * the tree has no leftRound view. Callers must check it before use.
   */
  @Nullable
  public final AppCompatTextView leftRound;

  @NonNull
  public final LinearLayoutCompat linearLives;

  /**
   * Nullable for the same reason as leftRound: its lookup has no required check.
   */
  @Nullable
  public final AppCompatTextView rightRound;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewAboutComplete;

  @NonNull
  public final AppCompatTextView textViewClassNoName;

  @NonNull
  public final AppCompatTextView textViewComplete;

  @NonNull
  public final AppCompatTextView textViewLives;

  @NonNull
  public final AppCompatTextView textViewLivesCount;

  @NonNull
  public final AppCompatTextView textViewResult;

  private DialogClassFiinishedBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnShare,
      @NonNull ConstraintLayout constraintGreen, @NonNull AppCompatImageView imageViewInfinite,
      @NonNull AppCompatImageView imgCompleteCalendar, @NonNull AppCompatImageView imgViewLikes,
      @Nullable AppCompatTextView leftRound, @NonNull LinearLayoutCompat linearLives,
      @Nullable AppCompatTextView rightRound, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewAboutComplete,
      @NonNull AppCompatTextView textViewClassNoName, @NonNull AppCompatTextView textViewComplete,
      @NonNull AppCompatTextView textViewLives, @NonNull AppCompatTextView textViewLivesCount,
      @NonNull AppCompatTextView textViewResult) {
    this.rootView_ = rootView_;
    this.btnContinue = btnContinue;
    this.btnShare = btnShare;
    this.constraintGreen = constraintGreen;
    this.imageViewInfinite = imageViewInfinite;
    this.imgCompleteCalendar = imgCompleteCalendar;
    this.imgViewLikes = imgViewLikes;
    this.leftRound = leftRound;
    this.linearLives = linearLives;
    this.rightRound = rightRound;
    this.rootView = rootView;
    this.textViewAboutComplete = textViewAboutComplete;
    this.textViewClassNoName = textViewClassNoName;
    this.textViewComplete = textViewComplete;
    this.textViewLives = textViewLives;
    this.textViewLivesCount = textViewLivesCount;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogClassFiinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassFiinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, while a given parent still supplies LayoutParams. Attaching is then done by hand, so
    // a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_class_fiinished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassFiinishedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each required lookup that returns null breaks out with id still holding the
    // id that failed, so the code after the block can name it. Lookups run in this order, so if
    // both btnShare and textViewResult are absent, the message names btnShare.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.constraintGreen;
      ConstraintLayout constraintGreen = ViewBindings.findChildViewById(rootView, id);
      if (constraintGreen == null) {
        break missingId;
      }

      id = R.id.imageViewInfinite;
      AppCompatImageView imageViewInfinite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinite == null) {
        break missingId;
      }

      id = R.id.imgCompleteCalendar;
      AppCompatImageView imgCompleteCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteCalendar == null) {
        break missingId;
      }

      id = R.id.imgViewLikes;
      AppCompatImageView imgViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLikes == null) {
        break missingId;
      }

      // No null check: leftRound and rightRound are optional and pass through as null when absent.
      AppCompatTextView leftRound = ViewBindings.findChildViewById(rootView, R.id.leftRound);

      id = R.id.linearLives;
      LinearLayoutCompat linearLives = ViewBindings.findChildViewById(rootView, id);
      if (linearLives == null) {
        break missingId;
      }

      AppCompatTextView rightRound = ViewBindings.findChildViewById(rootView, R.id.rightRound);

      // The root itself becomes the rootView field through a cast rather than a lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining ids
      // are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.textViewAboutComplete;
      AppCompatTextView textViewAboutComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutComplete == null) {
        break missingId;
      }

      id = R.id.textViewClassNoName;
      AppCompatTextView textViewClassNoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassNoName == null) {
        break missingId;
      }

      id = R.id.textViewComplete;
      AppCompatTextView textViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewComplete == null) {
        break missingId;
      }

      id = R.id.textViewLives;
      AppCompatTextView textViewLives = ViewBindings.findChildViewById(rootView, id);
      if (textViewLives == null) {
        break missingId;
      }

      id = R.id.textViewLivesCount;
      AppCompatTextView textViewLivesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLivesCount == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      AppCompatTextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new DialogClassFiinishedBinding((ConstraintLayout) rootView, btnContinue, btnShare,
          constraintGreen, imageViewInfinite, imgCompleteCalendar, imgViewLikes, leftRound,
          linearLives, rightRound, rootView1, textViewAboutComplete, textViewClassNoName,
          textViewComplete, textViewLives, textViewLivesCount, textViewResult);
    }
    // Runs only after a break. getResourceName turns the failing numeric id into a name of the
    // form package:id/entry, for example com.cydevel.italian:id/textViewLives, so the exception
    // message says which required view the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
