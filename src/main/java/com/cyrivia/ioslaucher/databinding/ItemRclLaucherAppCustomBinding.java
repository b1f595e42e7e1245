/*
 * Wraps one inflated item_rcl_laucher_app_custom layout whose root is a LinearLayout, exposing the
 * icon, package and name TextViews, the remove ImageView and a nested LinearLayout. inflate
 * creates the view tree and delegates to bind, which resolves the five children in field order. If
 * any lookup returns null, the remaining ones are skipped and a NullPointerException carrying that
 * id's resource name is thrown, so a returned holder has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemRclLaucherAppCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appPackage;

    @NonNull
    public final ImageView icRemoveApp;

    /**
     * A LinearLayout nested inside the root, looked up by layout_icon; it is not the root itself.
     */
    @NonNull
    public final LinearLayout layoutIcon;

    @NonNull
    public final TextView listAppName;

    private ItemRclLaucherAppCustomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView appIcon, @NonNull TextView appPackage,
            @NonNull ImageView icRemoveApp, @NonNull LinearLayout layoutIcon,
            @NonNull TextView listAppName) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appPackage = appPackage;
        this.icRemoveApp = icRemoveApp;
        this.layoutIcon = layoutIcon;
        this.listAppName = listAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRclLaucherAppCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRclLaucherAppCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rcl_laucher_app_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRclLaucherAppCustomBinding bind(@NonNull View rootView) {
        int id;
        // The check order app_icon, app_package, ic_remove_app, layout_icon, list_app_name decides
        // which id is reported: if the last two are both absent, layout_icon is named.
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.app_package;
            TextView appPackage = ViewBindings.findChildViewById(rootView, id);
            if (appPackage == null) {
                break missingId;
            }

            id = R.id.ic_remove_app;
            ImageView icRemoveApp = ViewBindings.findChildViewById(rootView, id);
            if (icRemoveApp == null) {
                break missingId;
            }

            id = R.id.layout_icon;
            LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutIcon == null) {
                break missingId;
            }

            id = R.id.list_app_name;
            TextView listAppName = ViewBindings.findChildViewById(rootView, id);
            if (listAppName == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException at this
            // cast.
            return new ItemRclLaucherAppCustomBinding((LinearLayout) rootView, appIcon, appPackage,
                    icRemoveApp, layoutIcon, listAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
