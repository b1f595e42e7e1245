/*
 * Binds the views of the activity_notifications layout to typed final fields so callers can reach
 * them without repeated id lookups. Control starts in either inflate overload, which inflates the
 * layout and optionally attaches it to a parent, and ends in bind. bind finds each required child
 * by id, stops at the first one that is absent, and otherwise hands every found view to the
 * private constructor. The resulting object only holds references; the shown code shares no state
 * and does not change any view.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

/**
 * Instances exist only through bind because the constructor is private; every field is final and
 * set once, so a binding keeps pointing at the same views for its whole lifetime.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
     * it is that same object and is not looked up by id.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field, this is non-null once bind returns, because bind refuses to build a
     * binding when any lookup fails.
     */
    public final TemplateView adViewMain;

    public final FrameLayout adViewParent;
    public final ConstraintLayout clColor;

    public final ConstraintLayout clEnableNotification;

    public final ConstraintLayout clResize;

    public final ConstraintLayout clVibration;

    public final CardView cvNotificationFeature;

    public final ImageView imvBack;

    public final ImageView imvBanner;

    public final ImageView imvIconColor;

    public final ImageView imvIconEnableNotification;

    public final ImageView imvIconForwardColor;

    public final ImageView imvIconForwardResize;

    public final ImageView imvIconResize;

    public final ImageView imvIconVibration;

    /**
     * The binding gives direct access to both switches but attaches no listeners and reads or sets
     * no checked state itself.
     */
    public final SwitchCompat swEnableNotification;

    public final SwitchCompat swVibration;

    public final TextView tvColor;

    public final TextView tvEnableNotification;

    public final TextView tvNotificationPermission;

    public final TextView tvResize;

    public final TextView tvVibration;

    public final View viewLineColor;

    public final View viewLineEnableNotification;

    public final View viewLineResize;

    /**
     * Only assigns references in parameter order; bind must pass its arguments in exactly this
     * order, since many parameters share a type and swapping two ImageViews or TextViews would
     * still compile but wire the wrong fields.
     */
    private ActivityNotificationsBinding( ConstraintLayout rootView,  TemplateView adViewMain,  FrameLayout adViewParent, ConstraintLayout clColor, ConstraintLayout clEnableNotification, ConstraintLayout clResize, ConstraintLayout clVibration, CardView cvNotificationFeature, ImageView imvBack, ImageView imvBanner, ImageView imvIconColor, ImageView imvIconEnableNotification, ImageView imvIconForwardColor, ImageView imvIconForwardResize, ImageView imvIconResize, ImageView imvIconVibration, SwitchCompat swEnableNotification, SwitchCompat swVibration, TextView tvColor, TextView tvEnableNotification, TextView tvNotificationPermission, TextView tvResize, TextView tvVibration, View viewLineColor, View viewLineEnableNotification, View viewLineResize) {
        this.rootView = rootView;
        this.adViewMain = adViewMain;
        this.adViewParent = adViewParent;
        this.clColor = clColor;
        this.clEnableNotification = clEnableNotification;
        this.clResize = clResize;
        this.clVibration = clVibration;
        this.cvNotificationFeature = cvNotificationFeature;
        this.imvBack = imvBack;
        this.imvBanner = imvBanner;
        this.imvIconColor = imvIconColor;
        this.imvIconEnableNotification = imvIconEnableNotification;
        this.imvIconForwardColor = imvIconForwardColor;
        this.imvIconForwardResize = imvIconForwardResize;
        this.imvIconResize = imvIconResize;
        this.imvIconVibration = imvIconVibration;
        this.swEnableNotification = swEnableNotification;
        this.swVibration = swVibration;
        this.tvColor = tvColor;
        this.tvEnableNotification = tvEnableNotification;
        this.tvNotificationPermission = tvNotificationPermission;
        this.tvResize = tvResize;
        this.tvVibration = tvVibration;
        this.viewLineColor = viewLineColor;
        this.viewLineEnableNotification = viewLineEnableNotification;
        this.viewLineResize = viewLineResize;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind, meeting ViewBinding with a narrower
     * return type so callers need no cast to use the root as a ConstraintLayout.
     */
    @Override
     public ConstraintLayout getRoot() {
        return rootView;
    }

     /**
      * With no parent, the inflated root gets no layout params from a container and is attached to
      * nothing; the caller decides where it goes.
      */
     public static ActivityNotificationsBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

     /**
      * The parent can supply layout params even when attachToParent is false; when attachToParent
      * is true the parent must be non-null, because addView is called on it.
      */
     public static ActivityNotificationsBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
         // Passing false makes the inflater return the layout's own root rather than the parent,
         // so bind always receives the layout root it expects; attaching is done separately just
         // below.
         View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     /**
      * Works on any view whose hierarchy carries the expected ids, not only one produced by
      * inflate, and either returns a complete binding or throws.
      */
     public static ActivityNotificationsBinding bind( View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The labelled block lets each failed lookup jump to the shared error code after it with a
        // single break, while full success returns from inside; code after the block runs only
        // when some lookup failed.
        missingId: {
            id = R.id.adViewMain;
             // findChildViewById looks among the root's descendants and returns null when no view
             // has the id, which is the case each check below tests.
             TemplateView adViewMain = ViewBindings.findChildViewById(rootView, id);
            if (adViewMain == null) {
                break missingId;
            }

            id = R.id.adViewParent;
             FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
            if (adViewParent == null) {
                break missingId;
            }

            id = R.id.clColor;
             ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
            if (clColor == null) {
                break missingId;
            }

            id = R.id.clEnableNotification;
             ConstraintLayout clEnableNotification = ViewBindings.findChildViewById(rootView, id);
            if (clEnableNotification == null) {
                break missingId;
            }

            id = R.id.clResize;
             ConstraintLayout clResize = ViewBindings.findChildViewById(rootView, id);
            if (clResize == null) {
                break missingId;
            }

            id = R.id.clVibration;
             ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
            if (clVibration == null) {
                break missingId;
            }

            id = R.id.cvNotificationFeature;
             CardView cvNotificationFeature = ViewBindings.findChildViewById(rootView, id);
            if (cvNotificationFeature == null) {
                break missingId;
            }

            id = R.id.imvBack;
             ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imvBanner;
             ImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
            if (imvBanner == null) {
                break missingId;
            }

            id = R.id.imvIconColor;
             ImageView imvIconColor = ViewBindings.findChildViewById(rootView, id);
            if (imvIconColor == null) {
                break missingId;
            }

            id = R.id.imvIconEnableNotification;
             ImageView imvIconEnableNotification = ViewBindings.findChildViewById(rootView, id);
            if (imvIconEnableNotification == null) {
                break missingId;
            }

            id = R.id.imvIconForwardColor;
             ImageView imvIconForwardColor = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardColor == null) {
                break missingId;
            }

            id = R.id.imvIconForwardResize;
             ImageView imvIconForwardResize = ViewBindings.findChildViewById(rootView, id);
            if (imvIconForwardResize == null) {
                break missingId;
            }

            id = R.id.imvIconResize;
             ImageView imvIconResize = ViewBindings.findChildViewById(rootView, id);
            if (imvIconResize == null) {
                break missingId;
            }

            id = R.id.imvIconVibration;
             ImageView imvIconVibration = ViewBindings.findChildViewById(rootView, id);
            if (imvIconVibration == null) {
                break missingId;
            }

            id = R.id.swEnableNotification;
             SwitchCompat swEnableNotification = ViewBindings.findChildViewById(rootView, id);
            if (swEnableNotification == null) {
                break missingId;
            }

            id = R.id.swVibration;
             SwitchCompat swVibration = ViewBindings.findChildViewById(rootView, id);
            if (swVibration == null) {
                break missingId;
            }

            id = R.id.tvColor;
             TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tvEnableNotification;
             TextView tvEnableNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableNotification == null) {
                break missingId;
            }

            id = R.id.tvNotificationPermission;
             TextView tvNotificationPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationPermission == null) {
                break missingId;
            }

            id = R.id.tvResize;
             TextView tvResize = ViewBindings.findChildViewById(rootView, id);
            if (tvResize == null) {
                break missingId;
            }

            id = R.id.tvVibration;
             TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
            if (tvVibration == null) {
                break missingId;
            }

            id = R.id.viewLineColor;
             View viewLineColor = ViewBindings.findChildViewById(rootView, id);
            if (viewLineColor == null) {
                break missingId;
            }

            id = R.id.viewLineEnableNotification;
             View viewLineEnableNotification = ViewBindings.findChildViewById(rootView, id);
            if (viewLineEnableNotification == null) {
                break missingId;
            }

            id = R.id.viewLineResize;
             View viewLineResize = ViewBindings.findChildViewById(rootView, id);
            if (viewLineResize == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails here with ClassCastException only after all lookups have passed.
            return new ActivityNotificationsBinding((ConstraintLayout) rootView, adViewMain,
                    adViewParent, clColor, clEnableNotification, clResize, clVibration,
                    cvNotificationFeature, imvBack, imvBanner, imvIconColor, imvIconEnableNotification,
                    imvIconForwardColor, imvIconForwardResize, imvIconResize, imvIconVibration,
                    swEnableNotification, swVibration, tvColor, tvEnableNotification,
                    tvNotificationPermission, tvResize, tvVibration, viewLineColor,
                    viewLineEnableNotification, viewLineResize);
        }
        // Worked case: if no view has R.id.tvColor, id still holds that value when the break
        // fires, getResourceName turns it into a package:type/entry string, and later lookups such
        // as tvEnableNotification never run, so only the first missing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views; getResourceName itself throws Resources.NotFoundException if the id is not a
        // known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
