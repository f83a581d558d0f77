/*
 * Binds the views of the unlock-feature dialog layout to typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout, which then hands the root to
 * bind, or passes an already inflated view straight to bind. bind resolves ten child views by id
 * and stops at the first one it cannot find. The resulting instance holds fixed references, and
 * getRoot returns the top-level ConstraintLayout that the caller places in its dialog or screen.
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

public final class DialogUnlockFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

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

  /**
   * Two RecyclerViews are exposed, and no adapter or layout manager is set here, so the caller
   * must attach them after binding.
   */
  @NonNull
  public final RecyclerView recyclerViewFirstRow;

  @NonNull
  public final RecyclerView recyclerViewSecondRow;

  /**
   * Same reference as rootView_, public for callers that read the root as a field instead of
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogUnlockFeatureBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRestorePurchase,
      @NonNull MaterialButton btnStartFreeTrial, @NonNull AppCompatTextView btnTermsOfUse,
      @NonNull AppCompatTextView lblAboutSubs, @NonNull AppCompatTextView lblUnlockAllFeature,
      @NonNull LinearLayoutCompat linearBottom, @NonNull LinearLayoutCompat linearUnlockFeature,
      @NonNull RecyclerView recyclerViewFirstRow, @NonNull RecyclerView recyclerViewSecondRow,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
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
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogUnlockFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent-derived layout params, which suits
    // content that a dialog will host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so bind works on the detached root while parent
    // still supplies layout params. If attachToParent is true, parent must be non-null, otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_unlock_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockFeatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The root is cast twice to fill both root fields; a root that is not a ConstraintLayout
      // throws ClassCastException here, after every child was already found.
      return new DialogUnlockFeatureBinding((ConstraintLayout) rootView, btnCancel,
          btnRestorePurchase, btnStartFreeTrial, btnTermsOfUse, lblAboutSubs, lblUnlockAllFeature,
          linearBottom, linearUnlockFeature, recyclerViewFirstRow, recyclerViewSecondRow,
          (ConstraintLayout) rootView);
    }
    // Reached only through a break, with id holding the last lookup tried; for example, if
    // btnCancel and btnRestorePurchase exist but btnStartFreeTrial does not, id is
    // R.id.btnStartFreeTrial and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
