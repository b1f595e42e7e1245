/*
 * Binds the seventeen views of the widget calendar bottom sheet layout to typed final fields.
 * These include a ViewPager with a third-party CircleIndicator, a Material ShapeableImageView and
 * several LinearLayout rows. Both inflate methods inflate that layout and give its root to bind,
 * which can also wrap a view inflated elsewhere. bind checks every id below the root in a fixed
 * order and builds the instance only if all seventeen exist, with the root cast to
 * ConstraintLayout for getRoot. The ids calendarsam, close_bottomsheet and vpg_laucher_calendar
 * are also looked up by the custom calendar bottom sheet binding; since R.id entries are app-wide,
 * the same name yields the same int in both.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrivia.ioslaucher.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutLaucherWidgetCalendarBottomsheetBinding implements ViewBinding {
  /**
   * The layout root, kept apart from the looked-up views because ViewBindings.findChildViewById
   * searches only below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddWidget;

  @NonNull
  public final LinearLayout calendarsam;

  @NonNull
  public final ImageView closeBottomsheet;

  @NonNull
  public final TextView contentBottomsheet;

  @NonNull
  public final CardView cvImgBri;

  @NonNull
  public final ImageView imgBri;

  @NonNull
  public final LinearLayout imgLin;

  @NonNull
  public final ImageButton imgOnpenlbimg;

  /**
   * Typed as LinearLayout, as are imvPhotos and imvWeather, so their layout elements must be
   * LinearLayouts or subclasses for bind to succeed.
   */
  @NonNull
  public final LinearLayout imvBattery;

  @NonNull
  public final ShapeableImageView imvClock;

  @NonNull
  public final LinearLayout imvPhotos;

  @NonNull
  public final LinearLayout imvWeather;

  /**
   * A view class from the me.relex.circleindicator library, so the element with id
   * indicator_laucher must be that class.
   */
  @NonNull
  public final CircleIndicator indicatorLaucher;

  @NonNull
  public final TextView tilenamewidget;

  @NonNull
  public final TextView titleBottomsheet;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final ViewPager vpgLaucherCalendar;

  /**
   * Private so bind is the only path to an instance, which leaves all seventeen fields set and
   * non-null.
   */
  private LayoutLaucherWidgetCalendarBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddWidget, @NonNull LinearLayout calendarsam,
      @NonNull ImageView closeBottomsheet, @NonNull TextView contentBottomsheet,
      @NonNull CardView cvImgBri, @NonNull ImageView imgBri, @NonNull LinearLayout imgLin,
      @NonNull ImageButton imgOnpenlbimg, @NonNull LinearLayout imvBattery,
      @NonNull ShapeableImageView imvClock, @NonNull LinearLayout imvPhotos,
      @NonNull LinearLayout imvWeather, @NonNull CircleIndicator indicatorLaucher,
      @NonNull TextView tilenamewidget, @NonNull TextView titleBottomsheet,
      @NonNull LinearLayout titleLin, @NonNull ViewPager vpgLaucherCalendar) {
    this.rootView = rootView;
    this.btnAddWidget = btnAddWidget;
    this.calendarsam = calendarsam;
    this.closeBottomsheet = closeBottomsheet;
    this.contentBottomsheet = contentBottomsheet;
    this.cvImgBri = cvImgBri;
    this.imgBri = imgBri;
    this.imgLin = imgLin;
    this.imgOnpenlbimg = imgOnpenlbimg;
    this.imvBattery = imvBattery;
    this.imvClock = imvClock;
    this.imvPhotos = imvPhotos;
    this.imvWeather = imvWeather;
    this.indicatorLaucher = indicatorLaucher;
    this.tilenamewidget = tilenamewidget;
    this.titleBottomsheet = titleBottomsheet;
    this.titleLin = titleLin;
    this.vpgLaucherCalendar = vpgLaucherCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaucherWidgetCalendarBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaucherWidgetCalendarBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the layout's root rather than the
    // parent, and the parent only contributes layout params. A true flag needs a non-null parent
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_laucher_widget_calendar_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaucherWidgetCalendarBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The id is stored before each search, so when a view is absent the break leaves id naming it.
    // For example, with the first six found and img_lin missing, id holds R.id.img_lin.
    missingId: {
      id = R.id.btn_add_widget;
      LinearLayout btnAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWidget == null) {
        break missingId;
      }

      id = R.id.calendarsam;
      LinearLayout calendarsam = ViewBindings.findChildViewById(rootView, id);
      if (calendarsam == null) {
        break missingId;
      }

      id = R.id.close_bottomsheet;
      ImageView closeBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomsheet == null) {
        break missingId;
      }

      id = R.id.content_bottomsheet;
      TextView contentBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomsheet == null) {
        break missingId;
      }

      id = R.id.cvImgBri;
      CardView cvImgBri = ViewBindings.findChildViewById(rootView, id);
      if (cvImgBri == null) {
        break missingId;
      }

      id = R.id.img_bri;
      ImageView imgBri = ViewBindings.findChildViewById(rootView, id);
      if (imgBri == null) {
        break missingId;
      }

      id = R.id.img_lin;
      LinearLayout imgLin = ViewBindings.findChildViewById(rootView, id);
      if (imgLin == null) {
        break missingId;
      }

      id = R.id.img_onpenlbimg;
      ImageButton imgOnpenlbimg = ViewBindings.findChildViewById(rootView, id);
      if (imgOnpenlbimg == null) {
        break missingId;
      }

      id = R.id.imv_battery;
      LinearLayout imvBattery = ViewBindings.findChildViewById(rootView, id);
      if (imvBattery == null) {
        break missingId;
      }

      id = R.id.imv_clock;
      ShapeableImageView imvClock = ViewBindings.findChildViewById(rootView, id);
      if (imvClock == null) {
        break missingId;
      }

      id = R.id.imv_photos;
      LinearLayout imvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (imvPhotos == null) {
        break missingId;
      }

      id = R.id.imv_weather;
      LinearLayout imvWeather = ViewBindings.findChildViewById(rootView, id);
      if (imvWeather == null) {
        break missingId;
      }

      id = R.id.indicator_laucher;
      // The generic lookup is cast on assignment, so an element with this id of another class
      // throws ClassCastException here rather than the missing-view error.
      CircleIndicator indicatorLaucher = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLaucher == null) {
        break missingId;
      }

      id = R.id.tilenamewidget;
      TextView tilenamewidget = ViewBindings.findChildViewById(rootView, id);
      if (tilenamewidget == null) {
        break missingId;
      }

      id = R.id.title_bottomsheet;
      TextView titleBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomsheet == null) {
        break missingId;
      }

      id = R.id.title_lin;
      LinearLayout titleLin = ViewBindings.findChildViewById(rootView, id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.vpg_laucher_calendar;
      ViewPager vpgLaucherCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpgLaucherCalendar == null) {
        break missingId;
      }

      // This cast is reached only once all seventeen views are found; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new LayoutLaucherWidgetCalendarBottomsheetBinding((ConstraintLayout) rootView,
          btnAddWidget, calendarsam, closeBottomsheet, contentBottomsheet, cvImgBri, imgBri, imgLin,
          imgOnpenlbimg, imvBattery, imvClock, imvPhotos, imvWeather, indicatorLaucher,
          tilenamewidget, titleBottomsheet, titleLin, vpgLaucherCalendar);
    }
    // getResourceName yields the package:type/entry form, so the img_lin case above reports a name
    // ending in id/img_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
