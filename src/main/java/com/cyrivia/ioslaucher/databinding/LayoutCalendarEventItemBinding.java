/*
 * Binds one calendar event row: two title texts, start and end time texts, and two plain views for
 * the background and the line. The inflate overloads build the row and call bind. bind checks the
 * six ids in turn and stops at the first absent one. The private constructor runs only after all
 * six are found, so every public field is non-null. The binding holds nothing beyond these final
 * references.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Binds layout_calendar_event_item, one calendar event row: titles, start and end times, and the
 * tinted background and line.
 */
public final class LayoutCalendarEventItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * viewBg and viewLine are typed only as View, so any view class under these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private LayoutCalendarEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is always the layout root. For a list
    // row, pass the list as parent with attachToParent false so the row gets the right layout
    // params without being added. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.tvEndTime;
      // The four text fields are cast to TextView on assignment. A view of another class under one
      // of these ids throws ClassCastException and stops the remaining lookups.
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutCalendarEventItemBinding((ConstraintLayout) rootView, tvEndTime, tvStartTime,
          tvTitle1, tvTitle2, viewBg, viewLine);
    }
    // After a break, id holds the id that was not found. For example, if all four texts are found
    // but viewBg is not, the message names viewBg and viewLine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
