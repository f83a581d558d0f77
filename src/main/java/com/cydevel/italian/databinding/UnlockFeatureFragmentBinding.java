/*
 * Binds the unlock-feature screen layout to typed view fields. Both inflate methods build the view
 * tree from the layout resource and pass it to bind. bind looks up ten child views by id and
 * passes them, with the root, to the private constructor. Callers either inflate a fresh tree or
 * bind one that already exists, then read the public fields and getRoot. No instance ever holds a
 * null view, because bind throws before constructing if any lookup fails.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class UnlockFeatureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRestorePurchase;

  @NonNull
  public final MaterialButton btnStartFreeTrial;

  @NonNull
  public final AppCompatTextView btnTermsOfUse;

  @NonNull
  public final AppCompatTextView lblAboutSubs;

  @NonNull
  public final AppCompatTextView lblUnlockAllFeature;

  @NonNull
  public final LinearLayoutCompat linearBottom;

  @NonNull
  public final LinearLayoutCompat linearUnlockFeature;

  @NonNull
  public final RecyclerView recyclerViewFirstRow;

  @NonNull
  public final RecyclerView recyclerViewSecondRow;

  /**
   * Private, so bind is the only way to build an instance, and every field is a non-null view that
   * bind found.
   */
  private UnlockFeatureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRestorePurchase,
      @NonNull MaterialButton btnStartFreeTrial, @NonNull AppCompatTextView btnTermsOfUse,
      @NonNull AppCompatTextView lblAboutSubs, @NonNull AppCompatTextView lblUnlockAllFeature,
      @NonNull LinearLayoutCompat linearBottom, @NonNull LinearLayoutCompat linearUnlockFeature,
      @NonNull RecyclerView recyclerViewFirstRow, @NonNull RecyclerView recyclerViewSecondRow) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRestorePurchase = btnRestorePurchase;
    this.btnStartFreeTrial = btnStartFreeTrial;
    this.btnTermsOfUse = btnTermsOfUse;
    this.lblAboutSubs = lblAboutSubs;
    this.lblUnlockAllFeature = lblUnlockAllFeature;
    this.linearBottom = linearBottom;
    this.linearUnlockFeature = linearUnlockFeature;
    this.recyclerViewFirstRow = recyclerViewFirstRow;
    this.recyclerViewSecondRow = recyclerViewSecondRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockFeatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockFeatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's root attributes become layout params for that container.
    // Passing false stops the inflater from attaching the view, so the attach below happens at
    // most once. As a result, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.unlock_feature_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockFeatureFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The labelled block is left by break only when a lookup returns null. Leaving it early skips
    // the return and reaches the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if btnCancel is found but btnRestorePurchase is not, id holds
      // R.id.btnRestorePurchase when the break runs. The message then names that view, and none of
      // the later views are searched.
      id = R.id.btnRestorePurchase;
      AppCompatTextView btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      id = R.id.btnStartFreeTrial;
      MaterialButton btnStartFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeTrial == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      AppCompatTextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.lblAboutSubs;
      AppCompatTextView lblAboutSubs = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutSubs == null) {
        break missingId;
      }

      id = R.id.lblUnlockAllFeature;
      AppCompatTextView lblUnlockAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (lblUnlockAllFeature == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayoutCompat linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearUnlockFeature;
      LinearLayoutCompat linearUnlockFeature = ViewBindings.findChildViewById(rootView, id);
      if (linearUnlockFeature == null) {
        break missingId;
      }

      id = R.id.recyclerViewFirstRow;
      RecyclerView recyclerViewFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirstRow == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecondRow;
      RecyclerView recyclerViewSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecondRow == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even when all ten children were found.
      return new UnlockFeatureFragmentBinding((ConstraintLayout) rootView, btnCancel,
          btnRestorePurchase, btnStartFreeTrial, btnTermsOfUse, lblAboutSubs, lblUnlockAllFeature,
          linearBottom, linearUnlockFeature, recyclerViewFirstRow, recyclerViewSecondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
