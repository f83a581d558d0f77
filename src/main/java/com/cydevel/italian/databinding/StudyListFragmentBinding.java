/*
 * Locates each required view of the study list layout once and exposes it as a final field, so
 * callers do not repeat lookups. Both inflate overloads end in bind. bind searches rootView for
 * thirteen ids in a fixed order, wraps the top view subtree in its own binding, and only then
 * calls the private constructor. If any lookup returns null, bind stops at that view and throws,
 * so an instance never exists with an empty field.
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

public final class StudyListFragmentBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to ConstraintLayout; getRoot returns it unchanged.
   */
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
  public final ConstraintLayout constraintStudyList;

  @NonNull
  public final FrameLayout frameStudyList;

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
   * Holds a nested binding rather than a raw view: bind finds the included subtree by id and
   * passes it to LayoutTopViewBinding.bind.
   */
  @NonNull
  public final LayoutTopViewBinding topViewStudyList;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private StudyListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayoutCompat btnNext,
      @NonNull MaterialButton btnPlay, @NonNull LinearLayoutCompat btnPrevious,
      @NonNull ConstraintLayout constraintStudyList, @NonNull FrameLayout frameStudyList,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatTextView lblEnglish, @NonNull AppCompatTextView lblItalian,
      @NonNull AppCompatTextView textViewEnglish,
      @NonNull AppCompatTextView textViewTranslateResult,
      @NonNull LayoutTopViewBinding topViewStudyList) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.constraintStudyList = constraintStudyList;
    this.frameStudyList = frameStudyList;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.lblEnglish = lblEnglish;
    this.lblItalian = lblItalian;
    this.textViewEnglish = textViewEnglish;
    this.textViewTranslateResult = textViewTranslateResult;
    this.topViewStudyList = topViewStudyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs; with
    // true it would return parent instead. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.study_list_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.constraintStudyList;
      ConstraintLayout constraintStudyList = ViewBindings.findChildViewById(rootView, id);
      if (constraintStudyList == null) {
        break missingId;
      }

      id = R.id.frameStudyList;
      FrameLayout frameStudyList = ViewBindings.findChildViewById(rootView, id);
      if (frameStudyList == null) {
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

      id = R.id.topViewStudyList;
      View topViewStudyList = ViewBindings.findChildViewById(rootView, id);
      if (topViewStudyList == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, so any error inside that subtree
      // propagates from here before the constructor is reached.
      LayoutTopViewBinding binding_topViewStudyList = LayoutTopViewBinding.bind(topViewStudyList);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new StudyListFragmentBinding((ConstraintLayout) rootView, btnContinue, btnNext,
          btnPlay, btnPrevious, constraintStudyList, frameStudyList, guideLineEnd, guideLineStart,
          lblEnglish, lblItalian, textViewEnglish, textViewTranslateResult,
          binding_topViewStudyList);
    }
    // Reached only through a break, with id still holding the view that was not found. For
    // example, if btnContinue is present but btnNext is absent, the message ends with a name of
    // the form package:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
