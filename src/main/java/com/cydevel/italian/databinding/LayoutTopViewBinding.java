/*
 * Wraps the top-view layout, whose root is a ConstraintLayout, and exposes 25 of its descendants
 * as final fields: cards, nested constraint and frame containers, image views, two linear rows, a
 * seek bar, a toolbar and several text views. inflate creates the layout detached, optionally adds
 * it to a parent, and then calls bind. bind resolves each view by id in declaration order and
 * stops at the first required one that is missing, throwing an exception that names it. Of the 25,
 * only hiddenView is optional; it is looked up without a check and may stay null.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class LayoutTopViewBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept so getRoot can return it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBorder;

  @NonNull
  public final CardView cardViewNormal;

  @NonNull
  public final CardView cardViewSecondInner;

  @NonNull
  public final ConstraintLayout constraintGradientView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintNormalView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final FrameLayout frameViewNormal;

  /**
   * The only field that can be null: bind records whatever the lookup returns and never fails on
   * it, so callers must check it before use.
   */
  @Nullable
  public final View hiddenView;

  @NonNull
  public final AppCompatImageView imageViewInfinite;

  @NonNull
  public final AppCompatImageView imgViewClassLogo;

  @NonNull
  public final AppCompatImageView imgViewJumpTo;

  @NonNull
  public final AppCompatImageView imgViewLikes;

  @NonNull
  public final AppCompatImageView imgViewLogo;

  @NonNull
  public final LinearLayoutCompat linearJumpTo;

  @NonNull
  public final LinearLayoutCompat linearLikes;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textViewBackButton;

  @NonNull
  public final AppCompatTextView textViewCorrectAns;

  @NonNull
  public final AppCompatTextView textViewIncorrectAns;

  @NonNull
  public final AppCompatTextView textViewLives;

  @NonNull
  public final AppCompatTextView textViewLogo;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbarTopView;

  @NonNull
  public final AppCompatTextView txtViewTopic;

  /**
   * Private, so construction goes only through bind; the argument order must match the call at the
   * end of bind exactly, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private LayoutTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBorder, @NonNull CardView cardViewNormal,
      @NonNull CardView cardViewSecondInner, @NonNull ConstraintLayout constraintGradientView,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintNormalView,
      @NonNull FrameLayout frameView, @NonNull FrameLayout frameViewNormal,
      @Nullable View hiddenView, @NonNull AppCompatImageView imageViewInfinite,
      @NonNull AppCompatImageView imgViewClassLogo, @NonNull AppCompatImageView imgViewJumpTo,
      @NonNull AppCompatImageView imgViewLikes, @NonNull AppCompatImageView imgViewLogo,
      @NonNull LinearLayoutCompat linearJumpTo, @NonNull LinearLayoutCompat linearLikes,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView textViewBackButton,
      @NonNull AppCompatTextView textViewCorrectAns,
      @NonNull AppCompatTextView textViewIncorrectAns, @NonNull AppCompatTextView textViewLives,
      @NonNull AppCompatTextView textViewLogo, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbarTopView, @NonNull AppCompatTextView txtViewTopic) {
    this.rootView = rootView;
    this.cardViewBorder = cardViewBorder;
    this.cardViewNormal = cardViewNormal;
    this.cardViewSecondInner = cardViewSecondInner;
    this.constraintGradientView = constraintGradientView;
    this.constraintMain = constraintMain;
    this.constraintNormalView = constraintNormalView;
    this.frameView = frameView;
    this.frameViewNormal = frameViewNormal;
    this.hiddenView = hiddenView;
    this.imageViewInfinite = imageViewInfinite;
    this.imgViewClassLogo = imgViewClassLogo;
    this.imgViewJumpTo = imgViewJumpTo;
    this.imgViewLikes = imgViewLikes;
    this.imgViewLogo = imgViewLogo;
    this.linearJumpTo = linearJumpTo;
    this.linearLikes = linearLikes;
    this.seekBar = seekBar;
    this.textViewBackButton = textViewBackButton;
    this.textViewCorrectAns = textViewCorrectAns;
    this.textViewIncorrectAns = textViewIncorrectAns;
    this.textViewLives = textViewLives;
    this.textViewLogo = textViewLogo;
    this.textViewTitle = textViewTitle;
    this.toolbarTopView = toolbarTopView;
    this.txtViewTopic = txtViewTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent, so the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is attached at most once, through
    // addView below, and only when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is built and, if requested, attached before bind checks it, so a missing view
    // throws only after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTopViewBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; after a break out of the block it is the id that was
    // missing, and the message below reports it.
    int id;
    // Each required lookup sets id first and breaks on null. A layout lacking several views
    // therefore reports only the first in this order; for example, with both seekBar and
    // toolbarTopView absent, the message names seekBar.
    missingId: {
      id = R.id.cardViewBorder;
      CardView cardViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBorder == null) {
        break missingId;
      }

      id = R.id.cardViewNormal;
      CardView cardViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNormal == null) {
        break missingId;
      }

      id = R.id.cardViewSecondInner;
      CardView cardViewSecondInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSecondInner == null) {
        break missingId;
      }

      id = R.id.constraintGradientView;
      ConstraintLayout constraintGradientView = ViewBindings.findChildViewById(rootView, id);
      if (constraintGradientView == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraintNormalView;
      ConstraintLayout constraintNormalView = ViewBindings.findChildViewById(rootView, id);
      if (constraintNormalView == null) {
        break missingId;
      }

      id = R.id.frameView;
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.frameViewNormal;
      FrameLayout frameViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (frameViewNormal == null) {
        break missingId;
      }

      // Looked up directly, without setting id, so an absent hiddenView neither triggers the break
      // nor alters the id reported for a later failure.
      View hiddenView = ViewBindings.findChildViewById(rootView, R.id.hiddenView);

      id = R.id.imageViewInfinite;
      AppCompatImageView imageViewInfinite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinite == null) {
        break missingId;
      }

      id = R.id.imgViewClassLogo;
      AppCompatImageView imgViewClassLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClassLogo == null) {
        break missingId;
      }

      id = R.id.imgViewJumpTo;
      AppCompatImageView imgViewJumpTo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewJumpTo == null) {
        break missingId;
      }

      id = R.id.imgViewLikes;
      AppCompatImageView imgViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLikes == null) {
        break missingId;
      }

      id = R.id.imgViewLogo;
      AppCompatImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      id = R.id.linearJumpTo;
      LinearLayoutCompat linearJumpTo = ViewBindings.findChildViewById(rootView, id);
      if (linearJumpTo == null) {
        break missingId;
      }

      id = R.id.linearLikes;
      LinearLayoutCompat linearLikes = ViewBindings.findChildViewById(rootView, id);
      if (linearLikes == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewBackButton;
      AppCompatTextView textViewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackButton == null) {
        break missingId;
      }

      id = R.id.textViewCorrectAns;
      AppCompatTextView textViewCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectAns == null) {
        break missingId;
      }

      id = R.id.textViewIncorrectAns;
      AppCompatTextView textViewIncorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrectAns == null) {
        break missingId;
      }

      id = R.id.textViewLives;
      AppCompatTextView textViewLives = ViewBindings.findChildViewById(rootView, id);
      if (textViewLives == null) {
        break missingId;
      }

      id = R.id.textViewLogo;
      AppCompatTextView textViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTopView;
      Toolbar toolbarTopView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopView == null) {
        break missingId;
      }

      id = R.id.txtViewTopic;
      AppCompatTextView txtViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTopic == null) {
        break missingId;
      }

      // Reached only when all 24 required lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new LayoutTopViewBinding((ConstraintLayout) rootView, cardViewBorder, cardViewNormal,
          cardViewSecondInner, constraintGradientView, constraintMain, constraintNormalView,
          frameView, frameViewNormal, hiddenView, imageViewInfinite, imgViewClassLogo, imgViewJumpTo,
          imgViewLikes, imgViewLogo, linearJumpTo, linearLikes, seekBar, textViewBackButton,
          textViewCorrectAns, textViewIncorrectAns, textViewLives, textViewLogo, textViewTitle,
          toolbarTopView, txtViewTopic);
    }
    // Converts the numeric id into its resource name, so the message identifies the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the mismatch between the layout and the fields expected here,
    // before any caller can touch a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
