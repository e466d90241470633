/*
 * Binds the views of the activity_info_sign_in layout to typed final fields, so callers can reach
 * each one without looking it up by id. Both inflate overloads build the view tree and then call
 * bind. bind looks up every required child by resource id and stops at the first one it cannot
 * find. On success it passes all the views to the private constructor. The root ConstraintLayout
 * is returned by getRoot and is also exposed as the main field, and no field changes after
 * construction.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class ActivityInfoSignInBinding implements ViewBinding {

    public final ImageView ivBack;

    /**
     * These four image views carry no role in their names, but bind treats them as required, the
     * same as the named views.
     */
    public final ImageView view01;
    public final ImageView view1;
    public final ImageView view2;
    public final ImageView view3;

    public final ImageView ivUserInfo;
    public final TextView tvTitleUser;
    public final TextView textView26;
    public final ConstraintLayout clUserStatus;
    public final TextView tvUserStatus;
    public final ImageView ivSignOut;
    public final TextView tvSignOut;
    public final ConstraintLayout btnSignOut;

    public final ConstraintLayout clAccountHandler;


    public final TextView tvTitleSubscription;
    public final ImageView ivImageViewDetails;
    public final ConstraintLayout clSubscriptionStatus;
    public final TextView tvUpdate;
    public final TextView tvSubscribe;

    public final TextView tvManageAccount;
    public final ConstraintLayout clManageAccount;

    public final ImageView ivSignIn;
    public final TextView tvSignIn;
    public final ConstraintLayout btnSignIn;

    public final TextView tvAuth;

    public final ImageView ivDeleteAccount;
    public final TextView tvDeleteAccount;
    public final ConstraintLayout btnDeleteAccount;

    /**
     * This holds the same object as rootView, because bind casts the root once for this field and
     * again for the constructor's first argument.
     */
    public final ConstraintLayout main;
    /**
     * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
     * type.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clToolbar;

    /**
     * The constructor is private, so instances come only from bind. Many parameters share a type,
     * so a swap between this list and the argument list in bind would still compile but would wire
     * the wrong views.
     */
    private ActivityInfoSignInBinding(
            ConstraintLayout rootView,
            ConstraintLayout btnDeleteAccount,

            ConstraintLayout btnSignIn,
            ConstraintLayout btnSignOut,

            ConstraintLayout clAccountHandler,
            ConstraintLayout clManageAccount,

            ConstraintLayout clSubscriptionStatus,
            ConstraintLayout clToolbar,
            ConstraintLayout clUserStatus,
            ImageView ivBack,
            ImageView ivDeleteAccount,

            ImageView ivImageViewDetails,
            ImageView ivSignIn,
            ImageView ivSignOut,
            ImageView ivUserInfo,
            ConstraintLayout main,
            TextView textView26,
            TextView tvAuth,
            TextView tvDeleteAccount,
            TextView tvManageAccount,
            TextView tvSignIn,
            TextView tvSignOut,
            TextView tvSubscribe,
            TextView tvTitleSubscription,
            TextView tvTitleUser,
            TextView tvUpdate,
            TextView tvUserStatus,
            ImageView view01,
            ImageView view1,
            ImageView view2,
            ImageView view3) {

        this.rootView = rootView;
        this.btnDeleteAccount = btnDeleteAccount;

        this.btnSignIn = btnSignIn;
        this.btnSignOut = btnSignOut;

        this.clAccountHandler = clAccountHandler;
        this.clManageAccount = clManageAccount;

        this.clSubscriptionStatus = clSubscriptionStatus;
        this.clToolbar = clToolbar;
        this.clUserStatus = clUserStatus;

        this.ivBack = ivBack;
        this.ivDeleteAccount = ivDeleteAccount;

        this.ivImageViewDetails = ivImageViewDetails;
        this.ivSignIn = ivSignIn;
        this.ivSignOut = ivSignOut;
        this.ivUserInfo = ivUserInfo;
        this.main = main;
        this.textView26 = textView26;
        this.tvAuth = tvAuth;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvManageAccount = tvManageAccount;
        this.tvSignIn = tvSignIn;
        this.tvSignOut = tvSignOut;
        this.tvSubscribe = tvSubscribe;
        this.tvTitleSubscription = tvTitleSubscription;
        this.tvTitleUser = tvTitleUser;
        this.tvUpdate = tvUpdate;
        this.tvUserStatus = tvUserStatus;
        this.view01 = view01;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * This overrides ViewBinding with the narrower ConstraintLayout return type, so callers get
     * the root's concrete type without a cast.
     */
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the layout is built detached and without layout
     * parameters from any parent.
     */
    public static @NonNull ActivityInfoSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityInfoSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent, which is the view bind needs. A non-null parent still supplies
        // layout parameters to the inflated root.
        View root = inflater.inflate(R.layout.activity_info_sign_in, parent, false);
        // When attaching, the parent must be non-null, since addView is called on it directly. The
        // new root becomes its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Silences the Android lint resource-type check for this method, where one int variable is
     * reused for every view id and then passed to getResourceName.
     */
    @SuppressWarnings("ResourceType")

    public static @NonNull ActivityInfoSignInBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, which the error message uses.
        int id;
        // Each failed lookup breaks out of this block to the exception code below it. The only way
        // to leave the block without breaking is the return at its end.
        missingId:
        {
            // Lookups run in alphabetical order of id, and the first missing one wins. For
            // example, if both btnSignIn and tvAuth were absent, the error would name btnSignIn.
            id = R.id.btnDeleteAccount;
            // findChildViewById returns null when no view with this id is found under the root.
            // The generic result is cast to the declared type, so a view of another class would
            // throw ClassCastException instead of breaking.
            ConstraintLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAccount == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            ConstraintLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btnSignOut;
            ConstraintLayout btnSignOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSignOut == null) {
                break missingId;
            }

            id = R.id.clAccountHandler;
            ConstraintLayout clAccountHandler = ViewBindings.findChildViewById(rootView, id);
            if (clAccountHandler == null) {
                break missingId;
            }

            id = R.id.clManageAccount;
            ConstraintLayout clManageAccount = ViewBindings.findChildViewById(rootView, id);
            if (clManageAccount == null) {
                break missingId;
            }

            id = R.id.clSubscriptionStatus;
            ConstraintLayout clSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
            if (clSubscriptionStatus == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.clUserStatus;
            ConstraintLayout clUserStatus = ViewBindings.findChildViewById(rootView, id);
            if (clUserStatus == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDeleteAccount;
            ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteAccount == null) {
                break missingId;
            }

            id = R.id.ivImageViewDetails;
            ImageView ivImageViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivImageViewDetails == null) {
                break missingId;
            }

            id = R.id.ivSignIn;
            ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
            if (ivSignIn == null) {
                break missingId;
            }

            id = R.id.ivSignOut;
            ImageView ivSignOut = ViewBindings.findChildViewById(rootView, id);
            if (ivSignOut == null) {
                break missingId;
            }

            id = R.id.ivUserInfo;
            ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivUserInfo == null) {
                break missingId;
            }

            // The root is not looked up by id but cast directly. If the root is not a
            // ConstraintLayout, this throws ClassCastException, yet only after the twelve lookups
            // above have succeeded.
            ConstraintLayout main = (ConstraintLayout)rootView;

            // The lookups resume after the cast, so any id missing from here on is reported only
            // once the root's type has already been accepted.
            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.tvAuth;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            id = R.id.tvDeleteAccount;
            TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            id = R.id.tvManageAccount;
            TextView tvManageAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvManageAccount == null) {
                break missingId;
            }

            id = R.id.tvSignIn;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tvSignOut;
            TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSignOut == null) {
                break missingId;
            }

            id = R.id.tvSubscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tvTitleSubscription;
            TextView tvTitleSubscription = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSubscription == null) {
                break missingId;
            }

            id = R.id.tvTitleUser;
            TextView tvTitleUser = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleUser == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvUserStatus;
            TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUserStatus == null) {
                break missingId;
            }

            // The four generically named image views are checked last. A layout missing only one
            // of them still fails the whole bind.
            id = R.id.view01;
            ImageView view01 = ViewBindings.findChildViewById(rootView, id);
            if (view01 == null) {
                break missingId;
            }

            id = R.id.view1;
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is cast a second time
            // for the first argument, so getRoot and main return the same object.
            return new ActivityInfoSignInBinding((ConstraintLayout) rootView,
                    btnDeleteAccount,

                    btnSignIn,
                    btnSignOut,

                    clAccountHandler,
                    clManageAccount,

                    clSubscriptionStatus,
                    clToolbar,
                    clUserStatus,

                    ivBack,
                    ivDeleteAccount,

                    ivImageViewDetails,
                    ivSignIn,
                    ivSignOut,
                    ivUserInfo,
                    main,

                    textView26,
                    tvAuth,
                    tvDeleteAccount,
                    tvManageAccount,
                    tvSignIn,
                    tvSignOut,
                    tvSubscribe,
                    tvTitleSubscription,
                    tvTitleUser,
                    tvUpdate,
                    tvUserStatus,
                    view01,
                    view1,
                    view2,

                    view3);
        }
        // Reached only through a break. getResourceName turns the failing int id into its readable
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // With a missing tvAuth, for example, the message would read "Missing required view with
        // ID: com.norvitra:id/tvAuth". The exception type is NullPointerException, even though
        // nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
