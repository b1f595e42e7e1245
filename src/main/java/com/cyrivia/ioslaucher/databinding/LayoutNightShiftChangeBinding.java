/*
 * Wraps one inflated copy of the layout_night_shift_change resource and keeps direct references to
 * twelve of its child views: four LinearLayouts, one SeekBar, two SwitchCompat switches and five
 * TextViews, plus the ConstraintLayout root. Callers start at either inflate overload, which both
 * end in bind, or they call bind on a view they inflated themselves. bind is the only caller of
 * the private constructor, and it either finds every child by id or throws. A returned binding
 * therefore never holds a null field.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutNightShiftChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final SeekBar sbWarm;

  @NonNull
  public final SwitchCompat swManually;

  @NonNull
  public final SwitchCompat swScheduled;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvScheduledFrom;

  @NonNull
  public final TextView tvScheduledTo;

  private LayoutNightShiftChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull SeekBar sbWarm, @NonNull SwitchCompat swManually,
      @NonNull SwitchCompat swScheduled, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvScheduledFrom,
      @NonNull TextView tvScheduledTo) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.sbWarm = sbWarm;
    this.swManually = swManually;
    this.swScheduled = swScheduled;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvScheduledFrom = tvScheduledFrom;
    this.tvScheduledTo = tvScheduledTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater does not generate the XML
   * root's layout params, and nothing is attached.
   */
  @NonNull
  public static LayoutNightShiftChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot always false, so it only supplies layout
   * params. If attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutNightShiftChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_night_shift_change, parent, false);
    // Attaching here rather than through inflate keeps the returned view the layout root, because
    // inflate with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in declaration order, so that order decides which id is reported. For
   * example, with both sbWarm and tvScheduledTo absent, the fifth check fails first and the
   * message names sbWarm.
   */
  @NonNull
  public static LayoutNightShiftChangeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.linearLayout5;
      // findChildViewById searches only below rootView and finds nothing when rootView is not a
      // ViewGroup. In that case this first check fails and linearLayout5 is the id reported.
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.sbWarm;
      // The result is cast to SeekBar at this assignment, so a view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      SeekBar sbWarm = ViewBindings.findChildViewById(rootView, id);
      if (sbWarm == null) {
        break missingId;
      }

      id = R.id.swManually;
      SwitchCompat swManually = ViewBindings.findChildViewById(rootView, id);
      if (swManually == null) {
        break missingId;
      }

      id = R.id.swScheduled;
      SwitchCompat swScheduled = ViewBindings.findChildViewById(rootView, id);
      if (swScheduled == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvScheduledFrom;
      TextView tvScheduledFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledFrom == null) {
        break missingId;
      }

      id = R.id.tvScheduledTo;
      TextView tvScheduledTo = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups pass, so a root of another
      // type throws ClassCastException here.
      return new LayoutNightShiftChangeBinding((ConstraintLayout) rootView, linearLayout5,
          linearLayout6, linearLayout7, linearLayout8, sbWarm, swManually, swScheduled, textView5,
          textView6, textView7, tvScheduledFrom, tvScheduledTo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
