/*
 * Gives typed references to the views of the on_boarding_screen_activity layout: a seek bar, a
 * back-button text view, a toolbar and a ViewPager2 under a ConstraintLayout root. inflate builds
 * the layout and passes the root to bind. bind takes the root as main, finds the four children by
 * id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevel.italian.R;

public final class OnBoardingScreenActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns; bind takes it from rootView without a lookup, so it is
   * never the view reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textViewBackButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerOnBoarding;

  private OnBoardingScreenActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView textViewBackButton, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPagerOnBoarding) {
    this.rootView = rootView;
    this.main = main;
    this.seekBar = seekBar;
    this.textViewBackButton = textViewBackButton;
    this.toolbar = toolbar;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so root is the layout's own view; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.on_boarding_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingScreenActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of reaching the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; if only the pager is absent, id holds R.id.viewPagerOnBoarding at the break.
      id = R.id.viewPagerOnBoarding;
      ViewPager2 viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      return new OnBoardingScreenActivityBinding((ConstraintLayout) rootView, main, seekBar,
          textViewBackButton, toolbar, viewPagerOnBoarding);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
