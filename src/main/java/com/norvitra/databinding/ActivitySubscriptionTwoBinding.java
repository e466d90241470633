/*
 * Holds typed references to the views of the activity_subscription_two layout, so callers reach
 * each view through a field instead of repeated lookups. Callers get an instance from one of the
 * two inflate methods, both of which end in bind, or by calling bind directly on a view tree
 * already inflated from that layout. bind looks up each required child by resource id in a fixed
 * order and builds the object only when every one is present. Otherwise it throws, naming the
 * first id it could not find. Once built, the instance holds only final references and does no
 * further work.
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

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once
 * there, so the references stay fixed for the object's life even if the view tree later changes.
 */
public final class ActivitySubscriptionTwoBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts it to ConstraintLayout, so a
     * layout with a different root type fails during binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPurchase;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final ConstraintLayout clPlan;

    @NonNull
    public final ConstraintLayout clPlanBottom;

    @NonNull
    public final ConstraintLayout clPlanMonthly;

    @NonNull
    public final ConstraintLayout clPlanWeekly;

    @NonNull
    public final ConstraintLayout clPlanYearly;

    @NonNull
    public final ConstraintLayout clSubscription;

    @NonNull
    public final ConstraintLayout clTopBar;

    /**
     * Typed as TextView despite the iv prefix. The view with this id must be a TextView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView ivBackgroundMonthly;

    @NonNull
    public final TextView ivBackgroundWeekly;

    @NonNull
    public final TextView ivBackgroundYearly;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEarlyAdapter;

    @NonNull
    public final ImageView ivSelectedMonthly;

    @NonNull
    public final ImageView ivSelectedWeekly;

    @NonNull
    public final ImageView ivSelectedYearly;

    /**
     * The same object as rootView. bind assigns the cast root to both, so main is never looked up
     * by id and can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Typed as ImageView. The view with id rvBenefits must be an ImageView or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final ImageView rvBenefits;

    @NonNull
    public final ScrollView scrollPlans;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvCancelPlayStoreSetting;

    @NonNull
    public final TextView tvChooseYourSubscription;

    @NonNull
    public final TextView tvPlanMonthly;

    @NonNull
    public final TextView tvPlanWeekly;

    @NonNull
    public final TextView tvPlanYearly;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRecommendMonthly;

    @NonNull
    public final TextView tvRecommendWeekly;

    @NonNull
    public final TextView tvRecommendYearly;

    @NonNull
    public final TextView tvSubTextMonthly;

    @NonNull
    public final TextView tvSubTextYearly;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitlePlanMonthly;

    @NonNull
    public final TextView tvTitlePlanWeekly;

    @NonNull
    public final TextView tvTitlePlanYearly;

    @NonNull
    public final TextView tvTrails;

    @NonNull
    public final View vChooseYourSubscriptionBottom;

    @NonNull
    public final View vChooseYourSubscriptionTop;

    @NonNull
    public final View vbtn;

    @NonNull
    public final View view3;

    /**
     * Typed as TextView although named like a plain View, so the view with id view5 must be a
     * TextView or a subclass.
     */
    @NonNull
    public final TextView view5;

    /**
     * Takes the views bind has already found, in the order bind passes them. It does no checks of
     * its own and relies on bind having rejected any missing view.
     */
    private ActivitySubscriptionTwoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout clButton,
            @NonNull ConstraintLayout clPlan, @NonNull ConstraintLayout clPlanBottom,
            @NonNull ConstraintLayout clPlanMonthly, @NonNull ConstraintLayout clPlanWeekly,
            @NonNull ConstraintLayout clPlanYearly, @NonNull ConstraintLayout clSubscription,
            @NonNull ConstraintLayout clTopBar, @NonNull TextView ivBackgroundMonthly,
            @NonNull TextView ivBackgroundWeekly, @NonNull TextView ivBackgroundYearly,
            @NonNull ImageView ivClose, @NonNull ImageView ivEarlyAdapter,
            @NonNull ImageView ivSelectedMonthly, @NonNull ImageView ivSelectedWeekly,
            @NonNull ImageView ivSelectedYearly, @NonNull ConstraintLayout main,
            @NonNull ImageView rvBenefits, @NonNull ScrollView scrollPlans, @NonNull TextView textView1,
            @NonNull TextView tvCancelPlayStoreSetting, @NonNull TextView tvChooseYourSubscription,
            @NonNull TextView tvPlanMonthly, @NonNull TextView tvPlanWeekly, @NonNull TextView tvPlanYearly,
            @NonNull TextView tvPrivacy, @NonNull TextView tvRecommendMonthly,
            @NonNull TextView tvRecommendWeekly, @NonNull TextView tvRecommendYearly,
            @NonNull TextView tvSubTextMonthly, @NonNull TextView tvSubTextYearly,
            @NonNull TextView tvTerms, @NonNull TextView tvTitle, @NonNull TextView tvTitlePlanMonthly,
            @NonNull TextView tvTitlePlanWeekly, @NonNull TextView tvTitlePlanYearly,
            @NonNull TextView tvTrails, @NonNull View vChooseYourSubscriptionBottom,
            @NonNull View vChooseYourSubscriptionTop, @NonNull View vbtn, @NonNull View view3,
            @NonNull TextView view5) {
        // rootView and main receive the same reference from bind.
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.clButton = clButton;
        this.clPlan = clPlan;
        this.clPlanBottom = clPlanBottom;
        this.clPlanMonthly = clPlanMonthly;
        this.clPlanWeekly = clPlanWeekly;
        this.clPlanYearly = clPlanYearly;
        this.clSubscription = clSubscription;
        this.clTopBar = clTopBar;
        this.ivBackgroundMonthly = ivBackgroundMonthly;
        this.ivBackgroundWeekly = ivBackgroundWeekly;
        this.ivBackgroundYearly = ivBackgroundYearly;
        this.ivClose = ivClose;
        this.ivEarlyAdapter = ivEarlyAdapter;
        this.ivSelectedMonthly = ivSelectedMonthly;
        this.ivSelectedWeekly = ivSelectedWeekly;
        this.ivSelectedYearly = ivSelectedYearly;
        this.main = main;
        this.rvBenefits = rvBenefits;
        this.scrollPlans = scrollPlans;
        this.textView1 = textView1;
        this.tvCancelPlayStoreSetting = tvCancelPlayStoreSetting;
        this.tvChooseYourSubscription = tvChooseYourSubscription;
        this.tvPlanMonthly = tvPlanMonthly;
        this.tvPlanWeekly = tvPlanWeekly;
        this.tvPlanYearly = tvPlanYearly;
        this.tvPrivacy = tvPrivacy;
        this.tvRecommendMonthly = tvRecommendMonthly;
        this.tvRecommendWeekly = tvRecommendWeekly;
        this.tvRecommendYearly = tvRecommendYearly;
        this.tvSubTextMonthly = tvSubTextMonthly;
        this.tvSubTextYearly = tvSubTextYearly;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvTitlePlanMonthly = tvTitlePlanMonthly;
        this.tvTitlePlanWeekly = tvTitlePlanWeekly;
        this.tvTitlePlanYearly = tvTitlePlanYearly;
        this.tvTrails = tvTrails;
        this.vChooseYourSubscriptionBottom = vChooseYourSubscriptionBottom;
        this.vChooseYourSubscriptionTop = vChooseYourSubscriptionTop;
        this.vbtn = vbtn;
        this.view3 = view3;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params and the root is not attached anywhere. The caller must add it to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root by hand below, so
        // LayoutInflater returns the layout root rather than the parent. Passing parent still lets
        // that parent generate layout params for the root.
        View root = inflater.inflate(R.layout.activity_subscription_two, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step sets id before its lookup, so when a break leaves the block, id still names
        // the view just searched for. For example, if btnPurchase is found but clButton is not,
        // the break after the clButton lookup leaves id equal to R.id.clButton, and the message
        // ends with id/clButton.
        missingId: {
            id = R.id.btnPurchase;
            // The generic result of findChildViewById is cast to the declared type on assignment.
            // A view with this id but of another class therefore throws ClassCastException instead
            // of reaching the null check.
            AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.clButton;
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.clPlan;
            ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
            if (clPlan == null) {
                break missingId;
            }

            id = R.id.clPlanBottom;
            ConstraintLayout clPlanBottom = ViewBindings.findChildViewById(rootView, id);
            if (clPlanBottom == null) {
                break missingId;
            }

            id = R.id.clPlanMonthly;
            ConstraintLayout clPlanMonthly = ViewBindings.findChildViewById(rootView, id);
            if (clPlanMonthly == null) {
                break missingId;
            }

            id = R.id.clPlanWeekly;
            ConstraintLayout clPlanWeekly = ViewBindings.findChildViewById(rootView, id);
            if (clPlanWeekly == null) {
                break missingId;
            }

            id = R.id.clPlanYearly;
            ConstraintLayout clPlanYearly = ViewBindings.findChildViewById(rootView, id);
            if (clPlanYearly == null) {
                break missingId;
            }

            id = R.id.clSubscription;
            ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
            if (clSubscription == null) {
                break missingId;
            }

            id = R.id.clTopBar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.ivBackgroundMonthly;
            // The declared type is TextView, so this lookup succeeds only if the layout's view
            // with this id is a TextView or a subclass.
            TextView ivBackgroundMonthly = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundMonthly == null) {
                break missingId;
            }

            id = R.id.ivBackgroundWeekly;
            TextView ivBackgroundWeekly = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundWeekly == null) {
                break missingId;
            }

            id = R.id.ivBackgroundYearly;
            TextView ivBackgroundYearly = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundYearly == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivEarlyAdapter;
            ImageView ivEarlyAdapter = ViewBindings.findChildViewById(rootView, id);
            if (ivEarlyAdapter == null) {
                break missingId;
            }

            id = R.id.ivSelectedMonthly;
            ImageView ivSelectedMonthly = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedMonthly == null) {
                break missingId;
            }

            id = R.id.ivSelectedWeekly;
            ImageView ivSelectedWeekly = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedWeekly == null) {
                break missingId;
            }

            id = R.id.ivSelectedYearly;
            ImageView ivSelectedYearly = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedYearly == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so it never causes a break. A root that
            // is not a ConstraintLayout throws ClassCastException here, and only after the 17
            // lookups above have all succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvBenefits;
            // Declared as ImageView, so the layout's rvBenefits view must be an ImageView or a
            // subclass.
            ImageView rvBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefits == null) {
                break missingId;
            }

            id = R.id.scrollPlans;
            // Declared as ScrollView, so the layout's scrollPlans view must be a ScrollView or a
            // subclass.
            ScrollView scrollPlans = ViewBindings.findChildViewById(rootView, id);
            if (scrollPlans == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tvCancelPlayStoreSetting;
            TextView tvCancelPlayStoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelPlayStoreSetting == null) {
                break missingId;
            }

            id = R.id.tvChooseYourSubscription;
            TextView tvChooseYourSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseYourSubscription == null) {
                break missingId;
            }

            id = R.id.tvPlanMonthly;
            TextView tvPlanMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanMonthly == null) {
                break missingId;
            }

            id = R.id.tvPlanWeekly;
            TextView tvPlanWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanWeekly == null) {
                break missingId;
            }

            id = R.id.tvPlanYearly;
            TextView tvPlanYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanYearly == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvRecommendMonthly;
            TextView tvRecommendMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendMonthly == null) {
                break missingId;
            }

            id = R.id.tvRecommendWeekly;
            TextView tvRecommendWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendWeekly == null) {
                break missingId;
            }

            id = R.id.tvRecommendYearly;
            TextView tvRecommendYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendYearly == null) {
                break missingId;
            }

            id = R.id.tvSubTextMonthly;
            TextView tvSubTextMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTextMonthly == null) {
                break missingId;
            }

            id = R.id.tvSubTextYearly;
            TextView tvSubTextYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTextYearly == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitlePlanMonthly;
            TextView tvTitlePlanMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePlanMonthly == null) {
                break missingId;
            }

            id = R.id.tvTitlePlanWeekly;
            TextView tvTitlePlanWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePlanWeekly == null) {
                break missingId;
            }

            id = R.id.tvTitlePlanYearly;
            TextView tvTitlePlanYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePlanYearly == null) {
                break missingId;
            }

            id = R.id.tvTrails;
            TextView tvTrails = ViewBindings.findChildViewById(rootView, id);
            if (tvTrails == null) {
                break missingId;
            }

            id = R.id.vChooseYourSubscriptionBottom;
            View vChooseYourSubscriptionBottom = ViewBindings.findChildViewById(rootView, id);
            if (vChooseYourSubscriptionBottom == null) {
                break missingId;
            }

            id = R.id.vChooseYourSubscriptionTop;
            View vChooseYourSubscriptionTop = ViewBindings.findChildViewById(rootView, id);
            if (vChooseYourSubscriptionTop == null) {
                break missingId;
            }

            id = R.id.vbtn;
            View vbtn = ViewBindings.findChildViewById(rootView, id);
            if (vbtn == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view5;
            // Declared as TextView, so the layout's view5 must be a TextView or a subclass even
            // though the name suggests a plain View.
            TextView view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The argument order must match the
            // constructor's parameter order, because many neighbouring parameters share a type and
            // a swap would still compile.
            return new ActivitySubscriptionTwoBinding((ConstraintLayout) rootView, btnPurchase,
                    clButton, clPlan, clPlanBottom, clPlanMonthly, clPlanWeekly, clPlanYearly,
                    clSubscription, clTopBar, ivBackgroundMonthly, ivBackgroundWeekly,
                    ivBackgroundYearly, ivClose, ivEarlyAdapter, ivSelectedMonthly,
                    ivSelectedWeekly, ivSelectedYearly, main, rvBenefits, scrollPlans, textView1,
                    tvCancelPlayStoreSetting, tvChooseYourSubscription, tvPlanMonthly, tvPlanWeekly,
                    tvPlanYearly, tvPrivacy, tvRecommendMonthly, tvRecommendWeekly,
                    tvRecommendYearly, tvSubTextMonthly, tvSubTextYearly, tvTerms, tvTitle,
                    tvTitlePlanMonthly, tvTitlePlanWeekly, tvTitlePlanYearly, tvTrails,
                    vChooseYourSubscriptionBottom, vChooseYourSubscriptionTop, vbtn, view3, view5);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the id name appended, so a layout lacking any
        // required view fails at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
