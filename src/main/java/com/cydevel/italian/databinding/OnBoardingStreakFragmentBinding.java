/*
 * Gives typed, final references to the nine views of the on_boarding_streak_fragment layout, among
 * them a commit button, a Group, a RecyclerView and title texts. inflate builds the layout and
 * passes its root to bind. bind looks the views up by id in a fixed order and hands them with the
 * root to the private constructor, or throws a NullPointerException naming the first id it cannot
 * find. The root is cast to ConstraintLayout only after every lookup succeeds.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class OnBoardingStreakFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton btnCommitToMyGoal;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, so those views show or hide together.
   */
  @NonNull
  public final Group groupBottomView;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final AppCompatTextView lblCompleteCourse;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * Only found here; adapter and layout manager are not set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewStreaks;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Reached only through bind, and the argument order there must match this list: three parameters
   * are AppCompatTextView, so a swap would still compile.
   */
  private OnBoardingStreakFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MaterialButton btnCommitToMyGoal,
      @NonNull Group groupBottomView, @NonNull AppCompatImageView imageViewTitle,
      @NonNull AppCompatTextView lblCompleteCourse, @NonNull LinearLayoutCompat llTop,
      @NonNull RecyclerView recyclerViewStreaks, @NonNull AppCompatTextView textViewSubTitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnCommitToMyGoal = btnCommitToMyGoal;
    this.groupBottomView = groupBottomView;
    this.imageViewTitle = imageViewTitle;
    this.lblCompleteCourse = lblCompleteCourse;
    this.llTop = llTop;
    this.recyclerViewStreaks = recyclerViewStreaks;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingStreakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingStreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. The parent, if given,
    // still supplies LayoutParams, and attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.on_boarding_streak_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingStreakFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with only recyclerViewStreaks absent, the six
      // before it pass and id is R.id.recyclerViewStreaks at the break.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnCommitToMyGoal;
      MaterialButton btnCommitToMyGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitToMyGoal == null) {
        break missingId;
      }

      id = R.id.groupBottomView;
      // Group is a View subclass placed in the hierarchy, so it is found by id like the other
      // children.
      Group groupBottomView = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomView == null) {
        break missingId;
      }

      id = R.id.imageViewTitle;
      AppCompatImageView imageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitle == null) {
        break missingId;
      }

      id = R.id.lblCompleteCourse;
      AppCompatTextView lblCompleteCourse = ViewBindings.findChildViewById(rootView, id);
      if (lblCompleteCourse == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewStreaks;
      RecyclerView recyclerViewStreaks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStreaks == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every null check and fails here with
      // ClassCastException.
      return new OnBoardingStreakFragmentBinding((ConstraintLayout) rootView, bottomDivider,
          btnCommitToMyGoal, groupBottomView, imageViewTitle, lblCompleteCourse, llTop,
          recyclerViewStreaks, textViewSubTitle, textViewTitle);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException if the stored id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
