/*
 * Binds the web view activity layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up five child views in a fixed order. If one is missing, bind throws
 * with the first missing view's resource name before any instance is made. Unlike the fragment
 * binding, the toolbar is held as a plain ConstraintLayout field, and the image and text views are
 * fields of this class, with no nested binding.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView imgHideView;

  /**
   * This view is found among the root's descendants like the others, so it is never the root
   * itself, which is held separately in rootView.
   */
  @NonNull
  public final ConstraintLayout toolBarWebView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  private WebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView imgHideView,
      @NonNull ConstraintLayout toolBarWebView, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.imgHideView = imgHideView;
    this.toolBarWebView = toolBarWebView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so the attach below happens at
    // most once. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imgHideView;
      AppCompatImageView imgHideView = ViewBindings.findChildViewById(rootView, id);
      if (imgHideView == null) {
        break missingId;
      }

      id = R.id.toolBarWebView;
      ConstraintLayout toolBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarWebView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return after it means all five views were found, so
      // no field of the result is null.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout. Any other root type
      // throws a ClassCastException here.
      return new WebviewActivityBinding((ConstraintLayout) rootView, ibBack, imgHideView,
          toolBarWebView, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
