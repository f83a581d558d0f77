/*
 * Holds typed references to the views of the next_lesson_fragment layout, replacing manual id
 * lookups in the code that shows it. Both inflate overloads produce the layout and hand its root
 * to bind. bind searches for each child by id and either throws for the first required view it
 * cannot find or passes everything to the private constructor. One image view is optional and may
 * be stored as null. The included toolbar is stored as a nested CustomToolbarBinding built during
 * the same pass. The fields are final, so a binding stays tied to the tree it was created for.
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
 * Except for imgSpanishLogo, every public field is non-null after construction, because bind
 * checks each of them before calling the constructor.
 */
public final class NextLessonFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object bind received, only
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextLesson;

  @NonNull
  public final CardView cardCornerView;

  @NonNull
  public final ConstraintLayout constraintBoxStreak;

  @NonNull
  public final ConstraintLayout constraintExportView;

  @NonNull
  public final ConstraintLayout constraintGameOver;

  @NonNull
  public final FrameLayout frameNextLesson;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final AppCompatImageView imageViewInfinite;

  @NonNull
  public final AppCompatImageView imgGameOver;

  @NonNull
  public final AppCompatImageView imgGoldenHeart;

  /**
   * This is the only field allowed to be null, since bind never requires this view. Callers must
   * check it before use, because the layout may not contain it in every configuration.
   */
  @Nullable
  public final AppCompatImageView imgSpanishLogo;

  @NonNull
  public final AppCompatImageView imgViewLikes;

  @NonNull
  public final AppCompatTextView lblForBeginner;

  @NonNull
  public final AppCompatTextView lblFreeTrial;

  @NonNull
  public final AppCompatTextView lblGold;

  @NonNull
  public final AppCompatTextView lblLearnItalian;

  @NonNull
  public final LinearLayoutCompat linearLikes;

  /**
   * This is a nested binding for the included toolbar, created from the view found under
   * R.id.tbGameOverFragment, rather than the raw included view.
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

  /**
   * The constructor is private so that bind is the only way in. The argument order must match the
   * call in bind exactly, because several adjacent parameters share the same type and a swap would
   * still compile.
   */
  private NextLessonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextLesson, @NonNull CardView cardCornerView,
      @NonNull ConstraintLayout constraintBoxStreak, @NonNull ConstraintLayout constraintExportView,
      @NonNull ConstraintLayout constraintGameOver, @NonNull FrameLayout frameNextLesson,
      @NonNull Guideline guideLineBottom, @NonNull AppCompatImageView imageViewInfinite,
      @NonNull AppCompatImageView imgGameOver, @NonNull AppCompatImageView imgGoldenHeart,
      @Nullable AppCompatImageView imgSpanishLogo, @NonNull AppCompatImageView imgViewLikes,
      @NonNull AppCompatTextView lblForBeginner, @NonNull AppCompatTextView lblFreeTrial,
      @NonNull AppCompatTextView lblGold, @NonNull AppCompatTextView lblLearnItalian,
      @NonNull LinearLayoutCompat linearLikes, @NonNull CustomToolbarBinding tbGameOverFragment,
      @NonNull AppCompatTextView textViewLikes, @NonNull AppCompatTextView textViewResult,
      @NonNull AppCompatTextView textViewSubTitleGameOver,
      @NonNull AppCompatTextView textViewTitleGameOver, @NonNull AppCompatTextView txtClass) {
    this.rootView = rootView;
    this.btnNextLesson = btnNextLesson;
    this.cardCornerView = cardCornerView;
    this.constraintBoxStreak = constraintBoxStreak;
    this.constraintExportView = constraintExportView;
    this.constraintGameOver = constraintGameOver;
    this.frameNextLesson = frameNextLesson;
    this.guideLineBottom = guideLineBottom;
    this.imageViewInfinite = imageViewInfinite;
    this.imgGameOver = imgGameOver;
    this.imgGoldenHeart = imgGoldenHeart;
    this.imgSpanishLogo = imgSpanishLogo;
    this.imgViewLikes = imgViewLikes;
    this.lblForBeginner = lblForBeginner;
    this.lblFreeTrial = lblFreeTrial;
    this.lblGold = lblGold;
    this.lblLearnItalian = lblLearnItalian;
    this.linearLikes = linearLikes;
    this.tbGameOverFragment = tbGameOverFragment;
    this.textViewLikes = textViewLikes;
    this.textViewResult = textViewResult;
    this.textViewSubTitleGameOver = textViewSubTitleGameOver;
    this.textViewTitleGameOver = textViewTitleGameOver;
    this.txtClass = txtClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not resolved, so this form suits
   * roots that will be given params later.
   */
  @NonNull
  public static NextLessonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextLessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects.
    // Attaching happens below, and only when asked. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.next_lesson_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup sets id first. When a view is missing, id still names it at the break,
   * and no later lookups run. For example, if the first ten views are found but imgViewLikes is
   * not, id is R.id.imgViewLikes when the block exits.
   */
  @NonNull
  public static NextLessonFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNextLesson;
      MaterialButton btnNextLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLesson == null) {
        break missingId;
      }

      id = R.id.cardCornerView;
      CardView cardCornerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCornerView == null) {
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

      id = R.id.frameNextLesson;
      FrameLayout frameNextLesson = ViewBindings.findChildViewById(rootView, id);
      if (frameNextLesson == null) {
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

      // This lookup neither assigns id nor breaks. A missing imgSpanishLogo therefore never
      // triggers the exception, and null is simply passed on to the constructor. Because id is
      // untouched, a later failure still reports the correct view.
      AppCompatImageView imgSpanishLogo = ViewBindings.findChildViewById(rootView, R.id.imgSpanishLogo);

      id = R.id.imgViewLikes;
      AppCompatImageView imgViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLikes == null) {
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

      id = R.id.linearLikes;
      LinearLayoutCompat linearLikes = ViewBindings.findChildViewById(rootView, id);
      if (linearLikes == null) {
        break missingId;
      }

      id = R.id.tbGameOverFragment;
      // The toolbar is located as a plain View, because only its wrapped form is stored.
      View tbGameOverFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbGameOverFragment == null) {
        break missingId;
      }
      // The nested bind runs before textViewLikes and the remaining text views are checked. Any
      // exception it throws therefore surfaces ahead of a missing view later in this list.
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

      // The cast assumes the layout root is a ConstraintLayout. A different root type would fail
      // here with ClassCastException after all lookups succeeded.
      return new NextLessonFragmentBinding((ConstraintLayout) rootView, btnNextLesson, cardCornerView,
          constraintBoxStreak, constraintExportView, constraintGameOver, frameNextLesson,
          guideLineBottom, imageViewInfinite, imgGameOver, imgGoldenHeart, imgSpanishLogo,
          imgViewLikes, lblForBeginner, lblFreeTrial, lblGold, lblLearnItalian, linearLikes,
          binding_tbGameOverFragment, textViewLikes, textViewResult, textViewSubTitleGameOver,
          textViewTitleGameOver, txtClass);
    }
    // This line is reached only by a break. getResourceName converts the numeric id into a
    // readable package:id/entry name, so the NullPointerException message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
