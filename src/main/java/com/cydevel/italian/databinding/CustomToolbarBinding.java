/*
 * Holds typed references to the custom_toolbar layout, whose root is itself a Toolbar, along with
 * two image views and two text views inside it. inflate produces the layout and passes the root to
 * bind, which finds each required child by id and throws with the resource name of the first one
 * missing.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView btnExport;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatImageView ibBack;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView btnExport,
      @NonNull AppCompatTextView btnSkip, @NonNull AppCompatImageView ibBack,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnSkip = btnSkip;
    this.ibBack = ibBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, if requested, happens through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block to the exception below, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.btnExport;
      AppCompatImageView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The toolbar is the root cast to Toolbar, not a child search, so it needs no null check; a
      // root of another type throws ClassCastException here, before tvTitle is looked up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((Toolbar) rootView, btnExport, btnSkip, ibBack, toolbar,
          tvTitle);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
