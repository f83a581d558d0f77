/*
 * Binds the row_item_achievement layout. The inflate methods inflate it and pass the root to bind,
 * which looks up three required views by ID plus one optional guideline. It returns an instance
 * only when all three required views are present, and getRoot gives back the top-level
 * ConstraintLayout.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class RowItemAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable, unlike the other fields: bind never fails when this guideline is absent, so code
   * reading it must check for null first.
   */
  @Nullable
  public final Guideline guideLineEnd;

  @NonNull
  public final AppCompatImageView imageViewAchieveOption;

  @NonNull
  public final AppCompatTextView textViewSubTitleAchievement;

  @NonNull
  public final AppCompatTextView textViewTitleAchievement;

  private RowItemAchievementBinding(@NonNull ConstraintLayout rootView, @Nullable Guideline guideLineEnd,
      @NonNull AppCompatImageView imageViewAchieveOption,
      @NonNull AppCompatTextView textViewSubTitleAchievement,
      @NonNull AppCompatTextView textViewTitleAchievement) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.imageViewAchieveOption = imageViewAchieveOption;
    this.textViewSubTitleAchievement = textViewSubTitleAchievement;
    this.textViewTitleAchievement = textViewTitleAchievement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand only when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up with no null check and without touching id, so a missing guideline just leaves
      // guideLineEnd null. id is first assigned by the required lookup right after, before any
      // break can happen.
      Guideline guideLineEnd = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLineEnd);
      id = R.id.imageViewAchieveOption;
      // Required views are checked in the order image, subtitle, title; when several are absent,
      // the first in that order is the one named in the exception.
      AppCompatImageView imageViewAchieveOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAchieveOption == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleAchievement;
      AppCompatTextView textViewSubTitleAchievement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleAchievement == null) {
        break missingId;
      }

      id = R.id.textViewTitleAchievement;
      AppCompatTextView textViewTitleAchievement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAchievement == null) {
        break missingId;
      }

      return new RowItemAchievementBinding((ConstraintLayout) rootView, guideLineEnd,
          imageViewAchieveOption, textViewSubTitleAchievement, textViewTitleAchievement);
    }
    // Turns the failing ID into a readable resource name and throws, so no binding lacking a
    // required view is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
