/*
 * Binds the dialog_class_list layout, including its RecyclerView and an embedded toolbar, to final
 * typed fields. inflate builds the tree from the layout and delegates to bind. bind looks up each
 * required id under the root, wraps the toolbar's view in its own CustomToolbarBinding, and throws
 * naming the first id it cannot find.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.italian.R;

public final class DialogClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout constrainClassList;

  @NonNull
  public final FrameLayout frameViewClassList;

  @NonNull
  public final RecyclerView recyclerViewClasses;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar rather than a raw view. The toolbar's child views are
   * reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding tbClassList;

  private DialogClassListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout constrainClassList, @NonNull FrameLayout frameViewClassList,
      @NonNull RecyclerView recyclerViewClasses, @NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding tbClassList) {
    // rootView_ and rootView receive the same cast root from bind.
    this.rootView_ = rootView_;
    this.constrainClassList = constrainClassList;
    this.frameViewClassList = frameViewClassList;
    this.recyclerViewClasses = recyclerViewClasses;
    this.rootView = rootView;
    this.tbClassList = tbClassList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams and attaching is done manually, which keeps the
    // returned root equal to the layout's root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first required view found missing ends the block with id
    // set to that view's id.
    missingId: {
      id = R.id.constrainClassList;
      ConstraintLayout constrainClassList = ViewBindings.findChildViewById(rootView, id);
      if (constrainClassList == null) {
        break missingId;
      }

      id = R.id.frameViewClassList;
      FrameLayout frameViewClassList = ViewBindings.findChildViewById(rootView, id);
      if (frameViewClassList == null) {
        break missingId;
      }

      id = R.id.recyclerViewClasses;
      RecyclerView recyclerViewClasses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClasses == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and serves as both getRoot() and the public rootView
      // field. Any other root type throws ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tbClassList;
      // Found as a plain View first so the null check runs before CustomToolbarBinding.bind wraps
      // it. A missing toolbar is reported as tbClassList, like any other required view.
      View tbClassList = ViewBindings.findChildViewById(rootView, id);
      if (tbClassList == null) {
        break missingId;
      }
      CustomToolbarBinding binding_tbClassList = CustomToolbarBinding.bind(tbClassList);

      return new DialogClassListBinding((ConstraintLayout) rootView, constrainClassList,
          frameViewClassList, recyclerViewClasses, rootView1, binding_tbClassList);
    }
    // Runs only after a break. The resource name of id makes the exception message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
