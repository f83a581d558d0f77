/*
 * Binds the theory screen layout: a continue button, two containers, a WebView and an included top
 * view that gets its own binding. bind checks five ids in order and wraps the top view subtree
 * before looking up the WebView. It constructs the instance only when every view is present. The
 * inflate overloads only inflate and delegate to bind.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class TheoryWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintTheory;

  @NonNull
  public final FrameLayout frameTheory;

  /**
   * A nested binding that LayoutTopViewBinding.bind builds from the view found under this id.
   */
  @NonNull
  public final LayoutTopViewBinding tbTheoryWebViewFragment;

  @NonNull
  public final WebView theoryWebView;

  /**
   * Private, so bind, after its null checks, is the only caller.
   */
  private TheoryWebViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout constraintTheory,
      @NonNull FrameLayout frameTheory, @NonNull LayoutTopViewBinding tbTheoryWebViewFragment,
      @NonNull WebView theoryWebView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.constraintTheory = constraintTheory;
    this.frameTheory = frameTheory;
    this.tbTheoryWebViewFragment = tbTheoryWebViewFragment;
    this.theoryWebView = theoryWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheoryWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheoryWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, so bind receives the
    // root and not parent.
    View root = inflater.inflate(R.layout.theory_web_view_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheoryWebViewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the throw below.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintTheory;
      ConstraintLayout constraintTheory = ViewBindings.findChildViewById(rootView, id);
      if (constraintTheory == null) {
        break missingId;
      }

      id = R.id.frameTheory;
      FrameLayout frameTheory = ViewBindings.findChildViewById(rootView, id);
      if (frameTheory == null) {
        break missingId;
      }

      id = R.id.tbTheoryWebViewFragment;
      View tbTheoryWebViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbTheoryWebViewFragment == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup. A failure inside the top view is therefore
      // raised from here, even if theoryWebView is also missing.
      LayoutTopViewBinding binding_tbTheoryWebViewFragment = LayoutTopViewBinding.bind(tbTheoryWebViewFragment);

      id = R.id.theoryWebView;
      WebView theoryWebView = ViewBindings.findChildViewById(rootView, id);
      if (theoryWebView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new TheoryWebViewFragmentBinding((ConstraintLayout) rootView, btnContinue,
          constraintTheory, frameTheory, binding_tbTheoryWebViewFragment, theoryWebView);
    }
    // Only reached through a break, so id names the first absent view; for example, theoryWebView
    // when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
