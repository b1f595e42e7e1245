/*
 * Binds a single birthday row layout that has one text view, so a list item can reach that view
 * without searching by id. The inflate overloads build the row and call bind, which checks for the
 * one required child and then constructs the binding. Its only state is the root and that one
 * final reference, both set once.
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
 * Binds layout_calendar_event_birthday_item, one birthday row of the calendar event list.
 */
public final class LayoutCalendarEventBirthdayItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle1;

  private LayoutCalendarEventBirthdayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarEventBirthdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarEventBirthdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params from the parent but is
    // not added to it. That is the form a RecyclerView row needs, because the list adds its own
    // rows.
    View root = inflater.inflate(R.layout.layout_calendar_event_birthday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarEventBirthdayItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first absent view is the one reported.
    missingId: {
      id = R.id.tvTitle1;
      // If a view with this id exists but is not a TextView, this line throws ClassCastException
      // instead of the missing-view error.
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutCalendarEventBirthdayItemBinding((ConstraintLayout) rootView, tvTitle1);
    }
    // Reached only when tvTitle1 is absent, so the message always names that id in its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
