/*
 * Wraps a small notification layout whose root is a LinearLayout and exposes its parrot image and
 * two text views as final fields. The two inflate overloads create the layout and then pass the
 * root to bind. bind looks up each child by id, in a fixed order, and either builds the binding or
 * throws naming the first id it could not find. The constructor is private, so instances come only
 * through bind.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class LayoutExcercizeNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewParrot;

  @NonNull
  public final TextView lblLearnSpanish;

  @NonNull
  public final TextView txtExerciseLeft;

  /**
   * Private, so every instance has passed bind's lookups and no field holds null.
   */
  private LayoutExcercizeNotificationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewParrot, @NonNull TextView lblLearnSpanish,
      @NonNull TextView txtExerciseLeft) {
    this.rootView = rootView;
    this.imgViewParrot = imgViewParrot;
    this.lblLearnSpanish = lblLearnSpanish;
    this.txtExerciseLeft = txtExerciseLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcercizeNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExcercizeNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens only through addView below, so the
    // root is added at most once. Passing true for attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_excercize_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcercizeNotificationSmallBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding the id that failed; the
    // return inside runs only when all three views are found.
    missingId: {
      id = R.id.imgViewParrot;
      ImageView imgViewParrot = ViewBindings.findChildViewById(rootView, id);
      if (imgViewParrot == null) {
        break missingId;
      }

      id = R.id.lblLearnSpanish;
      TextView lblLearnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (lblLearnSpanish == null) {
        break missingId;
      }

      id = R.id.txtExerciseLeft;
      TextView txtExerciseLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtExerciseLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutExcercizeNotificationSmallBinding((LinearLayout) rootView, imgViewParrot,
          lblLearnSpanish, txtExerciseLeft);
    }
    // Turns the failing id into its resource name for the message. For example, if lblLearnSpanish
    // is absent, the message names that id and txtExerciseLeft is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
