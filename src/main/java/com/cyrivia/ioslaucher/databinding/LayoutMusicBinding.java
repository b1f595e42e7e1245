/*
 * Gives typed access to the views of the layout_music layout. The inflate overloads inflate it and
 * hand its root to bind, which resolves sixteen child views by ID and wraps them, with the root,
 * in one holder whose fields are final. Lookups run in a fixed order, and the first absent ID
 * stops binding with an exception that names it, so a holder exists only when every view is
 * present. Callers then read the public fields and getRoot, and the holder's references never
 * change after construction.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class LayoutMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imvMediaApp;

  @NonNull
  public final ImageView imvMediaArt;

  /**
   * The previous, next and status controls are typed as AppCompatImageView, not plain ImageView,
   * so the views found under these IDs must be that class or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imvNext;

  @NonNull
  public final AppCompatImageView imvPrev;

  @NonNull
  public final AppCompatImageView imvStatus;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvAppNamePlayingMusic;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvTitleMusic;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final View viewBg;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument.
   */
  private LayoutMusicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imvMediaApp, @NonNull ImageView imvMediaArt,
      @NonNull AppCompatImageView imvNext, @NonNull AppCompatImageView imvPrev,
      @NonNull AppCompatImageView imvStatus, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull SeekBar sbDuration, @NonNull SeekBar sbVolume,
      @NonNull TextView tvAppNamePlayingMusic, @NonNull TextView tvArtist,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvTitleMusic,
      @NonNull TextView tvTotalDuration, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cv = cv;
    this.imvMediaApp = imvMediaApp;
    this.imvMediaArt = imvMediaArt;
    this.imvNext = imvNext;
    this.imvPrev = imvPrev;
    this.imvStatus = imvStatus;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.sbDuration = sbDuration;
    this.sbVolume = sbVolume;
    this.tvAppNamePlayingMusic = tvAppNamePlayingMusic;
    this.tvArtist = tvArtist;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvTitleMusic = tvTitleMusic;
    this.tvTotalDuration = tvTotalDuration;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The parent
    // is used only to build layout params, and attaching happens by hand next, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup and breaks out on null, so id always names
    // the first missing view. For example, if cv through sbDuration are found but sbVolume is not,
    // id holds R.id.sbVolume at the break and the later lookups never run.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.imvMediaApp;
      ImageView imvMediaApp = ViewBindings.findChildViewById(rootView, id);
      if (imvMediaApp == null) {
        break missingId;
      }

      id = R.id.imvMediaArt;
      ImageView imvMediaArt = ViewBindings.findChildViewById(rootView, id);
      if (imvMediaArt == null) {
        break missingId;
      }

      id = R.id.imvNext;
      AppCompatImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.imvPrev;
      AppCompatImageView imvPrev = ViewBindings.findChildViewById(rootView, id);
      if (imvPrev == null) {
        break missingId;
      }

      id = R.id.imvStatus;
      AppCompatImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.sbDuration;
      SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tvAppNamePlayingMusic;
      TextView tvAppNamePlayingMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNamePlayingMusic == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvTitleMusic;
      TextView tvTitleMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMusic == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups succeed, so a wrong
      // root type surfaces as a ClassCastException rather than the missing-view exception.
      return new LayoutMusicBinding((ConstraintLayout) rootView, cv, imvMediaApp, imvMediaArt,
          imvNext, imvPrev, imvStatus, linearLayout3, linearLayout4, sbDuration, sbVolume,
          tvAppNamePlayingMusic, tvArtist, tvCurrentDuration, tvTitleMusic, tvTotalDuration,
          viewBg);
    }
    // This point is reached only through a break. getResourceName turns the failed numeric ID into
    // its resource name for the message, and callers see a NullPointerException for any absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
