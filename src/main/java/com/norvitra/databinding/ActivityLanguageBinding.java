/*
 * Holds references to the views of the activity_language layout, including a RecyclerView, a
 * ShimmerFrameLayout, a ProgressBar and an AppCompatButton. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each required child by ID and throws a
 * NullPointerException naming the first one that is missing. The root must be a ConstraintLayout,
 * and it is stored both as the private rootView and as the public main field.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvitra.R;

/**
 * Instances exist only through bind, since the constructor is private, so each field is non-null
 * once a binding is returned.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adLayout2;

    /**
     * Unlike the other container fields, this one is typed LinearLayout. The view under this ID
     * must be a LinearLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout adLayoutBottom;

    @NonNull
    public final AppCompatButton btnApply;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPremium;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView textView26;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout adLayout2,
                                    @NonNull LinearLayout adLayoutBottom,
                                    @NonNull AppCompatButton btnApply,
                                    @NonNull ConstraintLayout clTopBar,
                                    @NonNull ImageView ivBack,
                                    @NonNull ImageView ivPremium,
                                    @NonNull ConstraintLayout main,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull RecyclerView rvLanguages,
                                    @NonNull ShimmerFrameLayout shimmerLayout,
                                    @NonNull TextView textView26) {
        this.rootView = rootView;
        this.adLayout2 = adLayout2;
        this.adLayoutBottom = adLayoutBottom;
        this.btnApply = btnApply;
        this.clTopBar = clTopBar;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.main = main;
        this.progressBar = progressBar;
        this.rvLanguages = rvLanguages;
        this.shimmerLayout = shimmerLayout;
        this.textView26 = textView26;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Inflation never attaches the tree
     * directly, so bind receives the inflated root, not parent. addView runs before bind, so a
     * missing view throws after the tree is already in parent.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then holds the missing view's ID.
        int id;
        // The block ends in a return, so the code after it runs only on a break, with id set to
        // the lookup that failed.
        missingId:
        {
            id = R.id.adLayout2;
            ConstraintLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (adLayout2 == null) {
                break missingId;
            }

            id = R.id.adLayoutBottom;
            LinearLayout adLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutBottom == null) {
                break missingId;
            }

            id = R.id.btnApply;
            AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.clTopBar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // only after the earlier lookups have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvLanguages;
            RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguages == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameter order. ivBack and ivPremium
            // are neighbours of the same type, so swapping them would still compile.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, adLayout2, adLayoutBottom,
                    btnApply, clTopBar, ivBack, ivPremium, main, progressBar, rvLanguages,
                    shimmerLayout, textView26);
        }
        // getResourceName gives the full resource name for id, so the message names the missing
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
