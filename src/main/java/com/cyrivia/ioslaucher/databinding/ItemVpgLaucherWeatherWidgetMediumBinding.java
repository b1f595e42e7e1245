/*
 * Binds the views of the medium weather-widget item layout. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind looks up 26 child views by id and keeps each in a
 * public final field, alongside the ConstraintLayout root. bind can also be called directly on a
 * tree inflated elsewhere. The only state is these view references, which are fixed once at
 * construction. Callers read or update the views through the fields, and getRoot returns the
 * tree's root for placing in a parent.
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

/**
 * Instances come only from bind, so every field is non-null once an object exists; a failed lookup
 * stops construction with an exception instead.
 */
public final class ItemVpgLaucherWeatherWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout calenderMedium;

  /**
   * The fields suffixed 0 to 5 form three parallel sets (dayinweekN, iconweatherindayN and
   * weathertemdayinweekN), each holding the view whose id has the same name and suffix.
   */
  @NonNull
  public final TextView dayinweek0;

  @NonNull
  public final TextView dayinweek1;

  @NonNull
  public final TextView dayinweek2;

  @NonNull
  public final TextView dayinweek3;

  @NonNull
  public final TextView dayinweek4;

  @NonNull
  public final TextView dayinweek5;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView iconweatherinday0;

  @NonNull
  public final ImageView iconweatherinday1;

  @NonNull
  public final ImageView iconweatherinday2;

  @NonNull
  public final ImageView iconweatherinday3;

  @NonNull
  public final ImageView iconweatherinday4;

  @NonNull
  public final ImageView iconweatherinday5;

  @NonNull
  public final LinearLayout mau3;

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

  @NonNull
  public final TextView weathertemdayinweek0;

  @NonNull
  public final TextView weathertemdayinweek1;

  @NonNull
  public final TextView weathertemdayinweek2;

  @NonNull
  public final TextView weathertemdayinweek3;

  @NonNull
  public final TextView weathertemdayinweek4;

  @NonNull
  public final TextView weathertemdayinweek5;

  /**
   * Private and unchecked: it stores exactly what bind found, with parameters in the same order as
   * bind's lookups. Adding a view to the layout therefore means adding a parameter here, a field
   * above and a lookup in bind.
   */
  private ItemVpgLaucherWeatherWidgetMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull TextView dayinweek0,
      @NonNull TextView dayinweek1, @NonNull TextView dayinweek2, @NonNull TextView dayinweek3,
      @NonNull TextView dayinweek4, @NonNull TextView dayinweek5, @NonNull ImageView iconWeather,
      @NonNull ImageView iconweatherinday0, @NonNull ImageView iconweatherinday1,
      @NonNull ImageView iconweatherinday2, @NonNull ImageView iconweatherinday3,
      @NonNull ImageView iconweatherinday4, @NonNull ImageView iconweatherinday5,
      @NonNull LinearLayout mau3, @NonNull TextView weatherCode, @NonNull TextView weatherLocation,
      @NonNull TextView weatherTemmax, @NonNull TextView weatherTemmin,
      @NonNull TextView weatherTemperature, @NonNull TextView weathertemdayinweek0,
      @NonNull TextView weathertemdayinweek1, @NonNull TextView weathertemdayinweek2,
      @NonNull TextView weathertemdayinweek3, @NonNull TextView weathertemdayinweek4,
      @NonNull TextView weathertemdayinweek5) {
    this.rootView = rootView;
    this.calenderMedium = calenderMedium;
    this.dayinweek0 = dayinweek0;
    this.dayinweek1 = dayinweek1;
    this.dayinweek2 = dayinweek2;
    this.dayinweek3 = dayinweek3;
    this.dayinweek4 = dayinweek4;
    this.dayinweek5 = dayinweek5;
    this.iconWeather = iconWeather;
    this.iconweatherinday0 = iconweatherinday0;
    this.iconweatherinday1 = iconweatherinday1;
    this.iconweatherinday2 = iconweatherinday2;
    this.iconweatherinday3 = iconweatherinday3;
    this.iconweatherinday4 = iconweatherinday4;
    this.iconweatherinday5 = iconweatherinday5;
    this.mau3 = mau3;
    this.weatherCode = weatherCode;
    this.weatherLocation = weatherLocation;
    this.weatherTemmax = weatherTemmax;
    this.weatherTemmin = weatherTemmin;
    this.weatherTemperature = weatherTemperature;
    this.weathertemdayinweek0 = weathertemdayinweek0;
    this.weathertemdayinweek1 = weathertemdayinweek1;
    this.weathertemdayinweek2 = weathertemdayinweek2;
    this.weathertemdayinweek3 = weathertemdayinweek3;
    this.weathertemdayinweek4 = weathertemdayinweek4;
    this.weathertemdayinweek5 = weathertemdayinweek5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, cast once to ConstraintLayout; no new view is
    // created per call.
    return rootView;
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout_ attributes are not applied until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpgLaucherWeatherWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; a given parent still supplies the LayoutParams that honour the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.item_vpg_laucher_weather_widget_medium, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true requires a non-null
      // parent; with false, parent only lends LayoutParams and the caller adds the view later.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and builds the binding only if all 26 are
   * found; rootView must be a ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static ItemVpgLaucherWeatherWidgetMediumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still names that view; if every lookup succeeds, the return inside the block skips the throw
    // below.
    missingId: {
      id = R.id.calender_medium;
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      // The six dayinweek views are checked 0 through 5 before any icon view, which fixes which id
      // is reported when several are missing.
      id = R.id.dayinweek0;
      TextView dayinweek0 = ViewBindings.findChildViewById(rootView, id);
      if (dayinweek0 == null) {
        break missingId;
      }

      id = R.id.dayinweek1;
      TextView dayinweek1 = ViewBindings.findChildViewById(rootView, id);
      if (dayinweek1 == null) {
        break missingId;
      }

      id = R.id.dayinweek2;
      TextView dayinweek2 = ViewBindings.findChildViewById(rootView, id);
      if (dayinweek2 == null) {
        break missingId;
      }

      id = R.id.dayinweek3;
      TextView dayinweek3 = ViewBindings.findChildViewById(rootView, id);
      if (dayinweek3 == null) {
        break missingId;
      }

      id = R.id.dayinweek4;
      TextView dayinweek4 = ViewBindings.findChildViewById(rootView, id);
      if (dayinweek4 == null) {
        break missingId;
      }

      id = R.id.dayinweek5;
      TextView dayinweek5 = ViewBindings.findChildViewById(rootView, id);
      if (dayinweek5 == null) {
        break missingId;
      }

      id = R.id.icon_weather;
      ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather == null) {
        break missingId;
      }

      id = R.id.iconweatherinday0;
      ImageView iconweatherinday0 = ViewBindings.findChildViewById(rootView, id);
      if (iconweatherinday0 == null) {
        break missingId;
      }

      id = R.id.iconweatherinday1;
      ImageView iconweatherinday1 = ViewBindings.findChildViewById(rootView, id);
      if (iconweatherinday1 == null) {
        break missingId;
      }

      id = R.id.iconweatherinday2;
      ImageView iconweatherinday2 = ViewBindings.findChildViewById(rootView, id);
      if (iconweatherinday2 == null) {
        break missingId;
      }

      id = R.id.iconweatherinday3;
      ImageView iconweatherinday3 = ViewBindings.findChildViewById(rootView, id);
      if (iconweatherinday3 == null) {
        break missingId;
      }

      id = R.id.iconweatherinday4;
      ImageView iconweatherinday4 = ViewBindings.findChildViewById(rootView, id);
      if (iconweatherinday4 == null) {
        break missingId;
      }

      id = R.id.iconweatherinday5;
      ImageView iconweatherinday5 = ViewBindings.findChildViewById(rootView, id);
      if (iconweatherinday5 == null) {
        break missingId;
      }

      id = R.id.mau3;
      LinearLayout mau3 = ViewBindings.findChildViewById(rootView, id);
      if (mau3 == null) {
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

      id = R.id.weathertemdayinweek0;
      TextView weathertemdayinweek0 = ViewBindings.findChildViewById(rootView, id);
      if (weathertemdayinweek0 == null) {
        break missingId;
      }

      id = R.id.weathertemdayinweek1;
      TextView weathertemdayinweek1 = ViewBindings.findChildViewById(rootView, id);
      if (weathertemdayinweek1 == null) {
        break missingId;
      }

      id = R.id.weathertemdayinweek2;
      TextView weathertemdayinweek2 = ViewBindings.findChildViewById(rootView, id);
      if (weathertemdayinweek2 == null) {
        break missingId;
      }

      id = R.id.weathertemdayinweek3;
      TextView weathertemdayinweek3 = ViewBindings.findChildViewById(rootView, id);
      if (weathertemdayinweek3 == null) {
        break missingId;
      }

      id = R.id.weathertemdayinweek4;
      TextView weathertemdayinweek4 = ViewBindings.findChildViewById(rootView, id);
      if (weathertemdayinweek4 == null) {
        break missingId;
      }

      id = R.id.weathertemdayinweek5;
      TextView weathertemdayinweek5 = ViewBindings.findChildViewById(rootView, id);
      if (weathertemdayinweek5 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the argument order must match the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new ItemVpgLaucherWeatherWidgetMediumBinding((ConstraintLayout) rootView,
          calenderMedium, dayinweek0, dayinweek1, dayinweek2, dayinweek3, dayinweek4, dayinweek5,
          iconWeather, iconweatherinday0, iconweatherinday1, iconweatherinday2, iconweatherinday3,
          iconweatherinday4, iconweatherinday5, mau3, weatherCode, weatherLocation, weatherTemmax,
          weatherTemmin, weatherTemperature, weathertemdayinweek0, weathertemdayinweek1,
          weathertemdayinweek2, weathertemdayinweek3, weathertemdayinweek4, weathertemdayinweek5);
    }
    // Turns the failing id into its full resource name for the message. For example, if both
    // dayinweek3 and weatherCode are absent, the dayinweek checks run first, so only the
    // dayinweek3 name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
