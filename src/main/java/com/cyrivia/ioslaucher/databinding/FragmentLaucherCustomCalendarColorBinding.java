/*
 * Binds the fragment_laucher_custom_calendar_color layout, a FrameLayout root with two
 * ImageButtons, a ProgressBar and a RecyclerView. Both inflate methods inflate the layout and
 * forward the root to bind, which also works on a root inflated elsewhere. bind checks
 * img_onpenlbcolor, img_onpenlbimg, progressBar and rcl_colorblock in that order. It either
 * returns a holder with all four views set or throws a NullPointerException that names the first
 * missing ID.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class FragmentLaucherCustomCalendarColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imgOnpenlbcolor;

  @NonNull
  public final ImageButton imgOnpenlbimg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclColorblock;

  private FragmentLaucherCustomCalendarColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton imgOnpenlbcolor, @NonNull ImageButton imgOnpenlbimg,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rclColorblock) {
    this.rootView = rootView;
    this.imgOnpenlbcolor = imgOnpenlbcolor;
    this.imgOnpenlbimg = imgOnpenlbimg;
    this.progressBar = progressBar;
    this.rclColorblock = rclColorblock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaucherCustomCalendarColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaucherCustomCalendarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach happens through addView. As a
    // result, a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_laucher_custom_calendar_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaucherCustomCalendarColorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. If the two buttons are found but progressBar is
    // missing, the break leaves id equal to R.id.progressBar, and rcl_colorblock is never looked
    // up.
    missingId: {
      id = R.id.img_onpenlbcolor;
      ImageButton imgOnpenlbcolor = ViewBindings.findChildViewById(rootView, id);
      if (imgOnpenlbcolor == null) {
        break missingId;
      }

      id = R.id.img_onpenlbimg;
      ImageButton imgOnpenlbimg = ViewBindings.findChildViewById(rootView, id);
      if (imgOnpenlbimg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcl_colorblock;
      RecyclerView rclColorblock = ViewBindings.findChildViewById(rootView, id);
      if (rclColorblock == null) {
        break missingId;
      }

      // This line runs only after all four lookups return non-null views, and the root must be a
      // FrameLayout for the cast to succeed.
      return new FragmentLaucherCustomCalendarColorBinding((FrameLayout) rootView, imgOnpenlbcolor,
          imgOnpenlbimg, progressBar, rclColorblock);
    }
    // The resource name of the failing ID makes the error message readable, where the bare int
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
