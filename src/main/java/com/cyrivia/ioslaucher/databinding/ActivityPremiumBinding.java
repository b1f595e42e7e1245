/*
 * Holds typed references to the views of the activity_premium layout, so callers can reach them
 * without repeating id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up thirty-two child views by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. It calls the private
 * constructor only when every lookup succeeds, so an instance never holds a null view reference.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbr.gradienttextview.GradientTextView;
import com.cyrivia.ioslaucher.R;
import com.cyrivia.ioslaucher.custom.shadow.ComplexView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Every field is
 * final and is set once, in the constructor.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed through getRoot with the narrower
   * ConstraintLayout type. bind casts the view it receives to this type, so a root of any other
   * class fails with ClassCastException before a binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and marked non-null. That holds because bind reaches the
   * constructor only after checking each findChildViewById result against null.
   */
  @NonNull
  public final TextView btnFreeTrial;

  /**
   * The three ConstraintLayout fields below are separate views with their own ids and are looked
   * up one by one. If more than one is absent, bind reports whichever comes first in lookup order.
   */
  @NonNull
  public final ConstraintLayout clPaymentMonth;

  @NonNull
  public final ConstraintLayout clPaymentWeek;

  @NonNull
  public final ConstraintLayout clPaymentYear;

  /**
   * findChildViewById returns a generic type that bind assigns straight to this field's declared
   * class. The view with this id must therefore be of that class or a subclass, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final ComplexView complexView;

  @NonNull
  public final GradientTextView gradientTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView6Week;

  @NonNull
  public final ImageView imageView6Year;

  @NonNull
  public final ImageView ivBgSaleOff;

  @NonNull
  public final ImageView ivBgSaleOffWeek;

  @NonNull
  public final ImageView ivBgSaleOffYear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llSubPayment;

  @NonNull
  public final LinearLayout llSubWeekPayment;

  @NonNull
  public final LinearLayout llSubYearPayment;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView tvContentSub;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentWeekPrice;

  @NonNull
  public final TextView tvCurrentYearPrice;

  @NonNull
  public final TextView tvSaleMonthPerWeek;

  @NonNull
  public final TextView tvSaleYearPerWeek;

  @NonNull
  public final TextView tvTabMonthly;

  @NonNull
  public final TextView tvTabWeekly;

  @NonNull
  public final TextView tvTabYearly;

  @NonNull
  public final TextView tvYearPriceSale;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked. The arguments follow the same order as the field declarations and the lookups
   * in bind.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFreeTrial,
      @NonNull ConstraintLayout clPaymentMonth, @NonNull ConstraintLayout clPaymentWeek,
      @NonNull ConstraintLayout clPaymentYear, @NonNull ComplexView complexView,
      @NonNull GradientTextView gradientTextView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView6, @NonNull ImageView imageView6Week,
      @NonNull ImageView imageView6Year, @NonNull ImageView ivBgSaleOff,
      @NonNull ImageView ivBgSaleOffWeek, @NonNull ImageView ivBgSaleOffYear,
      @NonNull ImageView ivClose, @NonNull ImageView ivScan, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout9, @NonNull LinearLayout llSubPayment,
      @NonNull LinearLayout llSubWeekPayment, @NonNull LinearLayout llSubYearPayment,
      @NonNull ScrollView scrollView3, @NonNull TextView tvContentSub,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentWeekPrice,
      @NonNull TextView tvCurrentYearPrice, @NonNull TextView tvSaleMonthPerWeek,
      @NonNull TextView tvSaleYearPerWeek, @NonNull TextView tvTabMonthly,
      @NonNull TextView tvTabWeekly, @NonNull TextView tvTabYearly, @NonNull TextView tvYearPriceSale) {
    this.rootView = rootView;
    this.btnFreeTrial = btnFreeTrial;
    this.clPaymentMonth = clPaymentMonth;
    this.clPaymentWeek = clPaymentWeek;
    this.clPaymentYear = clPaymentYear;
    this.complexView = complexView;
    this.gradientTextView = gradientTextView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.imageView6Week = imageView6Week;
    this.imageView6Year = imageView6Year;
    this.ivBgSaleOff = ivBgSaleOff;
    this.ivBgSaleOffWeek = ivBgSaleOffWeek;
    this.ivBgSaleOffYear = ivBgSaleOffYear;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.llSubPayment = llSubPayment;
    this.llSubWeekPayment = llSubWeekPayment;
    this.llSubYearPayment = llSubYearPayment;
    this.scrollView3 = scrollView3;
    this.tvContentSub = tvContentSub;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentWeekPrice = tvCurrentWeekPrice;
    this.tvCurrentYearPrice = tvCurrentYearPrice;
    this.tvSaleMonthPerWeek = tvSaleMonthPerWeek;
    this.tvSaleYearPerWeek = tvSaleYearPerWeek;
    this.tvTabMonthly = tvTabMonthly;
    this.tvTabWeekly = tvTabWeekly;
    this.tvTabYearly = tvTabYearly;
    this.tvYearPriceSale = tvYearPriceSale;
  }

  /**
   * Returns the same object bind received; no new lookup is made.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is attached to nothing and its layout parameters are
   * not resolved against a parent. The caller must place the returned root, for example through
   * getRoot.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated for the root, while
    // attaching is kept false. With true, the inflater would return the parent instead of the
    // inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent is dereferenced,
    // so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the newly inflated root, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one produced by inflate.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labelled block is one exit for every failed lookup. Each check breaks out of it,
    // skipping the return, and control falls through to the exception code after the block.
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id before searching. After a
      // break, id still holds the id of the view that was not found, and views later in the order
      // are never searched.
      id = R.id.btnFreeTrial;
      TextView btnFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeTrial == null) {
        break missingId;
      }

      // For example, if btnFreeTrial is found but clPaymentMonth is not, this check breaks with id
      // equal to R.id.clPaymentMonth, and the exception names that view.
      id = R.id.clPaymentMonth;
      ConstraintLayout clPaymentMonth = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMonth == null) {
        break missingId;
      }

      id = R.id.clPaymentWeek;
      ConstraintLayout clPaymentWeek = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentWeek == null) {
        break missingId;
      }

      id = R.id.clPaymentYear;
      ConstraintLayout clPaymentYear = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentYear == null) {
        break missingId;
      }

      id = R.id.complexView;
      ComplexView complexView = ViewBindings.findChildViewById(rootView, id);
      if (complexView == null) {
        break missingId;
      }

      id = R.id.gradientTextView;
      GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradientTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView6Week;
      ImageView imageView6Week = ViewBindings.findChildViewById(rootView, id);
      if (imageView6Week == null) {
        break missingId;
      }

      id = R.id.imageView6Year;
      ImageView imageView6Year = ViewBindings.findChildViewById(rootView, id);
      if (imageView6Year == null) {
        break missingId;
      }

      id = R.id.ivBgSaleOff;
      ImageView ivBgSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSaleOff == null) {
        break missingId;
      }

      id = R.id.ivBgSaleOffWeek;
      ImageView ivBgSaleOffWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSaleOffWeek == null) {
        break missingId;
      }

      id = R.id.ivBgSaleOffYear;
      ImageView ivBgSaleOffYear = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSaleOffYear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.llSubPayment;
      LinearLayout llSubPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSubPayment == null) {
        break missingId;
      }

      id = R.id.llSubWeekPayment;
      LinearLayout llSubWeekPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSubWeekPayment == null) {
        break missingId;
      }

      id = R.id.llSubYearPayment;
      LinearLayout llSubYearPayment = ViewBindings.findChildViewById(rootView, id);
      if (llSubYearPayment == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tvContentSub;
      TextView tvContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSub == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeekPrice;
      TextView tvCurrentWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeekPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearPrice;
      TextView tvCurrentYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleMonthPerWeek;
      TextView tvSaleMonthPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMonthPerWeek == null) {
        break missingId;
      }

      id = R.id.tvSaleYearPerWeek;
      TextView tvSaleYearPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleYearPerWeek == null) {
        break missingId;
      }

      id = R.id.tvTabMonthly;
      TextView tvTabMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMonthly == null) {
        break missingId;
      }

      id = R.id.tvTabWeekly;
      TextView tvTabWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWeekly == null) {
        break missingId;
      }

      id = R.id.tvTabYearly;
      TextView tvTabYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTabYearly == null) {
        break missingId;
      }

      id = R.id.tvYearPriceSale;
      TextView tvYearPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPriceSale == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null views.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnFreeTrial, clPaymentMonth,
          clPaymentWeek, clPaymentYear, complexView, gradientTextView, imageView2, imageView3,
          imageView6, imageView6Week, imageView6Year, ivBgSaleOff, ivBgSaleOffWeek,
          ivBgSaleOffYear, ivClose, ivScan, linearLayout10, linearLayout9, llSubPayment,
          llSubWeekPayment, llSubYearPayment, scrollView3, tvContentSub, tvCurrentPrice,
          tvCurrentWeekPrice, tvCurrentYearPrice, tvSaleMonthPerWeek, tvSaleYearPerWeek,
          tvTabMonthly, tvTabWeekly, tvTabYearly, tvYearPriceSale);
    }
    // Reached only through a break, so id is the first id in lookup order with no matching view.
    // getResourceName turns that integer into its full resource name, which includes the entry
    // name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
