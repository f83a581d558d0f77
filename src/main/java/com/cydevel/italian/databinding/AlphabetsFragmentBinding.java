/*
 * Wraps the views of the alphabets_fragment layout so callers reach them through typed fields
 * instead of repeated lookups. Callers either inflate the layout, which then hands its root to
 * bind, or call bind on a root they already have. bind resolves each required child by id, builds
 * a nested LayoutTopViewBinding for the included top view, and throws on the first id it cannot
 * find. Every field is final and set once in the private constructor.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class AlphabetsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintAlphabet;

  @NonNull
  public final FrameLayout frameViewBlurBg;

  @NonNull
  public final RecyclerView recyclerViewAlphabets;

  /**
   * Holds a binding for the top view, built by LayoutTopViewBinding.bind from the view found under
   * that id, rather than the raw View.
   */
  @NonNull
  public final LayoutTopViewBinding topViewAlphabets;

  private AlphabetsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout constraintAlphabet,
      @NonNull FrameLayout frameViewBlurBg, @NonNull RecyclerView recyclerViewAlphabets,
      @NonNull LayoutTopViewBinding topViewAlphabets) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraintAlphabet = constraintAlphabet;
    this.frameViewBlurBg = frameViewBlurBg;
    this.recyclerViewAlphabets = recyclerViewAlphabets;
    this.topViewAlphabets = topViewAlphabets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params; the
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.alphabets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabetsFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the exception with id still holding the id that was not found.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintAlphabet;
      ConstraintLayout constraintAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (constraintAlphabet == null) {
        break missingId;
      }

      id = R.id.frameViewBlurBg;
      FrameLayout frameViewBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (frameViewBlurBg == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlphabets;
      RecyclerView recyclerViewAlphabets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlphabets == null) {
        break missingId;
      }

      id = R.id.topViewAlphabets;
      View topViewAlphabets = ViewBindings.findChildViewById(rootView, id);
      if (topViewAlphabets == null) {
        break missingId;
      }
      // The top view is bound as its own binding, which applies its own required-view checks to
      // that subtree.
      LayoutTopViewBinding binding_topViewAlphabets = LayoutTopViewBinding.bind(topViewAlphabets);

      return new AlphabetsFragmentBinding((ConstraintLayout) rootView, btnContinue,
          constraintAlphabet, frameViewBlurBg, recyclerViewAlphabets, binding_topViewAlphabets);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
