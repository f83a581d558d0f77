/*
 * Binds the quiz_fragment layout to typed fields: two buttons, a background frame, an inner
 * ConstraintLayout, four option text views and a nested top-view binding. inflate loads the layout
 * and passes its root to bind, which fetches each child in a fixed order and aborts at the first
 * missing one with a NullPointerException naming it. The included topViewQuiz is wrapped by
 * LayoutTopViewBinding.bind before the private constructor stores everything. getRoot returns the
 * root that bind received.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class QuizFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final ConstraintLayout constraintQuiz;

  @NonNull
  public final FrameLayout frameViewBg;

  @NonNull
  public final AppCompatTextView textViewOptionFirst;

  @NonNull
  public final AppCompatTextView textViewOptionFourth;

  @NonNull
  public final AppCompatTextView textViewOptionSecond;

  @NonNull
  public final AppCompatTextView textViewOptionThird;

  /**
   * A nested binding built from the included view, so its inner views are reached through this
   * field, not by id on the root.
   */
  @NonNull
  public final LayoutTopViewBinding topViewQuiz;

  private QuizFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPlay, @NonNull ConstraintLayout constraintQuiz,
      @NonNull FrameLayout frameViewBg, @NonNull AppCompatTextView textViewOptionFirst,
      @NonNull AppCompatTextView textViewOptionFourth,
      @NonNull AppCompatTextView textViewOptionSecond,
      @NonNull AppCompatTextView textViewOptionThird,
      @NonNull LayoutTopViewBinding topViewQuiz) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.constraintQuiz = constraintQuiz;
    this.frameViewBg = frameViewBg;
    this.textViewOptionFirst = textViewOptionFirst;
    this.textViewOptionFourth = textViewOptionFourth;
    this.textViewOptionSecond = textViewOptionSecond;
    this.textViewOptionThird = textViewOptionThird;
    this.topViewQuiz = topViewQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent for layout params only; the single attach,
    // when asked for, is the addView below.
    View root = inflater.inflate(R.layout.quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends them, so when several views are absent
      // only the earliest, here btnNext, is reported.
      id = R.id.btnNext;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.textViewOptionFirst;
      // The four option views share one type, so a cast cannot tell them apart; each is told apart
      // only by its id.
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

      id = R.id.topViewQuiz;
      // Fetched as a plain View because it is an included layout; LayoutTopViewBinding.bind on the
      // next line checks its contents and may throw its own missing-view error.
      View topViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (topViewQuiz == null) {
        break missingId;
      }
      LayoutTopViewBinding binding_topViewQuiz = LayoutTopViewBinding.bind(topViewQuiz);

      // Arguments are positional and the four option views share a type, so the order First,
      // Fourth, Second, Third must match the constructor exactly; a swap would compile and
      // silently mislabel the fields.
      return new QuizFragmentBinding((ConstraintLayout) rootView, btnNext, btnPlay, constraintQuiz,
          frameViewBg, textViewOptionFirst, textViewOptionFourth, textViewOptionSecond,
          textViewOptionThird, binding_topViewQuiz);
    }
    // id still holds the lookup that failed, e.g. R.id.btnPlay when only btnNext was found, and
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
