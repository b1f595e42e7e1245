/*
 * Gives typed access to one inflated item_hot_app_launcher layout: the appIcon ImageView and the
 * FrameLayout that is the layout's root. The inflate overloads create that root and pass it to
 * bind, which looks up app_icon and throws with its resource name if it is absent.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemHotAppLauncherBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appIcon;

    /**
     * Refers to the same FrameLayout object that getRoot returns.
     */
    @NonNull
    public final FrameLayout container;

    private ItemHotAppLauncherBinding(@NonNull FrameLayout rootView, @NonNull ImageView appIcon,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below so that the view is inflated only once;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hot_app_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotAppLauncherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // app_icon is the only id looked up, so it is the only id the exception can name.
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            // The container is the root view itself and is not searched for, so this cast and the
            // one passed as the root below both require a FrameLayout root.
            FrameLayout container = (FrameLayout) rootView;

            return new ItemHotAppLauncherBinding((FrameLayout) rootView, appIcon, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
