/*
 * Binds the dialog_unlock_all_lesson layout into typed fields for buttons, images, text views, a
 * card and two nested ConstraintLayouts. Each inflate overload creates the view tree unattached,
 * optionally adds it to a parent, then calls bind. bind resolves every child by id in the order of
 * the constructor parameters. Four text fields are optional and become null when the layout has no
 * view with their id. Every other view is required, and the first one missing aborts with a
 * NullPointerException that names it. No state exists beyond these final references, and both root
 * fields point to the same object.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogUnlockAllLessonBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind passes the same root for the public rootView as well.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnCloseOld;

  /**
   * This field is typed as an AppCompatTextView rather than a MaterialButton, so only TextView
   * methods are available through it.
   */
  @NonNull
  public final AppCompatTextView btnTryGoldFree;

  @NonNull
  public final MaterialButton btnUnlockAllLesson;

  /**
   * The card and the two nested ConstraintLayouts are required containers; removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final CardView cardCornerView;

  @NonNull
  public final ConstraintLayout constraintUnlimitedHearts;

  @NonNull
  public final ConstraintLayout constraintUnlockLesson;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final AppCompatImageView imageViewStandLion;

  @NonNull
  public final AppCompatImageView imgGoldenHeart;

  @NonNull
  public final AppCompatImageView imgViewPlay;

  @NonNull
  public final AppCompatImageView imgViewWatchVideo;

  @NonNull
  public final AppCompatTextView lblFreeTrial;

  /**
   * This field, lblUnlimitedHearts, lblUnlockAllLessons and lblUnlockLesson are the only nullable
   * fields. Each one is null when the inflated layout lacks its id.
   */
  @Nullable
  public final AppCompatTextView lblGetOneHeart;

  @NonNull
  public final AppCompatTextView lblGold;

  @Nullable
  public final AppCompatTextView lblUnlimitedHearts;

  @Nullable
  public final AppCompatTextView lblUnlockAllLessons;

  @Nullable
  public final AppCompatTextView lblUnlockLesson;

  @NonNull
  public final AppCompatTextView lblWatchVideo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewLoseProgress;

  /**
   * The constructor is private and only bind calls it, after every required view argument was
   * null-checked.
   */
  private DialogUnlockAllLessonBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnCloseOld,
      @NonNull AppCompatTextView btnTryGoldFree, @NonNull MaterialButton btnUnlockAllLesson,
      @NonNull CardView cardCornerView, @NonNull ConstraintLayout constraintUnlimitedHearts,
      @NonNull ConstraintLayout constraintUnlockLesson,
      @NonNull AppCompatImageView imageViewCross, @NonNull AppCompatImageView imageViewStandLion,
      @NonNull AppCompatImageView imgGoldenHeart, @NonNull AppCompatImageView imgViewPlay,
      @NonNull AppCompatImageView imgViewWatchVideo, @NonNull AppCompatTextView lblFreeTrial,
      @Nullable AppCompatTextView lblGetOneHeart, @NonNull AppCompatTextView lblGold,
      @Nullable AppCompatTextView lblUnlimitedHearts,
      @Nullable AppCompatTextView lblUnlockAllLessons,
      @Nullable AppCompatTextView lblUnlockLesson, @NonNull AppCompatTextView lblWatchVideo,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewLoseProgress) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.btnCloseOld = btnCloseOld;
    this.btnTryGoldFree = btnTryGoldFree;
    this.btnUnlockAllLesson = btnUnlockAllLesson;
    this.cardCornerView = cardCornerView;
    this.constraintUnlimitedHearts = constraintUnlimitedHearts;
    this.constraintUnlockLesson = constraintUnlockLesson;
    this.imageViewCross = imageViewCross;
    this.imageViewStandLion = imageViewStandLion;
    this.imgGoldenHeart = imgGoldenHeart;
    this.imgViewPlay = imgViewPlay;
    this.imgViewWatchVideo = imgViewWatchVideo;
    this.lblFreeTrial = lblFreeTrial;
    this.lblGetOneHeart = lblGetOneHeart;
    this.lblGold = lblGold;
    this.lblUnlimitedHearts = lblUnlimitedHearts;
    this.lblUnlockAllLessons = lblUnlockAllLessons;
    this.lblUnlockLesson = lblUnlockLesson;
    this.lblWatchVideo = lblWatchVideo;
    this.rootView = rootView;
    this.textViewLoseProgress = textViewLoseProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogUnlockAllLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockAllLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the returned root is the layout's
    // own. A given parent only guides the layout parameters, and true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_unlock_all_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockAllLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Every required lookup stores its id first, so a null result breaks out of the block with
      // that id still set for the error message.
      id = R.id.btnClose;
      MaterialButton btnClose = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseOld;
      MaterialButton btnCloseOld = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (btnCloseOld == null) {
        break missingId;
      }

      id = R.id.btnTryGoldFree;
      // If the view with this id is not an AppCompatTextView, the cast throws ClassCastException
      // instead of the missing-view error.
      AppCompatTextView btnTryGoldFree = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (btnTryGoldFree == null) {
        break missingId;
      }

      id = R.id.btnUnlockAllLesson;
      MaterialButton btnUnlockAllLesson = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (btnUnlockAllLesson == null) {
        break missingId;
      }

      id = R.id.cardCornerView;
      CardView cardCornerView = ((CardView) ViewBindings.findChildViewById(rootView, id));
      if (cardCornerView == null) {
        break missingId;
      }

      id = R.id.constraintUnlimitedHearts;
      ConstraintLayout constraintUnlimitedHearts = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (constraintUnlimitedHearts == null) {
        break missingId;
      }

      id = R.id.constraintUnlockLesson;
      ConstraintLayout constraintUnlockLesson = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (constraintUnlockLesson == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      AppCompatImageView imageViewCross = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.imageViewStandLion;
      AppCompatImageView imageViewStandLion = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageViewStandLion == null) {
        break missingId;
      }

      id = R.id.imgGoldenHeart;
      AppCompatImageView imgGoldenHeart = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imgGoldenHeart == null) {
        break missingId;
      }

      id = R.id.imgViewPlay;
      AppCompatImageView imgViewPlay = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imgViewPlay == null) {
        break missingId;
      }

      id = R.id.imgViewWatchVideo;
      AppCompatImageView imgViewWatchVideo = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imgViewWatchVideo == null) {
        break missingId;
      }

      id = R.id.lblFreeTrial;
      AppCompatTextView lblFreeTrial = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lblFreeTrial == null) {
        break missingId;
      }

      // This is an optional lookup: there is no id assignment and no check, so a null here is
      // stored as it is and never ends the bind.
      AppCompatTextView lblGetOneHeart = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lblGetOneHeart));

      // Example: if lblGetOneHeart and lblGold are both absent, the first is stored as null
      // without any error, and the error names lblGold.
      id = R.id.lblGold;
      AppCompatTextView lblGold = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lblGold == null) {
        break missingId;
      }

      AppCompatTextView lblUnlimitedHearts = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lblUnlimitedHearts));

      AppCompatTextView lblUnlockAllLessons = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lblUnlockAllLessons));

      AppCompatTextView lblUnlockLesson = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lblUnlockLesson));

      id = R.id.lblWatchVideo;
      AppCompatTextView lblWatchVideo = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lblWatchVideo == null) {
        break missingId;
      }

      // This local has the same name as the private field but is passed as the public rootView
      // argument. The cast throws ClassCastException for any other root type, but only after all
      // the earlier required views were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // This view is checked last, so its absence is reported only when every other required view
      // was found.
      id = R.id.textViewLoseProgress;
      AppCompatTextView textViewLoseProgress = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (textViewLoseProgress == null) {
        break missingId;
      }

      // Both root parameters receive the same object, once recast here and once through the local.
      return new DialogUnlockAllLessonBinding((ConstraintLayout) rootView, btnClose, btnCloseOld,
          btnTryGoldFree, btnUnlockAllLesson, cardCornerView, constraintUnlimitedHearts,
          constraintUnlockLesson, imageViewCross, imageViewStandLion, imgGoldenHeart, imgViewPlay,
          imgViewWatchVideo, lblFreeTrial, lblGetOneHeart, lblGold, lblUnlimitedHearts,
          lblUnlockAllLessons, lblUnlockLesson, lblWatchVideo, rootView_, textViewLoseProgress);
    }
    // getResourceName gives the full package:id/name form, so the message says which required view
    // this layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
