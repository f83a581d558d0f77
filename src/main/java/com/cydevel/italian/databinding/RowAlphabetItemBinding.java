/*
 * Binds the row_alphabet_item layout to typed fields: a speaker image and an alphabet text view
 * inside a ConstraintLayout root. inflate loads the layout and passes its root to bind, which
 * looks up the two children by id and uses the root itself as mainConstraintView. The first
 * missing child ends bind with a NullPointerException naming it, so a built instance always holds
 * all three views.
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

import com.cydevel.italian.R;

public final class RowAlphabetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSpeaker;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout mainConstraintView;

  @NonNull
  public final AppCompatTextView textViewAlphabet;

  private RowAlphabetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewSpeaker,
      @NonNull ConstraintLayout mainConstraintView, @NonNull AppCompatTextView textViewAlphabet) {
    this.rootView = rootView;
    this.imageViewSpeaker = imageViewSpeaker;
    this.mainConstraintView = mainConstraintView;
    this.textViewAlphabet = textViewAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlphabetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlphabetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToRoot stays false, so the
    // addView below is the only place the row is attached.
    View root = inflater.inflate(R.layout.row_alphabet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlphabetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A missing speaker image is reported before the root is cast or the text view is looked up.
      id = R.id.imageViewSpeaker;
      AppCompatImageView imageViewSpeaker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpeaker == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root of another type throws
      // ClassCastException here, after imageViewSpeaker was already found.
      ConstraintLayout mainConstraintView = (ConstraintLayout) rootView;

      id = R.id.textViewAlphabet;
      AppCompatTextView textViewAlphabet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAlphabet == null) {
        break missingId;
      }

      return new RowAlphabetItemBinding((ConstraintLayout) rootView, imageViewSpeaker,
          mainConstraintView, textViewAlphabet);
    }
    // id names the failed lookup, R.id.imageViewSpeaker or R.id.textViewAlphabet, which
    // getResourceName expands into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
