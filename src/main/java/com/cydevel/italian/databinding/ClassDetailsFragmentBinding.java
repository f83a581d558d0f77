/*
 * Gives typed access to the views of the class_details_fragment layout: cards, nested constraint
 * and frame containers, image and text views, a linear progress indicator and a RecyclerView.
 * inflate creates the layout and hands its root to bind, which looks up each child by id in a
 * fixed order and throws on the first required one that is absent, naming its resource. One child,
 * constraintSecondInner, is optional: its lookup result is stored even when null, so code using
 * that field must check it. All references are final once the private constructor returns.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydevel.italian.R;

public final class ClassDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBorder;

  @NonNull
  public final CardView cardViewNormal;

  @NonNull
  public final ConstraintLayout constraintGradientView;

  @NonNull
  public final ConstraintLayout constraintHome;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintNormalView;

  @Nullable
  public final ConstraintLayout constraintSecondInner;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final FrameLayout frameViewBlurBg;

  @NonNull
  public final FrameLayout frameViewNormal;

  @NonNull
  public final AppCompatImageView imageViewInfinite;

  @NonNull
  public final AppCompatImageView imgViewClassLogo;

  @NonNull
  public final AppCompatImageView imgViewFlame;

  @NonNull
  public final AppCompatImageView imgViewLikes;

  @NonNull
  public final AppCompatImageView imgViewLogo;

  @NonNull
  public final AppCompatImageView imgViewSetting;

  @NonNull
  public final LinearLayoutCompat linearFire;

  @NonNull
  public final LinearLayoutCompat linearLikes;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  /**
   * Only the reference is stored here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewClassDetails;

  @NonNull
  public final AppCompatTextView textViewClassName;

  @NonNull
  public final AppCompatTextView textViewFlame;

  @NonNull
  public final AppCompatTextView textViewLangItalian;

  @NonNull
  public final AppCompatTextView textViewLikes;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView txtViewTopic;

  /**
   * Takes one argument per field, in the same order as the field declarations; bind passes them by
   * position, so adding or reordering a view means keeping the fields, this parameter list and the
   * call in bind in step.
   */
  private ClassDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBorder, @NonNull CardView cardViewNormal,
      @NonNull ConstraintLayout constraintGradientView, @NonNull ConstraintLayout constraintHome,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintNormalView,
      @Nullable ConstraintLayout constraintSecondInner, @NonNull FrameLayout frameView,
      @NonNull FrameLayout frameViewBlurBg, @NonNull FrameLayout frameViewNormal,
      @NonNull AppCompatImageView imageViewInfinite, @NonNull AppCompatImageView imgViewClassLogo,
      @NonNull AppCompatImageView imgViewFlame, @NonNull AppCompatImageView imgViewLikes,
      @NonNull AppCompatImageView imgViewLogo, @NonNull AppCompatImageView imgViewSetting,
      @NonNull LinearLayoutCompat linearFire, @NonNull LinearLayoutCompat linearLikes,
      @NonNull LinearProgressIndicator linearProgress,
      @NonNull RecyclerView recyclerViewClassDetails, @NonNull AppCompatTextView textViewClassName,
      @NonNull AppCompatTextView textViewFlame, @NonNull AppCompatTextView textViewLangItalian,
      @NonNull AppCompatTextView textViewLikes, @NonNull AppCompatTextView textViewProgress,
      @NonNull AppCompatTextView txtViewTopic) {
    this.rootView = rootView;
    this.cardViewBorder = cardViewBorder;
    this.cardViewNormal = cardViewNormal;
    this.constraintGradientView = constraintGradientView;
    this.constraintHome = constraintHome;
    this.constraintMain = constraintMain;
    this.constraintNormalView = constraintNormalView;
    this.constraintSecondInner = constraintSecondInner;
    this.frameView = frameView;
    this.frameViewBlurBg = frameViewBlurBg;
    this.frameViewNormal = frameViewNormal;
    this.imageViewInfinite = imageViewInfinite;
    this.imgViewClassLogo = imgViewClassLogo;
    this.imgViewFlame = imgViewFlame;
    this.imgViewLikes = imgViewLikes;
    this.imgViewLogo = imgViewLogo;
    this.imgViewSetting = imgViewSetting;
    this.linearFire = linearFire;
    this.linearLikes = linearLikes;
    this.linearProgress = linearProgress;
    this.recyclerViewClassDetails = recyclerViewClassDetails;
    this.textViewClassName = textViewClassName;
    this.textViewFlame = textViewFlame;
    this.textViewLangItalian = textViewLangItalian;
    this.textViewLikes = textViewLikes;
    this.textViewProgress = textViewProgress;
    this.txtViewTopic = txtViewTopic;
  }

  /**
   * Returns the layout root as ViewBinding requires, with the return type narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; parent, when given, only supplies
    // layout params, and the addView below does the attaching, so attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.class_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required id
    // throws after addView has already attached the root.
    return bind(root);
  }

  @NonNull
  public static ClassDetailsFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Labeled block: each break for a missing view jumps past the return to the exception, leaving
    // id at the failing lookup's id. For example, if cardViewBorder is found but cardViewNormal is
    // not, id is R.id.cardViewNormal when the block exits.
    missingId: {
      id = R.id.cardViewBorder;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is what each check below tests.
      CardView cardViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBorder == null) {
        break missingId;
      }

      id = R.id.cardViewNormal;
      CardView cardViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNormal == null) {
        break missingId;
      }

      id = R.id.constraintGradientView;
      ConstraintLayout constraintGradientView = ViewBindings.findChildViewById(rootView, id);
      if (constraintGradientView == null) {
        break missingId;
      }

      id = R.id.constraintHome;
      ConstraintLayout constraintHome = ViewBindings.findChildViewById(rootView, id);
      if (constraintHome == null) {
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

      // No null check follows this lookup, so a missing constraintSecondInner neither breaks out
      // nor throws; it reaches the constructor as null.
      id = R.id.constraintSecondInner;
      ConstraintLayout constraintSecondInner = ViewBindings.findChildViewById(rootView, id);

      // id is reassigned before the next lookup, so the optional view's id is never the one
      // reported in the exception.
      id = R.id.frameView;
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.frameViewBlurBg;
      FrameLayout frameViewBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (frameViewBlurBg == null) {
        break missingId;
      }

      id = R.id.frameViewNormal;
      FrameLayout frameViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (frameViewNormal == null) {
        break missingId;
      }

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

      id = R.id.imgViewFlame;
      AppCompatImageView imgViewFlame = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFlame == null) {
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

      id = R.id.imgViewSetting;
      AppCompatImageView imgViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSetting == null) {
        break missingId;
      }

      id = R.id.linearFire;
      LinearLayoutCompat linearFire = ViewBindings.findChildViewById(rootView, id);
      if (linearFire == null) {
        break missingId;
      }

      id = R.id.linearLikes;
      LinearLayoutCompat linearLikes = ViewBindings.findChildViewById(rootView, id);
      if (linearLikes == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another type throws ClassCastException here instead of taking the missing-id path.
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.recyclerViewClassDetails;
      RecyclerView recyclerViewClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassDetails == null) {
        break missingId;
      }

      id = R.id.textViewClassName;
      AppCompatTextView textViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassName == null) {
        break missingId;
      }

      id = R.id.textViewFlame;
      AppCompatTextView textViewFlame = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlame == null) {
        break missingId;
      }

      id = R.id.textViewLangItalian;
      AppCompatTextView textViewLangItalian = ViewBindings.findChildViewById(rootView, id);
      if (textViewLangItalian == null) {
        break missingId;
      }

      id = R.id.textViewLikes;
      AppCompatTextView textViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.txtViewTopic;
      AppCompatTextView txtViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTopic == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast of rootView to
      // ConstraintLayout happens here, after all lookups.
      return new ClassDetailsFragmentBinding((ConstraintLayout) rootView, cardViewBorder,
          cardViewNormal, constraintGradientView, constraintHome, constraintMain,
          constraintNormalView, constraintSecondInner, frameView, frameViewBlurBg, frameViewNormal,
          imageViewInfinite, imgViewClassLogo, imgViewFlame, imgViewLikes, imgViewLogo,
          imgViewSetting, linearFire, linearLikes, linearProgress, recyclerViewClassDetails,
          textViewClassName, textViewFlame, textViewLangItalian, textViewLikes, textViewProgress,
          txtViewTopic);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException whose text is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
