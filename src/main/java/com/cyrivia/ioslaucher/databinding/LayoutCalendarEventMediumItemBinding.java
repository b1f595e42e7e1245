/*
 * Binds one event entry of the medium calendar widget layout: a time text, a title text, and plain
 * views for the background and the line. Either inflate overload creates the entry and passes it
 * to bind. bind finds the four children by id in order and builds the binding only when all four
 * exist. The fields are final and are not changed after construction.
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
 * Binds layout_calendar_event_medium_item, one event of the medium calendar widget: title, time,
 * and the tinted background and line.
 */
public final class LayoutCalendarEventMediumItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btTime is declared as a TextView, so the view under this id must be a TextView for bind to
   * succeed.
   */
  @NonNull
  public final TextView btTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private LayoutCalendarEventMediumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btTime, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btTime = btTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarEventMediumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the entry has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarEventMediumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so its return value is the entry root. When
    // attachToParent is true, the entry is added afterwards, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.layout_calendar_event_medium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarEventMediumItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.btTime;
      TextView btTime = ViewBindings.findChildViewById(rootView, id);
      if (btTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg and viewLine are plain View fields, so only a missing id, not a mismatched class,
      // can stop bind at these two steps.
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
      return new LayoutCalendarEventMediumItemBinding((ConstraintLayout) rootView, btTime, tvTitle,
          viewBg, viewLine);
    }
    // Only a break reaches this line, with id set to the first child that is absent.
    // getResourceName turns that id into the full package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
