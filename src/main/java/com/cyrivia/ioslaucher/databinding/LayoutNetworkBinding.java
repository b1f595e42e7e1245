/*
 * Resolves the views of the layout_network layout into one holder: nineteen children found by ID
 * plus the ConstraintLayout root. inflate always inflates detached, optionally adds the root to
 * the given parent, then delegates to bind. bind checks each ID in declaration order and throws as
 * soon as one is missing, so a returned holder always has every field non-null. The six
 * LinearLayout rows, the image views and the status text views are exposed as public final fields
 * for callers to update and attach listeners to.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAirPlane;

  @NonNull
  public final ImageView imvBluetooth;

  @NonNull
  public final ImageView imvCellular;

  /**
   * Typed and looked up as a TextView, unlike the other imv fields, which are ImageViews.
   */
  @NonNull
  public final TextView imvCellularStatus;

  @NonNull
  public final ImageView imvHotspot;

  @NonNull
  public final ImageView imvSync;

  @NonNull
  public final ImageView imvWifi;

  /**
   * bind requires all six LinearLayout fields below, so none of them can be left out of the layout
   * without binding failing.
   */
  @NonNull
  public final LinearLayout llSettingAirPlaneMode;

  @NonNull
  public final LinearLayout llSettingBluetooth;

  @NonNull
  public final LinearLayout llSettingCellularData;

  @NonNull
  public final LinearLayout llSettingPersonalHotpot;

  @NonNull
  public final LinearLayout llSettingSync;

  @NonNull
  public final LinearLayout llSettingWifi;

  @NonNull
  public final TextView tvAirPlaneStatus;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvHotspotStatus;

  @NonNull
  public final TextView tvSyncStatus;

  @NonNull
  public final TextView tvWifiStatus;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private LayoutNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvAirPlane,
      @NonNull ImageView imvBluetooth, @NonNull ImageView imvCellular,
      @NonNull TextView imvCellularStatus, @NonNull ImageView imvHotspot,
      @NonNull ImageView imvSync, @NonNull ImageView imvWifi,
      @NonNull LinearLayout llSettingAirPlaneMode, @NonNull LinearLayout llSettingBluetooth,
      @NonNull LinearLayout llSettingCellularData,
      @NonNull LinearLayout llSettingPersonalHotpot, @NonNull LinearLayout llSettingSync,
      @NonNull LinearLayout llSettingWifi, @NonNull TextView tvAirPlaneStatus,
      @NonNull TextView tvBluetoothStatus, @NonNull TextView tvHotspotStatus,
      @NonNull TextView tvSyncStatus, @NonNull TextView tvWifiStatus, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imvAirPlane = imvAirPlane;
    this.imvBluetooth = imvBluetooth;
    this.imvCellular = imvCellular;
    this.imvCellularStatus = imvCellularStatus;
    this.imvHotspot = imvHotspot;
    this.imvSync = imvSync;
    this.imvWifi = imvWifi;
    this.llSettingAirPlaneMode = llSettingAirPlaneMode;
    this.llSettingBluetooth = llSettingBluetooth;
    this.llSettingCellularData = llSettingCellularData;
    this.llSettingPersonalHotpot = llSettingPersonalHotpot;
    this.llSettingSync = llSettingSync;
    this.llSettingWifi = llSettingWifi;
    this.tvAirPlaneStatus = tvAirPlaneStatus;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvHotspotStatus = tvHotspotStatus;
    this.tvSyncStatus = tvSyncStatus;
    this.tvWifiStatus = tvWifiStatus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, which is what bind
    // needs. When attachToParent is true the root is added by hand, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after any break it identifies the view that was
    // absent. If the first ten lookups succeed but llSettingPersonalHotpot is missing, the message
    // names that resource and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.imvAirPlane;
      ImageView imvAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (imvAirPlane == null) {
        break missingId;
      }

      id = R.id.imvBluetooth;
      ImageView imvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imvBluetooth == null) {
        break missingId;
      }

      id = R.id.imvCellular;
      ImageView imvCellular = ViewBindings.findChildViewById(rootView, id);
      if (imvCellular == null) {
        break missingId;
      }

      id = R.id.imvCellularStatus;
      // The lookup is generic, so the TextView type comes from this declaration; a view of another
      // type under this ID fails here with a ClassCastException.
      TextView imvCellularStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvCellularStatus == null) {
        break missingId;
      }

      id = R.id.imvHotspot;
      ImageView imvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (imvHotspot == null) {
        break missingId;
      }

      id = R.id.imvSync;
      ImageView imvSync = ViewBindings.findChildViewById(rootView, id);
      if (imvSync == null) {
        break missingId;
      }

      id = R.id.imvWifi;
      ImageView imvWifi = ViewBindings.findChildViewById(rootView, id);
      if (imvWifi == null) {
        break missingId;
      }

      id = R.id.llSettingAirPlaneMode;
      LinearLayout llSettingAirPlaneMode = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAirPlaneMode == null) {
        break missingId;
      }

      id = R.id.llSettingBluetooth;
      LinearLayout llSettingBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llSettingBluetooth == null) {
        break missingId;
      }

      id = R.id.llSettingCellularData;
      LinearLayout llSettingCellularData = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCellularData == null) {
        break missingId;
      }

      id = R.id.llSettingPersonalHotpot;
      LinearLayout llSettingPersonalHotpot = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPersonalHotpot == null) {
        break missingId;
      }

      id = R.id.llSettingSync;
      LinearLayout llSettingSync = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSync == null) {
        break missingId;
      }

      id = R.id.llSettingWifi;
      LinearLayout llSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (llSettingWifi == null) {
        break missingId;
      }

      id = R.id.tvAirPlaneStatus;
      TextView tvAirPlaneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlaneStatus == null) {
        break missingId;
      }

      id = R.id.tvBluetoothStatus;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tvHotspotStatus;
      TextView tvHotspotStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHotspotStatus == null) {
        break missingId;
      }

      id = R.id.tvSyncStatus;
      TextView tvSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvWifiStatus;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root is
      // reported as a ClassCastException rather than a missing view.
      return new LayoutNetworkBinding((ConstraintLayout) rootView, imvAirPlane, imvBluetooth,
          imvCellular, imvCellularStatus, imvHotspot, imvSync, imvWifi, llSettingAirPlaneMode,
          llSettingBluetooth, llSettingCellularData, llSettingPersonalHotpot, llSettingSync,
          llSettingWifi, tvAirPlaneStatus, tvBluetoothStatus, tvHotspotStatus, tvSyncStatus,
          tvWifiStatus, viewBg);
    }
    // This is reached only by a break out of the labelled block. The numeric ID is turned into its
    // resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
