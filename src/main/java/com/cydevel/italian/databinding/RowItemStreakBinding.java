/*
 * Wraps the row_item_streak layout, exposing its two text views and the root ConstraintLayout.
 * Callers either inflate the layout or pass an existing view to bind. bind searches under the root
 * for each ID in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class RowItemStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelStreakCategory;

  @NonNull
  public final AppCompatTextView textViewStreakDay;

  private RowItemStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelStreakCategory, @NonNull AppCompatTextView textViewStreakDay) {
    this.rootView = rootView;
    this.labelStreakCategory = labelStreakCategory;
    this.textViewStreakDay = textViewStreakDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent without attaching it yet.
    View root = inflater.inflate(R.layout.row_item_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemStreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before searching, so a break sends the failing ID, not an earlier
      // one, to the error path.
      id = R.id.labelStreakCategory;
      AppCompatTextView labelStreakCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelStreakCategory == null) {
        break missingId;
      }

      id = R.id.textViewStreakDay;
      AppCompatTextView textViewStreakDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStreakDay == null) {
        break missingId;
      }

      // Reached only after both text views were found, so neither field of the result is null.
      return new RowItemStreakBinding((ConstraintLayout) rootView, labelStreakCategory,
          textViewStreakDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
