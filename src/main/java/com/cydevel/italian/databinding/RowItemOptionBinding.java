/*
 * Gives typed access to the two views of the row_item_option layout, an image view and a text
 * view. Both inflate methods end in bind. bind finds each view under the root by ID, casts it, and
 * returns the binding only when both exist; otherwise it throws, naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class RowItemOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewOption;

  @NonNull
  public final AppCompatTextView textViewOption;

  /**
   * Private, so every instance comes from bind after both views were found.
   */
  private RowItemOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewOption, @NonNull AppCompatTextView textViewOption) {
    this.rootView = rootView;
    this.imageViewOption = imageViewOption;
    this.textViewOption = textViewOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageViewOption is checked first, so if both views are absent the message names
      // imageViewOption.
      id = R.id.imageViewOption;
      AppCompatImageView imageViewOption = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      id = R.id.textViewOption;
      AppCompatTextView textViewOption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new RowItemOptionBinding((ConstraintLayout) rootView, imageViewOption, textViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
