/*
 * Wraps settings_fragment, exposing its button, text rows, containers, a constraint Group and the
 * included toolbar through typed fields. inflate builds the tree and defers to bind, which looks
 * up each of the 17 child ids in order. bind throws a NullPointerException naming the first absent
 * id, or else constructs the binding. The toolbar is the one field that does not hold a view: the
 * view found for it is wrapped by CustomToolbarBinding.bind, so its contents are reached through a
 * nested binding.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartFreeTrial;

  @NonNull
  public final ConstraintLayout constraintMainSettings;

  @NonNull
  public final ConstraintLayout constraintSettings;

  @NonNull
  public final ConstraintLayout constraintTrial;

  @NonNull
  public final View dividerUnlockFeature;

  @NonNull
  public final FrameLayout frameSetting;

  /**
   * A Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references; this field is the helper itself, not those views.
   */
  @NonNull
  public final Group groupUnlockFeature;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatTextView lblUnlockAllFeature;

  @NonNull
  public final LinearLayoutCompat linearMainSettings;

  /**
   * Holds the nested binding built from the included toolbar's root rather than the toolbar view
   * itself.
   */
  @NonNull
  public final CustomToolbarBinding tbSettingFragment;

  @NonNull
  public final AppCompatTextView textViewEnglishToItalian;

  @NonNull
  public final AppCompatTextView textViewGeneral;

  @NonNull
  public final AppCompatTextView textViewLeanSpanish;

  @NonNull
  public final AppCompatTextView textViewRateApp;

  @NonNull
  public final AppCompatTextView textViewShareApp;

  @NonNull
  public final AppCompatTextView textViewSoundIssue;

  /**
   * Private, so every instance comes from bind with all 17 references already checked as non-null.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartFreeTrial, @NonNull ConstraintLayout constraintMainSettings,
      @NonNull ConstraintLayout constraintSettings, @NonNull ConstraintLayout constraintTrial,
      @NonNull View dividerUnlockFeature, @NonNull FrameLayout frameSetting,
      @NonNull Group groupUnlockFeature, @NonNull AppCompatImageView imgCrown,
      @NonNull AppCompatTextView lblUnlockAllFeature,
      @NonNull LinearLayoutCompat linearMainSettings,
      @NonNull CustomToolbarBinding tbSettingFragment,
      @NonNull AppCompatTextView textViewEnglishToItalian, @NonNull AppCompatTextView textViewGeneral,
      @NonNull AppCompatTextView textViewLeanSpanish, @NonNull AppCompatTextView textViewRateApp,
      @NonNull AppCompatTextView textViewShareApp, @NonNull AppCompatTextView textViewSoundIssue) {
    this.rootView = rootView;
    this.btnStartFreeTrial = btnStartFreeTrial;
    this.constraintMainSettings = constraintMainSettings;
    this.constraintSettings = constraintSettings;
    this.constraintTrial = constraintTrial;
    this.dividerUnlockFeature = dividerUnlockFeature;
    this.frameSetting = frameSetting;
    this.groupUnlockFeature = groupUnlockFeature;
    this.imgCrown = imgCrown;
    this.lblUnlockAllFeature = lblUnlockAllFeature;
    this.linearMainSettings = linearMainSettings;
    this.tbSettingFragment = tbSettingFragment;
    this.textViewEnglishToItalian = textViewEnglishToItalian;
    this.textViewGeneral = textViewGeneral;
    this.textViewLeanSpanish = textViewLeanSpanish;
    this.textViewRateApp = textViewRateApp;
    this.textViewShareApp = textViewShareApp;
    this.textViewSoundIssue = textViewSoundIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind must cast to ConstraintLayout.
    // Passing attachToParent as true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All 17 lookups are required, so every field of a binding returned from here is non-null.
    missingId: {
      id = R.id.btnStartFreeTrial;
      MaterialButton btnStartFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeTrial == null) {
        break missingId;
      }

      id = R.id.constraintMainSettings;
      ConstraintLayout constraintMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (constraintMainSettings == null) {
        break missingId;
      }

      id = R.id.constraintSettings;
      ConstraintLayout constraintSettings = ViewBindings.findChildViewById(rootView, id);
      if (constraintSettings == null) {
        break missingId;
      }

      id = R.id.constraintTrial;
      ConstraintLayout constraintTrial = ViewBindings.findChildViewById(rootView, id);
      if (constraintTrial == null) {
        break missingId;
      }

      id = R.id.dividerUnlockFeature;
      View dividerUnlockFeature = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnlockFeature == null) {
        break missingId;
      }

      id = R.id.frameSetting;
      FrameLayout frameSetting = ViewBindings.findChildViewById(rootView, id);
      if (frameSetting == null) {
        break missingId;
      }

      id = R.id.groupUnlockFeature;
      // The Group is found like any other child view, so it needs its own id in the layout and
      // missing it aborts bind.
      Group groupUnlockFeature = ViewBindings.findChildViewById(rootView, id);
      if (groupUnlockFeature == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.lblUnlockAllFeature;
      AppCompatTextView lblUnlockAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (lblUnlockAllFeature == null) {
        break missingId;
      }

      id = R.id.linearMainSettings;
      LinearLayoutCompat linearMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearMainSettings == null) {
        break missingId;
      }

      id = R.id.tbSettingFragment;
      // Typed as a plain View because the match is only passed on to CustomToolbarBinding.bind
      // below.
      View tbSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbSettingFragment == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside this call leaves bind
      // directly and bypasses the missing-id message at the end. A text view missing further down
      // is detected only after the toolbar binding has succeeded.
      CustomToolbarBinding binding_tbSettingFragment = CustomToolbarBinding.bind(tbSettingFragment);

      id = R.id.textViewEnglishToItalian;
      AppCompatTextView textViewEnglishToItalian = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnglishToItalian == null) {
        break missingId;
      }

      id = R.id.textViewGeneral;
      AppCompatTextView textViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneral == null) {
        break missingId;
      }

      id = R.id.textViewLeanSpanish;
      AppCompatTextView textViewLeanSpanish = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeanSpanish == null) {
        break missingId;
      }

      id = R.id.textViewRateApp;
      AppCompatTextView textViewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateApp == null) {
        break missingId;
      }

      id = R.id.textViewShareApp;
      AppCompatTextView textViewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareApp == null) {
        break missingId;
      }

      id = R.id.textViewSoundIssue;
      AppCompatTextView textViewSoundIssue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoundIssue == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbouring parameters are
      // AppCompatTextView or ConstraintLayout, so a swap would still compile and bind the wrong
      // views. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, btnStartFreeTrial,
          constraintMainSettings, constraintSettings, constraintTrial, dividerUnlockFeature,
          frameSetting, groupUnlockFeature, imgCrown, lblUnlockAllFeature, linearMainSettings,
          binding_tbSettingFragment, textViewEnglishToItalian, textViewGeneral, textViewLeanSpanish,
          textViewRateApp, textViewShareApp, textViewSoundIssue);
    }
    // Produces the id's full resource name ending in :id/ plus the view name, so a missing
    // imgCrown gives a name ending in :id/imgCrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
