/*
 * Gives typed, final references to the views of the on_boarding_reminder_fragment layout so
 * callers need no repeated findViewById calls. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up twenty-three descendants by id in a fixed order and passes them,
 * with the root, to the private constructor. If any lookup comes back null, bind jumps out with
 * that id and throws a NullPointerException naming the resource, so an instance exists only when
 * all its fields are non-null. Beyond these references the object keeps no state, and getRoot
 * returns the top ConstraintLayout.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class OnBoardingReminderFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, the same object bind received and cast; it is kept private
   * and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks. This one is typed as a
   * plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintReminder;

  @NonNull
  public final ConstraintLayout constraintTimer;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout frameBgReminder;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final AppCompatImageView imgViewSpeaker;

  @NonNull
  public final AppCompatTextView lblEndAt;

  @NonNull
  public final AppCompatTextView lblRepeatReminder;

  @NonNull
  public final AppCompatTextView lblSetTimer;

  @NonNull
  public final AppCompatTextView lblStartAt;

  @NonNull
  public final LinearLayoutCompat llEndAt;

  @NonNull
  public final LinearLayoutCompat llStartAt;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textViewBackButton;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbarReminder;

  @NonNull
  public final AppCompatTextView txtViewEndTimer;

  @NonNull
  public final AppCompatTextView txtViewReminderTimes;

  @NonNull
  public final AppCompatTextView txtViewStartTimer;

  /**
   * Private, so instances come only from bind, directly or via inflate. Several parameters share a
   * type, such as the nine AppCompatTextView ones, so swapped arguments in the call in bind would
   * still compile; the argument order there must match this list.
   */
  private OnBoardingReminderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MaterialButton btnContinue,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintReminder,
      @NonNull ConstraintLayout constraintTimer, @NonNull View dividerLine,
      @NonNull FrameLayout frameBgReminder, @NonNull AppCompatImageView imageViewTitle,
      @NonNull AppCompatImageView imgViewSpeaker, @NonNull AppCompatTextView lblEndAt,
      @NonNull AppCompatTextView lblRepeatReminder, @NonNull AppCompatTextView lblSetTimer,
      @NonNull AppCompatTextView lblStartAt, @NonNull LinearLayoutCompat llEndAt,
      @NonNull LinearLayoutCompat llStartAt, @NonNull LinearLayoutCompat llTop,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView textViewBackButton,
      @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolbarReminder,
      @NonNull AppCompatTextView txtViewEndTimer, @NonNull AppCompatTextView txtViewReminderTimes,
      @NonNull AppCompatTextView txtViewStartTimer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnContinue = btnContinue;
    this.constraintMain = constraintMain;
    this.constraintReminder = constraintReminder;
    this.constraintTimer = constraintTimer;
    this.dividerLine = dividerLine;
    this.frameBgReminder = frameBgReminder;
    this.imageViewTitle = imageViewTitle;
    this.imgViewSpeaker = imgViewSpeaker;
    this.lblEndAt = lblEndAt;
    this.lblRepeatReminder = lblRepeatReminder;
    this.lblSetTimer = lblSetTimer;
    this.lblStartAt = lblStartAt;
    this.llEndAt = llEndAt;
    this.llStartAt = llStartAt;
    this.llTop = llTop;
    this.seekBar = seekBar;
    this.textViewBackButton = textViewBackButton;
    this.textViewTitle = textViewTitle;
    this.toolbarReminder = toolbarReminder;
    this.txtViewEndTimer = txtViewEndTimer;
    this.txtViewReminderTimes = txtViewReminderTimes;
    this.txtViewStartTimer = txtViewStartTimer;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the hierarchy detached: with a null parent the inflater has no ViewGroup to turn the
   * layout root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static OnBoardingReminderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, for two reasons. A non-null parent still
    // supplies LayoutParams from the root's layout attributes. Inflate then returns the layout's
    // own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.on_boarding_reminder_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static OnBoardingReminderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below with id still
    // set; the only normal exit is the return at the block's end.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported. For example, with both btnContinue and seekBar absent, id is R.id.btnContinue at
      // the break and the message names that resource.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The local's declared type fixes the generic return type, so a view with this id but of an
      // unrelated class fails with ClassCastException rather than returning null.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraintReminder;
      ConstraintLayout constraintReminder = ViewBindings.findChildViewById(rootView, id);
      if (constraintReminder == null) {
        break missingId;
      }

      id = R.id.constraintTimer;
      ConstraintLayout constraintTimer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTimer == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.frameBgReminder;
      FrameLayout frameBgReminder = ViewBindings.findChildViewById(rootView, id);
      if (frameBgReminder == null) {
        break missingId;
      }

      id = R.id.imageViewTitle;
      AppCompatImageView imageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitle == null) {
        break missingId;
      }

      id = R.id.imgViewSpeaker;
      AppCompatImageView imgViewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSpeaker == null) {
        break missingId;
      }

      id = R.id.lblEndAt;
      AppCompatTextView lblEndAt = ViewBindings.findChildViewById(rootView, id);
      if (lblEndAt == null) {
        break missingId;
      }

      id = R.id.lblRepeatReminder;
      AppCompatTextView lblRepeatReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblRepeatReminder == null) {
        break missingId;
      }

      id = R.id.lblSetTimer;
      AppCompatTextView lblSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (lblSetTimer == null) {
        break missingId;
      }

      id = R.id.lblStartAt;
      AppCompatTextView lblStartAt = ViewBindings.findChildViewById(rootView, id);
      if (lblStartAt == null) {
        break missingId;
      }

      id = R.id.llEndAt;
      LinearLayoutCompat llEndAt = ViewBindings.findChildViewById(rootView, id);
      if (llEndAt == null) {
        break missingId;
      }

      id = R.id.llStartAt;
      LinearLayoutCompat llStartAt = ViewBindings.findChildViewById(rootView, id);
      if (llStartAt == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewBackButton;
      AppCompatTextView textViewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbarReminder;
      Toolbar toolbarReminder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReminder == null) {
        break missingId;
      }

      id = R.id.txtViewEndTimer;
      AppCompatTextView txtViewEndTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEndTimer == null) {
        break missingId;
      }

      id = R.id.txtViewReminderTimes;
      AppCompatTextView txtViewReminderTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReminderTimes == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local handed to the constructor below is non-null.
      id = R.id.txtViewStartTimer;
      AppCompatTextView txtViewStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStartTimer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every null check and then fails with ClassCastException.
      return new OnBoardingReminderFragmentBinding((ConstraintLayout) rootView, bottomDivider,
          btnContinue, constraintMain, constraintReminder, constraintTimer, dividerLine,
          frameBgReminder, imageViewTitle, imgViewSpeaker, lblEndAt, lblRepeatReminder,
          lblSetTimer, lblStartAt, llEndAt, llStartAt, llTop, seekBar, textViewBackButton,
          textViewTitle, toolbarReminder, txtViewEndTimer, txtViewReminderTimes, txtViewStartTimer);
    }
    // Reached only by a break. getResourceName turns the stored int into a full package:type/entry
    // name, and throws Resources.NotFoundException if the id is not known to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and bind declare nothing and callers
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
