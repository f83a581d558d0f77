/*
 * Binds the dialog_streak_challenge layout to typed fields, and every child view in it is
 * required. Each inflate overload builds the view tree without attaching it, optionally adds it to
 * the parent, then hands it to bind. bind looks up the two buttons, the image and the two text
 * views in the order of the constructor parameters, and throws on the first one that is missing.
 * The root is cast to ConstraintLayout and stored in two fields that hold the same object.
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

public final class DialogStreakChallengeBinding implements ViewBinding {
  /**
   * getRoot returns this field, and the public rootView field holds the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnNoThanks;

  @NonNull
  public final MaterialButton btnStartChallenge;

  @NonNull
  public final AppCompatImageView imgViewCalendarStreak;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleStreakChallenge;

  @NonNull
  public final AppCompatTextView txtChallengeAbout;

  private DialogStreakChallengeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnNoThanks, @NonNull MaterialButton btnStartChallenge,
      @NonNull AppCompatImageView imgViewCalendarStreak, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleStreakChallenge,
      @NonNull AppCompatTextView txtChallengeAbout) {
    this.rootView_ = rootView_;
    this.btnNoThanks = btnNoThanks;
    this.btnStartChallenge = btnStartChallenge;
    this.imgViewCalendarStreak = imgViewCalendarStreak;
    this.rootView = rootView;
    this.titleStreakChallenge = titleStreakChallenge;
    this.txtChallengeAbout = txtChallengeAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogStreakChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreakChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so bind always gets the new
    // root rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_streak_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreakChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Each required view sets id before its lookup, so a null result can break out of the block
      // with exactly that id.
      id = R.id.btnNoThanks;
      MaterialButton btnNoThanks = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnStartChallenge;
      MaterialButton btnStartChallenge = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (btnStartChallenge == null) {
        break missingId;
      }

      id = R.id.imgViewCalendarStreak;
      AppCompatImageView imgViewCalendarStreak = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imgViewCalendarStreak == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only after
      // the first three views were found; an earlier missing view throws the missing-view error
      // instead.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.titleStreakChallenge;
      AppCompatTextView titleStreakChallenge = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (titleStreakChallenge == null) {
        break missingId;
      }

      id = R.id.txtChallengeAbout;
      AppCompatTextView txtChallengeAbout = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (txtChallengeAbout == null) {
        break missingId;
      }

      // The root is passed twice, once recast here and once as the local, so rootView_ and
      // rootView end up as the same reference.
      return new DialogStreakChallengeBinding((ConstraintLayout) rootView, btnNoThanks,
          btnStartChallenge, imgViewCalendarStreak, rootView1, titleStreakChallenge,
          txtChallengeAbout);
    }
    // Example: with txtChallengeAbout absent and everything else present, the message ends in that
    // view's full resource name, in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
