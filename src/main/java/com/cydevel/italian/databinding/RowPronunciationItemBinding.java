/*
 * Wraps row_pronunciation_item, a layout whose root is itself the single text view. bind therefore
 * needs no lookups: it checks the root for null and casts it, and both fields end up referring to
 * the same AppCompatTextView.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cydevel.italian.R;

public final class RowPronunciationItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textViewPronunciation;

  private RowPronunciationItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewPronunciation) {
    this.rootView = rootView;
    this.textViewPronunciation = textViewPronunciation;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPronunciationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPronunciationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_pronunciation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPronunciationItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself; a root of any other class throws ClassCastException here.
    AppCompatTextView textViewPronunciation = (AppCompatTextView) rootView;

    return new RowPronunciationItemBinding((AppCompatTextView) rootView, textViewPronunciation);
  }
}
