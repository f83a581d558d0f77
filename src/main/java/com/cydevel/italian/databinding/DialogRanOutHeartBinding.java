/*
 * Inflates or wraps the R.layout.dialog_ran_out_heart view tree and exposes its required child
 * views as typed final fields. Both inflate overloads end in bind. bind looks up every view by id
 * beneath the given root, casts the root to ConstraintLayout and passes everything to the private
 * constructor in one call. No lookup is lazy: a returned binding has every field non-null, and a
 * missing id aborts the whole bind with a NullPointerException naming that id. Instances hold no
 * other state, so a binding stays tied to the one view tree it was built from.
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

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot while callers use the
 * typed fields directly.
 */
public final class DialogRanOutHeartBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it from the cast of the view it was given, so it is the same object
   * as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnTryForFree;

  @NonNull
  public final CardView cardCornerView;

  @NonNull
  public final ConstraintLayout constraintGetHeart;

  @NonNull
  public final ConstraintLayout constraintUnlimitedHearts;

  /**
   * The five heart image views are separate fields rather than an array or list. They appear in
   * alphabetical id order (fifth, first, fourth, then second and third later), which is also the
   * order bind looks them up.
   */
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
  public final AppCompatImageView imgViewPlay;

  @NonNull
  public final AppCompatImageView imgViewWatchVideo;

  @NonNull
  public final AppCompatTextView lblFreeTrial;

  @NonNull
  public final AppCompatTextView lblGetOneHeart;

  @NonNull
  public final AppCompatTextView lblGold;

  @NonNull
  public final AppCompatTextView lblUnlimitedHearts;

  @NonNull
  public final AppCompatTextView lblWatchVideo;

  @NonNull
  public final LinearLayoutCompat linearHeartBroke;

  @NonNull
  public final AppCompatRatingBar ratingLives;

  /**
   * Not found by id: bind fills it from its local cast of the root, so this lookup can never be
   * the missing one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView secondHeart;

  @NonNull
  public final AppCompatTextView textViewNextHearts;

  @NonNull
  public final AppCompatTextView textViewRanOut;

  @NonNull
  public final AppCompatImageView thirdHeart;

  /**
   * Receives views that bind has already found and null-checked, and does no lookups or checks of
   * its own. Being private, it can only be reached through bind, so no instance can exist with a
   * missing view.
   */
  private DialogRanOutHeartBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnTryForFree,
      @NonNull CardView cardCornerView, @NonNull ConstraintLayout constraintGetHeart,
      @NonNull ConstraintLayout constraintUnlimitedHearts, @NonNull AppCompatImageView fifthHeart,
      @NonNull AppCompatImageView firstHeart, @NonNull AppCompatImageView fourthHeart,
      @NonNull AppCompatImageView imageViewCross, @NonNull AppCompatImageView imgGoldenHeart,
      @NonNull AppCompatImageView imgViewPlay, @NonNull AppCompatImageView imgViewWatchVideo,
      @NonNull AppCompatTextView lblFreeTrial, @NonNull AppCompatTextView lblGetOneHeart,
      @NonNull AppCompatTextView lblGold, @NonNull AppCompatTextView lblUnlimitedHearts,
      @NonNull AppCompatTextView lblWatchVideo, @NonNull LinearLayoutCompat linearHeartBroke,
      @NonNull AppCompatRatingBar ratingLives, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView secondHeart, @NonNull AppCompatTextView textViewNextHearts,
      @NonNull AppCompatTextView textViewRanOut, @NonNull AppCompatImageView thirdHeart) {
    this.rootView_ = rootView_;
    this.btnContinue = btnContinue;
    this.btnTryForFree = btnTryForFree;
    this.cardCornerView = cardCornerView;
    this.constraintGetHeart = constraintGetHeart;
    this.constraintUnlimitedHearts = constraintUnlimitedHearts;
    this.fifthHeart = fifthHeart;
    this.firstHeart = firstHeart;
    this.fourthHeart = fourthHeart;
    this.imageViewCross = imageViewCross;
    this.imgGoldenHeart = imgGoldenHeart;
    this.imgViewPlay = imgViewPlay;
    this.imgViewWatchVideo = imgViewWatchVideo;
    this.lblFreeTrial = lblFreeTrial;
    this.lblGetOneHeart = lblGetOneHeart;
    this.lblGold = lblGold;
    this.lblUnlimitedHearts = lblUnlimitedHearts;
    this.lblWatchVideo = lblWatchVideo;
    this.linearHeartBroke = linearHeartBroke;
    this.ratingLives = ratingLives;
    this.rootView = rootView;
    this.secondHeart = secondHeart;
    this.textViewNextHearts = textViewNextHearts;
    this.textViewRanOut = textViewRanOut;
    this.thirdHeart = thirdHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time, not a fresh lookup.
    return rootView_;
  }

  @NonNull
  public static DialogRanOutHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRanOutHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. This inflate call then returns the layout's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_ran_out_heart, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it dereferences parent, so that case requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRanOutHeartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the failing resource and
    // skips the constructor. Success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.btnContinue;
      // Lookups stop at the first missing view, so later ids are never checked. For example, if
      // btnContinue is found but btnTryForFree is absent, id holds R.id.btnTryForFree when the
      // break runs, and the message names that view even if others are missing too.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnTryForFree;
      MaterialButton btnTryForFree = ViewBindings.findChildViewById(rootView, id);
      if (btnTryForFree == null) {
        break missingId;
      }

      id = R.id.cardCornerView;
      CardView cardCornerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCornerView == null) {
        break missingId;
      }

      id = R.id.constraintGetHeart;
      ConstraintLayout constraintGetHeart = ViewBindings.findChildViewById(rootView, id);
      if (constraintGetHeart == null) {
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

      // firstHeart comes after fifthHeart because lookups follow alphabetical id order. Reordering
      // them changes only which missing id is reported first, not the resulting binding.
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

      id = R.id.imgViewPlay;
      AppCompatImageView imgViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlay == null) {
        break missingId;
      }

      id = R.id.imgViewWatchVideo;
      AppCompatImageView imgViewWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewWatchVideo == null) {
        break missingId;
      }

      id = R.id.lblFreeTrial;
      AppCompatTextView lblFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (lblFreeTrial == null) {
        break missingId;
      }

      id = R.id.lblGetOneHeart;
      AppCompatTextView lblGetOneHeart = ViewBindings.findChildViewById(rootView, id);
      if (lblGetOneHeart == null) {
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

      id = R.id.lblWatchVideo;
      AppCompatTextView lblWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (lblWatchVideo == null) {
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

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if some later required id is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.secondHeart;
      AppCompatImageView secondHeart = ViewBindings.findChildViewById(rootView, id);
      if (secondHeart == null) {
        break missingId;
      }

      id = R.id.textViewNextHearts;
      AppCompatTextView textViewNextHearts = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextHearts == null) {
        break missingId;
      }

      id = R.id.textViewRanOut;
      AppCompatTextView textViewRanOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewRanOut == null) {
        break missingId;
      }

      id = R.id.thirdHeart;
      AppCompatImageView thirdHeart = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeart == null) {
        break missingId;
      }

      // The root is cast again for the getRoot backing field, while the local rootView_ fills the
      // public rootView field, so both refer to one view.
      return new DialogRanOutHeartBinding((ConstraintLayout) rootView, btnContinue, btnTryForFree,
          cardCornerView, constraintGetHeart, constraintUnlimitedHearts, fifthHeart, firstHeart,
          fourthHeart, imageViewCross, imgGoldenHeart, imgViewPlay, imgViewWatchVideo, lblFreeTrial,
          lblGetOneHeart, lblGold, lblUnlimitedHearts, lblWatchVideo, linearHeartBroke, ratingLives,
          rootView_, secondHeart, textViewNextHearts, textViewRanOut, thirdHeart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so callers either get every view
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
