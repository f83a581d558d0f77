/*
 * Binds the views of the streak_fragment layout to typed fields so callers can reach them without
 * their own ID lookups. The inflate overloads build the view tree from R.layout.streak_fragment
 * and hand its root to bind. bind finds each child by ID, wraps the toolbar child in a nested
 * CustomToolbarBinding, and passes everything to the private constructor. A binding therefore
 * exists only when every required view was found; otherwise bind throws before any object is made.
 * Once built, the instance holds fixed references, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.cydevel.italian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydevel.italian.R;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls, so a new view tree needs a new binding rather than an update to an
 * existing one.
 */
public final class StreakFragmentBinding implements ViewBinding {
  @NonNull
  public final MaterialButton btnStartChallenge;

  @NonNull
  public final CardView cardViewStreakChallenge;

  @NonNull
  public final ConstraintLayout constraintBoxStreak;

  @NonNull
  public final ConstraintLayout constraintExportView;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child, because bind
   * assigns the root to it directly instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintMainStreak;

  @NonNull
  public final ConstraintLayout constraintStreak;

  @NonNull
  public final ConstraintLayout constraintStreakMain;

  /**
   * This field, dashedThirty, the two divider fields and the three secondaryProgress fields are
   * typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View dashedSeven;

  @NonNull
  public final View dashedThirty;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameStreak;

  /**
   * These are ConstraintLayout Group helpers, which apply their own visibility to the views they
   * reference, so changing a referenced view's visibility alone can be overridden by its group.
   */
  @NonNull
  public final Group groupFortinThirty;

  @NonNull
  public final Group groupSevenFortin;

  @NonNull
  public final Group groupStreakChallenge;

  @NonNull
  public final Guideline guideLineBottom;

  /**
   * Can be null: bind looks it up without a null check, so any code using it must test for null
   * first, and its absence never raises the missing-view error.
   */
  @Nullable
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imgStreak;

  @NonNull
  public final AppCompatImageView imgStreakLogo;

  @NonNull
  public final AppCompatImageView imgViewCalendarStreak;

  @NonNull
  public final AppCompatImageView imgViewStreakChallenge;

  @NonNull
  public final AppCompatTextView lblDayChallenge;

  @NonNull
  public final AppCompatTextView lblForBeginner;

  @NonNull
  public final AppCompatTextView lblLeaningStreak;

  @NonNull
  public final AppCompatTextView lblLearnItalian;

  @NonNull
  public final AppCompatTextView lblStreakChallenge;

  @NonNull
  public final LinearProgressIndicator linearProgressFortin;

  @NonNull
  public final LinearProgressIndicator linearProgressSeven;

  @NonNull
  public final LinearProgressIndicator linearProgressThirty;

  @NonNull
  public final View secondaryProgressFortin;

  @NonNull
  public final View secondaryProgressSeven;

  @NonNull
  public final View secondaryProgressThirty;

  /**
   * Holds the nested binding for the toolbar rather than the toolbar view itself; the toolbar's
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final CustomToolbarBinding tbStreak;

  @NonNull
  public final AppCompatTextView txtAboutStreak;

  @NonNull
  public final AppCompatTextView txtAboutStreakChallenge;

  @NonNull
  public final AppCompatTextView txtDayOutOfTotal;

  @NonNull
  public final AppCompatTextView txtFortin;

  @NonNull
  public final AppCompatTextView txtSeven;

  @NonNull
  public final AppCompatTextView txtStreakCount;

  @NonNull
  public final AppCompatTextView txtStreakNumber;

  @NonNull
  public final AppCompatTextView txtThirty;

  /**
   * Private and reached only through getRoot; bind casts the given view to ConstraintLayout before
   * it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Parameters arrive in the exact order bind passes them; since many share a type, swapping two
   * of the same type would still compile yet bind the wrong views, so both lists must change
   * together.
   */
  private StreakFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartChallenge, @NonNull CardView cardViewStreakChallenge,
      @NonNull ConstraintLayout constraintBoxStreak, @NonNull ConstraintLayout constraintExportView,
      @NonNull ConstraintLayout constraintMainStreak, @NonNull ConstraintLayout constraintStreak,
      @NonNull ConstraintLayout constraintStreakMain, @NonNull View dashedSeven,
      @NonNull View dashedThirty, @NonNull View dividerLine, @NonNull View dividerView,
      @NonNull FrameLayout frameStreak, @NonNull Group groupFortinThirty,
      @NonNull Group groupSevenFortin, @NonNull Group groupStreakChallenge,
      @NonNull Guideline guideLineBottom, @Nullable Guideline guideLineTop,
      @NonNull AppCompatImageView imgStreak, @NonNull AppCompatImageView imgStreakLogo,
      @NonNull AppCompatImageView imgViewCalendarStreak,
      @NonNull AppCompatImageView imgViewStreakChallenge, @NonNull AppCompatTextView lblDayChallenge,
      @NonNull AppCompatTextView lblForBeginner, @NonNull AppCompatTextView lblLeaningStreak,
      @NonNull AppCompatTextView lblLearnItalian, @NonNull AppCompatTextView lblStreakChallenge,
      @NonNull LinearProgressIndicator linearProgressFortin,
      @NonNull LinearProgressIndicator linearProgressSeven,
      @NonNull LinearProgressIndicator linearProgressThirty,
      @NonNull View secondaryProgressFortin, @NonNull View secondaryProgressSeven,
      @NonNull View secondaryProgressThirty, @NonNull CustomToolbarBinding tbStreak,
      @NonNull AppCompatTextView txtAboutStreak, @NonNull AppCompatTextView txtAboutStreakChallenge,
      @NonNull AppCompatTextView txtDayOutOfTotal, @NonNull AppCompatTextView txtFortin,
      @NonNull AppCompatTextView txtSeven, @NonNull AppCompatTextView txtStreakCount,
      @NonNull AppCompatTextView txtStreakNumber, @NonNull AppCompatTextView txtThirty) {
    // Each argument lands in the field of the same name with no copying or checking, so the
    // @NonNull guarantees rest entirely on bind.
    this.rootView = rootView;
    this.btnStartChallenge = btnStartChallenge;
    this.cardViewStreakChallenge = cardViewStreakChallenge;
    this.constraintBoxStreak = constraintBoxStreak;
    this.constraintExportView = constraintExportView;
    this.constraintMainStreak = constraintMainStreak;
    this.constraintStreak = constraintStreak;
    this.constraintStreakMain = constraintStreakMain;
    this.dashedSeven = dashedSeven;
    this.dashedThirty = dashedThirty;
    this.dividerLine = dividerLine;
    this.dividerView = dividerView;
    this.frameStreak = frameStreak;
    this.groupFortinThirty = groupFortinThirty;
    this.groupSevenFortin = groupSevenFortin;
    this.groupStreakChallenge = groupStreakChallenge;
    this.guideLineBottom = guideLineBottom;
    this.guideLineTop = guideLineTop;
    this.imgStreak = imgStreak;
    this.imgStreakLogo = imgStreakLogo;
    this.imgViewCalendarStreak = imgViewCalendarStreak;
    this.imgViewStreakChallenge = imgViewStreakChallenge;
    this.lblDayChallenge = lblDayChallenge;
    this.lblForBeginner = lblForBeginner;
    this.lblLeaningStreak = lblLeaningStreak;
    this.lblLearnItalian = lblLearnItalian;
    this.lblStreakChallenge = lblStreakChallenge;
    this.linearProgressFortin = linearProgressFortin;
    this.linearProgressSeven = linearProgressSeven;
    this.linearProgressThirty = linearProgressThirty;
    this.secondaryProgressFortin = secondaryProgressFortin;
    this.secondaryProgressSeven = secondaryProgressSeven;
    this.secondaryProgressThirty = secondaryProgressThirty;
    this.tbStreak = tbStreak;
    this.txtAboutStreak = txtAboutStreak;
    this.txtAboutStreakChallenge = txtAboutStreakChallenge;
    this.txtDayOutOfTotal = txtDayOutOfTotal;
    this.txtFortin = txtFortin;
    this.txtSeven = txtSeven;
    this.txtStreakCount = txtStreakCount;
    this.txtStreakNumber = txtStreakNumber;
    this.txtThirty = txtThirty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the binding was built from, the same object exposed as
    // constraintMainStreak.
    return rootView;
  }

  @NonNull
  public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below, so the value handed to
    // bind is the inflated layout rather than the parent; a non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.streak_fragment, parent, false);
    // A non-null parent is needed whenever attachToParent is true; with a null parent the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if bind throws for a missing ID with attachToParent
    // true, the parent already holds the half-used view.
    return bind(root);
  }

  /**
   * Works on any view tree as long as its root is a ConstraintLayout and the required IDs are
   * present beneath it, not only on a view made by inflate here.
   */
  @NonNull
  public static StreakFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is reassigned before every lookup, so whichever break ends the block, it still holds the
    // ID that failed; for example, if dashedSeven is found but dashedThirty is not, id equals
    // R.id.dashedThirty on exit.
    missingId: {
      id = R.id.btnStartChallenge;
      // findChildViewById searches only the descendants of rootView, through its children, and
      // returns null when nothing matches; its generic result is cast to the declared type, so a
      // view of another class with this ID fails with ClassCastException instead of reaching the
      // break.
      MaterialButton btnStartChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChallenge == null) {
        break missingId;
      }

      id = R.id.cardViewStreakChallenge;
      CardView cardViewStreakChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStreakChallenge == null) {
        break missingId;
      }

      id = R.id.constraintBoxStreak;
      ConstraintLayout constraintBoxStreak = ViewBindings.findChildViewById(rootView, id);
      if (constraintBoxStreak == null) {
        break missingId;
      }

      id = R.id.constraintExportView;
      ConstraintLayout constraintExportView = ViewBindings.findChildViewById(rootView, id);
      if (constraintExportView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never matches rootView itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, and only after the four lookups
      // above have succeeded.
      ConstraintLayout constraintMainStreak = (ConstraintLayout) rootView;

      id = R.id.constraintStreak;
      ConstraintLayout constraintStreak = ViewBindings.findChildViewById(rootView, id);
      if (constraintStreak == null) {
        break missingId;
      }

      id = R.id.constraintStreakMain;
      ConstraintLayout constraintStreakMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintStreakMain == null) {
        break missingId;
      }

      id = R.id.dashedSeven;
      View dashedSeven = ViewBindings.findChildViewById(rootView, id);
      if (dashedSeven == null) {
        break missingId;
      }

      id = R.id.dashedThirty;
      View dashedThirty = ViewBindings.findChildViewById(rootView, id);
      if (dashedThirty == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frameStreak;
      FrameLayout frameStreak = ViewBindings.findChildViewById(rootView, id);
      if (frameStreak == null) {
        break missingId;
      }

      id = R.id.groupFortinThirty;
      Group groupFortinThirty = ViewBindings.findChildViewById(rootView, id);
      if (groupFortinThirty == null) {
        break missingId;
      }

      id = R.id.groupSevenFortin;
      Group groupSevenFortin = ViewBindings.findChildViewById(rootView, id);
      if (groupSevenFortin == null) {
        break missingId;
      }

      id = R.id.groupStreakChallenge;
      Group groupStreakChallenge = ViewBindings.findChildViewById(rootView, id);
      if (groupStreakChallenge == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      // No check follows, so a missing guideline leaves guideLineTop null and the next step
      // overwrites id, meaning this ID can never appear in the error message.
      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgStreak;
      AppCompatImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      id = R.id.imgStreakLogo;
      AppCompatImageView imgStreakLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgStreakLogo == null) {
        break missingId;
      }

      id = R.id.imgViewCalendarStreak;
      AppCompatImageView imgViewCalendarStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalendarStreak == null) {
        break missingId;
      }

      id = R.id.imgViewStreakChallenge;
      AppCompatImageView imgViewStreakChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imgViewStreakChallenge == null) {
        break missingId;
      }

      id = R.id.lblDayChallenge;
      AppCompatTextView lblDayChallenge = ViewBindings.findChildViewById(rootView, id);
      if (lblDayChallenge == null) {
        break missingId;
      }

      id = R.id.lblForBeginner;
      AppCompatTextView lblForBeginner = ViewBindings.findChildViewById(rootView, id);
      if (lblForBeginner == null) {
        break missingId;
      }

      id = R.id.lblLeaningStreak;
      AppCompatTextView lblLeaningStreak = ViewBindings.findChildViewById(rootView, id);
      if (lblLeaningStreak == null) {
        break missingId;
      }

      id = R.id.lblLearnItalian;
      AppCompatTextView lblLearnItalian = ViewBindings.findChildViewById(rootView, id);
      if (lblLearnItalian == null) {
        break missingId;
      }

      id = R.id.lblStreakChallenge;
      AppCompatTextView lblStreakChallenge = ViewBindings.findChildViewById(rootView, id);
      if (lblStreakChallenge == null) {
        break missingId;
      }

      id = R.id.linearProgressFortin;
      LinearProgressIndicator linearProgressFortin = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressFortin == null) {
        break missingId;
      }

      id = R.id.linearProgressSeven;
      LinearProgressIndicator linearProgressSeven = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressSeven == null) {
        break missingId;
      }

      id = R.id.linearProgressThirty;
      LinearProgressIndicator linearProgressThirty = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressThirty == null) {
        break missingId;
      }

      id = R.id.secondaryProgressFortin;
      View secondaryProgressFortin = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressFortin == null) {
        break missingId;
      }

      id = R.id.secondaryProgressSeven;
      View secondaryProgressSeven = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressSeven == null) {
        break missingId;
      }

      id = R.id.secondaryProgressThirty;
      View secondaryProgressThirty = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressThirty == null) {
        break missingId;
      }

      id = R.id.tbStreak;
      // Fetched as a plain View first so its absence is reported here like any other; only a found
      // view is handed to the nested bind.
      View tbStreak = ViewBindings.findChildViewById(rootView, id);
      if (tbStreak == null) {
        break missingId;
      }
      // If CustomToolbarBinding.bind throws, the exception propagates straight out of this method
      // and never reaches the message built below, since it does not go through the labeled block.
      CustomToolbarBinding binding_tbStreak = CustomToolbarBinding.bind(tbStreak);

      id = R.id.txtAboutStreak;
      AppCompatTextView txtAboutStreak = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutStreak == null) {
        break missingId;
      }

      id = R.id.txtAboutStreakChallenge;
      AppCompatTextView txtAboutStreakChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutStreakChallenge == null) {
        break missingId;
      }

      id = R.id.txtDayOutOfTotal;
      AppCompatTextView txtDayOutOfTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOutOfTotal == null) {
        break missingId;
      }

      id = R.id.txtFortin;
      AppCompatTextView txtFortin = ViewBindings.findChildViewById(rootView, id);
      if (txtFortin == null) {
        break missingId;
      }

      id = R.id.txtSeven;
      AppCompatTextView txtSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txtStreakCount;
      AppCompatTextView txtStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakCount == null) {
        break missingId;
      }

      id = R.id.txtStreakNumber;
      AppCompatTextView txtStreakNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStreakNumber == null) {
        break missingId;
      }

      id = R.id.txtThirty;
      AppCompatTextView txtThirty = ViewBindings.findChildViewById(rootView, id);
      if (txtThirty == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the argument order mirrors the
      // constructor, and the nested toolbar binding, not the raw toolbar view, is passed.
      return new StreakFragmentBinding((ConstraintLayout) rootView, btnStartChallenge,
          cardViewStreakChallenge, constraintBoxStreak, constraintExportView, constraintMainStreak,
          constraintStreak, constraintStreakMain, dashedSeven, dashedThirty, dividerLine,
          dividerView, frameStreak, groupFortinThirty, groupSevenFortin, groupStreakChallenge,
          guideLineBottom, guideLineTop, imgStreak, imgStreakLogo, imgViewCalendarStreak,
          imgViewStreakChallenge, lblDayChallenge, lblForBeginner, lblLeaningStreak, lblLearnItalian,
          lblStreakChallenge, linearProgressFortin, linearProgressSeven, linearProgressThirty,
          secondaryProgressFortin, secondaryProgressSeven, secondaryProgressThirty,
          binding_tbStreak, txtAboutStreak, txtAboutStreakChallenge, txtDayOutOfTotal, txtFortin,
          txtSeven, txtStreakCount, txtStreakNumber, txtThirty);
    }
    // getResourceName returns the full package:type/entry form of the ID, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate passes it on without a throws clause; the message is the fixed prefix
    // followed by that full name, so a missing txtThirty yields a name ending in id/txtThirty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
