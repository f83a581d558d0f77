/*
 * Holds typed references to the views of the listening_quiz_fragment layout so that callers need
 * no id lookups of their own. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise calls the private constructor. The included top view is wrapped in its own
 * LayoutTopViewBinding rather than kept as a plain View. All references are final, so a binding
 * always reflects the single view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

/**
 * Once an instance exists, every public field is non-null, because bind reaches the constructor
 * only after each lookup has succeeded.
 */
public final class ListeningQuizFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, as the
   * ViewBinding interface expects.
   */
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
  public final Group groupListen;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView imgViewHeadPhone;

  @NonNull
  public final AppCompatTextView lblListenThenChoose;

  @NonNull
  public final AppCompatTextView textViewOptionFirst;

  @NonNull
  public final AppCompatTextView textViewOptionFourth;

  @NonNull
  public final AppCompatTextView textViewOptionSecond;

  @NonNull
  public final AppCompatTextView textViewOptionThird;

  /**
   * This is a nested binding built from the included view found under R.id.topViewListeningQuiz,
   * so its inner views are reached through it.
   */
  @NonNull
  public final LayoutTopViewBinding topViewListeningQuiz;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument it passes.
   */
  private ListeningQuizFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPlay,
      @NonNull ConstraintLayout constraintQuiz, @NonNull FrameLayout frameViewBg,
      @NonNull Group groupListen, @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView imgViewHeadPhone, @NonNull AppCompatTextView lblListenThenChoose,
      @NonNull AppCompatTextView textViewOptionFirst,
      @NonNull AppCompatTextView textViewOptionFourth,
      @NonNull AppCompatTextView textViewOptionSecond,
      @NonNull AppCompatTextView textViewOptionThird,
      @NonNull LayoutTopViewBinding topViewListeningQuiz) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.constraintQuiz = constraintQuiz;
    this.frameViewBg = frameViewBg;
    this.groupListen = groupListen;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imgViewHeadPhone = imgViewHeadPhone;
    this.lblListenThenChoose = lblListenThenChoose;
    this.textViewOptionFirst = textViewOptionFirst;
    this.textViewOptionFourth = textViewOptionFourth;
    this.textViewOptionSecond = textViewOptionSecond;
    this.textViewOptionThird = textViewOptionThird;
    this.topViewListeningQuiz = topViewListeningQuiz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
   * supply layout params when adding the root elsewhere.
   */
  @NonNull
  public static ListeningQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListeningQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Instead, the root is added here, so bind always
    // receives the layout root rather than the parent, while parent still supplies layout params.
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.listening_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so after a break, id holds exactly the view that was
   * not found. For example, suppose btnNext and btnPlay exist but constraintQuiz does not. The
   * block is left with id = R.id.constraintQuiz, and the ten lookups after it are never run.
   */
  @NonNull
  public static ListeningQuizFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.constraintQuiz;
      ConstraintLayout constraintQuiz = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuiz == null) {
        break missingId;
      }

      id = R.id.frameViewBg;
      FrameLayout frameViewBg = ViewBindings.findChildViewById(rootView, id);
      if (frameViewBg == null) {
        break missingId;
      }

      id = R.id.groupListen;
      Group groupListen = ViewBindings.findChildViewById(rootView, id);
      if (groupListen == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.imgViewHeadPhone;
      AppCompatImageView imgViewHeadPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHeadPhone == null) {
        break missingId;
      }

      id = R.id.lblListenThenChoose;
      AppCompatTextView lblListenThenChoose = ViewBindings.findChildViewById(rootView, id);
      if (lblListenThenChoose == null) {
        break missingId;
      }

      id = R.id.textViewOptionFirst;
      AppCompatTextView textViewOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionFirst == null) {
        break missingId;
      }

      id = R.id.textViewOptionFourth;
      AppCompatTextView textViewOptionFourth = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionFourth == null) {
        break missingId;
      }

      id = R.id.textViewOptionSecond;
      AppCompatTextView textViewOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionSecond == null) {
        break missingId;
      }

      id = R.id.textViewOptionThird;
      AppCompatTextView textViewOptionThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionThird == null) {
        break missingId;
      }

      id = R.id.topViewListeningQuiz;
      View topViewListeningQuiz = ViewBindings.findChildViewById(rootView, id);
      if (topViewListeningQuiz == null) {
        break missingId;
      }
      // Only the binding produced from the raw included view is stored. Any check that
      // LayoutTopViewBinding.bind performs runs before this binding is constructed.
      LayoutTopViewBinding binding_topViewListeningQuiz = LayoutTopViewBinding.bind(topViewListeningQuiz);

      // The cast requires the layout root to be a ConstraintLayout. Any other root type makes this
      // line throw ClassCastException.
      return new ListeningQuizFragmentBinding((ConstraintLayout) rootView, btnNext, btnPlay,
          constraintQuiz, frameViewBg, groupListen, guideLineEnd, guideLineStart, imgViewHeadPhone,
          lblListenThenChoose, textViewOptionFirst, textViewOptionFourth, textViewOptionSecond,
          textViewOptionThird, binding_topViewListeningQuiz);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:id/entry, so the message reads, for example, "Missing required view with
    // ID: …:id/btnPlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
