/*
 * Holds typed references to the views of the slide_show_fragment layout, so callers reach its
 * buttons, labels and guidelines without looking them up by ID. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds every required child and wraps the top-view child
 * with LayoutTopViewBinding, and only then calls the private constructor. Because construction
 * happens only after every lookup succeeds, each public field is non-null for the life of the
 * object. A layout lacking any listed ID fails in bind with a NullPointerException rather than
 * producing a partial binding.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class SlideShowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final LinearLayoutCompat btnPrevious;

  @NonNull
  public final ConstraintLayout constraintSlideShow;

  @NonNull
  public final FrameLayout frameViewBlurBg;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatTextView lblEnglish;

  @NonNull
  public final AppCompatTextView lblItalian;

  @NonNull
  public final AppCompatTextView textViewEnglish;

  @NonNull
  public final AppCompatTextView textViewTranslateResult;

  /**
   * Holds a binding object rather than a raw view; bind builds it from the child found under
   * R.id.topViewSlideShow.
   */
  @NonNull
  public final LayoutTopViewBinding topViewSlideShow;

  /**
   * Private, so bind is the only way to create an instance; it only stores references and checks
   * nothing itself.
   */
  private SlideShowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayoutCompat btnNext,
      @NonNull MaterialButton btnPlay, @NonNull LinearLayoutCompat btnPrevious,
      @NonNull ConstraintLayout constraintSlideShow, @NonNull FrameLayout frameViewBlurBg,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatTextView lblEnglish, @NonNull AppCompatTextView lblItalian,
      @NonNull AppCompatTextView textViewEnglish,
      @NonNull AppCompatTextView textViewTranslateResult,
      @NonNull LayoutTopViewBinding topViewSlideShow) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.constraintSlideShow = constraintSlideShow;
    this.frameViewBlurBg = frameViewBlurBg;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.lblEnglish = lblEnglish;
    this.lblItalian = lblItalian;
    this.textViewEnglish = textViewEnglish;
    this.textViewTranslateResult = textViewTranslateResult;
    this.topViewSlideShow = topViewSlideShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SlideShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideShowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand below, so the returned root is the
    // layout's own root rather than the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.slide_show_fragment, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideShowFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets a failed lookup break out with id still holding that view's ID,
    // while success returns from inside, so only failures reach the code after it. Example: if
    // btnContinue and btnNext exist but btnPlay does not, id is R.id.btnPlay at the break.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      LinearLayoutCompat btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.constraintSlideShow;
      ConstraintLayout constraintSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (constraintSlideShow == null) {
        break missingId;
      }

      id = R.id.frameViewBlurBg;
      FrameLayout frameViewBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (frameViewBlurBg == null) {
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

      id = R.id.lblEnglish;
      AppCompatTextView lblEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lblEnglish == null) {
        break missingId;
      }

      id = R.id.lblItalian;
      AppCompatTextView lblItalian = ViewBindings.findChildViewById(rootView, id);
      if (lblItalian == null) {
        break missingId;
      }

      id = R.id.textViewEnglish;
      AppCompatTextView textViewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnglish == null) {
        break missingId;
      }

      id = R.id.textViewTranslateResult;
      AppCompatTextView textViewTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslateResult == null) {
        break missingId;
      }

      id = R.id.topViewSlideShow;
      // Fetched as a plain View because it is handed to LayoutTopViewBinding.bind on the next
      // line, and the field keeps that binding instead of the view.
      View topViewSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (topViewSlideShow == null) {
        break missingId;
      }
      // Runs only after every lookup above has succeeded, so anything this nested bind throws is
      // not turned into a missing-ID message here.
      LayoutTopViewBinding binding_topViewSlideShow = LayoutTopViewBinding.bind(topViewSlideShow);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new SlideShowFragmentBinding((ConstraintLayout) rootView, btnContinue, btnNext, btnPlay,
          btnPrevious, constraintSlideShow, frameViewBlurBg, guideLineEnd, guideLineStart, lblEnglish,
          lblItalian, textViewEnglish, textViewTranslateResult, binding_topViewSlideShow);
    }
    // Reached only through a break; getResourceName turns the stored ID into a package:type/entry
    // string, ending in id/btnPlay in the example above, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
