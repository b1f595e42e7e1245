/*
 * Binds the sixteen views of the search bottom sheet layout to typed final fields. Among them are
 * an EditText, a RecyclerView, a NestedScrollView, four CardViews and a project
 * CustomCalendarView. Either inflate method inflates that layout and passes its root to bind,
 * which also accepts a view inflated elsewhere. bind finds each view by id below the root in a
 * fixed order, stops at the first that is absent, and builds the instance only when all sixteen
 * are found. The root itself must be a ConstraintLayout and is what getRoot returns.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.CustomCalendarView;

public final class LayoutLaucherSearchBottomsheetBinding implements ViewBinding {
  /**
   * The layout's root. ViewBindings.findChildViewById searches only the root's descendants, so the
   * root is reached here and through getRoot rather than by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView anaclockBts;

  @NonNull
  public final LinearLayout batteryLinner;

  @NonNull
  public final TextView btnCancelSearch;

  /**
   * Typed as the project's CustomCalendarView, so the element with id calendar must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CustomCalendarView calendar;

  @NonNull
  public final ConstraintLayout clCalendarWidget;

  @NonNull
  public final CardView cvBattery;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageV;

  @NonNull
  public final ImageView imageViewcalender;

  @NonNull
  public final ConstraintLayout llClock;

  @NonNull
  public final NestedScrollView nsvWidget;

  @NonNull
  public final RecyclerView rcvSearchWidget;

  @NonNull
  public final LinearLayout weather;

  /**
   * Private so bind is the only way in; each field is non-null and final from then on.
   */
  private LayoutLaucherSearchBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView anaclockBts, @NonNull LinearLayout batteryLinner,
      @NonNull TextView btnCancelSearch, @NonNull CustomCalendarView calendar,
      @NonNull ConstraintLayout clCalendarWidget, @NonNull CardView cvBattery,
      @NonNull CardView cvCalendar, @NonNull CardView cvPhoto, @NonNull EditText edtSearch,
      @NonNull ImageView icon, @NonNull ImageView imageV, @NonNull ImageView imageViewcalender,
      @NonNull ConstraintLayout llClock, @NonNull NestedScrollView nsvWidget,
      @NonNull RecyclerView rcvSearchWidget, @NonNull LinearLayout weather) {
    this.rootView = rootView;
    this.anaclockBts = anaclockBts;
    this.batteryLinner = batteryLinner;
    this.btnCancelSearch = btnCancelSearch;
    this.calendar = calendar;
    this.clCalendarWidget = clCalendarWidget;
    this.cvBattery = cvBattery;
    this.cvCalendar = cvCalendar;
    this.cvPhoto = cvPhoto;
    this.edtSearch = edtSearch;
    this.icon = icon;
    this.imageV = imageV;
    this.imageViewcalender = imageViewcalender;
    this.llClock = llClock;
    this.nsvWidget = nsvWidget;
    this.rcvSearchWidget = rcvSearchWidget;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaucherSearchBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaucherSearchBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout root, not the parent,
    // and the parent only supplies layout params. Attaching is done by hand below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_laucher_search_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaucherSearchBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so on a break id holds exactly the view that was
    // not found. For example, if edtSearch is missing after the first eight succeed, the report
    // names edtSearch.
    missingId: {
      id = R.id.anaclock_bts;
      CardView anaclockBts = ViewBindings.findChildViewById(rootView, id);
      if (anaclockBts == null) {
        break missingId;
      }

      id = R.id.battery_linner;
      LinearLayout batteryLinner = ViewBindings.findChildViewById(rootView, id);
      if (batteryLinner == null) {
        break missingId;
      }

      id = R.id.btnCancelSearch;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The lookup's generic result is cast to the declared type on assignment, so an element with
      // this id that is some other view class throws ClassCastException here instead of reaching
      // the missing-view report.
      CustomCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.clCalendarWidget;
      // Unlike the root, this ConstraintLayout and llClock are found by id under it, so they are
      // views distinct from the one getRoot returns.
      ConstraintLayout clCalendarWidget = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarWidget == null) {
        break missingId;
      }

      id = R.id.cvBattery;
      CardView cvBattery = ViewBindings.findChildViewById(rootView, id);
      if (cvBattery == null) {
        break missingId;
      }

      id = R.id.cvCalendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageV;
      ImageView imageV = ViewBindings.findChildViewById(rootView, id);
      if (imageV == null) {
        break missingId;
      }

      id = R.id.imageViewcalender;
      ImageView imageViewcalender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewcalender == null) {
        break missingId;
      }

      id = R.id.llClock;
      ConstraintLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.nsvWidget;
      NestedScrollView nsvWidget = ViewBindings.findChildViewById(rootView, id);
      if (nsvWidget == null) {
        break missingId;
      }

      id = R.id.rcvSearchWidget;
      RecyclerView rcvSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchWidget == null) {
        break missingId;
      }

      id = R.id.weather;
      LinearLayout weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a non-ConstraintLayout root
      // with a missing child still reports the missing id first.
      return new LayoutLaucherSearchBottomsheetBinding((ConstraintLayout) rootView, anaclockBts,
          batteryLinner, btnCancelSearch, calendar, clCalendarWidget, cvBattery, cvCalendar, cvPhoto,
          edtSearch, icon, imageV, imageViewcalender, llClock, nsvWidget, rcvSearchWidget, weather);
    }
    // getResourceName turns the int into its package:type/entry name, so the message ends in, for
    // example, id/edtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
