/*
 * Binds the small weather-widget item layout the same way as the medium binding, with eight child
 * views instead of 26. inflate hands the new tree's root to bind, which finds each view by id. The
 * resulting object exposes those views as public final fields, plus the ConstraintLayout root from
 * getRoot.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemVpgLaucherWeatherWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the calender_medium id, the same id the medium binding uses, so this layout must also
   * define a RelativeLayout under that name for bind to succeed.
   */
  @NonNull
  public final RelativeLayout calenderMedium;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final LinearLayout mau5;

  @NonNull
  public final TextView weatherCode;

  @NonNull
  public final TextView weatherLocation;

  @NonNull
  public final TextView weatherTemmax;

  @NonNull
  public final TextView weatherTemmin;

  @NonNull
  public final TextView weatherTemperature;

  private ItemVpgLaucherWeatherWidgetSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull ImageView iconWeather,
      @NonNull LinearLayout mau5, @NonNull TextView weatherCode,
      @NonNull TextView weatherLocation, @NonNull TextView weatherTemmax,
      @NonNull TextView weatherTemmin, @NonNull TextView weatherTemperature) {
    this.rootView = rootView;
    this.calenderMedium = calenderMedium;
    this.iconWeather = iconWeather;
    this.mau5 = mau5;
    this.weatherCode = weatherCode;
    this.weatherLocation = weatherLocation;
    this.weatherTemmax = weatherTemmax;
    this.weatherTemmin = weatherTemmin;
    this.weatherTemperature = weatherTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until a
    // container assigns its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; attachToParent true then needs
    // a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_vpg_laucher_weather_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view; mau5 is
    // required here, where the medium binding requires mau3 instead.
    missingId: {
      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      id = R.id.icon_weather;
      ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather == null) {
        break missingId;
      }

      id = R.id.mau5;
      LinearLayout mau5 = ViewBindings.findChildViewById(rootView, id);
      if (mau5 == null) {
        break missingId;
      }

      id = R.id.weather_code;
      TextView weatherCode = ViewBindings.findChildViewById(rootView, id);
      if (weatherCode == null) {
        break missingId;
      }

      id = R.id.weather_location;
      TextView weatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocation == null) {
        break missingId;
      }

      id = R.id.weather_temmax;
      TextView weatherTemmax = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemmax == null) {
        break missingId;
      }

      id = R.id.weather_temmin;
      TextView weatherTemmin = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemmin == null) {
        break missingId;
      }

      id = R.id.weather_temperature;
      TextView weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemVpgLaucherWeatherWidgetSmallBinding((ConstraintLayout) rootView, calenderMedium,
          iconWeather, mau5, weatherCode, weatherLocation, weatherTemmax, weatherTemmin,
          weatherTemperature);
    }
    // Only the first missing id is reported: with both icon_weather and weather_code absent, the
    // message names icon_weather because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
