/*
 * Gives typed access to the views of the pronunciation_fragment layout. Either inflate overload
 * loads the layout and hands its root to bind. bind fetches nine children in a fixed order and
 * stops at the first one that is missing. The topViewVowels child is wrapped by
 * LayoutTopViewBinding.bind, so this binding holds a nested binding rather than a bare view. All
 * fields are final and set once in the private constructor, so instances come only from bind or
 * inflate and always hold every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class PronunciationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintPronunciation;

  @NonNull
  public final FrameLayout framePronunciation;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView imgViewHeadPhone;

  @NonNull
  public final AppCompatTextView lblListenThenChoose;

  @NonNull
  public final RecyclerView recyclerViewPronunciation;

  /**
   * A nested binding, not a view; its root and inner views are reached through it, and it was
   * checked by LayoutTopViewBinding.bind when this binding was built.
   */
  @NonNull
  public final LayoutTopViewBinding topViewVowels;

  private PronunciationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout constraintPronunciation,
      @NonNull FrameLayout framePronunciation, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull AppCompatImageView imgViewHeadPhone,
      @NonNull AppCompatTextView lblListenThenChoose,
      @NonNull RecyclerView recyclerViewPronunciation,
      @NonNull LayoutTopViewBinding topViewVowels) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraintPronunciation = constraintPronunciation;
    this.framePronunciation = framePronunciation;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imgViewHeadPhone = imgViewHeadPhone;
    this.lblListenThenChoose = lblListenThenChoose;
    this.recyclerViewPronunciation = recyclerViewPronunciation;
    this.topViewVowels = topViewVowels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PronunciationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is not attached; the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PronunciationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater never adds the view itself and the
    // explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.pronunciation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PronunciationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides the error: if both btnContinue and guideLineEnd are absent,
      // the exception names only btnContinue because the first null breaks out.
      id = R.id.btnContinue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintPronunciation;
      ConstraintLayout constraintPronunciation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPronunciation == null) {
        break missingId;
      }

      id = R.id.framePronunciation;
      FrameLayout framePronunciation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framePronunciation == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      // A view with this id that is not a Guideline throws ClassCastException rather than the
      // missing-view exception.
      Guideline guideLineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.imgViewHeadPhone;
      AppCompatImageView imgViewHeadPhone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewHeadPhone == null) {
        break missingId;
      }

      id = R.id.lblListenThenChoose;
      AppCompatTextView lblListenThenChoose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblListenThenChoose == null) {
        break missingId;
      }

      id = R.id.recyclerViewPronunciation;
      RecyclerView recyclerViewPronunciation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPronunciation == null) {
        break missingId;
      }

      id = R.id.topViewVowels;
      // Taken as a plain View because it is wrapped next; this check only proves the included root
      // exists, and LayoutTopViewBinding.bind then checks its inner views and can throw its own
      // error.
      View topViewVowels = ViewBindings.findChildViewById(rootView, id);
      if (topViewVowels == null) {
        break missingId;
      }
      LayoutTopViewBinding binding_topViewVowels = LayoutTopViewBinding.bind(topViewVowels);

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type surfaces after the children were found.
      return new PronunciationFragmentBinding((ConstraintLayout) rootView, btnContinue,
          constraintPronunciation, framePronunciation, guideLineEnd, guideLineStart,
          imgViewHeadPhone, lblListenThenChoose, recyclerViewPronunciation, binding_topViewVowels);
    }
    // id names the lookup that failed, e.g. R.id.recyclerViewPronunciation if every earlier view
    // was found, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
