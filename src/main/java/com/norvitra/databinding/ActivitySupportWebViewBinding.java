/*
 * Wraps the activity_support_web_view layout, whose only exposed view is its ConstraintLayout
 * root, for callers that either inflate that layout or bind a tree already inflated from it.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvitra.R;

public final class ActivitySupportWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    private ActivitySupportWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupportWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupportWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout root is returned. It is added to parent
        // below only on request, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_support_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupportWebViewBinding bind(@NonNull View rootView) {
        // This guard is needed because bind looks up no children whose failure would report a
        // problem. Passing null throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // main and rootView end up as the same object. A root of any other type throws
        // ClassCastException here.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivitySupportWebViewBinding((ConstraintLayout) rootView, main);
    }
}
