/*
 * Binds the views of the dialog_lose_heart layout to typed final fields, including five separate
 * heart image views and a rating bar. inflate builds the tree from the layout and passes it to
 * bind. bind finds each child by id in a fixed sequence and constructs the binding only after all
 * are present. Otherwise it throws an exception carrying the resource name of the first child not
 * found. getRoot and the public rootView field expose the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogLoseHeartBinding implements ViewBinding {
  /**
   * What getRoot returns. bind assigns the same object to rootView, so changes through either
   * reference affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView fifthHeart;

  @NonNull
  public final AppCompatImageView firstHeart;

  @NonNull
  public final AppCompatImageView fourthHeart;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final LinearLayoutCompat linearHeartBroke;

  @NonNull
  public final AppCompatRatingBar ratingLives;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView secondHeart;

  @NonNull
  public final AppCompatTextView textViewLoseProgress;

  @NonNull
  public final AppCompatTextView textViewNeedHearts;

  @NonNull
  public final AppCompatImageView thirdHeart;

  /**
   * Invoked only by bind with lookup results already checked for null. Parameter order matches the
   * field order, not the order of the hearts, so the five heart views must be passed by name with
   * care when editing.
   */
  private DialogLoseHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatImageView fifthHeart,
      @NonNull AppCompatImageView firstHeart, @NonNull AppCompatImageView fourthHeart,
      @NonNull AppCompatImageView imageViewCross, @NonNull LinearLayoutCompat linearHeartBroke,
      @NonNull AppCompatRatingBar ratingLives, @NonNull ConstraintLayout rootView2,
      @NonNull AppCompatImageView secondHeart, @NonNull AppCompatTextView textViewLoseProgress,
      @NonNull AppCompatTextView textViewNeedHearts, @NonNull AppCompatImageView thirdHeart) {
    this.rootView_ = rootView;
    this.btnContinue = btnContinue;
    this.fifthHeart = fifthHeart;
    this.firstHeart = firstHeart;
    this.fourthHeart = fourthHeart;
    this.imageViewCross = imageViewCross;
    this.linearHeartBroke = linearHeartBroke;
    this.ratingLives = ratingLives;
    this.rootView = rootView2;
    this.secondHeart = secondHeart;
    this.textViewLoseProgress = textViewLoseProgress;
    this.textViewNeedHearts = textViewNeedHearts;
    this.thirdHeart = thirdHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLoseHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoseHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets the inflater produce matching layout params without attaching
    // the view. Attachment is done explicitly just below, and only for a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lose_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoseHeartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The id variable is updated before every search, so the break leaves it naming the view that
    // failed. The hearts are checked as fifth, first, fourth, then second, then third. So if
    // firstHeart and fifthHeart are both missing, fifthHeart is reported.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      // The root is taken by cast rather than by lookup. If the layout's outer element is not a
      // ConstraintLayout, this throws ClassCastException before the remaining hearts are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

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

      id = R.id.textViewNeedHearts;
      AppCompatTextView textViewNeedHearts = ViewBindings.findChildViewById(rootView, id);
      if (textViewNeedHearts == null) {
        break missingId;
      }

      id = R.id.thirdHeart;
      AppCompatImageView thirdHeart = ViewBindings.findChildViewById(rootView, id);
      if (thirdHeart == null) {
        break missingId;
      }

      // rootView2 appears twice, once as the getRoot value and once as the public rootView field.
      return new DialogLoseHeartBinding(rootView2, btnContinue, fifthHeart, firstHeart, fourthHeart,
          imageViewCross, linearHeartBroke, ratingLives, rootView2, secondHeart, textViewLoseProgress,
          textViewNeedHearts, thirdHeart);
    }
    // Only reachable via a break, so id is the id of a view that failed lookup. getResourceName
    // converts it into the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
