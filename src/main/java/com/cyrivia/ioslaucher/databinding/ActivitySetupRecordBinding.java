/*
 * Binds the views of the activity_setup_record layout into one object of typed, non-null
 * references. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind looks up seventeen child ids in a fixed order and stops at the first
 * one not found, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does bind call the private constructor. The root must be a ConstraintLayout because bind casts
 * it, and getRoot returns that same instance.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once, so a binding keeps the views it was built from.
 */
public final class ActivitySetupRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout llAudioBitrate;

  @NonNull
  public final LinearLayout llAudioSetting;

  @NonNull
  public final LinearLayout llBitrate;

  @NonNull
  public final LinearLayout llChannels;

  @NonNull
  public final LinearLayout llFrameRate;

  @NonNull
  public final LinearLayout llRecordWithAudio;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final LinearLayout llSampleRate;

  /**
   * Typed as SwitchCompat, so the view with the swManually id must be that class or a subclass.
   * Otherwise the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swManually;

  @NonNull
  public final TextView tvAudioBitrateValue;

  @NonNull
  public final TextView tvBitrateValue;

  @NonNull
  public final TextView tvChannelsValue;

  @NonNull
  public final TextView tvFrameRateValue;

  @NonNull
  public final TextView tvResolutionValue;

  @NonNull
  public final TextView tvSampleRateValue;

  /**
   * Only stores references and checks nothing, so the non-null guarantee rests wholly on bind
   * having tested each argument first.
   */
  private ActivitySetupRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imvBack,
      @NonNull LinearLayout llAudioBitrate, @NonNull LinearLayout llAudioSetting,
      @NonNull LinearLayout llBitrate, @NonNull LinearLayout llChannels,
      @NonNull LinearLayout llFrameRate, @NonNull LinearLayout llRecordWithAudio,
      @NonNull LinearLayout llResolution, @NonNull LinearLayout llSampleRate,
      @NonNull SwitchCompat swManually, @NonNull TextView tvAudioBitrateValue,
      @NonNull TextView tvBitrateValue, @NonNull TextView tvChannelsValue,
      @NonNull TextView tvFrameRateValue, @NonNull TextView tvResolutionValue,
      @NonNull TextView tvSampleRateValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imvBack = imvBack;
    this.llAudioBitrate = llAudioBitrate;
    this.llAudioSetting = llAudioSetting;
    this.llBitrate = llBitrate;
    this.llChannels = llChannels;
    this.llFrameRate = llFrameRate;
    this.llRecordWithAudio = llRecordWithAudio;
    this.llResolution = llResolution;
    this.llSampleRate = llSampleRate;
    this.swManually = swManually;
    this.tvAudioBitrateValue = tvAudioBitrateValue;
    this.tvBitrateValue = tvBitrateValue;
    this.tvChannelsValue = tvChannelsValue;
    this.tvFrameRateValue = tvFrameRateValue;
    this.tvResolutionValue = tvResolutionValue;
    this.tvSampleRateValue = tvSampleRateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root and not the parent. The parent only supplies layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_setup_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either builds the binding or throws before any instance exists. For example, if
   * constraintLayout is present but imvBack is not, the second check breaks out with id equal to
   * R.id.imvBack and no later lookup runs.
   */
  @NonNull
  public static ActivitySetupRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed check jump straight to the shared error path below; normal
    // completion happens only through the return at its end.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.llAudioBitrate;
      LinearLayout llAudioBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llAudioBitrate == null) {
        break missingId;
      }

      id = R.id.llAudioSetting;
      LinearLayout llAudioSetting = ViewBindings.findChildViewById(rootView, id);
      if (llAudioSetting == null) {
        break missingId;
      }

      id = R.id.llBitrate;
      LinearLayout llBitrate = ViewBindings.findChildViewById(rootView, id);
      if (llBitrate == null) {
        break missingId;
      }

      id = R.id.llChannels;
      LinearLayout llChannels = ViewBindings.findChildViewById(rootView, id);
      if (llChannels == null) {
        break missingId;
      }

      id = R.id.llFrameRate;
      LinearLayout llFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (llFrameRate == null) {
        break missingId;
      }

      id = R.id.llRecordWithAudio;
      LinearLayout llRecordWithAudio = ViewBindings.findChildViewById(rootView, id);
      if (llRecordWithAudio == null) {
        break missingId;
      }

      id = R.id.llResolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.llSampleRate;
      LinearLayout llSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (llSampleRate == null) {
        break missingId;
      }

      id = R.id.swManually;
      SwitchCompat swManually = ViewBindings.findChildViewById(rootView, id);
      if (swManually == null) {
        break missingId;
      }

      id = R.id.tvAudioBitrateValue;
      TextView tvAudioBitrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBitrateValue == null) {
        break missingId;
      }

      id = R.id.tvBitrateValue;
      TextView tvBitrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateValue == null) {
        break missingId;
      }

      id = R.id.tvChannelsValue;
      TextView tvChannelsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsValue == null) {
        break missingId;
      }

      id = R.id.tvFrameRateValue;
      TextView tvFrameRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameRateValue == null) {
        break missingId;
      }

      id = R.id.tvResolutionValue;
      TextView tvResolutionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionValue == null) {
        break missingId;
      }

      id = R.id.tvSampleRateValue;
      TextView tvSampleRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRateValue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivitySetupRecordBinding((ConstraintLayout) rootView, constraintLayout, imvBack,
          llAudioBitrate, llAudioSetting, llBitrate, llChannels, llFrameRate, llRecordWithAudio,
          llResolution, llSampleRate, swManually, tvAudioBitrateValue, tvBitrateValue,
          tvChannelsValue, tvFrameRateValue, tvResolutionValue, tvSampleRateValue);
    }
    // id still holds the first id that failed, so only that view is named even when several are
    // missing. getResourceName gives the full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
