/*
 * Binds the fragment_all_app_launcher layout, a ConstraintLayout root holding a CircleIndicator3,
 * a RecyclerView and a ViewPager2. The inflate methods inflate the layout and then call bind,
 * which can also bind a root created elsewhere. bind resolves the three children in declaration
 * order. It returns a holder only when all three exist and otherwise throws with the name of the
 * first one that is missing.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.ioslaucher.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentAllAppLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicatorLauncher;

  @NonNull
  public final RecyclerView rvRecommendApp;

  @NonNull
  public final ViewPager2 vpAllAppLauncher;

  private FragmentAllAppLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicatorLauncher, @NonNull RecyclerView rvRecommendApp,
      @NonNull ViewPager2 vpAllAppLauncher) {
    this.rootView = rootView;
    this.indicatorLauncher = indicatorLauncher;
    this.rvRecommendApp = rvRecommendApp;
    this.vpAllAppLauncher = vpAllAppLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater a source for layout params. The actual attach happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_app_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppLauncherBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so if indicator_launcher exists but rvRecommendApp does
    // not, the error path reports rvRecommendApp and vpAllAppLauncher is not checked.
    missingId: {
      id = R.id.indicator_launcher;
      CircleIndicator3 indicatorLauncher = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLauncher == null) {
        break missingId;
      }

      id = R.id.rvRecommendApp;
      RecyclerView rvRecommendApp = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendApp == null) {
        break missingId;
      }

      id = R.id.vpAllAppLauncher;
      // A view with this ID but a different widget type would fail at the assignment rather than
      // produce null.
      ViewPager2 vpAllAppLauncher = ViewBindings.findChildViewById(rootView, id);
      if (vpAllAppLauncher == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind cannot be used on a root of another layout
      // type.
      return new FragmentAllAppLauncherBinding((ConstraintLayout) rootView, indicatorLauncher,
          rvRecommendApp, vpAllAppLauncher);
    }
    // getResourceName gives the resource name of the missing ID, which is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
