/*
 * Holds the views of one inflated item_suggestion layout: a LinearLayout root and the
 * suggestionTextView. inflate creates the view and calls bind, which looks up the text child and
 * throws a NullPointerException naming its id if the lookup returns null.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView suggestionTextView;

    private ItemSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView suggestionTextView) {
        this.rootView = rootView;
        this.suggestionTextView = suggestionTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; adding to it is done by addView below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This single lookup decides success: a null result breaks to the error path with this
            // id.
            id = R.id.suggestionTextView;
            TextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTextView == null) {
                break missingId;
            }

            // Requires a LinearLayout root, or the cast throws ClassCastException.
            return new ItemSuggestionBinding((LinearLayout) rootView, suggestionTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
