/*
 * Wraps the R.layout.dialog_refill_heart view tree in typed final fields using an
 * inflate-then-bind path. The inflate overloads build the tree, then bind resolves each required
 * child by id, casts the root to ConstraintLayout and hands everything to the private constructor.
 * A missing required id stops the bind with a NullPointerException naming it, so a returned
 * binding never holds a null view. getRoot and the public rootView field return the same object.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogRefillHeartBinding implements ViewBinding {
  /**
   * Backs getRoot. It is set from the view passed to bind, not found by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Typed AppCompatTextView, not MaterialButton. This type must stay in step with the layout
   * element, or the generic lookup in bind throws ClassCastException when the result is assigned.
   */
  @NonNull
  public final AppCompatTextView btnTryGoldFree;

  @NonNull
  public final CardView cardCornerView;

  @NonNull
  public final ConstraintLayout constraintUnlimitedHearts;

  @NonNull
  public final AppCompatImageView fifthHeart;

  @NonNull
  public final AppCompatImageView firstHeart;

  @NonNull
  public final AppCompatImageView fourthHeart;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final AppCompatImageView imgGoldenHeart;

  @NonNull
  public final AppCompatTextView lblFreeTrial;

  @NonNull
  public final AppCompatTextView lblGold;

  @NonNull
  public final AppCompatTextView lblUnlimitedHearts;

  @NonNull
  public final LinearLayoutCompat linearHeartBroke;

  @NonNull
  public final AppCompatRatingBar ratingLives;

  /**
   * The same instance as rootView_. bind passes its local cast of the root here, so this field can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView secondHeart;

  @NonNull
  public final AppCompatTextView textViewLoseProgress;

  @NonNull
  public final AppCompatImageView thirdHeart;

  /**
   * Only bind calls this, and it does so after null-checking every argument. The constructor
   * itself only stores the views.
   */
  private DialogRefillHeartBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatTextView btnTryGoldFree,
      @NonNull CardView cardCornerView, @NonNull ConstraintLayout constraintUnlimitedHearts,
      @NonNull AppCompatImageView fifthHeart, @NonNull AppCompatImageView firstHeart,
      @NonNull AppCompatImageView fourthHeart, @NonNull AppCompatImageView imageViewCross,
      @NonNull AppCompatImageView imgGoldenHeart, @NonNull AppCompatTextView lblFreeTrial,
      @NonNull AppCompatTextView lblGold, @NonNull AppCompatTextView lblUnlimitedHearts,
      @NonNull LinearLayoutCompat linearHeartBroke, @NonNull AppCompatRatingBar ratingLives,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView secondHeart,
      @NonNull AppCompatTextView textViewLoseProgress, @NonNull AppCompatImageView thirdHeart) {
    this.rootView_ = rootView_;
    this.btnContinue = btnContinue;
    this.btnTryGoldFree = btnTryGoldFree;
    this.cardCornerView = cardCornerView;
    this.constraintUnlimitedHearts = constraintUnlimitedHearts;
    this.fifthHeart = fifthHeart;
    this.firstHeart = firstHeart;
    this.fourthHeart = fourthHeart;
    this.imageViewCross = imageViewCross;
    this.imgGoldenHeart = imgGoldenHeart;
    this.lblFreeTrial = lblFreeTrial;
    this.lblGold = lblGold;
    this.lblUnlimitedHearts = lblUnlimitedHearts;
    this.linearHeartBroke = linearHeartBroke;
    this.ratingLives = ratingLives;
    this.rootView = rootView;
    this.secondHeart = secondHeart;
    this.textViewLoseProgress = textViewLoseProgress;
    this.thirdHeart = thirdHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time, with no new lookup.
    return rootView_;
  }

  @NonNull
  public static DialogRefillHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefillHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind.
    // The parent is still used to build layout params when one is given.
    View root = inflater.inflate(R.layout.dialog_refill_heart, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent, since parent is
      // dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefillHeartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a break carries the current id to the throw below it. A full set of views
    // returns from inside the block instead.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Worked case: if btnContinue and btnTryGoldFree are found but cardCornerView is absent, id
      // is R.id.cardCornerView when the break runs. The later lookups never execute.
      id = R.id.btnTryGoldFree;
      AppCompatTextView btnTryGoldFree = ViewBindings.findChildViewById(rootView, id);
      if (btnTryGoldFree == null) {
        break missingId;
      }

      id = R.id.cardCornerView;
      CardView cardCornerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCornerView == null) {
        break missingId;
      }

      id = R.id.constraintUnlimitedHearts;
      ConstraintLayout constraintUnlimitedHearts = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnlimitedHearts == null) {
        break missingId;
      }

      id = R.id.fifthHeart;
      AppCompatImageView fifthHeart = ViewBindings.findChildViewById(rootView, id);
      if (fifthHeart == null) {
        break missingId;
      }

      id = R.id.firstHeart;
      AppCompatImageView firstHeart = ViewBindings.findChildViewById(rootView, id);
      if (firstHeart == null) {
        break missingId;
      }

      id = R.id.fourthHeart;
      AppCompatImageView fourthHeart = ViewBindings.findChildViewById(rootView, id);
      if (fourthHeart == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.imgGoldenHeart;
      AppCompatImageView imgGoldenHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldenHeart == null) {
        break missingId;
      }

      id = R.id.lblFreeTrial;
      AppCompatTextView lblFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (lblFreeTrial == null) {
        break missingId;
      }

      id = R.id.lblGold;
      AppCompatTextView lblGold = ViewBindings.findChildViewById(rootView, id);
      if (lblGold == null) {
        break missingId;
      }

      id = R.id.lblUnlimitedHearts;
      AppCompatTextView lblUnlimitedHearts = ViewBindings.findChildViewById(rootView, id);
      if (lblUnlimitedHearts == null) {
        break missingId;
      }

      id = R.id.linearHeartBroke;
      LinearLayoutCompat linearHeartBroke = ViewBindings.findChildViewById(rootView, id);
      if (linearHeartBroke == null) {
        break missingId;
      }

      id = R.id.ratingLives;
      AppCompatRatingBar ratingLives = ViewBindings.findChildViewById(rootView, id);
      if (ratingLives == null) {
        break missingId;
      }

      // Cast between lookups. A root of another class throws ClassCastException here, before
      // secondHeart, textViewLoseProgress or thirdHeart are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.secondHeart;
      AppCompatImageView secondHeart = ViewBindings.findChildViewById(rootView, id);
      if (secondHeart == null) {
        break missingId;
      }

      id = R.id.textViewLoseProgress;
      AppCompatTextView textViewLoseProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoseProgress == null) {
        break missingId;
      }

      id = R.id.thirdHeart;
      AppCompatImageView thirdHeart = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeart == null) {
        break missingId;
      }

      // The root is cast again for the getRoot field, and the local cast fills rootView, so both
      // fields hold one object.
      return new DialogRefillHeartBinding((ConstraintLayout) rootView, btnContinue, btnTryGoldFree,
          cardCornerView, constraintUnlimitedHearts, fifthHeart, firstHeart, fourthHeart,
          imageViewCross, imgGoldenHeart, lblFreeTrial, lblGold, lblUnlimitedHearts,
          linearHeartBroke, ratingLives, rootView_, secondHeart, textViewLoseProgress, thirdHeart);
    }
    // Converts the numeric id into its resource name so the failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a binding with a null required field never
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
