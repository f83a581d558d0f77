/*
 * Binds the dialog_correct_incorrect_answer layout, including a ConstraintLayout Group and two
 * linear containers, to final typed fields. inflate builds the tree from the layout and delegates
 * to bind. bind finds each required id under the root in a fixed order and either constructs the
 * binding or throws, naming the first missing view. Every field except the root is required, so a
 * successful bind leaves no field null.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydevel.italian.R;

public final class DialogCorrectIncorrectAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton btnGotIt;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, so the
   * views it lists can be shown or hidden together through this one field. It is looked up and
   * required like any other view.
   */
  @NonNull
  public final Group groupIncorrectAns;

  @NonNull
  public final AppCompatTextView lblCorrectAnsIs;

  @NonNull
  public final LinearLayoutCompat linearCorrect;

  @NonNull
  public final LinearLayoutCompat linearIncorrectAns;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtCorrectAns;

  /**
   * Private, so instances come only from bind after all required lookups succeed.
   */
  private DialogCorrectIncorrectAnswerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton btnGotIt, @NonNull Group groupIncorrectAns,
      @NonNull AppCompatTextView lblCorrectAnsIs, @NonNull LinearLayoutCompat linearCorrect,
      @NonNull LinearLayoutCompat linearIncorrectAns, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtCorrectAns) {
    this.rootView_ = rootView_;
    this.btnGotIt = btnGotIt;
    this.groupIncorrectAns = groupIncorrectAns;
    this.lblCorrectAnsIs = lblCorrectAnsIs;
    this.linearCorrect = linearCorrect;
    this.linearIncorrectAns = linearIncorrectAns;
    this.rootView = rootView;
    this.txtCorrectAns = txtCorrectAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCorrectIncorrectAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectIncorrectAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent. addView
    // then runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_correct_incorrect_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectIncorrectAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. If several views are absent, only the earliest is reported,
    // because the first break leaves id at that view's id.
    missingId: {
      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.groupIncorrectAns;
      // A Group is found like other child views. A tree without it fails bind just as a missing
      // button would.
      Group groupIncorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (groupIncorrectAns == null) {
        break missingId;
      }

      id = R.id.lblCorrectAnsIs;
      AppCompatTextView lblCorrectAnsIs = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrectAnsIs == null) {
        break missingId;
      }

      id = R.id.linearCorrect;
      LinearLayoutCompat linearCorrect = ViewBindings.findChildViewById(rootView, id);
      if (linearCorrect == null) {
        break missingId;
      }

      id = R.id.linearIncorrectAns;
      LinearLayoutCompat linearIncorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (linearIncorrectAns == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-ConstraintLayout root throws
      // ClassCastException here, before txtCorrectAns is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.txtCorrectAns;
      AppCompatTextView txtCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAns == null) {
        break missingId;
      }

      // Reached only when all six required lookups returned views.
      return new DialogCorrectIncorrectAnswerBinding((ConstraintLayout) rootView, btnGotIt,
          groupIncorrectAns, lblCorrectAnsIs, linearCorrect, linearIncorrectAns, rootView1,
          txtCorrectAns);
    }
    // getResourceName turns the stored id into its resource name, so the exception message points
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
