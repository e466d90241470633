/*
 * Holds typed references to the views of the activity_term_and_condition layout. Both inflate
 * methods inflate that layout and hand the result to bind, which can also be called on an existing
 * tree. bind finds each required child by id in a fixed order and builds the object only if all
 * are present. Otherwise it throws, naming the first missing id.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class ActivityTermAndConditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout rather than a button class. The view with id btnAgree must be a
     * ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnAgree;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final ImageView ivSplashIcon;

    /**
     * The same object as rootView, assigned from the cast root in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ScrollView scrollView4;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Filled from the id tv_AppName. The field name drops the underscore that the layout id keeps.
     */
    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View v11;

    @NonNull
    public final View v111;

    private ActivityTermAndConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnAgree, @NonNull AppCompatButton btnContinue,
            @NonNull ImageView ivSplashIcon, @NonNull ConstraintLayout main,
            @NonNull ScrollView scrollView4, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvAppName,
            @NonNull TextView tvTitle, @NonNull View v11, @NonNull View v111) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnContinue = btnContinue;
        this.ivSplashIcon = ivSplashIcon;
        this.main = main;
        this.scrollView4 = scrollView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvAppName = tvAppName;
        this.tvTitle = tvTitle;
        this.v11 = v11;
        this.v111 = v111;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so LayoutInflater returns the layout root itself. A
        // non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is set before each lookup, so it always holds the id being searched when a break
        // happens. For example, if btnAgree, btnContinue and ivSplashIcon are found but
        // scrollView4 is not, id holds R.id.scrollView4 at the break, and the message ends in
        // id/scrollView4.
        missingId: {
            id = R.id.btnAgree;
            // The generic lookup result is cast to ConstraintLayout on assignment, so a view of
            // another class with this id throws ClassCastException before the null check.
            ConstraintLayout btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ivSplashIcon;
            ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashIcon == null) {
                break missingId;
            }

            // The root is cast, not searched for, so it never causes a break. It runs only after
            // the three lookups above succeed, and a root of another type throws
            // ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.scrollView4;
            ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView4 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The layout id keeps the underscore (tv_AppName), unlike the field and constructor
            // parameter.
            id = R.id.tv_AppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v11;
            View v11 = ViewBindings.findChildViewById(rootView, id);
            if (v11 == null) {
                break missingId;
            }

            id = R.id.v111;
            View v111 = ViewBindings.findChildViewById(rootView, id);
            if (v111 == null) {
                break missingId;
            }

            // Reached only when all lookups found their views. The argument order must follow the
            // constructor's parameter order, since textView1 to textView4 share a type and a swap
            // would still compile.
            return new ActivityTermAndConditionBinding((ConstraintLayout) rootView, btnAgree,
                    btnContinue, ivSplashIcon, main, scrollView4, textView1, textView2, textView3,
                    textView4, tvAppName, tvTitle, v11, v111);
        }
        // Runs only after a break. getResourceName turns the id into its package:type/entry name
        // for the message, and throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
