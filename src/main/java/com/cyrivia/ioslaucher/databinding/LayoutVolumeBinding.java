/*
 * Gives typed access to the fourteen views of the volume layout: cardView2, viewBg, six
 * VerticalSeekbar fields and six VolumeView fields for alarm, call phone, music, notification,
 * ringtone and system. Both inflate overloads build the layout from R.layout.layout_volume and
 * pass its root to bind, which finds every view under that root and hands them to the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so any
 * returned binding has all fields set. The root must be a ConstraintLayout, because bind casts it.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.VerticalSeekbar;
import com.cyrivia.ioslaucher.custom.VolumeView;

public final class LayoutVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final VerticalSeekbar vsVolumeAlarm;

  @NonNull
  public final VerticalSeekbar vsVolumeCallPhone;

  @NonNull
  public final VerticalSeekbar vsVolumeMusic;

  @NonNull
  public final VerticalSeekbar vsVolumeNotification;

  @NonNull
  public final VerticalSeekbar vsVolumeRingtone;

  @NonNull
  public final VerticalSeekbar vsVolumeSystem;

  @NonNull
  public final VolumeView vvVolumeAlarm;

  @NonNull
  public final VolumeView vvVolumeCallPhone;

  @NonNull
  public final VolumeView vvVolumeMusic;

  @NonNull
  public final VolumeView vvVolumeNotification;

  @NonNull
  public final VolumeView vvVolumeRingtone;

  @NonNull
  public final VolumeView vvVolumeSystem;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * nothing is checked again here.
   */
  private LayoutVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull View viewBg, @NonNull VerticalSeekbar vsVolumeAlarm,
      @NonNull VerticalSeekbar vsVolumeCallPhone, @NonNull VerticalSeekbar vsVolumeMusic,
      @NonNull VerticalSeekbar vsVolumeNotification, @NonNull VerticalSeekbar vsVolumeRingtone,
      @NonNull VerticalSeekbar vsVolumeSystem, @NonNull VolumeView vvVolumeAlarm,
      @NonNull VolumeView vvVolumeCallPhone, @NonNull VolumeView vvVolumeMusic,
      @NonNull VolumeView vvVolumeNotification, @NonNull VolumeView vvVolumeRingtone,
      @NonNull VolumeView vvVolumeSystem) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.viewBg = viewBg;
    this.vsVolumeAlarm = vsVolumeAlarm;
    this.vsVolumeCallPhone = vsVolumeCallPhone;
    this.vsVolumeMusic = vsVolumeMusic;
    this.vsVolumeNotification = vsVolumeNotification;
    this.vsVolumeRingtone = vsVolumeRingtone;
    this.vsVolumeSystem = vsVolumeSystem;
    this.vvVolumeAlarm = vvVolumeAlarm;
    this.vvVolumeCallPhone = vvVolumeCallPhone;
    this.vvVolumeMusic = vvVolumeMusic;
    this.vvVolumeNotification = vvVolumeNotification;
    this.vvVolumeRingtone = vvVolumeRingtone;
    this.vvVolumeSystem = vvVolumeSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make LayoutParams for the root, while attachToRoot
    // stays false and the view is added below instead; when attachToParent is true, parent must
    // not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.layout_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere; ViewBindings.findChildViewById searches
   * rootView's children and their subtrees, not rootView itself, and returns null when nothing
   * matches.
   */
  @NonNull
  public static LayoutVolumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so after a break it holds exactly the id that failed; later
    // lookups are skipped, so when several views are absent only the first in this order is
    // reported.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Seekbars are checked in the order alarm, call phone, music, notification, ringtone,
      // system, then the VolumeViews in the same order; for example, with only vsVolumeMusic
      // absent, four lookups succeed, id becomes R.id.vsVolumeMusic and the block breaks before
      // any VolumeView is searched.
      id = R.id.vsVolumeAlarm;
      VerticalSeekbar vsVolumeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (vsVolumeAlarm == null) {
        break missingId;
      }

      id = R.id.vsVolumeCallPhone;
      VerticalSeekbar vsVolumeCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (vsVolumeCallPhone == null) {
        break missingId;
      }

      id = R.id.vsVolumeMusic;
      VerticalSeekbar vsVolumeMusic = ViewBindings.findChildViewById(rootView, id);
      if (vsVolumeMusic == null) {
        break missingId;
      }

      id = R.id.vsVolumeNotification;
      VerticalSeekbar vsVolumeNotification = ViewBindings.findChildViewById(rootView, id);
      if (vsVolumeNotification == null) {
        break missingId;
      }

      id = R.id.vsVolumeRingtone;
      VerticalSeekbar vsVolumeRingtone = ViewBindings.findChildViewById(rootView, id);
      if (vsVolumeRingtone == null) {
        break missingId;
      }

      id = R.id.vsVolumeSystem;
      VerticalSeekbar vsVolumeSystem = ViewBindings.findChildViewById(rootView, id);
      if (vsVolumeSystem == null) {
        break missingId;
      }

      id = R.id.vvVolumeAlarm;
      VolumeView vvVolumeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (vvVolumeAlarm == null) {
        break missingId;
      }

      id = R.id.vvVolumeCallPhone;
      VolumeView vvVolumeCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (vvVolumeCallPhone == null) {
        break missingId;
      }

      id = R.id.vvVolumeMusic;
      VolumeView vvVolumeMusic = ViewBindings.findChildViewById(rootView, id);
      if (vvVolumeMusic == null) {
        break missingId;
      }

      id = R.id.vvVolumeNotification;
      VolumeView vvVolumeNotification = ViewBindings.findChildViewById(rootView, id);
      if (vvVolumeNotification == null) {
        break missingId;
      }

      id = R.id.vvVolumeRingtone;
      VolumeView vvVolumeRingtone = ViewBindings.findChildViewById(rootView, id);
      if (vvVolumeRingtone == null) {
        break missingId;
      }

      id = R.id.vvVolumeSystem;
      VolumeView vvVolumeSystem = ViewBindings.findChildViewById(rootView, id);
      if (vvVolumeSystem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the arguments must follow the
      // constructor's order, since same-typed parameters that were swapped would still compile but
      // bind the wrong views.
      return new LayoutVolumeBinding((ConstraintLayout) rootView, cardView2, viewBg, vsVolumeAlarm,
          vsVolumeCallPhone, vsVolumeMusic, vsVolumeNotification, vsVolumeRingtone, vsVolumeSystem,
          vvVolumeAlarm, vvVolumeCallPhone, vvVolumeMusic, vvVolumeNotification, vvVolumeRingtone,
          vvVolumeSystem);
    }
    // getResourceName turns the int into a name of the form package:id/vsVolumeMusic for the
    // example above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
