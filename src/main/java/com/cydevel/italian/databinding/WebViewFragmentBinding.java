/*
 * Binds the web view screen layout. inflate builds the view tree, and bind finds the toolbar and
 * the WebView by id, wrapping the toolbar in its own binding before constructing this one.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the toolbar view, so the toolbar's own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final CustomToolbarBinding tbWebViewFragment;

  @NonNull
  public final WebView webView;

  private WebViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding tbWebViewFragment, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tbWebViewFragment = tbWebViewFragment;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.tbWebViewFragment;
      View tbWebViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbWebViewFragment == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView is looked up. If the WebView turns out to be
      // missing, this nested binding is dropped and the error names the WebView instead.
      CustomToolbarBinding binding_tbWebViewFragment = CustomToolbarBinding.bind(tbWebViewFragment);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws.
      return new WebViewFragmentBinding((ConstraintLayout) rootView, binding_tbWebViewFragment,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
