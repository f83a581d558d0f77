/*
 * Binds the dialog_time_picker layout into typed fields, including three NumberPicker views from
 * the com.shawnlin.numberpicker library. Each inflate overload creates the tree and passes it to
 * bind, which resolves each child by id in a fixed order. A missing required view raises a
 * NullPointerException that names the first one absent. The two dividers are stored as null when
 * the layout lacks them. The binding holds only view references, and reading or changing the
 * picker values is left to the caller.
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

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;
import com.cydevel.italian.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final NumberPicker amPmPicker;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * The two divider fields are the only ones that may be null, so code that styles them must check
   * first.
   */
  @Nullable
  public final View dividerView;

  @Nullable
  public final View dividerViewBottom;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final AppCompatImageView imageViewStartEndTime;

  @NonNull
  public final AppCompatTextView lblStartEndTime;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewColonFirst;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull NumberPicker amPmPicker, @NonNull MaterialButton btnDone,
      @Nullable View dividerView, @Nullable View dividerViewBottom,
      @NonNull NumberPicker hourPicker, @NonNull AppCompatImageView imageViewStartEndTime,
      @NonNull AppCompatTextView lblStartEndTime, @NonNull NumberPicker minutePicker,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textViewColonFirst) {
    // bind is the only caller, and it passes the same ConstraintLayout as both rootView_ and
    // rootView.
    this.rootView_ = rootView_;
    this.amPmPicker = amPmPicker;
    this.btnDone = btnDone;
    this.dividerView = dividerView;
    this.dividerViewBottom = dividerViewBottom;
    this.hourPicker = hourPicker;
    this.imageViewStartEndTime = imageViewStartEndTime;
    this.lblStartEndTime = lblStartEndTime;
    this.minutePicker = minutePicker;
    this.rootView = rootView;
    this.textViewColonFirst = textViewColonFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so the binding always
    // wraps the layout's own root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The checks follow the constructor's parameter order, and that order decides which id is
      // reported when several views are missing.
      id = R.id.amPmPicker;
      NumberPicker amPmPicker = ((NumberPicker) ViewBindings.findChildViewById(rootView, id));
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (btnDone == null) {
        break missingId;
      }

      // The optional lookups skip both the id assignment and the null check, so id keeps btnDone's
      // value until hourPicker reassigns it.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);

      View dividerViewBottom = ViewBindings.findChildViewById(rootView, R.id.dividerViewBottom);

      id = R.id.hourPicker;
      NumberPicker hourPicker = ((NumberPicker) ViewBindings.findChildViewById(rootView, id));
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.imageViewStartEndTime;
      AppCompatImageView imageViewStartEndTime = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageViewStartEndTime == null) {
        break missingId;
      }

      id = R.id.lblStartEndTime;
      AppCompatTextView lblStartEndTime = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lblStartEndTime == null) {
        break missingId;
      }

      // Example: a layout lacking both minutePicker and textViewColonFirst reports minutePicker,
      // because the block breaks at the first check that fails.
      id = R.id.minutePicker;
      NumberPicker minutePicker = ((NumberPicker) ViewBindings.findChildViewById(rootView, id));
      if (minutePicker == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout, but only
      // once all the earlier required views were found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.textViewColonFirst;
      AppCompatTextView textViewColonFirst = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (textViewColonFirst == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((ConstraintLayout) rootView, amPmPicker, btnDone,
          dividerView, dividerViewBottom, hourPicker, imageViewStartEndTime, lblStartEndTime,
          minutePicker, rootView1, textViewColonFirst);
    }
    // This line is reached only through a break, so id holds a required view that
    // findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
