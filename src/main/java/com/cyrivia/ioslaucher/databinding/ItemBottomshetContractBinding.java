/*
 * Wraps one inflated item_bottomshet_contract layout, keeping its ConstraintLayout root together
 * with the nameItemContract TextView and the person RelativeLayout so callers need no lookups of
 * their own. Both inflate overloads lead into bind, which finds the two children by id and either
 * builds the holder or throws, naming the first id it could not find.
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

public final class ItemBottomshetContractBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameItemContract;

    @NonNull
    public final RelativeLayout person;

    private ItemBottomshetContractBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemBottomshetContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is left detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomshetContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by addView below, so
        // attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.item_bottomshet_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomshetContractBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block keeps in id the lookup that failed, so if
        // nameItemContract is absent the message names it even when person is also missing.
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

            // Assumes the layout's top view is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemBottomshetContractBinding((ConstraintLayout) rootView, nameItemContract,
                    person);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
