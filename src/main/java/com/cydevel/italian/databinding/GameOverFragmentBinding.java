/*
 * Looks up every view the game-over layout needs and holds them in typed public fields, so callers
 * work with fields instead of repeated id lookups. The inflate methods build the view tree from
 * R.layout.game_over_fragment and pass its root to bind. bind checks each required view in a fixed
 * order and builds the object only when all of them are present. If a required view is missing,
 * bind throws and names the first one it could not find. The toolbar sub-tree is held as its own
 * CustomToolbarBinding rather than as a bare View.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls, so an instance always reflects one complete lookup of one view tree.
 */
public final class GameOverFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, so the root of the layout
   * must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgainNextLesson;

  @NonNull
  public final CardView cardCornerView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintBoxStreak;

  @NonNull
  public final ConstraintLayout constraintExportView;

  @NonNull
  public final ConstraintLayout constraintGameOver;

  @NonNull
  public final View dividerCorrect;

  @NonNull
  public final View dividerQuestions;

  @NonNull
  public final FrameLayout frameGameOver;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final AppCompatImageView imageViewInfinite;

  @NonNull
  public final AppCompatImageView imgGameOver;

  @NonNull
  public final AppCompatImageView imgGoldenHeart;

  /**
   * The only field that may be null; callers must check it before use, because bind never rejects
   * a tree that lacks this view.
   */
  @Nullable
  public final AppCompatImageView imgSpanishLogo;

  @NonNull
  public final AppCompatImageView imgViewLikes;

  @NonNull
  public final AppCompatTextView lblCorrect;

  @NonNull
  public final AppCompatTextView lblForBeginner;

  @NonNull
  public final AppCompatTextView lblFreeTrial;

  @NonNull
  public final AppCompatTextView lblGold;

  @NonNull
  public final AppCompatTextView lblLearnItalian;

  @NonNull
  public final AppCompatTextView lblQuestions;

  @NonNull
  public final AppCompatTextView lblScore;

  @NonNull
  public final LinearLayoutCompat linearLikes;

  /**
   * Holds a binding over the toolbar's sub-tree, so its inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final CustomToolbarBinding tbGameOverFragment;

  @NonNull
  public final AppCompatTextView textViewLikes;

  @NonNull
  public final AppCompatTextView textViewResult;

  @NonNull
  public final AppCompatTextView textViewSubTitleGameOver;

  @NonNull
  public final AppCompatTextView textViewTitleGameOver;

  @NonNull
  public final AppCompatTextView txtClass;

  @NonNull
  public final AppCompatTextView txtCorrectValue;

  @NonNull
  public final AppCompatTextView txtQuestionsValue;

  @NonNull
  public final AppCompatTextView txtScoreValue;

  /**
   * Private so the null checks in bind cannot be bypassed; every argument except imgSpanishLogo
   * has already been checked against null before this runs.
   */
  private GameOverFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAgainNextLesson, @NonNull CardView cardCornerView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintBoxStreak,
      @NonNull ConstraintLayout constraintExportView, @NonNull ConstraintLayout constraintGameOver,
      @NonNull View dividerCorrect, @NonNull View dividerQuestions,
      @NonNull FrameLayout frameGameOver, @NonNull Guideline guideLineBottom,
      @NonNull AppCompatImageView imageViewInfinite, @NonNull AppCompatImageView imgGameOver,
      @NonNull AppCompatImageView imgGoldenHeart, @Nullable AppCompatImageView imgSpanishLogo,
      @NonNull AppCompatImageView imgViewLikes, @NonNull AppCompatTextView lblCorrect,
      @NonNull AppCompatTextView lblForBeginner, @NonNull AppCompatTextView lblFreeTrial,
      @NonNull AppCompatTextView lblGold, @NonNull AppCompatTextView lblLearnItalian,
      @NonNull AppCompatTextView lblQuestions, @NonNull AppCompatTextView lblScore,
      @NonNull LinearLayoutCompat linearLikes, @NonNull CustomToolbarBinding tbGameOverFragment,
      @NonNull AppCompatTextView textViewLikes, @NonNull AppCompatTextView textViewResult,
      @NonNull AppCompatTextView textViewSubTitleGameOver,
      @NonNull AppCompatTextView textViewTitleGameOver, @NonNull AppCompatTextView txtClass,
      @NonNull AppCompatTextView txtCorrectValue, @NonNull AppCompatTextView txtQuestionsValue,
      @NonNull AppCompatTextView txtScoreValue) {
    this.rootView = rootView;
    this.btnTryAgainNextLesson = btnTryAgainNextLesson;
    this.cardCornerView = cardCornerView;
    this.constraintBottom = constraintBottom;
    this.constraintBoxStreak = constraintBoxStreak;
    this.constraintExportView = constraintExportView;
    this.constraintGameOver = constraintGameOver;
    this.dividerCorrect = dividerCorrect;
    this.dividerQuestions = dividerQuestions;
    this.frameGameOver = frameGameOver;
    this.guideLineBottom = guideLineBottom;
    this.imageViewInfinite = imageViewInfinite;
    this.imgGameOver = imgGameOver;
    this.imgGoldenHeart = imgGoldenHeart;
    this.imgSpanishLogo = imgSpanishLogo;
    this.imgViewLikes = imgViewLikes;
    this.lblCorrect = lblCorrect;
    this.lblForBeginner = lblForBeginner;
    this.lblFreeTrial = lblFreeTrial;
    this.lblGold = lblGold;
    this.lblLearnItalian = lblLearnItalian;
    this.lblQuestions = lblQuestions;
    this.lblScore = lblScore;
    this.linearLikes = linearLikes;
    this.tbGameOverFragment = tbGameOverFragment;
    this.textViewLikes = textViewLikes;
    this.textViewResult = textViewResult;
    this.textViewSubTitleGameOver = textViewSubTitleGameOver;
    this.textViewTitleGameOver = textViewTitleGameOver;
    this.txtClass = txtClass;
    this.txtCorrectValue = txtCorrectValue;
    this.txtQuestionsValue = txtQuestionsValue;
    this.txtScoreValue = txtScoreValue;
  }

  /**
   * Returns the root that bind received, and callers such as a fragment's view-creation step hand
   * this view to the framework.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the new tree is detached and is laid out without the
   * parent's layout parameters.
   */
  @NonNull
  public static GameOverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the view.
   */
  @NonNull
  public static GameOverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but false
    // stops the inflater from attaching, leaving that choice to the explicit check below.
    View root = inflater.inflate(R.layout.game_over_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Scans from rootView, so a tree built elsewhere can be bound too, provided its root is a
   * ConstraintLayout holding every required id.
   */
  @NonNull
  public static GameOverFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // The labelled block lets each failed check jump straight to the error code below it; reaching
    // the end of the block without a break returns the finished binding.
    missingId: {
      id = R.id.btnTryAgainNextLesson;
      MaterialButton btnTryAgainNextLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainNextLesson == null) {
        // Checks run in field order and stop at the first gap, so if lblGold and txtScoreValue
        // were both absent, id would hold R.id.lblGold and only that name would be reported.
        break missingId;
      }

      id = R.id.cardCornerView;
      CardView cardCornerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCornerView == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintBoxStreak;
      ConstraintLayout constraintBoxStreak = ViewBindings.findChildViewById(rootView, id);
      if (constraintBoxStreak == null) {
        break missingId;
      }

      id = R.id.constraintExportView;
      ConstraintLayout constraintExportView = ViewBindings.findChildViewById(rootView, id);
      if (constraintExportView == null) {
        break missingId;
      }

      id = R.id.constraintGameOver;
      ConstraintLayout constraintGameOver = ViewBindings.findChildViewById(rootView, id);
      if (constraintGameOver == null) {
        break missingId;
      }

      id = R.id.dividerCorrect;
      View dividerCorrect = ViewBindings.findChildViewById(rootView, id);
      if (dividerCorrect == null) {
        break missingId;
      }

      id = R.id.dividerQuestions;
      View dividerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuestions == null) {
        break missingId;
      }

      id = R.id.frameGameOver;
      FrameLayout frameGameOver = ViewBindings.findChildViewById(rootView, id);
      if (frameGameOver == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.imageViewInfinite;
      AppCompatImageView imageViewInfinite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinite == null) {
        break missingId;
      }

      id = R.id.imgGameOver;
      AppCompatImageView imgGameOver = ViewBindings.findChildViewById(rootView, id);
      if (imgGameOver == null) {
        break missingId;
      }

      id = R.id.imgGoldenHeart;
      AppCompatImageView imgGoldenHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldenHeart == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      AppCompatImageView imgSpanishLogo = ViewBindings.findChildViewById(rootView, R.id.imgSpanishLogo);

      // The optional lookup just above does not assign id, so a missing optional view can never be
      // the one named in the error, and id is reset here for the next required view.
      id = R.id.imgViewLikes;
      AppCompatImageView imgViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLikes == null) {
        break missingId;
      }

      id = R.id.lblCorrect;
      AppCompatTextView lblCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrect == null) {
        break missingId;
      }

      id = R.id.lblForBeginner;
      AppCompatTextView lblForBeginner = ViewBindings.findChildViewById(rootView, id);
      if (lblForBeginner == null) {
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

      id = R.id.lblLearnItalian;
      AppCompatTextView lblLearnItalian = ViewBindings.findChildViewById(rootView, id);
      if (lblLearnItalian == null) {
        break missingId;
      }

      id = R.id.lblQuestions;
      AppCompatTextView lblQuestions = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestions == null) {
        break missingId;
      }

      id = R.id.lblScore;
      AppCompatTextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.id.linearLikes;
      LinearLayoutCompat linearLikes = ViewBindings.findChildViewById(rootView, id);
      if (linearLikes == null) {
        break missingId;
      }

      id = R.id.tbGameOverFragment;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the binding built on the next line.
      View tbGameOverFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbGameOverFragment == null) {
        break missingId;
      }
      // Built only after the null check, so the toolbar binding is never created over a missing
      // view.
      CustomToolbarBinding binding_tbGameOverFragment = CustomToolbarBinding.bind(tbGameOverFragment);

      id = R.id.textViewLikes;
      AppCompatTextView textViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      AppCompatTextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleGameOver;
      AppCompatTextView textViewSubTitleGameOver = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleGameOver == null) {
        break missingId;
      }

      id = R.id.textViewTitleGameOver;
      AppCompatTextView textViewTitleGameOver = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleGameOver == null) {
        break missingId;
      }

      id = R.id.txtClass;
      AppCompatTextView txtClass = ViewBindings.findChildViewById(rootView, id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txtCorrectValue;
      AppCompatTextView txtCorrectValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectValue == null) {
        break missingId;
      }

      id = R.id.txtQuestionsValue;
      AppCompatTextView txtQuestionsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsValue == null) {
        break missingId;
      }

      id = R.id.txtScoreValue;
      AppCompatTextView txtScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreValue == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast of rootView is done last, so a
      // root of the wrong type fails with a cast error only once all views were found.
      return new GameOverFragmentBinding((ConstraintLayout) rootView, btnTryAgainNextLesson,
          cardCornerView, constraintBottom, constraintBoxStreak, constraintExportView,
          constraintGameOver, dividerCorrect, dividerQuestions, frameGameOver, guideLineBottom,
          imageViewInfinite, imgGameOver, imgGoldenHeart, imgSpanishLogo, imgViewLikes, lblCorrect,
          lblForBeginner, lblFreeTrial, lblGold, lblLearnItalian, lblQuestions, lblScore,
          linearLikes, binding_tbGameOverFragment, textViewLikes, textViewResult,
          textViewSubTitleGameOver, textViewTitleGameOver, txtClass, txtCorrectValue,
          txtQuestionsValue, txtScoreValue);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout that drifts out of step with this class fails
    // at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
