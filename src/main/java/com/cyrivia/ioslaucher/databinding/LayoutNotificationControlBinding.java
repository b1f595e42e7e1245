/*
 * Wraps a view tree inflated from layout_notification_control in an object whose final fields
 * point straight at its required child views, so callers reach them without doing their own
 * lookups. Control flows from either inflate overload into bind. bind looks up every id in a fixed
 * order and only then calls the private constructor, so a binding exists only when all the views
 * were found. A missing view stops bind with a NullPointerException that names the first absent
 * id, and a root that is not a ConstraintLayout stops it with a ClassCastException. Instances hold
 * nothing but these references, and every field is final, so a binding never changes after it is
 * built.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.BatteryView;
import com.cyrivia.ioslaucher.custom.BlurImageView;
import com.cyrivia.ioslaucher.custom.BounceScrollView;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. Each public field is
 * assigned once, in the constructor, from a view that bind has already checked for null.
 */
public final class LayoutNotificationControlBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to that type. Kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BatteryView is a project type. The field holds whatever view carries R.id.batteryView in the
   * tree, and bind rejects the whole tree if no such view exists.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ImageView batteryViewCharge;

  @NonNull
  public final BlurImageView blurImageView;

  @NonNull
  public final CardView cardView3;

  /**
   * Separate from rootView even though it has the same type; bind finds it by its own id,
   * clParent.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cv;

  /**
   * cvBtn0 through cvBtn9 are ten separate CardView references, each found by its own id. bind
   * checks them in ascending order, so when several are absent the lowest-numbered one is named in
   * the error.
   */
  @NonNull
  public final CardView cvBtn0;

  @NonNull
  public final CardView cvBtn1;

  @NonNull
  public final CardView cvBtn2;

  @NonNull
  public final CardView cvBtn3;

  @NonNull
  public final CardView cvBtn4;

  @NonNull
  public final CardView cvBtn5;

  @NonNull
  public final CardView cvBtn6;

  @NonNull
  public final CardView cvBtn7;

  @NonNull
  public final CardView cvBtn8;

  @NonNull
  public final CardView cvBtn9;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final FrameLayout flCloseNotification;

  /**
   * A LinearLayout, unlike the FrameLayout held in flCloseNotification, so callers get
   * LinearLayout methods from it whatever its name suggests.
   */
  @NonNull
  public final LinearLayout flCloseNotification2;

  @NonNull
  public final FrameLayout flRcvNotification;

  /**
   * Despite its name, this field is a LinearLayout, and bind assigns it under that type.
   */
  @NonNull
  public final LinearLayout gridLayout;

  /**
   * Another ConstraintLayout besides the root. Like clParent, it is fetched by its own id, not
   * reached through rootView.
   */
  @NonNull
  public final ConstraintLayout icPass;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvCamera;

  @NonNull
  public final ImageView imvClearAllNotification;

  /**
   * imvDot1 through imvDot6 are six ImageView references, each looked up on its own through the
   * root rather than through llDot.
   */
  @NonNull
  public final ImageView imvDot1;

  @NonNull
  public final ImageView imvDot2;

  @NonNull
  public final ImageView imvDot3;

  @NonNull
  public final ImageView imvDot4;

  @NonNull
  public final ImageView imvDot5;

  @NonNull
  public final ImageView imvDot6;

  @NonNull
  public final ImageView imvFlashLight;

  @NonNull
  public final ImageView imvLock;

  @NonNull
  public final ImageView imvMediaApp;

  @NonNull
  public final ImageView imvMediaArt;

  /**
   * imvNext, imvPrev and imvStatus are the only fields typed as AppCompatImageView. The other
   * image fields use plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imvNext;

  @NonNull
  public final ImageView imvNotificationLock;

  @NonNull
  public final ImageView imvNotificationPhoneSignal;

  @NonNull
  public final ImageView imvNotificationWifi;

  @NonNull
  public final AppCompatImageView imvPrev;

  @NonNull
  public final AppCompatImageView imvStatus;

  @NonNull
  public final ImageView imvVolDown;

  @NonNull
  public final ImageView imvVolUp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llNotifiCenter;

  /**
   * The field name says nested scroll view, but its type is the project's BounceScrollView, so
   * callers reach that class's methods without a cast.
   */
  @NonNull
  public final BounceScrollView nestedScrollView;

  /**
   * Held as a bare reference. The binding sets no adapter or layout manager, so callers must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rcvNotification;

  /**
   * sbDuration and sbVolume are both SeekBars found by id. Their range and progress come from the
   * layout and from later caller code, not from this class.
   */
  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * A Space draws nothing, but it still has an id, so bind requires it just as it requires every
   * other field.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAppNamePlayingMusic;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvNetworkOperatorName;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvPassAction;

  @NonNull
  public final TextView tvTitleMusic;

  @NonNull
  public final TextView tvTotalDuration;

  private LayoutNotificationControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull ImageView batteryViewCharge,
      @NonNull BlurImageView blurImageView, @NonNull CardView cardView3,
      @NonNull ConstraintLayout clParent, @NonNull CardView cv, @NonNull CardView cvBtn0,
      @NonNull CardView cvBtn1, @NonNull CardView cvBtn2, @NonNull CardView cvBtn3,
      @NonNull CardView cvBtn4, @NonNull CardView cvBtn5, @NonNull CardView cvBtn6,
      @NonNull CardView cvBtn7, @NonNull CardView cvBtn8, @NonNull CardView cvBtn9,
      @NonNull CardView cvMedia, @NonNull FrameLayout flCloseNotification,
      @NonNull LinearLayout flCloseNotification2, @NonNull FrameLayout flRcvNotification,
      @NonNull LinearLayout gridLayout, @NonNull ConstraintLayout icPass,
      @NonNull ImageView imageView, @NonNull ImageView imvBg, @NonNull ImageView imvCamera,
      @NonNull ImageView imvClearAllNotification, @NonNull ImageView imvDot1,
      @NonNull ImageView imvDot2, @NonNull ImageView imvDot3, @NonNull ImageView imvDot4,
      @NonNull ImageView imvDot5, @NonNull ImageView imvDot6, @NonNull ImageView imvFlashLight,
      @NonNull ImageView imvLock, @NonNull ImageView imvMediaApp, @NonNull ImageView imvMediaArt,
      @NonNull AppCompatImageView imvNext, @NonNull ImageView imvNotificationLock,
      @NonNull ImageView imvNotificationPhoneSignal, @NonNull ImageView imvNotificationWifi,
      @NonNull AppCompatImageView imvPrev, @NonNull AppCompatImageView imvStatus,
      @NonNull ImageView imvVolDown, @NonNull ImageView imvVolUp, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llDot, @NonNull LinearLayout llNotifiCenter,
      @NonNull BounceScrollView nestedScrollView, @NonNull RecyclerView rcvNotification,
      @NonNull SeekBar sbDuration, @NonNull SeekBar sbVolume, @NonNull Space space,
      @NonNull TextView textView, @NonNull TextView tvAppNamePlayingMusic,
      @NonNull TextView tvArtist, @NonNull TextView tvCancel, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvNetworkOperatorName, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationTime, @NonNull TextView tvPassAction,
      @NonNull TextView tvTitleMusic, @NonNull TextView tvTotalDuration) {
    // Holding the binding keeps every one of these views reachable for as long as the binding
    // itself is referenced.
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.batteryViewCharge = batteryViewCharge;
    this.blurImageView = blurImageView;
    this.cardView3 = cardView3;
    this.clParent = clParent;
    this.cv = cv;
    this.cvBtn0 = cvBtn0;
    this.cvBtn1 = cvBtn1;
    this.cvBtn2 = cvBtn2;
    this.cvBtn3 = cvBtn3;
    this.cvBtn4 = cvBtn4;
    this.cvBtn5 = cvBtn5;
    this.cvBtn6 = cvBtn6;
    this.cvBtn7 = cvBtn7;
    this.cvBtn8 = cvBtn8;
    this.cvBtn9 = cvBtn9;
    this.cvMedia = cvMedia;
    this.flCloseNotification = flCloseNotification;
    this.flCloseNotification2 = flCloseNotification2;
    this.flRcvNotification = flRcvNotification;
    this.gridLayout = gridLayout;
    this.icPass = icPass;
    this.imageView = imageView;
    this.imvBg = imvBg;
    this.imvCamera = imvCamera;
    this.imvClearAllNotification = imvClearAllNotification;
    this.imvDot1 = imvDot1;
    this.imvDot2 = imvDot2;
    this.imvDot3 = imvDot3;
    this.imvDot4 = imvDot4;
    this.imvDot5 = imvDot5;
    this.imvDot6 = imvDot6;
    this.imvFlashLight = imvFlashLight;
    this.imvLock = imvLock;
    this.imvMediaApp = imvMediaApp;
    this.imvMediaArt = imvMediaArt;
    this.imvNext = imvNext;
    this.imvNotificationLock = imvNotificationLock;
    this.imvNotificationPhoneSignal = imvNotificationPhoneSignal;
    this.imvNotificationWifi = imvNotificationWifi;
    this.imvPrev = imvPrev;
    this.imvStatus = imvStatus;
    this.imvVolDown = imvVolDown;
    this.imvVolUp = imvVolUp;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llDot = llDot;
    this.llNotifiCenter = llNotifiCenter;
    this.nestedScrollView = nestedScrollView;
    this.rcvNotification = rcvNotification;
    this.sbDuration = sbDuration;
    this.sbVolume = sbVolume;
    this.space = space;
    this.textView = textView;
    this.tvAppNamePlayingMusic = tvAppNamePlayingMusic;
    this.tvArtist = tvArtist;
    this.tvCancel = tvCancel;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvNetworkOperatorName = tvNetworkOperatorName;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTime = tvNotificationTime;
    this.tvPassAction = tvPassAction;
    this.tvTitleMusic = tvTitleMusic;
    this.tvTotalDuration = tvTotalDuration;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View type declared by
   * ViewBinding so callers need no cast. Every call returns that one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams built from a parent and stays detached. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutNotificationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that it can build LayoutParams for the root;
   * attaching is done by hand afterwards, and only when asked. parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static LayoutNotificationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says. LayoutInflater would otherwise return the
    // parent instead of the layout's own root, and bind needs that root both to find the ids and
    // to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_notification_control, parent, false);
    // Adding the view after inflation places it as inflating with attachToRoot true would, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If an id is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, including one a caller inflated itself;
   * bind does no inflation of its own.
   */
  @NonNull
  public static LayoutNotificationControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block serves as the single exit for every failure. Reaching the return inside it
    // means every lookup succeeded, and any break jumps straight to the error path below the
    // block.
    missingId: {
      // id is set before each lookup, not after it. That order is what lets the code below the
      // block report the right id; moving the assignment after the null check would report the
      // previous view's id.
      id = R.id.batteryView;
      // Searches among rootView's descendants. The result type comes from the variable it is
      // assigned to, so a view with this id but a different class throws ClassCastException here
      // instead of breaking out of the block.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view in the tree carries this id. The break skips every remaining
      // lookup, so only this first missing id is ever reported.
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.batteryViewCharge;
      ImageView batteryViewCharge = ViewBindings.findChildViewById(rootView, id);
      if (batteryViewCharge == null) {
        break missingId;
      }

      id = R.id.blurImageView;
      BlurImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cvBtn0;
      CardView cvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn0 == null) {
        break missingId;
      }

      id = R.id.cvBtn1;
      CardView cvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn1 == null) {
        break missingId;
      }

      id = R.id.cvBtn2;
      CardView cvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn2 == null) {
        break missingId;
      }

      // Example of the order rule: if both cvBtn3 and imvLock were missing, the block would stop
      // here at cvBtn3. imvLock would never be searched, and the message would name cvBtn3 only.
      id = R.id.cvBtn3;
      CardView cvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn3 == null) {
        break missingId;
      }

      id = R.id.cvBtn4;
      CardView cvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn4 == null) {
        break missingId;
      }

      id = R.id.cvBtn5;
      CardView cvBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn5 == null) {
        break missingId;
      }

      id = R.id.cvBtn6;
      CardView cvBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn6 == null) {
        break missingId;
      }

      id = R.id.cvBtn7;
      CardView cvBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn7 == null) {
        break missingId;
      }

      id = R.id.cvBtn8;
      CardView cvBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn8 == null) {
        break missingId;
      }

      id = R.id.cvBtn9;
      CardView cvBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (cvBtn9 == null) {
        break missingId;
      }

      id = R.id.cvMedia;
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.flCloseNotification;
      FrameLayout flCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (flCloseNotification == null) {
        break missingId;
      }

      // Assigned to a LinearLayout variable, so the view with this id must be a LinearLayout or a
      // subclass of one. A FrameLayout here would fail with a ClassCastException, not with the
      // missing-view error.
      id = R.id.flCloseNotification2;
      LinearLayout flCloseNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (flCloseNotification2 == null) {
        break missingId;
      }

      id = R.id.flRcvNotification;
      FrameLayout flRcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (flRcvNotification == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.icPass;
      ConstraintLayout icPass = ViewBindings.findChildViewById(rootView, id);
      if (icPass == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imvBg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imvCamera;
      ImageView imvCamera = ViewBindings.findChildViewById(rootView, id);
      if (imvCamera == null) {
        break missingId;
      }

      id = R.id.imvClearAllNotification;
      ImageView imvClearAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (imvClearAllNotification == null) {
        break missingId;
      }

      id = R.id.imvDot1;
      ImageView imvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot1 == null) {
        break missingId;
      }

      id = R.id.imvDot2;
      ImageView imvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot2 == null) {
        break missingId;
      }

      id = R.id.imvDot3;
      ImageView imvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot3 == null) {
        break missingId;
      }

      id = R.id.imvDot4;
      ImageView imvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot4 == null) {
        break missingId;
      }

      id = R.id.imvDot5;
      ImageView imvDot5 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot5 == null) {
        break missingId;
      }

      id = R.id.imvDot6;
      ImageView imvDot6 = ViewBindings.findChildViewById(rootView, id);
      if (imvDot6 == null) {
        break missingId;
      }

      id = R.id.imvFlashLight;
      ImageView imvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (imvFlashLight == null) {
        break missingId;
      }

      id = R.id.imvLock;
      ImageView imvLock = ViewBindings.findChildViewById(rootView, id);
      if (imvLock == null) {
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

      // Must be an AppCompatImageView. A plain ImageView carrying this id passes no null check; it
      // fails on the cast instead.
      id = R.id.imvNext;
      AppCompatImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.imvNotificationLock;
      ImageView imvNotificationLock = ViewBindings.findChildViewById(rootView, id);
      if (imvNotificationLock == null) {
        break missingId;
      }

      id = R.id.imvNotificationPhoneSignal;
      ImageView imvNotificationPhoneSignal = ViewBindings.findChildViewById(rootView, id);
      if (imvNotificationPhoneSignal == null) {
        break missingId;
      }

      id = R.id.imvNotificationWifi;
      ImageView imvNotificationWifi = ViewBindings.findChildViewById(rootView, id);
      if (imvNotificationWifi == null) {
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

      id = R.id.imvVolDown;
      ImageView imvVolDown = ViewBindings.findChildViewById(rootView, id);
      if (imvVolDown == null) {
        break missingId;
      }

      id = R.id.imvVolUp;
      ImageView imvVolUp = ViewBindings.findChildViewById(rootView, id);
      if (imvVolUp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.llNotifiCenter;
      LinearLayout llNotifiCenter = ViewBindings.findChildViewById(rootView, id);
      if (llNotifiCenter == null) {
        break missingId;
      }

      // The view with this id must be a BounceScrollView; any other scroll view class fails on the
      // cast.
      id = R.id.nestedScrollView;
      BounceScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcvNotification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrentDuration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvNetworkOperatorName;
      TextView tvNetworkOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkOperatorName == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvPassAction;
      TextView tvPassAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPassAction == null) {
        break missingId;
      }

      id = R.id.tvTitleMusic;
      TextView tvTitleMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMusic == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every id is present, and control falls through
      // to construction.
      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed. A tree that has all the ids but
      // a root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new LayoutNotificationControlBinding((ConstraintLayout) rootView, batteryView,
          batteryViewCharge, blurImageView, cardView3, clParent, cv, cvBtn0, cvBtn1, cvBtn2, cvBtn3,
          cvBtn4, cvBtn5, cvBtn6, cvBtn7, cvBtn8, cvBtn9, cvMedia, flCloseNotification,
          flCloseNotification2, flRcvNotification, gridLayout, icPass, imageView, imvBg, imvCamera,
          imvClearAllNotification, imvDot1, imvDot2, imvDot3, imvDot4, imvDot5, imvDot6,
          imvFlashLight, imvLock, imvMediaApp, imvMediaArt, imvNext, imvNotificationLock,
          imvNotificationPhoneSignal, imvNotificationWifi, imvPrev, imvStatus, imvVolDown, imvVolUp,
          linearLayout, linearLayout3, linearLayout4, llDot, llNotifiCenter, nestedScrollView,
          rcvNotification, sbDuration, sbVolume, space, textView, tvAppNamePlayingMusic, tvArtist,
          tvCancel, tvCurrentDuration, tvNetworkOperatorName, tvNotificationDate,
          tvNotificationTime, tvPassAction, tvTitleMusic, tvTotalDuration);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // that number into the full resource name, of the form package:id/entry, for example ending in
    // id/cvBtn3, which is easier to read in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a half-filled binding. Code that must cope with a different layout has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
