/*
 * Finds the views of the general settings layout and holds them in typed public fields. The
 * inflate methods build the tree from R.layout.general_settings_fragment and pass its root to
 * bind. bind looks up each required view in a fixed order, stops at the first one it cannot find
 * and throws, naming that view. The toolbar sub-tree is wrapped in a CustomToolbarBinding rather
 * than exposed as a View.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

/**
 * Every field is final and non-null, because bind treats each view in this layout as required.
 */
public final class GeneralSettingsFragmentBinding implements ViewBinding {
  /**
   * The object given to bind, cast to ConstraintLayout; a root of any other type makes bind fail
   * after its lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupRestoreSubs;

  @NonNull
  public final AppCompatTextView lblMadeWith;

  @NonNull
  public final AppCompatTextView lblOther;

  @NonNull
  public final LinearLayoutCompat linearDarkMode;

  @NonNull
  public final LinearLayoutCompat linearLayoutOther;

  @NonNull
  public final View restorePurchaseDivider;

  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final SwitchCompat switchSound;

  /**
   * A nested binding over the toolbar sub-tree, so its inner views are reached through that object
   * instead of through this one.
   */
  @NonNull
  public final CustomToolbarBinding tbGeneralSettingFragment;

  @NonNull
  public final AppCompatTextView textViewContactUs;

  @NonNull
  public final AppCompatTextView textViewDarkMode;

  @NonNull
  public final AppCompatTextView textViewGeneral;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textViewReminderNotification;

  @NonNull
  public final AppCompatTextView textViewReportBug;

  @NonNull
  public final AppCompatTextView textViewRestoreSubs;

  @NonNull
  public final AppCompatTextView textViewTermsOfUse;

  @NonNull
  public final AppCompatTextView textViewVersion;

  /**
   * Private so instances exist only through bind, which has already checked every argument against
   * null.
   */
  private GeneralSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRestoreSubs, @NonNull AppCompatTextView lblMadeWith,
      @NonNull AppCompatTextView lblOther, @NonNull LinearLayoutCompat linearDarkMode,
      @NonNull LinearLayoutCompat linearLayoutOther, @NonNull View restorePurchaseDivider,
      @NonNull SwitchCompat switchDarkMode, @NonNull SwitchCompat switchSound,
      @NonNull CustomToolbarBinding tbGeneralSettingFragment,
      @NonNull AppCompatTextView textViewContactUs, @NonNull AppCompatTextView textViewDarkMode,
      @NonNull AppCompatTextView textViewGeneral, @NonNull AppCompatTextView textViewPrivacyPolicy,
      @NonNull AppCompatTextView textViewReminderNotification,
      @NonNull AppCompatTextView textViewReportBug, @NonNull AppCompatTextView textViewRestoreSubs,
      @NonNull AppCompatTextView textViewTermsOfUse, @NonNull AppCompatTextView textViewVersion) {
    this.rootView = rootView;
    this.groupRestoreSubs = groupRestoreSubs;
    this.lblMadeWith = lblMadeWith;
    this.lblOther = lblOther;
    this.linearDarkMode = linearDarkMode;
    this.linearLayoutOther = linearLayoutOther;
    this.restorePurchaseDivider = restorePurchaseDivider;
    this.switchDarkMode = switchDarkMode;
    this.switchSound = switchSound;
    this.tbGeneralSettingFragment = tbGeneralSettingFragment;
    this.textViewContactUs = textViewContactUs;
    this.textViewDarkMode = textViewDarkMode;
    this.textViewGeneral = textViewGeneral;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewReminderNotification = textViewReminderNotification;
    this.textViewReportBug = textViewReportBug;
    this.textViewRestoreSubs = textViewRestoreSubs;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewVersion = textViewVersion;
  }

  /**
   * Returns the root handed to bind; this is the view a caller hands to the framework.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static GeneralSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static GeneralSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false defers
    // attaching to the explicit check below.
    View root = inflater.inflate(R.layout.general_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even if the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the required ids, not only one
   * made by inflate.
   */
  @NonNull
  public static GeneralSettingsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A failed check breaks out of this labelled block to the throw below; finishing the block
    // returns the binding.
    missingId: {
      id = R.id.groupRestoreSubs;
      Group groupRestoreSubs = ViewBindings.findChildViewById(rootView, id);
      if (groupRestoreSubs == null) {
        // Lookups run in field order, so if switchSound and textViewVersion were both absent, only
        // R.id.switchSound would be reported.
        break missingId;
      }

      id = R.id.lblMadeWith;
      AppCompatTextView lblMadeWith = ViewBindings.findChildViewById(rootView, id);
      if (lblMadeWith == null) {
        break missingId;
      }

      id = R.id.lblOther;
      AppCompatTextView lblOther = ViewBindings.findChildViewById(rootView, id);
      if (lblOther == null) {
        break missingId;
      }

      id = R.id.linearDarkMode;
      LinearLayoutCompat linearDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (linearDarkMode == null) {
        break missingId;
      }

      id = R.id.linearLayoutOther;
      LinearLayoutCompat linearLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOther == null) {
        break missingId;
      }

      id = R.id.restorePurchaseDivider;
      View restorePurchaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchaseDivider == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      SwitchCompat switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.tbGeneralSettingFragment;
      // Checked as a plain View; the typed wrapper is built from it on the next line only after
      // this null check passes.
      View tbGeneralSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbGeneralSettingFragment == null) {
        break missingId;
      }
      CustomToolbarBinding binding_tbGeneralSettingFragment = CustomToolbarBinding.bind(tbGeneralSettingFragment);

      id = R.id.textViewContactUs;
      AppCompatTextView textViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUs == null) {
        break missingId;
      }

      id = R.id.textViewDarkMode;
      AppCompatTextView textViewDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewDarkMode == null) {
        break missingId;
      }

      id = R.id.textViewGeneral;
      AppCompatTextView textViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneral == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewReminderNotification;
      AppCompatTextView textViewReminderNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderNotification == null) {
        break missingId;
      }

      id = R.id.textViewReportBug;
      AppCompatTextView textViewReportBug = ViewBindings.findChildViewById(rootView, id);
      if (textViewReportBug == null) {
        break missingId;
      }

      id = R.id.textViewRestoreSubs;
      AppCompatTextView textViewRestoreSubs = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestoreSubs == null) {
        break missingId;
      }

      id = R.id.textViewTermsOfUse;
      AppCompatTextView textViewTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsOfUse == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      AppCompatTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView comes last and needs a
      // ConstraintLayout root.
      return new GeneralSettingsFragmentBinding((ConstraintLayout) rootView, groupRestoreSubs,
          lblMadeWith, lblOther, linearDarkMode, linearLayoutOther, restorePurchaseDivider,
          switchDarkMode, switchSound, binding_tbGeneralSettingFragment, textViewContactUs,
          textViewDarkMode, textViewGeneral, textViewPrivacyPolicy, textViewReminderNotification,
          textViewReportBug, textViewRestoreSubs, textViewTermsOfUse, textViewVersion);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
