/*
 * Binds the five required views of the support screen layout to final fields in a single bind
 * pass: a button, an image and three text views. The inflate overloads create the view tree and
 * hand it to bind. bind checks each id in order and either builds the instance or throws, naming
 * the first missing id. No state is kept beyond the fields set once in the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class SupportOurTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView imgViewSupportTeam;

  @NonNull
  public final AppCompatTextView lblAboutSubs;

  @NonNull
  public final AppCompatTextView lblAboutSupportTeam;

  @NonNull
  public final AppCompatTextView lblSupportTeam;

  /**
   * Only bind calls this, after every view has been found, so each final field is non-null for as
   * long as the instance exists.
   */
  private SupportOurTeamFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatImageView imgViewSupportTeam,
      @NonNull AppCompatTextView lblAboutSubs, @NonNull AppCompatTextView lblAboutSupportTeam,
      @NonNull AppCompatTextView lblSupportTeam) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgViewSupportTeam = imgViewSupportTeam;
    this.lblAboutSubs = lblAboutSubs;
    this.lblAboutSupportTeam = lblAboutSupportTeam;
    this.lblSupportTeam = lblSupportTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportOurTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportOurTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is left to the explicit
    // addView below, and the returned value stays the layout root that bind searches.
    View root = inflater.inflate(R.layout.support_our_team_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportOurTeamFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, so leaving this block always means a lookup
    // failed.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgViewSupportTeam;
      AppCompatImageView imgViewSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSupportTeam == null) {
        break missingId;
      }

      id = R.id.lblAboutSubs;
      AppCompatTextView lblAboutSubs = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutSubs == null) {
        break missingId;
      }

      id = R.id.lblAboutSupportTeam;
      AppCompatTextView lblAboutSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (lblAboutSupportTeam == null) {
        break missingId;
      }

      id = R.id.lblSupportTeam;
      AppCompatTextView lblSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (lblSupportTeam == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new SupportOurTeamFragmentBinding((ConstraintLayout) rootView, btnContinue,
          imgViewSupportTeam, lblAboutSubs, lblAboutSupportTeam, lblSupportTeam);
    }
    // Turns the numeric id into its resource name. For example, if lblAboutSubs is absent, the
    // message reads Missing required view with ID: followed by package:id/lblAboutSubs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
