/*
 * Gives typed access to the views of the reading_quiz_fragment layout. inflate loads the layout
 * and hands its root to bind, which fetches twelve children in a fixed order, from btnNext through
 * the four option text views to the included topViewReadingQuiz. The first missing child stops the
 * lookups and becomes a NullPointerException naming it, so a built instance always has every field
 * set. The included view is wrapped by LayoutTopViewBinding.bind, making that binding a member of
 * this one. The private constructor only stores what bind found, and getRoot returns the root bind
 * was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class ReadingQuizFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout constraintQuiz;

  @NonNull
  public final FrameLayout frameViewBg;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView imgViewFileWithGlass;

  @NonNull
  public final AppCompatTextView lblReadThenChoose;

  @NonNull
  public final AppCompatTextView textViewOptionFirst;

  @NonNull
  public final AppCompatTextView textViewOptionFourth;

  @NonNull
  public final AppCompatTextView textViewOptionSecond;

  @NonNull
  public final AppCompatTextView textViewOptionThird;

  /**
   * Holds the nested binding of the included top view; its own fields were checked when
   * LayoutTopViewBinding.bind ran inside this bind.
   */
  @NonNull
  public final LayoutTopViewBinding topViewReadingQuiz;

  /**
   * Reached only from bind; every argument was already checked non-null there, so the constructor
   * stores them without checks.
   */
  private ReadingQuizFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout constraintQuiz,
      @NonNull FrameLayout frameViewBg, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull AppCompatImageView imgViewFileWithGlass,
      @NonNull AppCompatTextView lblReadThenChoose, @NonNull AppCompatTextView textViewOptionFirst,
      @NonNull AppCompatTextView textViewOptionFourth,
      @NonNull AppCompatTextView textViewOptionSecond,
      @NonNull AppCompatTextView textViewOptionThird,
      @NonNull LayoutTopViewBinding topViewReadingQuiz) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintQuiz = constraintQuiz;
    this.frameViewBg = frameViewBg;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imgViewFileWithGlass = imgViewFileWithGlass;
    this.lblReadThenChoose = lblReadThenChoose;
    this.textViewOptionFirst = textViewOptionFirst;
    this.textViewOptionFourth = textViewOptionFourth;
    this.textViewOptionSecond = textViewOptionSecond;
    this.textViewOptionThird = textViewOptionThird;
    this.topViewReadingQuiz = topViewReadingQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout params from a container, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches the view; the parent still supplies
    // layout params, and the addView below is the only attach.
    View root = inflater.inflate(R.layout.reading_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingQuizFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null in this sequence breaks out, so with btnNext and frameViewBg both absent
      // the message names only btnNext.
      id = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintQuiz;
      ConstraintLayout constraintQuiz = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintQuiz == null) {
        break missingId;
      }

      id = R.id.frameViewBg;
      FrameLayout frameViewBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameViewBg == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      // Each cast assumes the view with this id has the stated type; a different type throws
      // ClassCastException, not the missing-view exception.
      Guideline guideLineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.imgViewFileWithGlass;
      AppCompatImageView imgViewFileWithGlass = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewFileWithGlass == null) {
        break missingId;
      }

      id = R.id.lblReadThenChoose;
      AppCompatTextView lblReadThenChoose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblReadThenChoose == null) {
        break missingId;
      }

      id = R.id.textViewOptionFirst;
      // The four options share AppCompatTextView, so only the id separates them; a wrong id would
      // bind the wrong option without any error.
      AppCompatTextView textViewOptionFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionFirst == null) {
        break missingId;
      }

      id = R.id.textViewOptionFourth;
      AppCompatTextView textViewOptionFourth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionFourth == null) {
        break missingId;
      }

      id = R.id.textViewOptionSecond;
      AppCompatTextView textViewOptionSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionSecond == null) {
        break missingId;
      }

      id = R.id.textViewOptionThird;
      AppCompatTextView textViewOptionThird = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionThird == null) {
        break missingId;
      }

      id = R.id.topViewReadingQuiz;
      // Taken as a plain View because the next step wraps it; this null check covers only the
      // included root, not the views inside it.
      View topViewReadingQuiz = ViewBindings.findChildViewById(rootView, id);
      if (topViewReadingQuiz == null) {
        break missingId;
      }
      // Can throw its own missing-view error for views inside the include, after all twelve outer
      // lookups have succeeded.
      LayoutTopViewBinding binding_topViewReadingQuiz = LayoutTopViewBinding.bind(topViewReadingQuiz);

      // Arguments are positional and many share a type, such as the two Guidelines and the six
      // AppCompatTextViews; the order here must follow the constructor, since a swap would compile
      // unnoticed.
      return new ReadingQuizFragmentBinding((ConstraintLayout) rootView, btnNext, constraintQuiz,
          frameViewBg, guideLineEnd, guideLineStart, imgViewFileWithGlass, lblReadThenChoose,
          textViewOptionFirst, textViewOptionFourth, textViewOptionSecond, textViewOptionThird,
          binding_topViewReadingQuiz);
    }
    // id still holds the lookup that failed, e.g. R.id.lblReadThenChoose if the six before it were
    // found, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
