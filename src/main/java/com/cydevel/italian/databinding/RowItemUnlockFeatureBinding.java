/*
 * Gathers the views of the row_item_unlock_feature layout into one object: three image views whose
 * names start with bg, three nested ConstraintLayouts, three more image views, three text views
 * and one plain View. Callers inflate the layout through either inflate method or bind an existing
 * view. bind looks up the thirteen children by ID in a fixed order, casts each to its field type,
 * and aborts with a NullPointerException naming the first missing ID. The result is immutable, and
 * getRoot returns the top-level ConstraintLayout.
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

public final class RowItemUnlockFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgRemoveAds;

  @NonNull
  public final AppCompatImageView bgUnlimitedHearts;

  @NonNull
  public final AppCompatImageView bgUnlockFeature;

  @NonNull
  public final ConstraintLayout constraintGradientView;

  @NonNull
  public final ConstraintLayout constraintRemoveAds;

  @NonNull
  public final ConstraintLayout constraintUnlockFeature;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewRemoveAds;

  @NonNull
  public final AppCompatImageView imageViewUnlimitedLogo;

  @NonNull
  public final AppCompatTextView textViewLogo;

  @NonNull
  public final AppCompatTextView textViewRemoveAds;

  @NonNull
  public final AppCompatTextView textViewUnlimitedLogo;

  /**
   * Typed only as View, so any view class with this ID satisfies bind; widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View viewStart;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowItemUnlockFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgRemoveAds, @NonNull AppCompatImageView bgUnlimitedHearts,
      @NonNull AppCompatImageView bgUnlockFeature,
      @NonNull ConstraintLayout constraintGradientView,
      @NonNull ConstraintLayout constraintRemoveAds,
      @NonNull ConstraintLayout constraintUnlockFeature, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatImageView imageViewRemoveAds,
      @NonNull AppCompatImageView imageViewUnlimitedLogo, @NonNull AppCompatTextView textViewLogo,
      @NonNull AppCompatTextView textViewRemoveAds,
      @NonNull AppCompatTextView textViewUnlimitedLogo, @NonNull View viewStart) {
    this.rootView = rootView;
    this.bgRemoveAds = bgRemoveAds;
    this.bgUnlimitedHearts = bgUnlimitedHearts;
    this.bgUnlockFeature = bgUnlockFeature;
    this.constraintGradientView = constraintGradientView;
    this.constraintRemoveAds = constraintRemoveAds;
    this.constraintUnlockFeature = constraintUnlockFeature;
    this.imageViewLogo = imageViewLogo;
    this.imageViewRemoveAds = imageViewRemoveAds;
    this.imageViewUnlimitedLogo = imageViewUnlimitedLogo;
    this.textViewLogo = textViewLogo;
    this.textViewRemoveAds = textViewRemoveAds;
    this.textViewUnlimitedLogo = textViewUnlimitedLogo;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUnlockFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUnlockFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row root itself. Attaching, if
    // asked for, is done below, and parent must be non-null then.
    View root = inflater.inflate(R.layout.row_item_unlock_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUnlockFeatureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding that lookup's ID; the block
    // otherwise ends by returning, so the code after it runs only on failure.
    missingId: {
      // Views are searched in field order: if bgUnlockFeature and viewStart are both absent, the
      // search stops at bgUnlockFeature and only that ID is reported.
      id = R.id.bgRemoveAds;
      AppCompatImageView bgRemoveAds = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgRemoveAds == null) {
        break missingId;
      }

      id = R.id.bgUnlimitedHearts;
      AppCompatImageView bgUnlimitedHearts = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgUnlimitedHearts == null) {
        break missingId;
      }

      id = R.id.bgUnlockFeature;
      AppCompatImageView bgUnlockFeature = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgUnlockFeature == null) {
        break missingId;
      }

      id = R.id.constraintGradientView;
      ConstraintLayout constraintGradientView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintGradientView == null) {
        break missingId;
      }

      id = R.id.constraintRemoveAds;
      ConstraintLayout constraintRemoveAds = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRemoveAds == null) {
        break missingId;
      }

      id = R.id.constraintUnlockFeature;
      ConstraintLayout constraintUnlockFeature = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintUnlockFeature == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveAds;
      AppCompatImageView imageViewRemoveAds = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveAds == null) {
        break missingId;
      }

      id = R.id.imageViewUnlimitedLogo;
      AppCompatImageView imageViewUnlimitedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnlimitedLogo == null) {
        break missingId;
      }

      id = R.id.textViewLogo;
      AppCompatTextView textViewLogo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewRemoveAds;
      AppCompatTextView textViewRemoveAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoveAds == null) {
        break missingId;
      }

      id = R.id.textViewUnlimitedLogo;
      AppCompatTextView textViewUnlimitedLogo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlimitedLogo == null) {
        break missingId;
      }

      id = R.id.viewStart;
      // No cast here because the field type is View; only the null check applies.
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new RowItemUnlockFeatureBinding((ConstraintLayout) rootView, bgRemoveAds,
          bgUnlimitedHearts, bgUnlockFeature, constraintGradientView, constraintRemoveAds,
          constraintUnlockFeature, imageViewLogo, imageViewRemoveAds, imageViewUnlimitedLogo,
          textViewLogo, textViewRemoveAds, textViewUnlimitedLogo, viewStart);
    }
    // The ID becomes its package:type/name string, for example com.cydevel.italian:id/viewStart,
    // so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps every field of a returned binding non-null as
    // its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
