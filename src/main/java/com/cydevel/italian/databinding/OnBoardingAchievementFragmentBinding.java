/*
 * Binds the views of the on_boarding_achievement_fragment layout to typed fields, so callers reach
 * them without repeated lookups. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up each required child by id and constructs the binding, or
 * throws naming the first id it could not find. getRoot returns the root that bind cast to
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class OnBoardingAchievementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView recyclerViewAchieves;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private OnBoardingAchievementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatImageView imageViewTitle,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView recyclerViewAchieves,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageViewTitle = imageViewTitle;
    this.llTop = llTop;
    this.recyclerViewAchieves = recyclerViewAchieves;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingAchievementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and the inflater gets no
    // parent from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingAchievementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to the parent separately when asked. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.on_boarding_achievement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingAchievementFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if llTop is
    // absent, recyclerViewAchieves and textViewTitle are never searched.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageViewTitle;
      AppCompatImageView imageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewAchieves;
      RecyclerView recyclerViewAchieves = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAchieves == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other view type fails here,
      // after every child was found.
      return new OnBoardingAchievementFragmentBinding((ConstraintLayout) rootView, btnContinue,
          imageViewTitle, llTop, recyclerViewAchieves, textViewTitle);
    }
    // This is reached only through a break, so id holds the id that failed; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
