/*
 * Holds typed references to the views of the setting_page_3 layout so callers can reach them
 * without their own id lookups. Either inflate method turns the layout into a view tree and hands
 * its root to bind. bind resolves every required id beneath that root in a fixed order and only
 * then calls the private constructor; a caller that already has the inflated tree can call bind
 * directly. Each reference is final and set once, so a binding stays tied to the one tree it was
 * built from. Any id absent from that tree stops construction with a NullPointerException that
 * names it.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

/**
 * Final with a private constructor, so instances come only from bind; every public field is
 * therefore non-null, because bind builds nothing until all of its lookups have succeeded.
 */
public final class SettingPage3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to CardView, so a tree
   * whose root is another class fails with ClassCastException, and only after all the child
   * lookups have passed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Seven ConstraintLayouts, one for each suffix that the icon, forward icon and text fields also
   * use; bind looks each one up by the layout id of the same name.
   */
  @NonNull
  public final ConstraintLayout clCustomerSupport;

  @NonNull
  public final ConstraintLayout clHowToUse;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final ConstraintLayout clShareApp;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ConstraintLayout clUpGradeToPro;

  /**
   * ImageViews come in two sets of seven, imvIcon plus a suffix and imvIconForward plus a suffix,
   * one of each for every container suffix.
   */
  @NonNull
  public final ImageView imvIconCustomerSupport;

  @NonNull
  public final ImageView imvIconForwardCustomerSupport;

  @NonNull
  public final ImageView imvIconForwardHowToUse;

  @NonNull
  public final ImageView imvIconForwardPrivacy;

  @NonNull
  public final ImageView imvIconForwardRateUs;

  @NonNull
  public final ImageView imvIconForwardShareApp;

  @NonNull
  public final ImageView imvIconForwardTerms;

  @NonNull
  public final ImageView imvIconForwardUpGradeToPro;

  @NonNull
  public final ImageView imvIconHowToUse;

  @NonNull
  public final ImageView imvIconPrivacy;

  @NonNull
  public final ImageView imvIconRateUs;

  @NonNull
  public final ImageView imvIconShareApp;

  @NonNull
  public final ImageView imvIconTerms;

  @NonNull
  public final ImageView imvIconUpGradeToPro;

  /**
   * Seven TextViews, again one per container suffix.
   */
  @NonNull
  public final TextView tvCustomerSupport;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUpGradeToPro;

  /**
   * There are only six viewLine fields: the Terms suffix has none, so bind makes no lookup for it
   * and the layout need not define such an id.
   */
  @NonNull
  public final View viewLineCustomerSupport;

  @NonNull
  public final View viewLineHowToUse;

  @NonNull
  public final View viewLinePrivacy;

  @NonNull
  public final View viewLineRateUs;

  @NonNull
  public final View viewLineShareApp;

  @NonNull
  public final View viewLineUpGradeToPro;

  /**
   * Reached only from bind with views it has already found; it stores the references as given and
   * checks nothing itself.
   */
  private SettingPage3Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCustomerSupport, @NonNull ConstraintLayout clHowToUse,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clRateUs,
      @NonNull ConstraintLayout clShareApp, @NonNull ConstraintLayout clTerms,
      @NonNull ConstraintLayout clUpGradeToPro, @NonNull ImageView imvIconCustomerSupport,
      @NonNull ImageView imvIconForwardCustomerSupport,
      @NonNull ImageView imvIconForwardHowToUse, @NonNull ImageView imvIconForwardPrivacy,
      @NonNull ImageView imvIconForwardRateUs, @NonNull ImageView imvIconForwardShareApp,
      @NonNull ImageView imvIconForwardTerms, @NonNull ImageView imvIconForwardUpGradeToPro,
      @NonNull ImageView imvIconHowToUse, @NonNull ImageView imvIconPrivacy,
      @NonNull ImageView imvIconRateUs, @NonNull ImageView imvIconShareApp,
      @NonNull ImageView imvIconTerms, @NonNull ImageView imvIconUpGradeToPro,
      @NonNull TextView tvCustomerSupport, @NonNull TextView tvHowToUse, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRateUs, @NonNull TextView tvShareApp, @NonNull TextView tvTerms,
      @NonNull TextView tvUpGradeToPro, @NonNull View viewLineCustomerSupport,
      @NonNull View viewLineHowToUse, @NonNull View viewLinePrivacy, @NonNull View viewLineRateUs,
      @NonNull View viewLineShareApp, @NonNull View viewLineUpGradeToPro) {
    this.rootView = rootView;
    this.clCustomerSupport = clCustomerSupport;
    this.clHowToUse = clHowToUse;
    this.clPrivacy = clPrivacy;
    this.clRateUs = clRateUs;
    this.clShareApp = clShareApp;
    this.clTerms = clTerms;
    this.clUpGradeToPro = clUpGradeToPro;
    this.imvIconCustomerSupport = imvIconCustomerSupport;
    this.imvIconForwardCustomerSupport = imvIconForwardCustomerSupport;
    this.imvIconForwardHowToUse = imvIconForwardHowToUse;
    this.imvIconForwardPrivacy = imvIconForwardPrivacy;
    this.imvIconForwardRateUs = imvIconForwardRateUs;
    this.imvIconForwardShareApp = imvIconForwardShareApp;
    this.imvIconForwardTerms = imvIconForwardTerms;
    this.imvIconForwardUpGradeToPro = imvIconForwardUpGradeToPro;
    this.imvIconHowToUse = imvIconHowToUse;
    this.imvIconPrivacy = imvIconPrivacy;
    this.imvIconRateUs = imvIconRateUs;
    this.imvIconShareApp = imvIconShareApp;
    this.imvIconTerms = imvIconTerms;
    this.imvIconUpGradeToPro = imvIconUpGradeToPro;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvHowToUse = tvHowToUse;
    this.tvPrivacy = tvPrivacy;
    this.tvRateUs = tvRateUs;
    this.tvShareApp = tvShareApp;
    this.tvTerms = tvTerms;
    this.tvUpGradeToPro = tvUpGradeToPro;
    this.viewLineCustomerSupport = viewLineCustomerSupport;
    this.viewLineHowToUse = viewLineHowToUse;
    this.viewLinePrivacy = viewLinePrivacy;
    this.viewLineRateUs = viewLineRateUs;
    this.viewLineShareApp = viewLineShareApp;
    this.viewLineUpGradeToPro = viewLineUpGradeToPro;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CardView, so callers can use CardView
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree comes back detached and the caller must attach it, for
   * example through setContentView.
   */
  @NonNull
  public static SettingPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the parent.addView call throws
   * NullPointerException.
   */
  @NonNull
  public static SettingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, while parent still supplies the LayoutParams; with true, inflate would
    // return parent and bind would try to cast that to CardView.
    View root = inflater.inflate(R.layout.setting_page_3, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the CardView as the view that bind wraps.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below it; only a run in which
    // all 34 lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.clCustomerSupport;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id; its generic result is cast to the declared type at this assignment, so a view of
      // another class under this id fails with ClassCastException.
      ConstraintLayout clCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerSupport == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order and stop at the first null, so when
      // several ids are missing only the earliest in this order is reported.
      id = R.id.clHowToUse;
      ConstraintLayout clHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (clHowToUse == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.clRateUs;
      ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      id = R.id.clShareApp;
      ConstraintLayout clShareApp = ViewBindings.findChildViewById(rootView, id);
      if (clShareApp == null) {
        break missingId;
      }

      id = R.id.clTerms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.clUpGradeToPro;
      ConstraintLayout clUpGradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (clUpGradeToPro == null) {
        break missingId;
      }

      id = R.id.imvIconCustomerSupport;
      ImageView imvIconCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (imvIconCustomerSupport == null) {
        break missingId;
      }

      id = R.id.imvIconForwardCustomerSupport;
      ImageView imvIconForwardCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardCustomerSupport == null) {
        break missingId;
      }

      id = R.id.imvIconForwardHowToUse;
      ImageView imvIconForwardHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardHowToUse == null) {
        break missingId;
      }

      id = R.id.imvIconForwardPrivacy;
      ImageView imvIconForwardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardPrivacy == null) {
        break missingId;
      }

      id = R.id.imvIconForwardRateUs;
      ImageView imvIconForwardRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardRateUs == null) {
        break missingId;
      }

      id = R.id.imvIconForwardShareApp;
      ImageView imvIconForwardShareApp = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardShareApp == null) {
        break missingId;
      }

      id = R.id.imvIconForwardTerms;
      ImageView imvIconForwardTerms = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardTerms == null) {
        break missingId;
      }

      id = R.id.imvIconForwardUpGradeToPro;
      ImageView imvIconForwardUpGradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (imvIconForwardUpGradeToPro == null) {
        break missingId;
      }

      id = R.id.imvIconHowToUse;
      ImageView imvIconHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (imvIconHowToUse == null) {
        break missingId;
      }

      id = R.id.imvIconPrivacy;
      ImageView imvIconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imvIconPrivacy == null) {
        break missingId;
      }

      id = R.id.imvIconRateUs;
      ImageView imvIconRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imvIconRateUs == null) {
        break missingId;
      }

      id = R.id.imvIconShareApp;
      ImageView imvIconShareApp = ViewBindings.findChildViewById(rootView, id);
      if (imvIconShareApp == null) {
        break missingId;
      }

      id = R.id.imvIconTerms;
      ImageView imvIconTerms = ViewBindings.findChildViewById(rootView, id);
      if (imvIconTerms == null) {
        break missingId;
      }

      id = R.id.imvIconUpGradeToPro;
      ImageView imvIconUpGradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (imvIconUpGradeToPro == null) {
        break missingId;
      }

      id = R.id.tvCustomerSupport;
      TextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tvHowToUse;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvUpGradeToPro;
      TextView tvUpGradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGradeToPro == null) {
        break missingId;
      }

      // The viewLine lookups form the shortest run, six instead of seven, matching the missing
      // Terms field.
      id = R.id.viewLineCustomerSupport;
      View viewLineCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCustomerSupport == null) {
        break missingId;
      }

      id = R.id.viewLineHowToUse;
      View viewLineHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHowToUse == null) {
        break missingId;
      }

      id = R.id.viewLinePrivacy;
      View viewLinePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePrivacy == null) {
        break missingId;
      }

      id = R.id.viewLineRateUs;
      View viewLineRateUs = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRateUs == null) {
        break missingId;
      }

      id = R.id.viewLineShareApp;
      View viewLineShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineShareApp == null) {
        break missingId;
      }

      id = R.id.viewLineUpGradeToPro;
      View viewLineUpGradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUpGradeToPro == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the CardView cast is the one check
      // the missingId path does not cover.
      return new SettingPage3Binding((CardView) rootView, clCustomerSupport, clHowToUse, clPrivacy,
          clRateUs, clShareApp, clTerms, clUpGradeToPro, imvIconCustomerSupport,
          imvIconForwardCustomerSupport, imvIconForwardHowToUse, imvIconForwardPrivacy,
          imvIconForwardRateUs, imvIconForwardShareApp, imvIconForwardTerms,
          imvIconForwardUpGradeToPro, imvIconHowToUse, imvIconPrivacy, imvIconRateUs,
          imvIconShareApp, imvIconTerms, imvIconUpGradeToPro, tvCustomerSupport, tvHowToUse,
          tvPrivacy, tvRateUs, tvShareApp, tvTerms, tvUpGradeToPro, viewLineCustomerSupport,
          viewLineHowToUse, viewLinePrivacy, viewLineRateUs, viewLineShareApp, viewLineUpGradeToPro);
    }
    // id still holds the constant from the failed lookup: if tvPrivacy is absent, for example, id
    // is R.id.tvPrivacy and getResourceName yields its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
