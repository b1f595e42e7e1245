/*
 * Holds the views of one inflated item_dialog_contract layout: a ConstraintLayout root, the
 * nameItemContract TextView and the person RelativeLayout. The inflate overloads produce the root
 * view and hand it to bind, which resolves both children by id and returns the holder or throws if
 * either is absent.
 */
package com.cyrivia.ioslaucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ioslaucher.R;

public final class ItemDialogContractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameItemContract;

    @NonNull
    public final RelativeLayout person;

    private ItemDialogContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nameItemContract, @NonNull RelativeLayout person) {
        this.rootView = rootView;
        this.nameItemContract = nameItemContract;
        this.person = person;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a free-standing item view with no container and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false takes the parent's layout params without
        // adding the view; the addView that follows attaches it only on request and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_dialog_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogContractBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one, so the exception below
        // reports the first missing id, for example the nameItemContract id if both are absent.
        missingId: {
            id = R.id.nameItemContract;
            TextView nameItemContract = ViewBindings.findChildViewById(rootView, id);
            if (nameItemContract == null) {
                break missingId;
            }

            id = R.id.person;
            RelativeLayout person = ViewBindings.findChildViewById(rootView, id);
            if (person == null) {
                break missingId;
            }

            return new ItemDialogContractBinding((ConstraintLayout) rootView, nameItemContract,
                    person);
        }
        // getResourceName gives the full name in package:id/entry form, which becomes the tail of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
