/*
 * Binds the views of the activity_permission layout to typed final fields. Either inflate overload
 * inflates the layout, attaches it to a parent on request, and passes the root to bind. bind
 * checks each required child id in a fixed order and builds the binding only when all are present.
 * The layout root also serves as the main field, so main and getRoot return the same object, and
 * each instance is read-only once built.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.ioslaucher.R;

/**
 * Built only by bind through the private constructor; all fields are final, so a binding never
 * switches to other views after creation.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * Same object as main; both come from the single root view handed to bind.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clScreenType1;

    public final ConstraintLayout clScreenType2;

    public final ImageView imgPermission;

    public final ImageView imgPermission2;

    public final LinearLayout llContinue;

    public final LinearLayout lnContinue;

    public final LinearLayout lnContinue2;

    public final LinearLayout lnTextPermission;

    public final LinearLayout lnTextPermission2;

    /**
     * Not found by id like the other fields: bind casts the root itself into this field, so it can
     * never be reported as missing.
     */
    public final ConstraintLayout main;

    public final TemplateView myTemplate;

    public final TemplateView myTemplate2;

    public final RelativeLayout relativeLayout;

    public final SwitchCompat swSetCameraPermission;

    public final SwitchCompat swSetCameraPermission2;

    public final TextView tvNotificationStatus;

    /**
     * Assigns references in parameter order; several parameters share a type, so a wrong argument
     * order in bind would compile yet wire the wrong views.
     */
    private ActivityPermissionBinding(ConstraintLayout rootView,
                                      ConstraintLayout clScreenType1,
                                      ConstraintLayout clScreenType2,
                                      ImageView imgPermission, ImageView imgPermission2,
                                      LinearLayout llContinue, LinearLayout lnContinue,
                                      LinearLayout lnContinue2,
                                      LinearLayout lnTextPermission,
                                      LinearLayout lnTextPermission2,
                                      ConstraintLayout main,
                                      TemplateView myTemplate, TemplateView myTemplate2,
                                      RelativeLayout relativeLayout,
                                      SwitchCompat swSetCameraPermission,
                                      SwitchCompat swSetCameraPermission2,
                                      TextView tvNotificationStatus) {
        this.rootView = rootView;
        this.clScreenType1 = clScreenType1;
        this.clScreenType2 = clScreenType2;
        this.imgPermission = imgPermission;
        this.imgPermission2 = imgPermission2;
        this.llContinue = llContinue;
        this.lnContinue = lnContinue;
        this.lnContinue2 = lnContinue2;
        this.lnTextPermission = lnTextPermission;
        this.lnTextPermission2 = lnTextPermission2;
        this.main = main;
        this.myTemplate = myTemplate;
        this.myTemplate2 = myTemplate2;
        this.relativeLayout = relativeLayout;
        this.swSetCameraPermission = swSetCameraPermission;
        this.swSetCameraPermission2 = swSetCameraPermission2;
        this.tvNotificationStatus = tvNotificationStatus;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout so callers need no cast.
     */
    @Override
     public ConstraintLayout getRoot() {
        return rootView;
    }

     /**
      * Delegates with no parent, so the root gets no container layout params and is not attached
      * anywhere.
      */
     public static ActivityPermissionBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

     /**
      * When attachToParent is true the parent must be non-null, since addView is called on it.
      */
     public static ActivityPermissionBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
         // false keeps the return value as the layout root rather than the parent, which bind
         // needs; attaching happens separately below.
         View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

     /**
      * Accepts any view whose hierarchy holds these ids and either returns a full binding or
      * throws; it never returns null.
      */
     public static ActivityPermissionBinding bind( View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the shared error code after it; success
        // returns from inside, so that code runs only on failure.
        missingId: {
            id = R.id.clScreenType1;
             ConstraintLayout clScreenType1 = ViewBindings.findChildViewById(rootView, id);
            if (clScreenType1 == null) {
                break missingId;
            }

            id = R.id.clScreenType2;
             ConstraintLayout clScreenType2 = ViewBindings.findChildViewById(rootView, id);
            if (clScreenType2 == null) {
                break missingId;
            }

            id = R.id.imgPermission;
             ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
            if (imgPermission == null) {
                break missingId;
            }

            id = R.id.imgPermission2;
             ImageView imgPermission2 = ViewBindings.findChildViewById(rootView, id);
            if (imgPermission2 == null) {
                break missingId;
            }

            id = R.id.llContinue;
             LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
            if (llContinue == null) {
                break missingId;
            }

            id = R.id.lnContinue;
             LinearLayout lnContinue = ViewBindings.findChildViewById(rootView, id);
            if (lnContinue == null) {
                break missingId;
            }

            id = R.id.lnContinue2;
             LinearLayout lnContinue2 = ViewBindings.findChildViewById(rootView, id);
            if (lnContinue2 == null) {
                break missingId;
            }

            id = R.id.lnTextPermission;
             LinearLayout lnTextPermission = ViewBindings.findChildViewById(rootView, id);
            if (lnTextPermission == null) {
                break missingId;
            }

            id = R.id.lnTextPermission2;
             LinearLayout lnTextPermission2 = ViewBindings.findChildViewById(rootView, id);
            if (lnTextPermission2 == null) {
                break missingId;
            }

             // This cast runs between lookups, so a root that is not a ConstraintLayout throws
             // ClassCastException here even though the id lookups before it succeeded.
             ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.myTemplate;
             TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.myTemplate2;
             TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
             RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.swSetCameraPermission;
             SwitchCompat swSetCameraPermission = ViewBindings.findChildViewById(rootView, id);
            if (swSetCameraPermission == null) {
                break missingId;
            }

            id = R.id.swSetCameraPermission2;
             SwitchCompat swSetCameraPermission2 = ViewBindings.findChildViewById(rootView, id);
            if (swSetCameraPermission2 == null) {
                break missingId;
            }

            id = R.id.tvNotificationStatus;
             TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationStatus == null) {
                break missingId;
            }

            // The root is cast again for the private root field, giving rootView and main the same
            // reference.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, clScreenType1,
                    clScreenType2, imgPermission, imgPermission2, llContinue, lnContinue,
                    lnContinue2, lnTextPermission, lnTextPermission2, main, myTemplate,
                    myTemplate2, relativeLayout, swSetCameraPermission, swSetCameraPermission2,
                    tvNotificationStatus);
        }
        // Worked case: if myTemplate2 is absent, id still holds R.id.myTemplate2 at the break, so
        // its resource name is reported and the lookups for relativeLayout onward are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception keeps callers from ever holding a binding with absent views;
        // only the first missing id appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
