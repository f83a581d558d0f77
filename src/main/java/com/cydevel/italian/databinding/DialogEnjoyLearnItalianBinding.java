/*
 * Binds the views of the dialog_enjoy_learn_italian layout to typed final fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 * The root ConstraintLayout is stored twice: once for getRoot and once as the public rootView
 * field.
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

public final class DialogEnjoyLearnItalianBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it with the same ConstraintLayout it puts in the public rootView
   * field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout constraintNope;

  @NonNull
  public final ConstraintLayout constraintYeah;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final AppCompatImageView imgViewNope;

  @NonNull
  public final AppCompatImageView imgViewYeah;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewEnjoyLearnItalian;

  @NonNull
  public final AppCompatTextView textViewNope;

  @NonNull
  public final AppCompatTextView textViewYeah;

  /**
   * Called only from bind after every lookup has returned non-null, so no field of a built binding
   * is null.
   */
  private DialogEnjoyLearnItalianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNope, @NonNull ConstraintLayout constraintYeah,
      @NonNull AppCompatImageView imageViewCross, @NonNull AppCompatImageView imgViewNope,
      @NonNull AppCompatImageView imgViewYeah, @NonNull ConstraintLayout rootView2,
      @NonNull AppCompatTextView textViewEnjoyLearnItalian, @NonNull AppCompatTextView textViewNope,
      @NonNull AppCompatTextView textViewYeah) {
    this.rootView_ = rootView;
    this.constraintNope = constraintNope;
    this.constraintYeah = constraintYeah;
    this.imageViewCross = imageViewCross;
    this.imgViewNope = imgViewNope;
    this.imgViewYeah = imgViewYeah;
    this.rootView = rootView2;
    this.textViewEnjoyLearnItalian = textViewEnjoyLearnItalian;
    this.textViewNope = textViewNope;
    this.textViewYeah = textViewYeah;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned detached, so
   * the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static DialogEnjoyLearnItalianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnjoyLearnItalianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container, while false
    // stops it from attaching. Attaching happens below only on request, and requesting it with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_enjoy_learn_italian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnjoyLearnItalianBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before searching, so a null result leaves id naming that view. For
    // example, if both imgViewNope and textViewYeah are absent, imgViewNope is checked first and
    // is the one reported.
    missingId: {
      id = R.id.constraintNope;
      ConstraintLayout constraintNope = ViewBindings.findChildViewById(rootView, id);
      if (constraintNope == null) {
        break missingId;
      }

      id = R.id.constraintYeah;
      ConstraintLayout constraintYeah = ViewBindings.findChildViewById(rootView, id);
      if (constraintYeah == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.imgViewNope;
      AppCompatImageView imgViewNope = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNope == null) {
        break missingId;
      }

      id = R.id.imgViewYeah;
      AppCompatImageView imgViewYeah = ViewBindings.findChildViewById(rootView, id);
      if (imgViewYeah == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose outer element is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.textViewEnjoyLearnItalian;
      AppCompatTextView textViewEnjoyLearnItalian = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnjoyLearnItalian == null) {
        break missingId;
      }

      id = R.id.textViewNope;
      AppCompatTextView textViewNope = ViewBindings.findChildViewById(rootView, id);
      if (textViewNope == null) {
        break missingId;
      }

      id = R.id.textViewYeah;
      AppCompatTextView textViewYeah = ViewBindings.findChildViewById(rootView, id);
      if (textViewYeah == null) {
        break missingId;
      }

      return new DialogEnjoyLearnItalianBinding(rootView2, constraintNope, constraintYeah,
          imageViewCross, imgViewNope, imgViewYeah, rootView2, textViewEnjoyLearnItalian,
          textViewNope, textViewYeah);
    }
    // Reached only through a break, so id holds the view id that failed. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
