/*
 * Wraps the view tree inflated from the nav_header_main layout in one object that holds a typed,
 * non-null reference to each of 67 descendant views plus the root ConstraintLayout. Callers either
 * give a LayoutInflater to one of the two inflate methods, which inflate the layout and pass its
 * root to bind, or call bind directly on a view tree that already exists. bind looks up every id
 * in a fixed order among the root's descendants. It then either builds the object through the
 * private constructor or, at the first id it cannot find, throws a NullPointerException naming
 * that id. Once built, the object exposes only its final fields and getRoot, keeps no other state,
 * and no method changes the views after construction.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

/**
 * Final and built only by bind, because the constructor is private, so holding an instance means
 * all 67 lookups succeeded and every child-view field is set. The only ViewBinding method
 * overridden is getRoot; everything else is plain fields, so the field list and the lookup chain
 * in bind together describe the whole class.
 */
public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to ConstraintLayout, and the value getRoot
     * returns. Unlike the child-view fields it is private, so outside code reaches it only through
     * getRoot, whose return type matches this field rather than plain View.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, this is final and assigned once in the constructor from a
     * value bind has already checked against null, so code holding a binding can use it without a
     * null test. The binding keeps the referenced view, and whatever that view itself refers to,
     * reachable for as long as the binding is reachable, even after the view leaves the screen.
     */
    public final ImageView btnCancelDrawer;

    public final ImageView btnInfoUser;

    /**
     * Declared as ConstraintLayout, so bind accepts the view at this id only if it is a
     * ConstraintLayout or a subclass of it. Any other class makes the typed assignment in bind
     * throw ClassCastException instead of being treated as missing. Changing the widget class in
     * the layout therefore needs the same change here, in the constructor parameter and in the
     * local variable in bind.
     */
    public final ConstraintLayout btnLogin;

    public final ConstraintLayout clAccountHandler;

    public final ConstraintLayout clContactUs;

    public final ConstraintLayout clFavourite;

    public final ConstraintLayout clHelpAndSupport;

    public final ConstraintLayout clIpInformation;

    public final ConstraintLayout clLanguages;

    /**
     * Found like the others among the root's descendants. The search in bind starts at the root's
     * children, so the root view itself can never be the match for this id or any other, even if
     * it carries the same id.
     */
    public final ConstraintLayout clNavHeader;

    public final ConstraintLayout clPart1;

    public final ConstraintLayout clPart2;

    public final ConstraintLayout clPart3;

    public final ConstraintLayout clPrivacyPolicy;

    public final ConstraintLayout clProtocol;

    public final ConstraintLayout clRateUs;

    public final ConstraintLayout clShare;

    public final ConstraintLayout clSpeedTest;

    public final ConstraintLayout clSplitSwitch;

    public final ConstraintLayout clTermsOfUse;

    public final ConstraintLayout clThemes;

    public final ConstraintLayout clUnlockPremiumBannerDrawer;

    /**
     * The ImageView fields accept any subclass of ImageView placed at their ids, because only the
     * declared type is checked when bind assigns the looked-up view. The binding then exposes the
     * view only as an ImageView, and code needing the subclass has to cast it itself.
     */
    public final ImageView ivActionContactUs;

    public final ImageView ivActionPrivacyPolicy;

    public final ImageView ivActionRateUs;

    public final ImageView ivActionShare;

    public final ImageView ivActionTermsOfUse;

    public final ImageView ivAppIcon;

    public final ImageView ivContactUs;

    public final ImageView ivFavourite;

    public final ImageView ivHelpAndSupport;

    public final ImageView ivIpInformation;

    public final ImageView ivLanguages;

    public final ImageView ivLogin;

    public final ImageView ivPrivacyPolicy;

    public final ImageView ivProtocol;

    public final ImageView ivRateUs;

    public final ImageView ivShare;

    public final ImageView ivSpeedTest;

    public final ImageView ivSplitSwitch;

    public final ImageView ivSplitSwitchComingSoon;

    public final ImageView ivTermsOfUse;

    public final ImageView ivThemes;

    public final ImageView ivUnlockPremiumBannerDrawerBg;

    /**
     * bind checks only that some descendant of the root has this id and that it is a LinearLayout.
     * It does not check where that descendant sits in the tree or what it contains.
     */
    public final LinearLayout linearLayout2;

    /**
     * Every lookup in bind searches each child's whole subtree, so views nested inside this
     * ScrollView are found just as direct children of the root are.
     */
    public final ScrollView scrollView2;

    /**
     * TextView fields only give access to the views; bind sets no text or other property, so each
     * shows whatever the layout or later code puts in it.
     */
    public final TextView tvAppName;

    public final TextView tvContactUs;

    public final TextView tvHelpAndSupport;

    public final TextView tvIpInformation;

    public final TextView tvLanguages;

    public final TextView tvLogin;

    public final TextView tvPrivacyPolicy;

    public final TextView tvProtocol;

    public final TextView tvRateUs;

    /**
     * Used as it stands. As for every field, the field name is the same identifier as the id
     * constant that bind looks up, so renaming the layout id also means renaming this field, its
     * constructor parameter and the local variable in bind.
     */
    public final TextView tvSFavourite;

    public final TextView tvShare;

    public final TextView tvSpeedTest;

    public final TextView tvSplitSwitch;

    public final TextView tvTermsOfUse;

    public final TextView tvThemes;

    public final TextView tvUnlockPremiumBannerDrawerSubtitle;

    public final TextView tvUnlockPremiumBannerDrawerTitle;

    /**
     * Declared as ImageView, so the view at this id must be an ImageView or a subclass. bind casts
     * it the same way as the other ImageView fields.
     */
    public final ImageView view01;

    public final ImageView view2;

    /**
     * Declared as plain View, the widest view type, so any widget class at this id passes the
     * lookup and only its absence can make bind fail. Code that needs a narrower type must cast it
     * itself.
     */
    public final View viewDrawer12;

    public final View viewDrawer13;

    /**
     * Private and called only from the single construction site in bind, after every lookup has
     * succeeded, so no instance ever holds a null child view. Arguments are positional:
     * neighbouring parameters of the same type, such as the long ConstraintLayout, ImageView and
     * TextView runs, could be swapped at the call site without a compile error. The argument list
     * in bind must therefore stay in exactly this parameter order.
     */
    private NavHeaderMainBinding(ConstraintLayout rootView, ImageView btnCancelDrawer, ImageView btnInfoUser,
            ConstraintLayout btnLogin, ConstraintLayout clAccountHandler, ConstraintLayout clContactUs,
            ConstraintLayout clFavourite, ConstraintLayout clHelpAndSupport, ConstraintLayout clIpInformation,
            ConstraintLayout clLanguages, ConstraintLayout clNavHeader, ConstraintLayout clPart1,
            ConstraintLayout clPart2, ConstraintLayout clPart3, ConstraintLayout clPrivacyPolicy,
            ConstraintLayout clProtocol, ConstraintLayout clRateUs, ConstraintLayout clShare,
            ConstraintLayout clSpeedTest, ConstraintLayout clSplitSwitch, ConstraintLayout clTermsOfUse,
            ConstraintLayout clThemes, ConstraintLayout clUnlockPremiumBannerDrawer, ImageView ivActionContactUs,
            ImageView ivActionPrivacyPolicy, ImageView ivActionRateUs, ImageView ivActionShare,
            ImageView ivActionTermsOfUse, ImageView ivAppIcon, ImageView ivContactUs, ImageView ivFavourite,
            ImageView ivHelpAndSupport, ImageView ivIpInformation, ImageView ivLanguages, ImageView ivLogin,
            ImageView ivPrivacyPolicy, ImageView ivProtocol, ImageView ivRateUs, ImageView ivShare,
            ImageView ivSpeedTest, ImageView ivSplitSwitch, ImageView ivSplitSwitchComingSoon, ImageView ivTermsOfUse,
            ImageView ivThemes, ImageView ivUnlockPremiumBannerDrawerBg, LinearLayout linearLayout2,
            ScrollView scrollView2, TextView tvAppName, TextView tvContactUs, TextView tvHelpAndSupport,
            TextView tvIpInformation, TextView tvLanguages, TextView tvLogin, TextView tvPrivacyPolicy,
            TextView tvProtocol, TextView tvRateUs, TextView tvSFavourite, TextView tvShare, TextView tvSpeedTest,
            TextView tvSplitSwitch, TextView tvTermsOfUse, TextView tvThemes,
            TextView tvUnlockPremiumBannerDrawerSubtitle, TextView tvUnlockPremiumBannerDrawerTitle, ImageView view01,
            ImageView view2, View viewDrawer12, View viewDrawer13) {
        // Stores the references as given, without copying, wrapping or changing any view. The
        // binding and the view hierarchy share the same objects, so changes made through a field
        // act directly on the views in the tree.
        this.rootView = rootView;
        this.btnCancelDrawer = btnCancelDrawer;
        this.btnInfoUser = btnInfoUser;
        this.btnLogin = btnLogin;
        this.clAccountHandler = clAccountHandler;
        this.clContactUs = clContactUs;
        this.clFavourite = clFavourite;
        this.clHelpAndSupport = clHelpAndSupport;
        this.clIpInformation = clIpInformation;
        this.clLanguages = clLanguages;
        this.clNavHeader = clNavHeader;
        this.clPart1 = clPart1;
        this.clPart2 = clPart2;
        this.clPart3 = clPart3;
        this.clPrivacyPolicy = clPrivacyPolicy;
        this.clProtocol = clProtocol;
        this.clRateUs = clRateUs;
        this.clShare = clShare;
        this.clSpeedTest = clSpeedTest;
        this.clSplitSwitch = clSplitSwitch;
        this.clTermsOfUse = clTermsOfUse;
        this.clThemes = clThemes;
        this.clUnlockPremiumBannerDrawer = clUnlockPremiumBannerDrawer;
        this.ivActionContactUs = ivActionContactUs;
        this.ivActionPrivacyPolicy = ivActionPrivacyPolicy;
        this.ivActionRateUs = ivActionRateUs;
        this.ivActionShare = ivActionShare;
        this.ivActionTermsOfUse = ivActionTermsOfUse;
        this.ivAppIcon = ivAppIcon;
        this.ivContactUs = ivContactUs;
        this.ivFavourite = ivFavourite;
        this.ivHelpAndSupport = ivHelpAndSupport;
        this.ivIpInformation = ivIpInformation;
        this.ivLanguages = ivLanguages;
        this.ivLogin = ivLogin;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivProtocol = ivProtocol;
        this.ivRateUs = ivRateUs;
        this.ivShare = ivShare;
        this.ivSpeedTest = ivSpeedTest;
        this.ivSplitSwitch = ivSplitSwitch;
        this.ivSplitSwitchComingSoon = ivSplitSwitchComingSoon;
        this.ivTermsOfUse = ivTermsOfUse;
        this.ivThemes = ivThemes;
        this.ivUnlockPremiumBannerDrawerBg = ivUnlockPremiumBannerDrawerBg;
        this.linearLayout2 = linearLayout2;
        this.scrollView2 = scrollView2;
        this.tvAppName = tvAppName;
        this.tvContactUs = tvContactUs;
        this.tvHelpAndSupport = tvHelpAndSupport;
        this.tvIpInformation = tvIpInformation;
        this.tvLanguages = tvLanguages;
        this.tvLogin = tvLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvProtocol = tvProtocol;
        this.tvRateUs = tvRateUs;
        this.tvSFavourite = tvSFavourite;
        this.tvShare = tvShare;
        this.tvSpeedTest = tvSpeedTest;
        this.tvSplitSwitch = tvSplitSwitch;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvThemes = tvThemes;
        this.tvUnlockPremiumBannerDrawerSubtitle = tvUnlockPremiumBannerDrawerSubtitle;
        this.tvUnlockPremiumBannerDrawerTitle = tvUnlockPremiumBannerDrawerTitle;
        this.view01 = view01;
        this.view2 = view2;
        this.viewDrawer12 = viewDrawer12;
        this.viewDrawer13 = viewDrawer13;
    }

    /**
     * Implements ViewBinding.getRoot and narrows its return type from View to ConstraintLayout,
     * which Java allows in an overriding method. Callers that know the concrete class can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference, so every call gives the same object that bind received.
        return this.rootView;
    }

    /**
     * Form with no parent: it delegates with a null parent and no attaching. The root is therefore
     * inflated without layout parameters from a container and is not added anywhere. The caller
     * must attach getRoot() itself. Each call inflates a new tree and returns a new binding;
     * nothing is cached.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true this method calls
     * addView on it. A null parent with true fails with a NullPointerException after the layout
     * has already been inflated.
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach. With a
        // non-null parent and false, LayoutInflater still uses the parent to create layout
        // parameters for the inflated root but does not add it, and it returns the inflated root.
        // With true it would return the parent instead, and bind would then search the parent's
        // tree rather than this layout's.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        // Attaching is done here, after inflation. addView with no index appends the root as the
        // last child of parent and keeps the layout parameters the inflater already gave it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if it throws because a view is missing, the root has
        // already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Entry point for a tree that already exists, such as one inflated elsewhere or included in a
     * larger layout. rootView must be a ConstraintLayout for the final cast to succeed. That cast
     * runs only after all lookups pass, so a tree that is both missing a view and rooted in
     * another class reports the missing view, not the wrong class.
     */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // id is one variable updated before each lookup, not a separate constant per step. Lookups
        // run in the same order as the field declarations, so moving a lookup never changes
        // whether bind succeeds, but it can change which id the message names when more than one
        // view is absent.
        int id = R.id.btnCancelDrawer;
        // ViewBindings.findChildViewById tries the root's children in order, searching each
        // child's subtree, and returns the first match. If rootView is not a ViewGroup it finds
        // nothing, and bind fails on this first id. If an id appears twice, the view under the
        // earlier child is bound and the other is never seen.
        ImageView btnCancelDrawer = ViewBindings.findChildViewById(rootView, id);
        // Each level continues only on a non-null result. A null skips every remaining lookup and
        // leaves the nest, so control reaches the code that builds the error message.
        if (btnCancelDrawer != null) {
            id = R.id.btnInfoUser;
            // The generic result is assigned to a typed local, and this assignment performs the
            // cast. A view of another class at this id throws ClassCastException here, before any
            // later id is checked, and it is not turned into the missing-view message.
            ImageView btnInfoUser = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoUser != null) {
                id = R.id.btnLogin;
                ConstraintLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
                if (btnLogin != null) {
                    id = R.id.clAccountHandler;
                    ConstraintLayout clAccountHandler = ViewBindings.findChildViewById(rootView, id);
                    if (clAccountHandler != null) {
                        id = R.id.clContactUs;
                        ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
                        if (clContactUs != null) {
                            id = R.id.clFavourite;
                            ConstraintLayout clFavourite = ViewBindings.findChildViewById(rootView, id);
                            if (clFavourite != null) {
                                id = R.id.clHelpAndSupport;
                                ConstraintLayout clHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
                                if (clHelpAndSupport != null) {
                                    id = R.id.clIpInformation;
                                    ConstraintLayout clIpInformation = ViewBindings.findChildViewById(rootView, id);
                                    if (clIpInformation != null) {
                                        id = R.id.clLanguages;
                                        ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
                                        if (clLanguages != null) {
                                            id = R.id.clNavHeader;
                                            ConstraintLayout clNavHeader = ViewBindings.findChildViewById(rootView, id);
                                            if (clNavHeader != null) {
                                                id = R.id.clPart1;
                                                ConstraintLayout clPart1 = ViewBindings.findChildViewById(rootView, id);
                                                if (clPart1 != null) {
                                                    id = R.id.clPart2;
                                                    ConstraintLayout clPart2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (clPart2 != null) {
                                                        id = R.id.clPart3;
                                                        ConstraintLayout clPart3 = ViewBindings.findChildViewById(rootView, id);
                                                        if (clPart3 != null) {
                                                            id = R.id.clPrivacyPolicy;
                                                            ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                            if (clPrivacyPolicy != null) {
                                                                id = R.id.clProtocol;
                                                                ConstraintLayout clProtocol = ViewBindings.findChildViewById(rootView, id);
                                                                if (clProtocol != null) {
                                                                    id = R.id.clRateUs;
                                                                    ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
                                                                    if (clRateUs != null) {
                                                                        id = R.id.clShare;
                                                                        ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
                                                                        if (clShare != null) {
                                                                            id = R.id.clSpeedTest;
                                                                            ConstraintLayout clSpeedTest = ViewBindings.findChildViewById(rootView, id);
                                                                            if (clSpeedTest != null) {
                                                                                id = R.id.clSplitSwitch;
                                                                                ConstraintLayout clSplitSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                if (clSplitSwitch != null) {
                                                                                    id = R.id.clTermsOfUse;
                                                                                    ConstraintLayout clTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (clTermsOfUse != null) {
                                                                                        id = R.id.clThemes;
                                                                                        ConstraintLayout clThemes = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (clThemes != null) {
                                                                                            id = R.id.clUnlockPremiumBannerDrawer;
                                                                                            // No lookup in this method is optional. Removing a
                                                                                            // view with one of these ids from the layout makes
                                                                                            // bind fail, while a view hidden through its
                                                                                            // visibility setting is still in the tree and is
                                                                                            // still found.
                                                                                            ConstraintLayout clUnlockPremiumBannerDrawer = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (clUnlockPremiumBannerDrawer != null) {
                                                                                                id = R.id.ivActionContactUs;
                                                                                                // Each lookup starts a new search from the root's
                                                                                                // children, so a successful bind performs 67
                                                                                                // separate searches of the hierarchy. Adding views
                                                                                                // or ids adds work to every call of bind.
                                                                                                ImageView ivActionContactUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivActionContactUs != null) {
                                                                                                    id = R.id.ivActionPrivacyPolicy;
                                                                                                    ImageView ivActionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivActionPrivacyPolicy != null) {
                                                                                                        id = R.id.ivActionRateUs;
                                                                                                        ImageView ivActionRateUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivActionRateUs != null) {
                                                                                                            id = R.id.ivActionShare;
                                                                                                            ImageView ivActionShare = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivActionShare != null) {
                                                                                                                id = R.id.ivActionTermsOfUse;
                                                                                                                ImageView ivActionTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivActionTermsOfUse != null) {
                                                                                                                    id = R.id.ivAppIcon;
                                                                                                                    ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivAppIcon != null) {
                                                                                                                        id = R.id.ivContactUs;
                                                                                                                        ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (ivContactUs != null) {
                                                                                                                            id = R.id.ivFavourite;
                                                                                                                            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (ivFavourite != null) {
                                                                                                                                id = R.id.ivHelpAndSupport;
                                                                                                                                ImageView ivHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (ivHelpAndSupport != null) {
                                                                                                                                    id = R.id.ivIpInformation;
                                                                                                                                    ImageView ivIpInformation = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ivIpInformation != null) {
                                                                                                                                        id = R.id.ivLanguages;
                                                                                                                                        ImageView ivLanguages = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivLanguages != null) {
                                                                                                                                            id = R.id.ivLogin;
                                                                                                                                            ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (ivLogin != null) {
                                                                                                                                                id = R.id.ivPrivacyPolicy;
                                                                                                                                                ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (ivPrivacyPolicy != null) {
                                                                                                                                                    id = R.id.ivProtocol;
                                                                                                                                                    ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ivProtocol != null) {
                                                                                                                                                        id = R.id.ivRateUs;
                                                                                                                                                        ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (ivRateUs != null) {
                                                                                                                                                            id = R.id.ivShare;
                                                                                                                                                            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (ivShare != null) {
                                                                                                                                                                id = R.id.ivSpeedTest;
                                                                                                                                                                ImageView ivSpeedTest = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (ivSpeedTest != null) {
                                                                                                                                                                    id = R.id.ivSplitSwitch;
                                                                                                                                                                    ImageView ivSplitSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (ivSplitSwitch != null) {
                                                                                                                                                                        id = R.id.ivSplitSwitchComingSoon;
                                                                                                                                                                        ImageView ivSplitSwitchComingSoon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (ivSplitSwitchComingSoon != null) {
                                                                                                                                                                            id = R.id.ivTermsOfUse;
                                                                                                                                                                            ImageView ivTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (ivTermsOfUse != null) {
                                                                                                                                                                                id = R.id.ivThemes;
                                                                                                                                                                                ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (ivThemes != null) {
                                                                                                                                                                                    id = R.id.ivUnlockPremiumBannerDrawerBg;
                                                                                                                                                                                    ImageView ivUnlockPremiumBannerDrawerBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (ivUnlockPremiumBannerDrawerBg != null) {
                                                                                                                                                                                        id = R.id.linearLayout2;
                                                                                                                                                                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                                                                            id = R.id.scrollView2;
                                                                                                                                                                                            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (scrollView2 != null) {
                                                                                                                                                                                                id = R.id.tvAppName;
                                                                                                                                                                                                // Button and EditText both extend TextView, so
                                                                                                                                                                                                // either would pass this typed assignment. The
                                                                                                                                                                                                // binding would then expose the view only as a
                                                                                                                                                                                                // TextView.
                                                                                                                                                                                                TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvAppName != null) {
                                                                                                                                                                                                    id = R.id.tvContactUs;
                                                                                                                                                                                                    TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvContactUs != null) {
                                                                                                                                                                                                        id = R.id.tvHelpAndSupport;
                                                                                                                                                                                                        TextView tvHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvHelpAndSupport != null) {
                                                                                                                                                                                                            id = R.id.tvIpInformation;
                                                                                                                                                                                                            TextView tvIpInformation = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvIpInformation != null) {
                                                                                                                                                                                                                id = R.id.tvLanguages;
                                                                                                                                                                                                                TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvLanguages != null) {
                                                                                                                                                                                                                    id = R.id.tvLogin;
                                                                                                                                                                                                                    TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvLogin != null) {
                                                                                                                                                                                                                        id = R.id.tvPrivacyPolicy;
                                                                                                                                                                                                                        TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvPrivacyPolicy != null) {
                                                                                                                                                                                                                            id = R.id.tvProtocol;
                                                                                                                                                                                                                            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvProtocol != null) {
                                                                                                                                                                                                                                id = R.id.tvRateUs;
                                                                                                                                                                                                                                TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvRateUs != null) {
                                                                                                                                                                                                                                    id = R.id.tvSFavourite;
                                                                                                                                                                                                                                    TextView tvSFavourite = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tvSFavourite != null) {
                                                                                                                                                                                                                                        id = R.id.tvShare;
                                                                                                                                                                                                                                        TextView tvShare = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tvShare != null) {
                                                                                                                                                                                                                                            id = R.id.tvSpeedTest;
                                                                                                                                                                                                                                            TextView tvSpeedTest = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tvSpeedTest != null) {
                                                                                                                                                                                                                                                id = R.id.tvSplitSwitch;
                                                                                                                                                                                                                                                TextView tvSplitSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tvSplitSwitch != null) {
                                                                                                                                                                                                                                                    id = R.id.tvTermsOfUse;
                                                                                                                                                                                                                                                    TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (tvTermsOfUse != null) {
                                                                                                                                                                                                                                                        id = R.id.tvThemes;
                                                                                                                                                                                                                                                        TextView tvThemes = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (tvThemes != null) {
                                                                                                                                                                                                                                                            id = R.id.tvUnlockPremiumBannerDrawerSubtitle;
                                                                                                                                                                                                                                                            TextView tvUnlockPremiumBannerDrawerSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (tvUnlockPremiumBannerDrawerSubtitle != null) {
                                                                                                                                                                                                                                                                id = R.id.tvUnlockPremiumBannerDrawerTitle;
                                                                                                                                                                                                                                                                TextView tvUnlockPremiumBannerDrawerTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (tvUnlockPremiumBannerDrawerTitle != null) {
                                                                                                                                                                                                                                                                    id = R.id.view01;
                                                                                                                                                                                                                                                                    ImageView view01 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (view01 != null) {
                                                                                                                                                                                                                                                                        id = R.id.view2;
                                                                                                                                                                                                                                                                        ImageView view2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (view2 != null) {
                                                                                                                                                                                                                                                                            id = R.id.viewDrawer12;
                                                                                                                                                                                                                                                                            // With View as the declared type this assignment
                                                                                                                                                                                                                                                                            // cannot throw ClassCastException, so null is the
                                                                                                                                                                                                                                                                            // only way this step can fail.
                                                                                                                                                                                                                                                                            View viewDrawer12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (viewDrawer12 != null) {
                                                                                                                                                                                                                                                                                id = R.id.viewDrawer13;
                                                                                                                                                                                                                                                                                // Last lookup. Only when it succeeds is an instance
                                                                                                                                                                                                                                                                                // created, so the return below is the one way bind
                                                                                                                                                                                                                                                                                // finishes without an exception.
                                                                                                                                                                                                                                                                                View viewDrawer13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (viewDrawer13 != null) {
                                                                                                                                                                                                                                                                                    // The cast of rootView to ConstraintLayout happens
                                                                                                                                                                                                                                                                                    // here, after every lookup. A root of another class
                                                                                                                                                                                                                                                                                    // throws ClassCastException at this point. The
                                                                                                                                                                                                                                                                                    // argument list has one entry per field and must
                                                                                                                                                                                                                                                                                    // match the constructor's parameter order exactly.
                                                                                                                                                                                                                                                                                    return new NavHeaderMainBinding((ConstraintLayout) rootView, btnCancelDrawer, btnInfoUser, btnLogin, clAccountHandler, clContactUs, clFavourite, clHelpAndSupport, clIpInformation, clLanguages, clNavHeader, clPart1, clPart2, clPart3, clPrivacyPolicy, clProtocol, clRateUs, clShare, clSpeedTest, clSplitSwitch, clTermsOfUse, clThemes, clUnlockPremiumBannerDrawer, ivActionContactUs, ivActionPrivacyPolicy, ivActionRateUs, ivActionShare, ivActionTermsOfUse, ivAppIcon, ivContactUs, ivFavourite, ivHelpAndSupport, ivIpInformation, ivLanguages, ivLogin, ivPrivacyPolicy, ivProtocol, ivRateUs, ivShare, ivSpeedTest, ivSplitSwitch, ivSplitSwitchComingSoon, ivTermsOfUse, ivThemes, ivUnlockPremiumBannerDrawerBg, linearLayout2, scrollView2, tvAppName, tvContactUs, tvHelpAndSupport, tvIpInformation, tvLanguages, tvLogin, tvPrivacyPolicy, tvProtocol, tvRateUs, tvSFavourite, tvShare, tvSpeedTest, tvSplitSwitch, tvTermsOfUse, tvThemes, tvUnlockPremiumBannerDrawerSubtitle, tvUnlockPremiumBannerDrawerTitle, view01, view2, viewDrawer12, viewDrawer13);
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned just before each lookup, it holds the id of the first view that
        // was not found. Views checked later are never looked up, so only one missing view is
        // reported per call, even when several are absent. Resources.getResourceName gives the
        // full "package:type/entry" form, for example "com.norvitra:id/clThemes" if that were the
        // first missing one.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object. bind,
        // and both inflate methods through it, either return a complete binding or throw. concat
        // appends the resource name to the fixed prefix, so the message is the text "Missing
        // required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
