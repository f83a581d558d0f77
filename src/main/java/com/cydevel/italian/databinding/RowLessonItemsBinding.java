/*
 * Wraps the row_lesson_items layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each id under that root and stops at the first required view it cannot find;
 * otherwise it passes every view to the private constructor. The object only holds references and
 * never reassigns them, so one instance stays tied to the root it was bound to. A missing required
 * view surfaces as a NullPointerException naming the resource, and a root that is not a
 * ConstraintLayout as a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydevel.italian.R;

/**
 * Implements ViewBinding so generic code can get the row's root through getRoot without knowing
 * the concrete layout.
 */
public final class RowLessonItemsBinding implements ViewBinding {
  /**
   * Root of the inflated row; private and exposed only through getRoot, whose return type narrows
   * the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBorder;

  @NonNull
  public final CardView cardViewCenterRoundBg;

  @NonNull
  public final CardView cardViewDot;

  @NonNull
  public final CardView cardViewNormal;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ConstraintLayout constraintBorderGradient;

  @NonNull
  public final ConstraintLayout constraintClassDetails;

  @NonNull
  public final ConstraintLayout constraintGradientView;

  @NonNull
  public final ConstraintLayout constraintLesson;

  @NonNull
  public final ConstraintLayout constraintNormalView;

  /**
   * The only field that may be null: bind stores whatever the lookup for constraintSecondInner
   * returned without checking it, so code using this field must test for null first.
   */
  @Nullable
  public final ConstraintLayout constraintSecondInner;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final FrameLayout frameViewNormal;

  @NonNull
  public final AppCompatImageView imgClass;

  @NonNull
  public final AppCompatImageView imgViewClassLogo;

  @NonNull
  public final AppCompatImageView imgViewLock;

  @NonNull
  public final AppCompatImageView imgViewLogo;

  @NonNull
  public final LinearLayoutCompat linearLessonName;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final AppCompatTextView textViewClassImg;

  @NonNull
  public final AppCompatTextView textViewClassName;

  @NonNull
  public final AppCompatTextView textViewLessonName;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewQuiz;

  @NonNull
  public final AppCompatTextView textViewSubName;

  @NonNull
  public final AppCompatTextView txtViewTopic;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Receives views that bind has already found and does no lookups or checks of its own; being
   * private, bind is the sole way to build an instance.
   */
  private RowLessonItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBorder, @NonNull CardView cardViewCenterRoundBg,
      @NonNull CardView cardViewDot, @NonNull CardView cardViewNormal,
      @NonNull CircularProgressIndicator circularProgress,
      @NonNull ConstraintLayout constraintBorderGradient,
      @NonNull ConstraintLayout constraintClassDetails,
      @NonNull ConstraintLayout constraintGradientView,
      @NonNull ConstraintLayout constraintLesson,
      @NonNull ConstraintLayout constraintNormalView,
      @Nullable ConstraintLayout constraintSecondInner, @NonNull FrameLayout frameView,
      @NonNull FrameLayout frameViewNormal, @NonNull AppCompatImageView imgClass,
      @NonNull AppCompatImageView imgViewClassLogo, @NonNull AppCompatImageView imgViewLock,
      @NonNull AppCompatImageView imgViewLogo, @NonNull LinearLayoutCompat linearLessonName,
      @NonNull LinearProgressIndicator linearProgress, @NonNull AppCompatTextView textViewClassImg,
      @NonNull AppCompatTextView textViewClassName, @NonNull AppCompatTextView textViewLessonName,
      @NonNull AppCompatTextView textViewProgress, @NonNull AppCompatTextView textViewQuiz,
      @NonNull AppCompatTextView textViewSubName, @NonNull AppCompatTextView txtViewTopic,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardViewBorder = cardViewBorder;
    this.cardViewCenterRoundBg = cardViewCenterRoundBg;
    this.cardViewDot = cardViewDot;
    this.cardViewNormal = cardViewNormal;
    this.circularProgress = circularProgress;
    this.constraintBorderGradient = constraintBorderGradient;
    this.constraintClassDetails = constraintClassDetails;
    this.constraintGradientView = constraintGradientView;
    this.constraintLesson = constraintLesson;
    this.constraintNormalView = constraintNormalView;
    this.constraintSecondInner = constraintSecondInner;
    this.frameView = frameView;
    this.frameViewNormal = frameViewNormal;
    this.imgClass = imgClass;
    this.imgViewClassLogo = imgViewClassLogo;
    this.imgViewLock = imgViewLock;
    this.imgViewLogo = imgViewLogo;
    this.linearLessonName = linearLessonName;
    this.linearProgress = linearProgress;
    this.textViewClassImg = textViewClassImg;
    this.textViewClassName = textViewClassName;
    this.textViewLessonName = textViewLessonName;
    this.textViewProgress = textViewProgress;
    this.textViewQuiz = textViewQuiz;
    this.textViewSubName = textViewSubName;
    this.txtViewTopic = txtViewTopic;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, which is the ancestor of every view held in the
    // fields.
    return rootView;
  }

  /**
   * Convenience form for callers without a container: inflates with a null parent and no
   * attachment, so the row is built detached.
   */
  @NonNull
  public static RowLessonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent but never attaches during inflation. Passing attachToParent
   * as true requires a non-null parent, because parent.addView is then called on it directly.
   */
  @NonNull
  public static RowLessonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // which bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.row_lesson_items, parent, false);
    if (attachToParent) {
      // Attaches only after inflation finishes, adding the row as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attachment, so a failing lookup throws with the row already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowLessonItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every required lookup assigns id before searching, so a break carries the id just searched.
    // If all lookups succeed, the method returns from inside the block and the throw below is
    // skipped.
    missingId: {
      id = R.id.cardViewBorder;
      // findChildViewById searches beneath the root's children, not the root itself. Its generic
      // result is cast to the local's type on assignment, so an id placed on a different widget
      // class would throw ClassCastException here.
      CardView cardViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBorder == null) {
        break missingId;
      }

      id = R.id.cardViewCenterRoundBg;
      CardView cardViewCenterRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCenterRoundBg == null) {
        break missingId;
      }

      id = R.id.cardViewDot;
      CardView cardViewDot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDot == null) {
        break missingId;
      }

      id = R.id.cardViewNormal;
      CardView cardViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNormal == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.constraintBorderGradient;
      ConstraintLayout constraintBorderGradient = ViewBindings.findChildViewById(rootView, id);
      if (constraintBorderGradient == null) {
        break missingId;
      }

      id = R.id.constraintClassDetails;
      ConstraintLayout constraintClassDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintClassDetails == null) {
        break missingId;
      }

      id = R.id.constraintGradientView;
      ConstraintLayout constraintGradientView = ViewBindings.findChildViewById(rootView, id);
      if (constraintGradientView == null) {
        break missingId;
      }

      id = R.id.constraintLesson;
      ConstraintLayout constraintLesson = ViewBindings.findChildViewById(rootView, id);
      if (constraintLesson == null) {
        break missingId;
      }

      id = R.id.constraintNormalView;
      ConstraintLayout constraintNormalView = ViewBindings.findChildViewById(rootView, id);
      if (constraintNormalView == null) {
        break missingId;
      }

      // id is overwritten by the next lookup before any break can use it, so the error message can
      // never name constraintSecondInner.
      id = R.id.constraintSecondInner;
      // There is no null check here: if constraintSecondInner is absent, the binding gets a null
      // field instead of bind throwing.
      ConstraintLayout constraintSecondInner = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.imgClass;
      AppCompatImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.imgViewClassLogo;
      AppCompatImageView imgViewClassLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClassLogo == null) {
        break missingId;
      }

      id = R.id.imgViewLock;
      AppCompatImageView imgViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLock == null) {
        break missingId;
      }

      id = R.id.imgViewLogo;
      AppCompatImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      id = R.id.linearLessonName;
      LinearLayoutCompat linearLessonName = ViewBindings.findChildViewById(rootView, id);
      if (linearLessonName == null) {
        break missingId;
      }

      id = R.id.linearProgress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.textViewClassImg;
      AppCompatTextView textViewClassImg = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassImg == null) {
        break missingId;
      }

      id = R.id.textViewClassName;
      AppCompatTextView textViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassName == null) {
        break missingId;
      }

      id = R.id.textViewLessonName;
      AppCompatTextView textViewLessonName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonName == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewQuiz;
      AppCompatTextView textViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuiz == null) {
        break missingId;
      }

      id = R.id.textViewSubName;
      AppCompatTextView textViewSubName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubName == null) {
        break missingId;
      }

      id = R.id.txtViewTopic;
      AppCompatTextView txtViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTopic == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 27 required lookups succeeded. Argument order must match the
      // constructor, since many neighbouring parameters share a type and a swap would still
      // compile. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowLessonItemsBinding((ConstraintLayout) rootView, cardViewBorder,
          cardViewCenterRoundBg, cardViewDot, cardViewNormal, circularProgress,
          constraintBorderGradient, constraintClassDetails, constraintGradientView,
          constraintLesson, constraintNormalView, constraintSecondInner, frameView, frameViewNormal,
          imgClass, imgViewClassLogo, imgViewLock, imgViewLogo, linearLessonName, linearProgress,
          textViewClassImg, textViewClassName, textViewLessonName, textViewProgress, textViewQuiz,
          textViewSubName, txtViewTopic, viewBottom, viewTop);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // cardViewBorder yields a name ending in :id/cardViewBorder.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
