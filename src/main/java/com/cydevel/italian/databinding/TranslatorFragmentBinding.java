/*
 * Binds the translator screen layout: two edit texts, a play button, two labels, two guidelines,
 * three more text views, and an included toolbar that gets its own CustomToolbarBinding. The
 * inflate overloads create the view tree and delegate to bind. bind walks eleven ids in a fixed
 * order. It either builds the instance with every view or throws, naming the first id it could not
 * find. Fields are final and set once.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class TranslatorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final AppCompatEditText editTextEnglish;

  @NonNull
  public final AppCompatEditText editTextTranslateResult;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatTextView lblEnglish;

  @NonNull
  public final AppCompatTextView lblItalian;

  /**
   * A nested binding that CustomToolbarBinding.bind builds over the subtree found under
   * tbTranslatorFragment.
   */
  @NonNull
  public final CustomToolbarBinding tbTranslatorFragment;

  @NonNull
  public final AppCompatTextView textViewFast;

  @NonNull
  public final AppCompatTextView textViewMedium;

  @NonNull
  public final AppCompatTextView textViewSlow;

  /**
   * Private, so bind, after its null checks, is the only caller and no field can be null.
   */
  private TranslatorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPlay, @NonNull AppCompatEditText editTextEnglish,
      @NonNull AppCompatEditText editTextTranslateResult, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull AppCompatTextView lblEnglish,
      @NonNull AppCompatTextView lblItalian, @NonNull CustomToolbarBinding tbTranslatorFragment,
      @NonNull AppCompatTextView textViewFast, @NonNull AppCompatTextView textViewMedium,
      @NonNull AppCompatTextView textViewSlow) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.editTextEnglish = editTextEnglish;
    this.editTextTranslateResult = editTextTranslateResult;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.lblEnglish = lblEnglish;
    this.lblItalian = lblItalian;
    this.tbTranslatorFragment = tbTranslatorFragment;
    this.textViewFast = textViewFast;
    this.textViewMedium = textViewMedium;
    this.textViewSlow = textViewSlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root is returned detached, without container layout
   * parameters.
   */
  @NonNull
  public static TranslatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. With true the inflater would return
    // parent, which is not the root bind expects to search and cast.
    View root = inflater.inflate(R.layout.translator_fragment, parent, false);
    // Adds the root only after inflation. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslatorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.editTextEnglish;
      AppCompatEditText editTextEnglish = ViewBindings.findChildViewById(rootView, id);
      if (editTextEnglish == null) {
        break missingId;
      }

      id = R.id.editTextTranslateResult;
      AppCompatEditText editTextTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranslateResult == null) {
        break missingId;
      }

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

      id = R.id.lblEnglish;
      AppCompatTextView lblEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lblEnglish == null) {
        break missingId;
      }

      id = R.id.lblItalian;
      AppCompatTextView lblItalian = ViewBindings.findChildViewById(rootView, id);
      if (lblItalian == null) {
        break missingId;
      }

      id = R.id.tbTranslatorFragment;
      View tbTranslatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (tbTranslatorFragment == null) {
        break missingId;
      }
      // Turns the plain View into its nested binding before the text view lookups continue. Errors
      // from the toolbar subtree therefore surface ahead of any missing textViewFast,
      // textViewMedium or textViewSlow.
      CustomToolbarBinding binding_tbTranslatorFragment = CustomToolbarBinding.bind(tbTranslatorFragment);

      id = R.id.textViewFast;
      AppCompatTextView textViewFast = ViewBindings.findChildViewById(rootView, id);
      if (textViewFast == null) {
        break missingId;
      }

      id = R.id.textViewMedium;
      AppCompatTextView textViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (textViewMedium == null) {
        break missingId;
      }

      id = R.id.textViewSlow;
      AppCompatTextView textViewSlow = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new TranslatorFragmentBinding((ConstraintLayout) rootView, btnPlay, editTextEnglish,
          editTextTranslateResult, guideLineEnd, guideLineStart, lblEnglish, lblItalian,
          binding_tbTranslatorFragment, textViewFast, textViewMedium, textViewSlow);
    }
    // id still holds the failed lookup. For example, if btnPlay is present but editTextEnglish is
    // absent, the message names editTextEnglish even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
