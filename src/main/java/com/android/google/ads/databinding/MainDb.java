/*
 * Wraps the root view of the activity_main layout, which must be a ConstraintLayout, so callers
 * can reach it through getRoot. Both inflate methods build the view unattached, add it to the
 * parent only when asked, then hand it to bind to be wrapped.
 */
package com.android.google.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.google.ads.R_2;
import com.android.google.ads.db;

public final class MainDb implements ViewBinding {
    private final ConstraintLayout rootView;

    private MainDb(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainDb inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainDb inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, so bind
        // always receives the ConstraintLayout.
        View root = inflater.inflate(R_2.layout.activity_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainDb bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(db.decode(""));
        }
        // A root that is not a ConstraintLayout fails here with a ClassCastException.
        return new MainDb((ConstraintLayout) rootView);
    }
}
