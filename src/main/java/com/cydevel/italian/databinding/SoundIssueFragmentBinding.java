/*
 * Gives typed access to the views of the sound_issue_fragment layout: guidelines, an image,
 * several text views and a nested toolbar binding. Callers either inflate the layout or pass an
 * existing root to bind, and bind resolves each child by ID before the private constructor stores
 * them. The toolbar child is wrapped by CustomToolbarBinding partway through the lookups, so its
 * binding exists before the later text views are searched. A missing ID stops bind at that view
 * and throws a NullPointerException naming it, so no instance is built with absent views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class SoundIssueFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView imageSoundIssue;

  @NonNull
  public final AppCompatTextView lblRecControls;

  @NonNull
  public final AppCompatTextView lblSoundControls;

  /**
   * A binding object, not a view; bind creates it from the child found under
   * R.id.tbSoundIssueFragment.
   */
  @NonNull
  public final CustomToolbarBinding tbSoundIssueFragment;

  @NonNull
  public final AppCompatTextView textViewBulletExitApp;

  @NonNull
  public final AppCompatTextView textViewBulletSilentMode;

  @NonNull
  public final AppCompatTextView textViewExitApp;

  @NonNull
  public final AppCompatTextView textViewHavingIssue;

  @NonNull
  public final AppCompatTextView textViewLangItalian;

  @NonNull
  public final AppCompatTextView textViewPlayPause;

  @NonNull
  public final AppCompatTextView textViewSilentMode;

  private SoundIssueFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView imageSoundIssue, @NonNull AppCompatTextView lblRecControls,
      @NonNull AppCompatTextView lblSoundControls,
      @NonNull CustomToolbarBinding tbSoundIssueFragment,
      @NonNull AppCompatTextView textViewBulletExitApp,
      @NonNull AppCompatTextView textViewBulletSilentMode,
      @NonNull AppCompatTextView textViewExitApp,
      @NonNull AppCompatTextView textViewHavingIssue,
      @NonNull AppCompatTextView textViewLangItalian,
      @NonNull AppCompatTextView textViewPlayPause,
      @NonNull AppCompatTextView textViewSilentMode) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imageSoundIssue = imageSoundIssue;
    this.lblRecControls = lblRecControls;
    this.lblSoundControls = lblSoundControls;
    this.tbSoundIssueFragment = tbSoundIssueFragment;
    this.textViewBulletExitApp = textViewBulletExitApp;
    this.textViewBulletSilentMode = textViewBulletSilentMode;
    this.textViewExitApp = textViewExitApp;
    this.textViewHavingIssue = textViewHavingIssue;
    this.textViewLangItalian = textViewLangItalian;
    this.textViewPlayPause = textViewPlayPause;
    this.textViewSilentMode = textViewSilentMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout during binding.
    return rootView;
  }

  @NonNull
  public static SoundIssueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundIssueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that inflate returns the layout root itself, with the
    // parent used only for layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.sound_issue_fragment, parent, false);
    // When true, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundIssueFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the ID just searched, so the message after the
    // block names exactly the first absent view; a successful pass never leaves the block because
    // it returns inside it.
    missingId: {
      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.imageSoundIssue;
      AppCompatImageView imageSoundIssue = ViewBindings.findChildViewById(rootView, id);
      if (imageSoundIssue == null) {
        break missingId;
      }

      id = R.id.lblRecControls;
      AppCompatTextView lblRecControls = ViewBindings.findChildViewById(rootView, id);
      if (lblRecControls == null) {
        break missingId;
      }

      id = R.id.lblSoundControls;
      AppCompatTextView lblSoundControls = ViewBindings.findChildViewById(rootView, id);
      if (lblSoundControls == null) {
        break missingId;
      }

      id = R.id.tbSoundIssueFragment;
      // Kept as a plain View because the binding for it is built on the next line and stored
      // instead.
      View tbSoundIssueFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbSoundIssueFragment == null) {
        break missingId;
      }
      // Sits between lookups, so anything CustomToolbarBinding.bind throws surfaces before any
      // missing-ID report for textViewBulletExitApp and the views after it.
      CustomToolbarBinding binding_tbSoundIssueFragment = CustomToolbarBinding.bind(tbSoundIssueFragment);

      id = R.id.textViewBulletExitApp;
      AppCompatTextView textViewBulletExitApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletExitApp == null) {
        break missingId;
      }

      id = R.id.textViewBulletSilentMode;
      AppCompatTextView textViewBulletSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletSilentMode == null) {
        break missingId;
      }

      id = R.id.textViewExitApp;
      AppCompatTextView textViewExitApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewExitApp == null) {
        break missingId;
      }

      id = R.id.textViewHavingIssue;
      AppCompatTextView textViewHavingIssue = ViewBindings.findChildViewById(rootView, id);
      if (textViewHavingIssue == null) {
        break missingId;
      }

      id = R.id.textViewLangItalian;
      AppCompatTextView textViewLangItalian = ViewBindings.findChildViewById(rootView, id);
      if (textViewLangItalian == null) {
        break missingId;
      }

      id = R.id.textViewPlayPause;
      AppCompatTextView textViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayPause == null) {
        break missingId;
      }

      id = R.id.textViewSilentMode;
      AppCompatTextView textViewSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSilentMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new SoundIssueFragmentBinding((ConstraintLayout) rootView, guideLineEnd, guideLineStart,
          imageSoundIssue, lblRecControls, lblSoundControls, binding_tbSoundIssueFragment,
          textViewBulletExitApp, textViewBulletSilentMode, textViewExitApp, textViewHavingIssue,
          textViewLangItalian, textViewPlayPause, textViewSilentMode);
    }
    // Only failures get here. For example, if all views up to textViewPlayPause exist but
    // textViewSilentMode does not, getResourceName gives a package:type/entry name ending in
    // id/textViewSilentMode, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
