/*
 * Binds the views of the dialog_part_selection layout, a close button, an image, a label and four
 * part text views, to typed final fields. inflate builds the tree, and bind resolves each child by
 * id in sequence. A binding is constructed only when all children exist. Otherwise bind throws,
 * naming the first missing one. The root ConstraintLayout is both the getRoot value and the public
 * rootView field.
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
import com.cydevel.italian.R;

public final class DialogPartSelectionBinding implements ViewBinding {
  /**
   * Backs getRoot. It is assigned the same instance as rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatImageView imageViewPartBook;

  @NonNull
  public final AppCompatTextView lblSelectList;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtViewPartFour;

  @NonNull
  public final AppCompatTextView txtViewPartOne;

  @NonNull
  public final AppCompatTextView txtViewPartThree;

  @NonNull
  public final AppCompatTextView txtViewPartTwo;

  /**
   * Only bind calls this, after every lookup is non-null. The four part views arrive in lookup
   * order (Four, One, Three, Two), not numeric order, so arguments must be matched by name.
   */
  private DialogPartSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull AppCompatImageView imageViewPartBook,
      @NonNull AppCompatTextView lblSelectList, @NonNull ConstraintLayout rootView2,
      @NonNull AppCompatTextView txtViewPartFour, @NonNull AppCompatTextView txtViewPartOne,
      @NonNull AppCompatTextView txtViewPartThree, @NonNull AppCompatTextView txtViewPartTwo) {
    this.rootView_ = rootView;
    this.btnClose = btnClose;
    this.imageViewPartBook = imageViewPartBook;
    this.lblSelectList = lblSelectList;
    this.rootView = rootView2;
    this.txtViewPartFour = txtViewPartFour;
    this.txtViewPartOne = txtViewPartOne;
    this.txtViewPartThree = txtViewPartThree;
    this.txtViewPartTwo = txtViewPartTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogPartSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. The explicit addView that
    // follows attaches on request and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_part_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Searches happen in the written order, and id is set before each one. If txtViewPartOne and
    // txtViewPartFour are both absent, txtViewPartFour is checked first, so its name is the one
    // thrown.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageViewPartBook;
      AppCompatImageView imageViewPartBook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPartBook == null) {
        break missingId;
      }

      id = R.id.lblSelectList;
      AppCompatTextView lblSelectList = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectList == null) {
        break missingId;
      }

      // No lookup here: the root view is cast. A non-ConstraintLayout root throws
      // ClassCastException before the part views are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.txtViewPartFour;
      AppCompatTextView txtViewPartFour = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPartFour == null) {
        break missingId;
      }

      id = R.id.txtViewPartOne;
      AppCompatTextView txtViewPartOne = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPartOne == null) {
        break missingId;
      }

      id = R.id.txtViewPartThree;
      AppCompatTextView txtViewPartThree = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPartThree == null) {
        break missingId;
      }

      id = R.id.txtViewPartTwo;
      AppCompatTextView txtViewPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPartTwo == null) {
        break missingId;
      }

      // rootView2 is passed twice, filling both rootView_ and the public rootView.
      return new DialogPartSelectionBinding(rootView2, btnClose, imageViewPartBook, lblSelectList,
          rootView2, txtViewPartFour, txtViewPartOne, txtViewPartThree, txtViewPartTwo);
    }
    // Only a break reaches this point, so id is the failing view's id. It is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
