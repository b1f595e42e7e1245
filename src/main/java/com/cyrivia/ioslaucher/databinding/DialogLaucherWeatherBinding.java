/*
 * Holds typed references to the six child views of the dialog_laucher_weather layout, whose root
 * must be a ConstraintLayout. Both inflate methods build the view tree and then pass its root to
 * bind, which can also be called on a root that is already inflated. bind builds the holder only
 * after every child is found, so every public field of a holder is non-null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class DialogLaucherWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Celsius;

  @NonNull
  public final TextView Fahrenheit;

  @NonNull
  public final SwitchCompat changeDynamicImg;

  @NonNull
  public final LinearLayout imvWeather;

  @NonNull
  public final LinearLayout linner;

  @NonNull
  public final TextView tilenamewidget;

  private DialogLaucherWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Celsius,
      @NonNull TextView Fahrenheit, @NonNull SwitchCompat changeDynamicImg,
      @NonNull LinearLayout imvWeather, @NonNull LinearLayout linner,
      @NonNull TextView tilenamewidget) {
    this.rootView = rootView;
    this.Celsius = Celsius;
    this.Fahrenheit = Fahrenheit;
    this.changeDynamicImg = changeDynamicImg;
    this.imvWeather = imvWeather;
    this.linner = linner;
    this.tilenamewidget = tilenamewidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaucherWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaucherWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_laucher_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaucherWeatherBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the view that was not found;
    // if Celsius is present but Fahrenheit is absent, the error names Fahrenheit.
    int id;
    missingId: {
      id = R.id.Celsius;
      TextView Celsius = ViewBindings.findChildViewById(rootView, id);
      if (Celsius == null) {
        break missingId;
      }

      id = R.id.Fahrenheit;
      TextView Fahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (Fahrenheit == null) {
        break missingId;
      }

      id = R.id.changeDynamicImg;
      SwitchCompat changeDynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (changeDynamicImg == null) {
        break missingId;
      }

      id = R.id.imv_weather;
      LinearLayout imvWeather = ViewBindings.findChildViewById(rootView, id);
      if (imvWeather == null) {
        break missingId;
      }

      id = R.id.linner;
      LinearLayout linner = ViewBindings.findChildViewById(rootView, id);
      if (linner == null) {
        break missingId;
      }

      id = R.id.tilenamewidget;
      TextView tilenamewidget = ViewBindings.findChildViewById(rootView, id);
      if (tilenamewidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new DialogLaucherWeatherBinding((ConstraintLayout) rootView, Celsius, Fahrenheit,
          changeDynamicImg, imvWeather, linner, tilenamewidget);
    }
    // Only the first missing view in lookup order is reported, under the resource name of its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
