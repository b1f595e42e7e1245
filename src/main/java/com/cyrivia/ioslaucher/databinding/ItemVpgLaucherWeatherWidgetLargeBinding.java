/*
 * Holds typed references to the views of the layout
 * R.layout.item_vpg_laucher_weather_widget_large, so callers can reach them without repeated
 * findViewById calls. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. A caller may also pass an already inflated root straight to bind. bind looks up
 * each of the 57 required child views by resource id, fails on the first one that is absent, and
 * only then calls the private constructor. Once an instance is built, the references it holds
 * never change: every field is final, and the root is exposed through getRoot.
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

public final class ItemVpgLaucherWeatherWidgetLargeBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind obtains it by casting the view it was given, so the layout's
   * top-level element must be a ConstraintLayout. It is kept private and reached only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required RelativeLayout looked up with the id calender_medium. Like every public field here,
   * it is set once in the constructor and is never null, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final RelativeLayout calenderMedium;

  /**
   * First member of a six-member group whose suffixes run 0 to 5; the other indexed groups below
   * follow the same scheme. There is no array or list over the six slots, so code that updates
   * every slot must name each field, from dayWeeks0 through dayWeeks5.
   */
  @NonNull
  public final TextView dayWeeks0;

  @NonNull
  public final TextView dayWeeks1;

  @NonNull
  public final TextView dayWeeks2;

  @NonNull
  public final TextView dayWeeks3;

  @NonNull
  public final TextView dayWeeks4;

  @NonNull
  public final TextView dayWeeks5;

  /**
   * Second six-member TextView group, bound from the ids dayinweek0 to dayinweek5; for the indexed
   * groups, the field names match the resource id names exactly.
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

  /**
   * Single ImageView bound from the id icon_weather. Its field name is the camel-case form of an
   * underscored id, a mapping that also applies to calender_medium and the five weather_ ids.
   */
  @NonNull
  public final ImageView iconWeather;

  /**
   * Six ImageViews bound from iconweather0 to iconweather5, separate from the iconweatherinday
   * group that follows. Nothing here sets an image on them, so that is left to the caller.
   */
  @NonNull
  public final ImageView iconweather0;

  @NonNull
  public final ImageView iconweather1;

  @NonNull
  public final ImageView iconweather2;

  @NonNull
  public final ImageView iconweather3;

  @NonNull
  public final ImageView iconweather4;

  @NonNull
  public final ImageView iconweather5;

  /**
   * Second indexed ImageView group; its twelve indexed ImageViews plus iconWeather make 13
   * ImageView fields in total.
   */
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
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout mau3;

  /**
   * Six TextViews spelled exactly as the ids R.id.maxteperature0 to maxteperature5 that bind looks
   * up. The lookup depends on the id name, not the field name, so renaming a field alone leaves
   * binding unchanged.
   */
  @NonNull
  public final TextView maxteperature0;

  @NonNull
  public final TextView maxteperature1;

  @NonNull
  public final TextView maxteperature2;

  @NonNull
  public final TextView maxteperature3;

  @NonNull
  public final TextView maxteperature4;

  @NonNull
  public final TextView maxteperature5;

  /**
   * Six TextViews from the ids minteperature0 to minteperature5, looked up in bind right after the
   * maxteperature group.
   */
  @NonNull
  public final TextView minteperature0;

  @NonNull
  public final TextView minteperature1;

  @NonNull
  public final TextView minteperature2;

  @NonNull
  public final TextView minteperature3;

  @NonNull
  public final TextView minteperature4;

  @NonNull
  public final TextView minteperature5;

  /**
   * Six TextViews from the ids precipitation0 to precipitation5.
   */
  @NonNull
  public final TextView precipitation0;

  @NonNull
  public final TextView precipitation1;

  @NonNull
  public final TextView precipitation2;

  @NonNull
  public final TextView precipitation3;

  @NonNull
  public final TextView precipitation4;

  @NonNull
  public final TextView precipitation5;

  /**
   * First of five single TextViews bound from underscored ids (weather_code, weather_location,
   * weather_temmax, weather_temmin, weather_temperature). Together with the six six-member
   * TextView groups, they bring the TextView fields to 41.
   */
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

  /**
   * Last six-member TextView group, ids weathertemdayinweek0 to weathertemdayinweek5. bind looks
   * these up last, so a missing one is reported only after every earlier id was found.
   */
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
   * Private, so bind is the only way to create an instance. It receives references that bind has
   * already checked for null, in the order the fields are declared: 58 in total, counting the
   * root. Many parameters share a type, so swapping two arguments in the call from bind would
   * still compile but would store the wrong views.
   */
  private ItemVpgLaucherWeatherWidgetLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout calenderMedium, @NonNull TextView dayWeeks0,
      @NonNull TextView dayWeeks1, @NonNull TextView dayWeeks2, @NonNull TextView dayWeeks3,
      @NonNull TextView dayWeeks4, @NonNull TextView dayWeeks5, @NonNull TextView dayinweek0,
      @NonNull TextView dayinweek1, @NonNull TextView dayinweek2, @NonNull TextView dayinweek3,
      @NonNull TextView dayinweek4, @NonNull TextView dayinweek5, @NonNull ImageView iconWeather,
      @NonNull ImageView iconweather0, @NonNull ImageView iconweather1,
      @NonNull ImageView iconweather2, @NonNull ImageView iconweather3,
      @NonNull ImageView iconweather4, @NonNull ImageView iconweather5,
      @NonNull ImageView iconweatherinday0, @NonNull ImageView iconweatherinday1,
      @NonNull ImageView iconweatherinday2, @NonNull ImageView iconweatherinday3,
      @NonNull ImageView iconweatherinday4, @NonNull ImageView iconweatherinday5,
      @NonNull LinearLayout ll, @NonNull LinearLayout mau3, @NonNull TextView maxteperature0,
      @NonNull TextView maxteperature1, @NonNull TextView maxteperature2,
      @NonNull TextView maxteperature3, @NonNull TextView maxteperature4,
      @NonNull TextView maxteperature5, @NonNull TextView minteperature0,
      @NonNull TextView minteperature1, @NonNull TextView minteperature2,
      @NonNull TextView minteperature3, @NonNull TextView minteperature4,
      @NonNull TextView minteperature5, @NonNull TextView precipitation0,
      @NonNull TextView precipitation1, @NonNull TextView precipitation2,
      @NonNull TextView precipitation3, @NonNull TextView precipitation4,
      @NonNull TextView precipitation5, @NonNull TextView weatherCode,
      @NonNull TextView weatherLocation, @NonNull TextView weatherTemmax,
      @NonNull TextView weatherTemmin, @NonNull TextView weatherTemperature,
      @NonNull TextView weathertemdayinweek0, @NonNull TextView weathertemdayinweek1,
      @NonNull TextView weathertemdayinweek2, @NonNull TextView weathertemdayinweek3,
      @NonNull TextView weathertemdayinweek4, @NonNull TextView weathertemdayinweek5) {
    // Plain assignments with no checks; the @NonNull annotations only document what bind has
    // ensured.
    this.rootView = rootView;
    this.calenderMedium = calenderMedium;
    this.dayWeeks0 = dayWeeks0;
    this.dayWeeks1 = dayWeeks1;
    this.dayWeeks2 = dayWeeks2;
    this.dayWeeks3 = dayWeeks3;
    this.dayWeeks4 = dayWeeks4;
    this.dayWeeks5 = dayWeeks5;
    this.dayinweek0 = dayinweek0;
    this.dayinweek1 = dayinweek1;
    this.dayinweek2 = dayinweek2;
    this.dayinweek3 = dayinweek3;
    this.dayinweek4 = dayinweek4;
    this.dayinweek5 = dayinweek5;
    this.iconWeather = iconWeather;
    this.iconweather0 = iconweather0;
    this.iconweather1 = iconweather1;
    this.iconweather2 = iconweather2;
    this.iconweather3 = iconweather3;
    this.iconweather4 = iconweather4;
    this.iconweather5 = iconweather5;
    this.iconweatherinday0 = iconweatherinday0;
    this.iconweatherinday1 = iconweatherinday1;
    this.iconweatherinday2 = iconweatherinday2;
    this.iconweatherinday3 = iconweatherinday3;
    this.iconweatherinday4 = iconweatherinday4;
    this.iconweatherinday5 = iconweatherinday5;
    this.ll = ll;
    this.mau3 = mau3;
    this.maxteperature0 = maxteperature0;
    this.maxteperature1 = maxteperature1;
    this.maxteperature2 = maxteperature2;
    this.maxteperature3 = maxteperature3;
    this.maxteperature4 = maxteperature4;
    this.maxteperature5 = maxteperature5;
    this.minteperature0 = minteperature0;
    this.minteperature1 = minteperature1;
    this.minteperature2 = minteperature2;
    this.minteperature3 = minteperature3;
    this.minteperature4 = minteperature4;
    this.minteperature5 = minteperature5;
    this.precipitation0 = precipitation0;
    this.precipitation1 = precipitation1;
    this.precipitation2 = precipitation2;
    this.precipitation3 = precipitation3;
    this.precipitation4 = precipitation4;
    this.precipitation5 = precipitation5;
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
    // Returns the same ConstraintLayout on every call; this is the view a caller adds to a
    // container or shows.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters declared on the root element
   * are not resolved against any container. The caller must add the returned root to a parent
   * itself.
   */
  @NonNull
  public static ItemVpgLaucherWeatherWidgetLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for parent and then binds it. parent may be null only when attachToParent
   * is false; with true and a null parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemVpgLaucherWeatherWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so it can supply layout parameters for the root. attachToRoot is always
    // false, so the inflater returns the layout's own root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_vpg_laucher_weather_widget_large, parent, false);
    // Attaching after inflation keeps root as the layout's top view, which bind needs both for the
    // ConstraintLayout cast and as the starting point of its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just added to parent stays attached to it.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, such as a root inflated elsewhere. Each required
   * child is looked up under rootView in declaration order; the first absent one ends the search
   * with a NullPointerException naming it. When all 57 are present, rootView is cast to
   * ConstraintLayout and passed with them to the constructor.
   */
  @NonNull
  public static ItemVpgLaucherWeatherWidgetLargeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Labeled block used instead of nested ifs. Any failed lookup breaks out to the error path
    // just after the block, while the success path returns from inside it and never reaches that
    // code.
    missingId: {
      // Example trace: if the layout lacked dayWeeks3, the lookups for calender_medium, dayWeeks0,
      // dayWeeks1 and dayWeeks2 succeed. id is then set to R.id.dayWeeks3, its lookup returns
      // null, the break leaves the block, and the message names dayWeeks3; later ids are never
      // checked.
      id = R.id.calender_medium;
      // The result is typed by the assignment, so a view with this id but an incompatible class
      // fails with a ClassCastException rather than the missing-view error.
      RelativeLayout calenderMedium = ViewBindings.findChildViewById(rootView, id);
      if (calenderMedium == null) {
        break missingId;
      }

      id = R.id.dayWeeks0;
      TextView dayWeeks0 = ViewBindings.findChildViewById(rootView, id);
      if (dayWeeks0 == null) {
        break missingId;
      }

      id = R.id.dayWeeks1;
      TextView dayWeeks1 = ViewBindings.findChildViewById(rootView, id);
      if (dayWeeks1 == null) {
        break missingId;
      }

      id = R.id.dayWeeks2;
      TextView dayWeeks2 = ViewBindings.findChildViewById(rootView, id);
      if (dayWeeks2 == null) {
        break missingId;
      }

      id = R.id.dayWeeks3;
      TextView dayWeeks3 = ViewBindings.findChildViewById(rootView, id);
      if (dayWeeks3 == null) {
        break missingId;
      }

      id = R.id.dayWeeks4;
      TextView dayWeeks4 = ViewBindings.findChildViewById(rootView, id);
      if (dayWeeks4 == null) {
        break missingId;
      }

      id = R.id.dayWeeks5;
      TextView dayWeeks5 = ViewBindings.findChildViewById(rootView, id);
      if (dayWeeks5 == null) {
        break missingId;
      }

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

      id = R.id.iconweather0;
      ImageView iconweather0 = ViewBindings.findChildViewById(rootView, id);
      if (iconweather0 == null) {
        break missingId;
      }

      id = R.id.iconweather1;
      ImageView iconweather1 = ViewBindings.findChildViewById(rootView, id);
      if (iconweather1 == null) {
        break missingId;
      }

      id = R.id.iconweather2;
      ImageView iconweather2 = ViewBindings.findChildViewById(rootView, id);
      if (iconweather2 == null) {
        break missingId;
      }

      id = R.id.iconweather3;
      ImageView iconweather3 = ViewBindings.findChildViewById(rootView, id);
      if (iconweather3 == null) {
        break missingId;
      }

      id = R.id.iconweather4;
      ImageView iconweather4 = ViewBindings.findChildViewById(rootView, id);
      if (iconweather4 == null) {
        break missingId;
      }

      id = R.id.iconweather5;
      ImageView iconweather5 = ViewBindings.findChildViewById(rootView, id);
      if (iconweather5 == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mau3;
      LinearLayout mau3 = ViewBindings.findChildViewById(rootView, id);
      if (mau3 == null) {
        break missingId;
      }

      id = R.id.maxteperature0;
      TextView maxteperature0 = ViewBindings.findChildViewById(rootView, id);
      if (maxteperature0 == null) {
        break missingId;
      }

      id = R.id.maxteperature1;
      TextView maxteperature1 = ViewBindings.findChildViewById(rootView, id);
      if (maxteperature1 == null) {
        break missingId;
      }

      id = R.id.maxteperature2;
      TextView maxteperature2 = ViewBindings.findChildViewById(rootView, id);
      if (maxteperature2 == null) {
        break missingId;
      }

      id = R.id.maxteperature3;
      TextView maxteperature3 = ViewBindings.findChildViewById(rootView, id);
      if (maxteperature3 == null) {
        break missingId;
      }

      id = R.id.maxteperature4;
      TextView maxteperature4 = ViewBindings.findChildViewById(rootView, id);
      if (maxteperature4 == null) {
        break missingId;
      }

      id = R.id.maxteperature5;
      TextView maxteperature5 = ViewBindings.findChildViewById(rootView, id);
      if (maxteperature5 == null) {
        break missingId;
      }

      id = R.id.minteperature0;
      TextView minteperature0 = ViewBindings.findChildViewById(rootView, id);
      if (minteperature0 == null) {
        break missingId;
      }

      id = R.id.minteperature1;
      TextView minteperature1 = ViewBindings.findChildViewById(rootView, id);
      if (minteperature1 == null) {
        break missingId;
      }

      id = R.id.minteperature2;
      TextView minteperature2 = ViewBindings.findChildViewById(rootView, id);
      if (minteperature2 == null) {
        break missingId;
      }

      id = R.id.minteperature3;
      TextView minteperature3 = ViewBindings.findChildViewById(rootView, id);
      if (minteperature3 == null) {
        break missingId;
      }

      id = R.id.minteperature4;
      TextView minteperature4 = ViewBindings.findChildViewById(rootView, id);
      if (minteperature4 == null) {
        break missingId;
      }

      id = R.id.minteperature5;
      TextView minteperature5 = ViewBindings.findChildViewById(rootView, id);
      if (minteperature5 == null) {
        break missingId;
      }

      id = R.id.precipitation0;
      TextView precipitation0 = ViewBindings.findChildViewById(rootView, id);
      if (precipitation0 == null) {
        break missingId;
      }

      id = R.id.precipitation1;
      TextView precipitation1 = ViewBindings.findChildViewById(rootView, id);
      if (precipitation1 == null) {
        break missingId;
      }

      id = R.id.precipitation2;
      TextView precipitation2 = ViewBindings.findChildViewById(rootView, id);
      if (precipitation2 == null) {
        break missingId;
      }

      id = R.id.precipitation3;
      TextView precipitation3 = ViewBindings.findChildViewById(rootView, id);
      if (precipitation3 == null) {
        break missingId;
      }

      id = R.id.precipitation4;
      TextView precipitation4 = ViewBindings.findChildViewById(rootView, id);
      if (precipitation4 == null) {
        break missingId;
      }

      id = R.id.precipitation5;
      TextView precipitation5 = ViewBindings.findChildViewById(rootView, id);
      if (precipitation5 == null) {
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

      // The cast comes only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails with a ClassCastException instead of the missing-view message. The argument order
      // must match the constructor's parameter list exactly.
      return new ItemVpgLaucherWeatherWidgetLargeBinding((ConstraintLayout) rootView,
          calenderMedium, dayWeeks0, dayWeeks1, dayWeeks2, dayWeeks3, dayWeeks4, dayWeeks5,
          dayinweek0, dayinweek1, dayinweek2, dayinweek3, dayinweek4, dayinweek5, iconWeather,
          iconweather0, iconweather1, iconweather2, iconweather3, iconweather4, iconweather5,
          iconweatherinday0, iconweatherinday1, iconweatherinday2, iconweatherinday3, iconweatherinday4,
          iconweatherinday5, ll, mau3, maxteperature0, maxteperature1, maxteperature2, maxteperature3,
          maxteperature4, maxteperature5, minteperature0, minteperature1, minteperature2,
          minteperature3, minteperature4, minteperature5, precipitation0, precipitation1,
          precipitation2, precipitation3, precipitation4, precipitation5, weatherCode,
          weatherLocation, weatherTemmax, weatherTemmin, weatherTemperature, weathertemdayinweek0,
          weathertemdayinweek1, weathertemdayinweek2, weathertemdayinweek3, weathertemdayinweek4,
          weathertemdayinweek5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example a name ending in id/dayWeeks3, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so no caller ever receives a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
