/*
 * Binds the fragment_laucher_custom_avatar layout, whose root is a FrameLayout holding a
 * RelativeLayout, an ImageView and a RecyclerView. inflate produces the view tree and passes its
 * root to bind. bind looks up the three children in order and builds the holder only if all of
 * them are found, so its fields are never null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class FragmentLaucherCustomAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout avataMain;

  @NonNull
  public final ImageView avataOnpenlbimg;

  @NonNull
  public final RecyclerView rclAvatalaucher;

  private FragmentLaucherCustomAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout avataMain, @NonNull ImageView avataOnpenlbimg,
      @NonNull RecyclerView rclAvatalaucher) {
    this.rootView = rootView;
    this.avataMain = avataMain;
    this.avataOnpenlbimg = avataOnpenlbimg;
    this.rclAvatalaucher = rclAvatalaucher;
  }

  /**
   * Returns the FrameLayout root that was cast in bind. It is the view a fragment would return as
   * its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaucherCustomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaucherCustomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. Calling this with
    // attachToParent true and no parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_laucher_custom_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaucherCustomAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. Because id was set just before that lookup,
    // a missing rcl_avatalaucher, for instance, is the ID reported.
    missingId: {
      id = R.id.avata_main;
      RelativeLayout avataMain = ViewBindings.findChildViewById(rootView, id);
      if (avataMain == null) {
        break missingId;
      }

      id = R.id.avata_onpenlbimg;
      ImageView avataOnpenlbimg = ViewBindings.findChildViewById(rootView, id);
      if (avataOnpenlbimg == null) {
        break missingId;
      }

      id = R.id.rcl_avatalaucher;
      RecyclerView rclAvatalaucher = ViewBindings.findChildViewById(rootView, id);
      if (rclAvatalaucher == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so a ConstraintLayout root here would throw
      // ClassCastException.
      return new FragmentLaucherCustomAvatarBinding((FrameLayout) rootView, avataMain, avataOnpenlbimg,
          rclAvatalaucher);
    }
    // Reports only the first missing view, using the resource name of its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
