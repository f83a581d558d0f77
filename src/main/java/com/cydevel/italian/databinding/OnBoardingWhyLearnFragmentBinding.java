/*
 * Gives typed, final references to the seven views of the on_boarding_why_learn_fragment layout,
 * among them a continue button, a Group, a plain View and an options RecyclerView. inflate builds
 * the layout and passes the root to bind. bind finds the views by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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

public final class OnBoardingWhyLearnFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Changing this Group's visibility applies to the views it references rather than to a drawn
   * view of its own.
   */
  @NonNull
  public final Group groupContinueBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hiddenView;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Reached only through bind, which passes views already checked for null in this parameter
   * order.
   */
  private OnBoardingWhyLearnFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull Group groupContinueBtn,
      @NonNull View hiddenView, @NonNull AppCompatImageView imageViewTitle,
      @NonNull LinearLayoutCompat llTop, @NonNull RecyclerView recyclerViewOptions,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.groupContinueBtn = groupContinueBtn;
    this.hiddenView = hiddenView;
    this.imageViewTitle = imageViewTitle;
    this.llTop = llTop;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingWhyLearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingWhyLearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.on_boarding_why_learn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingWhyLearnFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // First lookup; with btnContinue absent, id is R.id.btnContinue at the break and no later
      // lookup runs.
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.groupContinueBtn;
      Group groupContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupContinueBtn == null) {
        break missingId;
      }

      id = R.id.hiddenView;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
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

      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups, so a root of another
      // type fails here with ClassCastException.
      return new OnBoardingWhyLearnFragmentBinding((ConstraintLayout) rootView, btnContinue,
          groupContinueBtn, hiddenView, imageViewTitle, llTop, recyclerViewOptions, textViewTitle);
    }
    // Reached only by a break; id still holds the lookup that returned null, and getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
