/*
 * Holds typed references to the views of the layout_setting_control layout so callers can reach
 * them without their own id lookups. The inflate overloads inflate that layout, optionally add it
 * to a parent, and pass the root to bind. bind finds every required child by id and wraps five
 * included sub-layouts in their own binding classes. It then hands everything to the private
 * constructor, so a finished instance has every public field set and never changes afterwards. If
 * any listed view is absent, bind throws a NullPointerException naming the first id it could not
 * find, and no partial binding is returned.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.BatteryView;
import com.cyrivia.ioslaucher.custom.BlurImageView;
import com.cyrivia.ioslaucher.custom.BounceScrollView;
import com.cyrivia.ioslaucher.custom.BrightnessView;
import com.cyrivia.ioslaucher.custom.VerticalSeekbar;
import com.cyrivia.ioslaucher.custom.VolumeView;

/**
 * Implements ViewBinding, so generic code can take the root through getRoot while screen code
 * reads the typed final fields directly.
 */
public final class LayoutSettingControlBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ConstraintLayout; it is private and reached only
   * through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Not a raw view but the binding that LayoutBrightnessBinding.bind built from the view under
   * R.id.ícSettingBrightness, so the included layout's own children are reached through this
   * object.
   */
  @NonNull public final LayoutBrightnessBinding CSettingBrightness;

  /**
   * Nested binding built by LayoutMusicBinding.bind from the view under R.id.ícSettingMusic, in
   * the same way as CSettingBrightness.
   */
  @NonNull public final LayoutMusicBinding CSettingMusic;

  /**
   * Nested binding built by LayoutNetworkBinding.bind from the view under R.id.ícSettingNetwork.
   */
  @NonNull public final LayoutNetworkBinding CSettingNetwork;

  /**
   * Nested binding built by LayoutScreenTimeoutBinding.bind from the view under
   * R.id.ícSettingScreenTimeout.
   */
  @NonNull public final LayoutScreenTimeoutBinding CSettingScreenTimeout;

  /**
   * Nested binding built by LayoutVolumeBinding.bind from the view under R.id.ícSettingVolume.
   */
  @NonNull public final LayoutVolumeBinding CSettingVolume;

  @NonNull public final ImageView batteryViewChargeSetting;

  /**
   * Declared as the custom BatteryView type, so bind only succeeds if the view under this id is a
   * BatteryView or a subclass of it.
   */
  @NonNull public final BatteryView batteryViewSetting;

  @NonNull public final BrightnessView brightnessView;

  @NonNull public final ConstraintLayout cl2;

  @NonNull public final ConstraintLayout cl3;

  @NonNull public final CardView cvBgSettingBrightness;

  @NonNull public final CardView cvBgSettingVolume;

  @NonNull public final BlurImageView dogBlurImageView;

  @NonNull public final LinearLayout flCloseNotification2;

  @NonNull public final FrameLayout flSettingAutoRotate;

  @NonNull public final FrameLayout flSettingRingerMode;

  /**
   * The three Guideline fields are looked up like any other child, so bind fails if a guideline id
   * is missing from the layout, even though guidelines draw nothing.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final Guideline guidelineLeft;

  @NonNull public final Guideline guidelineRight;

  @NonNull public final ImageView imvSettingAirplaneMode;

  @NonNull public final ImageView imvSettingAutoRotate;

  @NonNull public final ImageView imvSettingAutoRotateOut;

  @NonNull public final ImageView imvSettingBluetooth;

  /**
   * The media controls are declared as AppCompatImageView rather than ImageView, so the view found
   * for each id must be of that type or a subclass.
   */
  @NonNull public final AppCompatImageView imvSettingMediaNext;

  @NonNull public final AppCompatImageView imvSettingMediaPrev;

  @NonNull public final AppCompatImageView imvSettingMediaStatus;

  @NonNull public final ImageView imvSettingNetWork;

  @NonNull public final ImageView imvSettingPhoneSignal;

  @NonNull public final ImageView imvSettingRingerMode;

  @NonNull public final ImageView imvSettingWifi;

  @NonNull public final ImageView imvSettingWifiStatus;

  @NonNull public final LinearLayout llNetworkSmall;

  @NonNull public final LinearLayout llSettingMusic;

  @NonNull public final LinearLayout llSettingScreenTimeout;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull public final RecyclerView rcvSettingMiniAction;

  @NonNull public final BounceScrollView scrollViewPrimary;

  @NonNull public final Space space;

  @NonNull public final TextView tvBatteryCapacity;

  @NonNull public final TextView tvNetworkOperatorNameSetting;

  @NonNull public final TextView tvSettingMediaArtist;

  @NonNull public final TextView tvSettingMediaTitle;

  @NonNull public final TextView tvSettingScreenTimeOutValue;

  /**
   * Typed as plain View, so any kind of view carrying R.id.viewMargin satisfies the lookup in
   * bind.
   */
  @NonNull public final View viewMargin;

  @NonNull public final VerticalSeekbar vsSettingBrightness;

  @NonNull public final VerticalSeekbar vsSettingVolume;

  @NonNull public final VolumeView vvSettingVolume;

  private LayoutSettingControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBrightnessBinding CSettingBrightness, @NonNull LayoutMusicBinding CSettingMusic,
      @NonNull LayoutNetworkBinding CSettingNetwork,
      @NonNull LayoutScreenTimeoutBinding CSettingScreenTimeout,
      @NonNull LayoutVolumeBinding CSettingVolume, @NonNull ImageView batteryViewChargeSetting,
      @NonNull BatteryView batteryViewSetting, @NonNull BrightnessView brightnessView,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull CardView cvBgSettingBrightness, @NonNull CardView cvBgSettingVolume,
      @NonNull BlurImageView dogBlurImageView, @NonNull LinearLayout flCloseNotification2,
      @NonNull FrameLayout flSettingAutoRotate, @NonNull FrameLayout flSettingRingerMode,
      @NonNull Guideline guideline, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imvSettingAirplaneMode,
      @NonNull ImageView imvSettingAutoRotate, @NonNull ImageView imvSettingAutoRotateOut,
      @NonNull ImageView imvSettingBluetooth, @NonNull AppCompatImageView imvSettingMediaNext,
      @NonNull AppCompatImageView imvSettingMediaPrev,
      @NonNull AppCompatImageView imvSettingMediaStatus, @NonNull ImageView imvSettingNetWork,
      @NonNull ImageView imvSettingPhoneSignal, @NonNull ImageView imvSettingRingerMode,
      @NonNull ImageView imvSettingWifi, @NonNull ImageView imvSettingWifiStatus,
      @NonNull LinearLayout llNetworkSmall, @NonNull LinearLayout llSettingMusic,
      @NonNull LinearLayout llSettingScreenTimeout, @NonNull RecyclerView rcvSettingMiniAction,
      @NonNull BounceScrollView scrollViewPrimary, @NonNull Space space,
      @NonNull TextView tvBatteryCapacity, @NonNull TextView tvNetworkOperatorNameSetting,
      @NonNull TextView tvSettingMediaArtist, @NonNull TextView tvSettingMediaTitle,
      @NonNull TextView tvSettingScreenTimeOutValue, @NonNull View viewMargin,
      @NonNull VerticalSeekbar vsSettingBrightness, @NonNull VerticalSeekbar vsSettingVolume,
      @NonNull VolumeView vvSettingVolume) {
    // Plain assignments in parameter order; the argument list in bind must match this order
    // position by position, because several neighbouring parameters share a type and a swap would
    // still compile.
    this.rootView = rootView;
    this.CSettingBrightness = CSettingBrightness;
    this.CSettingMusic = CSettingMusic;
    this.CSettingNetwork = CSettingNetwork;
    this.CSettingScreenTimeout = CSettingScreenTimeout;
    this.CSettingVolume = CSettingVolume;
    this.batteryViewChargeSetting = batteryViewChargeSetting;
    this.batteryViewSetting = batteryViewSetting;
    this.brightnessView = brightnessView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cvBgSettingBrightness = cvBgSettingBrightness;
    this.cvBgSettingVolume = cvBgSettingVolume;
    this.dogBlurImageView = dogBlurImageView;
    this.flCloseNotification2 = flCloseNotification2;
    this.flSettingAutoRotate = flSettingAutoRotate;
    this.flSettingRingerMode = flSettingRingerMode;
    this.guideline = guideline;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imvSettingAirplaneMode = imvSettingAirplaneMode;
    this.imvSettingAutoRotate = imvSettingAutoRotate;
    this.imvSettingAutoRotateOut = imvSettingAutoRotateOut;
    this.imvSettingBluetooth = imvSettingBluetooth;
    this.imvSettingMediaNext = imvSettingMediaNext;
    this.imvSettingMediaPrev = imvSettingMediaPrev;
    this.imvSettingMediaStatus = imvSettingMediaStatus;
    this.imvSettingNetWork = imvSettingNetWork;
    this.imvSettingPhoneSignal = imvSettingPhoneSignal;
    this.imvSettingRingerMode = imvSettingRingerMode;
    this.imvSettingWifi = imvSettingWifi;
    this.imvSettingWifiStatus = imvSettingWifiStatus;
    this.llNetworkSmall = llNetworkSmall;
    this.llSettingMusic = llSettingMusic;
    this.llSettingScreenTimeout = llSettingScreenTimeout;
    this.rcvSettingMiniAction = rcvSettingMiniAction;
    this.scrollViewPrimary = scrollViewPrimary;
    this.space = space;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvNetworkOperatorNameSetting = tvNetworkOperatorNameSetting;
    this.tvSettingMediaArtist = tvSettingMediaArtist;
    this.tvSettingMediaTitle = tvSettingMediaTitle;
    this.tvSettingScreenTimeOutValue = tvSettingScreenTimeOutValue;
    this.viewMargin = viewMargin;
    this.vsSettingBrightness = vsSettingBrightness;
    this.vsSettingVolume = vsSettingVolume;
    this.vvSettingVolume = vvSettingVolume;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams generated from a container and is
   * not attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutSettingControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced by addView, so it must be non-null in that
   * case; with false, parent may be null and is only used for layout parameters.
   */
  @NonNull
  public static LayoutSettingControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent, which is what bind needs. A non-null parent still lets the
    // inflater create matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_setting_control, parent, false);
    if (attachToParent) {
      // Attaches the root after inflation, giving the same tree as attaching during inflation but
      // keeping root pointed at the layout's root.
      parent.addView(root);
    }
    // All id lookups and the failure for a missing view happen in bind, so inflating succeeds only
    // if the layout resource contains every required id.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, for example one inflated elsewhere. The passed view
   * is cast to ConstraintLayout at construction, so a root of any other type causes a
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static LayoutSettingControlBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the exception
    // code, keeping one exit path for every missing id.
    missingId: {
      id = R.id.ícSettingBrightness;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing carries the id.
      View CSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (CSettingBrightness == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining ids
      // are searched, so the included layout's own lookups run at this point in the sequence.
      LayoutBrightnessBinding binding_CSettingBrightness = LayoutBrightnessBinding.bind(CSettingBrightness);
      id = R.id.ícSettingMusic;
      View CSettingMusic = ViewBindings.findChildViewById(rootView, id);
      if (CSettingMusic == null) {
        break missingId;
      }
      LayoutMusicBinding binding_CSettingMusic = LayoutMusicBinding.bind(CSettingMusic);
      id = R.id.ícSettingNetwork;
      View CSettingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (CSettingNetwork == null) {
        break missingId;
      }
      LayoutNetworkBinding binding_CSettingNetwork = LayoutNetworkBinding.bind(CSettingNetwork);
      id = R.id.ícSettingScreenTimeout;
      View CSettingScreenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (CSettingScreenTimeout == null) {
        break missingId;
      }
      LayoutScreenTimeoutBinding binding_CSettingScreenTimeout = LayoutScreenTimeoutBinding.bind(CSettingScreenTimeout);
      id = R.id.ícSettingVolume;
      View CSettingVolume = ViewBindings.findChildViewById(rootView, id);
      if (CSettingVolume == null) {
        break missingId;
      }
      LayoutVolumeBinding binding_CSettingVolume = LayoutVolumeBinding.bind(CSettingVolume);
      // From here the lookups are generic, and the result is cast to the declared variable type on
      // assignment. A view that exists under the id but has another type causes a
      // ClassCastException rather than the missing-view exception.
      id = R.id.batteryViewChargeSetting;
      ImageView batteryViewChargeSetting = ViewBindings.findChildViewById(rootView, id);
      if (batteryViewChargeSetting == null) {
        break missingId;
      }
      id = R.id.batteryViewSetting;
      BatteryView batteryViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (batteryViewSetting == null) {
        break missingId;
      }
      id = R.id.brightnessView;
      BrightnessView brightnessView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessView == null) {
        break missingId;
      }
      // The checks run strictly in this order and stop at the first null. For example, if both cl2
      // and cl3 were absent, id would still hold R.id.cl2 when the block is left, and cl3 would
      // never be searched.
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }
      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }
      id = R.id.cvBgSettingBrightness;
      CardView cvBgSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (cvBgSettingBrightness == null) {
        break missingId;
      }
      id = R.id.cvBgSettingVolume;
      CardView cvBgSettingVolume = ViewBindings.findChildViewById(rootView, id);
      if (cvBgSettingVolume == null) {
        break missingId;
      }
      id = R.id.dogBlurImageView;
      BlurImageView dogBlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogBlurImageView == null) {
        break missingId;
      }
      id = R.id.flCloseNotification2;
      LinearLayout flCloseNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (flCloseNotification2 == null) {
        break missingId;
      }
      id = R.id.flSettingAutoRotate;
      FrameLayout flSettingAutoRotate = ViewBindings.findChildViewById(rootView, id);
      if (flSettingAutoRotate == null) {
        break missingId;
      }
      id = R.id.flSettingRingerMode;
      FrameLayout flSettingRingerMode = ViewBindings.findChildViewById(rootView, id);
      if (flSettingRingerMode == null) {
        break missingId;
      }
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }
      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }
      id = R.id.imvSettingAirplaneMode;
      ImageView imvSettingAirplaneMode = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingAirplaneMode == null) {
        break missingId;
      }
      id = R.id.imvSettingAutoRotate;
      ImageView imvSettingAutoRotate = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingAutoRotate == null) {
        break missingId;
      }
      id = R.id.imvSettingAutoRotateOut;
      ImageView imvSettingAutoRotateOut = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingAutoRotateOut == null) {
        break missingId;
      }
      id = R.id.imvSettingBluetooth;
      ImageView imvSettingBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingBluetooth == null) {
        break missingId;
      }
      id = R.id.imvSettingMediaNext;
      AppCompatImageView imvSettingMediaNext = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingMediaNext == null) {
        break missingId;
      }
      id = R.id.imvSettingMediaPrev;
      AppCompatImageView imvSettingMediaPrev = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingMediaPrev == null) {
        break missingId;
      }
      id = R.id.imvSettingMediaStatus;
      AppCompatImageView imvSettingMediaStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingMediaStatus == null) {
        break missingId;
      }
      id = R.id.imvSettingNetWork;
      ImageView imvSettingNetWork = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingNetWork == null) {
        break missingId;
      }
      id = R.id.imvSettingPhoneSignal;
      ImageView imvSettingPhoneSignal = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingPhoneSignal == null) {
        break missingId;
      }
      id = R.id.imvSettingRingerMode;
      ImageView imvSettingRingerMode = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingRingerMode == null) {
        break missingId;
      }
      id = R.id.imvSettingWifi;
      ImageView imvSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingWifi == null) {
        break missingId;
      }
      id = R.id.imvSettingWifiStatus;
      ImageView imvSettingWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingWifiStatus == null) {
        break missingId;
      }
      id = R.id.llNetworkSmall;
      LinearLayout llNetworkSmall = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkSmall == null) {
        break missingId;
      }
      id = R.id.llSettingMusic;
      LinearLayout llSettingMusic = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMusic == null) {
        break missingId;
      }
      id = R.id.llSettingScreenTimeout;
      LinearLayout llSettingScreenTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingScreenTimeout == null) {
        break missingId;
      }
      id = R.id.rcvSettingMiniAction;
      RecyclerView rcvSettingMiniAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvSettingMiniAction == null) {
        break missingId;
      }
      id = R.id.scrollViewPrimary;
      BounceScrollView scrollViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPrimary == null) {
        break missingId;
      }
      // A Space is bound like any other view, so removing it from the layout breaks bind even
      // though nothing is drawn for it.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      id = R.id.tvBatteryCapacity;
      TextView tvBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCapacity == null) {
        break missingId;
      }
      id = R.id.tvNetworkOperatorNameSetting;
      TextView tvNetworkOperatorNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkOperatorNameSetting == null) {
        break missingId;
      }
      id = R.id.tvSettingMediaArtist;
      TextView tvSettingMediaArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMediaArtist == null) {
        break missingId;
      }
      id = R.id.tvSettingMediaTitle;
      TextView tvSettingMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMediaTitle == null) {
        break missingId;
      }
      id = R.id.tvSettingScreenTimeOutValue;
      TextView tvSettingScreenTimeOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingScreenTimeOutValue == null) {
        break missingId;
      }
      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }
      id = R.id.vsSettingBrightness;
      VerticalSeekbar vsSettingBrightness = ViewBindings.findChildViewById(rootView, id);
      if (vsSettingBrightness == null) {
        break missingId;
      }
      id = R.id.vsSettingVolume;
      VerticalSeekbar vsSettingVolume = ViewBindings.findChildViewById(rootView, id);
      if (vsSettingVolume == null) {
        break missingId;
      }
      id = R.id.vvSettingVolume;
      VolumeView vvSettingVolume = ViewBindings.findChildViewById(rootView, id);
      if (vvSettingVolume == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. It reuses the rootView given to bind as the
      // root, so getRoot returns that exact object.
      return new LayoutSettingControlBinding((ConstraintLayout) rootView, binding_CSettingBrightness,
          binding_CSettingMusic, binding_CSettingNetwork, binding_CSettingScreenTimeout,
          binding_CSettingVolume, batteryViewChargeSetting, batteryViewSetting, brightnessView, cl2,
          cl3, cvBgSettingBrightness, cvBgSettingVolume, dogBlurImageView, flCloseNotification2,
          flSettingAutoRotate, flSettingRingerMode, guideline, guidelineLeft, guidelineRight,
          imvSettingAirplaneMode, imvSettingAutoRotate, imvSettingAutoRotateOut, imvSettingBluetooth,
          imvSettingMediaNext, imvSettingMediaPrev, imvSettingMediaStatus, imvSettingNetWork,
          imvSettingPhoneSignal, imvSettingRingerMode, imvSettingWifi, imvSettingWifiStatus,
          llNetworkSmall, llSettingMusic, llSettingScreenTimeout, rcvSettingMiniAction,
          scrollViewPrimary, space, tvBatteryCapacity, tvNetworkOperatorNameSetting,
          tvSettingMediaArtist, tvSettingMediaTitle, tvSettingScreenTimeOutValue, viewMargin,
          vsSettingBrightness, vsSettingVolume, vvSettingVolume);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName gives
    // the full package:type/entry form, for example "com.cyrivia.ioslaucher:id/cl2" if cl2 were
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by concatenating the resource name onto a fixed prefix. getResourceName
    // throws Resources.NotFoundException instead if the id has no name in the resources, so in
    // that case that exception is what leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
