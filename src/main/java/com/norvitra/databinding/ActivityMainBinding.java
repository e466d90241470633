/*
 * Ties one inflated activity_main layout to typed, final references to its views, so callers reach
 * each view through a field instead of searching the tree. inflate builds the tree from the layout
 * resource and passes its root to bind, and bind can also take a tree that was built some other
 * way. bind looks up each id under the root in a fixed order, leaves a labeled block at the first
 * required view it cannot find, and then throws an exception that names that id. When every
 * required view is present, bind hands all the references to the private constructor, which only
 * stores them. Views marked @Nullable are looked up but never checked, so their fields may hold
 * null.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.hbb20.CountryCodePicker;
import com.norvitra.R;

/**
 * Holds the root and one reference for each bound view, and only bind creates instances because
 * the constructor is private. Every field is final, so a binding stays tied to the one tree it was
 * built from. Inflating again produces a new binding and leaves this one unchanged. Reading a
 * field does not search the tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot(). bind fills it by casting the view it
   * receives, and it passes that same object as main, so this field and main refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id that bind checks. If the layout lacks it, bind fails at once and reports
   * adLayout, even when later required views are also absent, because only the first failure is
   * reported.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView btnCancelDrawer;

  @NonNull
  public final ImageView btnInfoUser;

  /**
   * The btn prefix aside, this is a ConstraintLayout and not a Button. Only View and ViewGroup
   * methods apply to it, so click handling goes through a listener set on the container.
   */
  @NonNull
  public final ConstraintLayout btnLogin;

  /**
   * A third-party CountryCodePicker widget that is required here: bind throws if the tree has no
   * view with the ccp id. If a view with that id has another class, the typed assignment in bind
   * throws ClassCastException instead.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ConstraintLayout clAccountHandler;

  @NonNull
  public final ConstraintLayout clAddMoreTime;

  @NonNull
  public final ConstraintLayout clConnect;

  /**
   * Bound to R.id.clConnectTutorial. It is a separate field from clConnectTutuorial below, and
   * each has its own id and its own required check, so the two refer to two distinct views and
   * changing one leaves the other untouched.
   */
  @NonNull
  public final ConstraintLayout clConnectTutorial;

  /**
   * Bound to its own id, R.id.clConnectTutuorial, and checked separately from clConnectTutorial.
   * Both must exist in the tree for bind to succeed. If both are missing, the error names
   * clConnectTutorial because it is looked up first.
   */
  @NonNull
  public final ConstraintLayout clConnectTutuorial;

  @NonNull
  public final ConstraintLayout clConstraintWhole;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clDealBanner;

  /**
   * Typed LinearLayout, although most neighbouring fields with the cl prefix are
   * ConstraintLayouts. bind stores the raw lookup result without a null check, so any code that
   * uses this field must test it for null first.
   */
  @Nullable
  public final LinearLayout clDisConnect;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clFavourite;

  @NonNull
  public final ConstraintLayout clHelpAndSupport;

  /**
   * May be null when the tree has no clIpInfoMain. Unlike clIpInformation just below, its absence
   * does not make bind fail, so the two fields cannot be assumed to be present together.
   */
  @Nullable
  public final ConstraintLayout clIpInfoMain;

  @NonNull
  public final ConstraintLayout clIpInformation;

  @NonNull
  public final ConstraintLayout clLanguages;

  /**
   * Optional, like ivLiveChat and tvTitleLiveChat. Each of these is looked up on its own and may
   * be null independently, so check each one rather than inferring one from another.
   */
  @Nullable
  public final ConstraintLayout clLiveChat;

  /**
   * Found by id below the root, whereas main and rootView hold the root itself. It is required,
   * and a missing clMain is reported under its own resource name.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNavHeader;

  /**
   * clPart1, clPart2 and clPart3 are three separate required containers, checked in that order. If
   * all three are missing, the exception names clPart1 only.
   */
  @NonNull
  public final ConstraintLayout clPart1;

  @NonNull
  public final ConstraintLayout clPart2;

  @NonNull
  public final ConstraintLayout clPart3;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ConstraintLayout clRateUs;

  @NonNull
  public final ConstraintLayout clSever;

  @NonNull
  public final ConstraintLayout clSeverSelection;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clSpeedMbs;

  @NonNull
  public final ConstraintLayout clSpeedTest;

  @NonNull
  public final ConstraintLayout clSplitSwitch;

  /**
   * An optional LinearLayout. bind never breaks on a missing clTapToDisconnect, so a tree without
   * this id still binds and leaves the field null.
   */
  @Nullable
  public final LinearLayout clTapToDisconnect;

  @NonNull
  public final ConstraintLayout clTermsOfUse;

  @NonNull
  public final ConstraintLayout clThemes;

  /**
   * A required LinearLayout despite the cl prefix. If the view with this id were a
   * ConstraintLayout, the typed assignment in bind would throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout clTimerStatus;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Optional, while the drawer variant clUnlockPremiumBannerDrawer below is required. The same
   * split holds for the banner's background image and its title and subtitle texts: the plain ones
   * may be null and the drawer ones may not.
   */
  @Nullable
  public final ConstraintLayout clUnlockPremiumBanner;

  /**
   * Required. A tree without it makes bind throw, even when the optional clUnlockPremiumBanner is
   * present.
   */
  @NonNull
  public final ConstraintLayout clUnlockPremiumBannerDrawer;

  @NonNull
  public final ConstraintLayout clUpload;

  /**
   * A plain View, so only View methods such as setVisibility or setAlpha apply to it without a
   * cast.
   */
  @NonNull
  public final View dimOverlay;

  /**
   * Found as a descendant of the ConstraintLayout root, so the root is not this DrawerLayout.
   * Drawer methods are reached through this field and not through getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * imageView16, imageView3 and imageView6 are all optional, while imageView above is required.
   * Each of the three may be null after bind.
   */
  @Nullable
  public final ImageView imageView16;

  @Nullable
  public final ImageView imageView3;

  @Nullable
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivActionContactUs;

  @NonNull
  public final ImageView ivActionPrivacyPolicy;

  @NonNull
  public final ImageView ivActionRateUs;

  @NonNull
  public final ImageView ivActionShare;

  @NonNull
  public final ImageView ivActionTermsOfUse;

  @Nullable
  public final ImageView ivAddMoreTimeClock;

  @Nullable
  public final ImageView ivAddMoreTimePlus;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBrowser;

  @NonNull
  public final ImageView ivChangeSeverSelection;

  @Nullable
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDrawerButton;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivHelpAndSupport;

  @NonNull
  public final ImageView ivHomeMain;

  @NonNull
  public final ImageView ivIpInformation;

  @NonNull
  public final ImageView ivLanguages;

  @Nullable
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLock1;

  @NonNull
  public final ImageView ivLogin;

  @Nullable
  public final ImageView ivOnlineDot;

  /**
   * Typed LottieAnimationView despite the iv prefix, so its animation methods can be called
   * without a cast. A view with this id of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivPremium;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivServerSelectionFlag;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeedTest;

  @NonNull
  public final ImageView ivSplitSwitch;

  @NonNull
  public final ImageView ivSplitSwitchComingSoon;

  @NonNull
  public final ImageView ivStatusImage;

  /**
   * Also a LottieAnimationView, like ivPremium and laConnect. It is required, so bind fails if the
   * tree lacks the ivStealth id.
   */
  @NonNull
  public final LottieAnimationView ivStealth;

  @NonNull
  public final ImageView ivTermsOfUse;

  @NonNull
  public final ImageView ivThemes;

  @Nullable
  public final ImageView ivUnlockPremiumBannerBg;

  @NonNull
  public final ImageView ivUnlockPremiumBannerDrawerBg;

  @NonNull
  public final ImageView ivUpload;

  /**
   * A plain View bound to R.id.iv_vertical_Line, whose spelling differs from the field name. A
   * search of the layout for ivVerticalLine will not find the id, and a failure report names
   * iv_vertical_Line.
   */
  @NonNull
  public final View ivVerticalLine;

  /**
   * A required LottieAnimationView, checked after every field starting with iv and before
   * linearLayout2 in the lookup order.
   */
  @NonNull
  public final LottieAnimationView laConnect;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llBrowser;

  @NonNull
  public final LinearLayout llHomeMain;

  /**
   * Not looked up by id. bind assigns it the root view itself, so main, rootView and getRoot() are
   * one object, and any change made through one is visible through the others.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * A plain View bound to R.id.shimmer_btnAdCallToAction. The id has an underscore that the field
   * name lacks, as do the ids of shimmerIvMediaViewAppIcon and shimmerTvAdHeadline.
   */
  @NonNull
  public final View shimmerBtnAdCallToAction;

  @NonNull
  public final View shimmerIvMediaViewAppIcon;

  /**
   * A ShimmerFrameLayout bound to R.id.shimmerLayout, with no underscore, unlike the three
   * shimmer_ ids. It is required like they are.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerTvAdHeadline;

  @NonNull
  public final TextView textView26;

  /**
   * Optional. A tree without tv30Min still binds, and this field is then null.
   */
  @Nullable
  public final TextView tv30Min;

  @NonNull
  public final TextView tvAddMoreTime;

  @Nullable
  public final TextView tvAddMoreTimeSubtitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBrowser;

  @Nullable
  public final TextView tvChangeServer;

  @NonNull
  public final TextView tvContactUs;

  /**
   * tvDays, tvHours and tvMinutes are required TextViews, as are tvTitleDays, tvTitleHours and
   * tvTitleMinutes. A missing one among them is reported in lookup order.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMbs;

  @NonNull
  public final TextView tvHelpAndSupport;

  @NonNull
  public final TextView tvHomeMain;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvIpInformation;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMinutes;

  @Nullable
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSFavourite;

  @NonNull
  public final TextView tvServerSelectionCountry;

  @NonNull
  public final TextView tvServerStatus;

  /**
   * Required and distinct from tvServerStatus and tvServerStatusTutuorial. All three have separate
   * ids and separate checks in bind.
   */
  @NonNull
  public final TextView tvServerStatusDisConnect;

  @NonNull
  public final TextView tvServerStatusTutuorial;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvSplitSwitch;

  @NonNull
  public final TextView tvStatusConnection;

  @NonNull
  public final TextView tvTapToConnect;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvThemes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDays;

  @NonNull
  public final TextView tvTitleHours;

  @Nullable
  public final TextView tvTitleLiveChat;

  @NonNull
  public final TextView tvTitleMinutes;

  @NonNull
  public final TextView tvUnlockPremiumBannerDrawerSubtitle;

  @NonNull
  public final TextView tvUnlockPremiumBannerDrawerTitle;

  @Nullable
  public final TextView tvUnlockPremiumBannerSubtitle;

  @Nullable
  public final TextView tvUnlockPremiumBannerTitle;

  @NonNull
  public final TextView tvUploadMbs;

  @NonNull
  public final TextView tvUploading;

  /**
   * An optional ImageView named view. view01 and view2 are required ImageViews, while view12 and
   * view13 are optional plain Views, so type and nullability differ across these similar names.
   */
  @Nullable
  public final ImageView view;

  @NonNull
  public final ImageView view01;

  @Nullable
  public final View view12;

  @Nullable
  public final View view13;

  @NonNull
  public final ImageView view2;

  /**
   * A required plain View. By contrast view12 is optional, so only viewDrawer12 can be used here
   * without a null check.
   */
  @NonNull
  public final View viewDrawer12;

  @NonNull
  public final View viewDrawer13;

  /**
   * The last view bind looks up. If it is the only one missing, the error names viewMain.
   */
  @NonNull
  public final View viewMain;

  /**
   * Stores each argument in the field of the same name, with no checks. Arguments are positional,
   * and many neighbouring parameters share a type, so swapping two ConstraintLayout or TextView
   * arguments still compiles but binds the wrong views. The call in bind must keep exactly this
   * parameter order.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ImageView btnCancelDrawer, @NonNull ImageView btnInfoUser,
      @NonNull ConstraintLayout btnLogin, @NonNull CountryCodePicker ccp,
      @NonNull ConstraintLayout clAccountHandler, @NonNull ConstraintLayout clAddMoreTime,
      @NonNull ConstraintLayout clConnect, @NonNull ConstraintLayout clConnectTutorial,
      @NonNull ConstraintLayout clConnectTutuorial, @NonNull ConstraintLayout clConstraintWhole,
      @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clDealBanner,
      @Nullable LinearLayout clDisConnect, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clFavourite, @NonNull ConstraintLayout clHelpAndSupport,
      @Nullable ConstraintLayout clIpInfoMain, @NonNull ConstraintLayout clIpInformation,
      @NonNull ConstraintLayout clLanguages, @Nullable ConstraintLayout clLiveChat,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clNavHeader,
      @NonNull ConstraintLayout clPart1, @NonNull ConstraintLayout clPart2,
      @NonNull ConstraintLayout clPart3, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clProtocol, @NonNull ConstraintLayout clRateUs,
      @NonNull ConstraintLayout clSever, @NonNull ConstraintLayout clSeverSelection,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clSpeedMbs,
      @NonNull ConstraintLayout clSpeedTest, @NonNull ConstraintLayout clSplitSwitch,
      @Nullable LinearLayout clTapToDisconnect, @NonNull ConstraintLayout clTermsOfUse,
      @NonNull ConstraintLayout clThemes, @NonNull LinearLayout clTimerStatus,
      @NonNull ConstraintLayout clTopBar, @Nullable ConstraintLayout clUnlockPremiumBanner,
      @NonNull ConstraintLayout clUnlockPremiumBannerDrawer, @NonNull ConstraintLayout clUpload,
      @NonNull View dimOverlay, @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView,
      @Nullable ImageView imageView16, @Nullable ImageView imageView3, @Nullable ImageView imageView6,
      @NonNull ImageView ivActionContactUs, @NonNull ImageView ivActionPrivacyPolicy,
      @NonNull ImageView ivActionRateUs, @NonNull ImageView ivActionShare,
      @NonNull ImageView ivActionTermsOfUse, @Nullable ImageView ivAddMoreTimeClock,
      @Nullable ImageView ivAddMoreTimePlus, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivBrowser, @NonNull ImageView ivChangeSeverSelection,
      @Nullable ImageView ivChat, @NonNull ImageView ivContactUs, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDrawerButton, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivHelpAndSupport, @NonNull ImageView ivHomeMain,
      @NonNull ImageView ivIpInformation, @NonNull ImageView ivLanguages,
      @Nullable ImageView ivLiveChat, @NonNull ImageView ivLock, @NonNull ImageView ivLock1,
      @NonNull ImageView ivLogin, @Nullable ImageView ivOnlineDot,
      @NonNull LottieAnimationView ivPremium, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivProtocol, @NonNull ImageView ivRateUs,
      @NonNull ImageView ivServerSelectionFlag, @NonNull ImageView ivShare,
      @NonNull ImageView ivSpeedTest, @NonNull ImageView ivSplitSwitch,
      @NonNull ImageView ivSplitSwitchComingSoon, @NonNull ImageView ivStatusImage,
      @NonNull LottieAnimationView ivStealth, @NonNull ImageView ivTermsOfUse,
      @NonNull ImageView ivThemes, @Nullable ImageView ivUnlockPremiumBannerBg,
      @NonNull ImageView ivUnlockPremiumBannerDrawerBg, @NonNull ImageView ivUpload,
      @NonNull View ivVerticalLine, @NonNull LottieAnimationView laConnect,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llBrowser, @NonNull LinearLayout llHomeMain,
      @NonNull ConstraintLayout main, @NonNull NavigationView navView,
      @NonNull ScrollView scrollView2, @NonNull View shimmerBtnAdCallToAction,
      @NonNull View shimmerIvMediaViewAppIcon, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View shimmerTvAdHeadline, @NonNull TextView textView26, @Nullable TextView tv30Min,
      @NonNull TextView tvAddMoreTime, @Nullable TextView tvAddMoreTimeSubtitle,
      @NonNull TextView tvAppName, @NonNull TextView tvBrowser, @Nullable TextView tvChangeServer,
      @NonNull TextView tvContactUs, @NonNull TextView tvDays, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadMbs, @NonNull TextView tvHelpAndSupport,
      @NonNull TextView tvHomeMain, @NonNull TextView tvHours, @NonNull TextView tvIpInformation,
      @NonNull TextView tvLanguages, @NonNull TextView tvLogin, @NonNull TextView tvMinutes,
      @Nullable TextView tvOnline, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvProtocol,
      @NonNull TextView tvRateUs, @NonNull TextView tvSFavourite,
      @NonNull TextView tvServerSelectionCountry, @NonNull TextView tvServerStatus,
      @NonNull TextView tvServerStatusDisConnect, @NonNull TextView tvServerStatusTutuorial,
      @NonNull TextView tvShare, @NonNull TextView tvSpeedTest, @NonNull TextView tvSplitSwitch,
      @NonNull TextView tvStatusConnection, @NonNull TextView tvTapToConnect,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvThemes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDays, @NonNull TextView tvTitleHours,
      @Nullable TextView tvTitleLiveChat, @NonNull TextView tvTitleMinutes,
      @NonNull TextView tvUnlockPremiumBannerDrawerSubtitle,
      @NonNull TextView tvUnlockPremiumBannerDrawerTitle,
      @Nullable TextView tvUnlockPremiumBannerSubtitle, @Nullable TextView tvUnlockPremiumBannerTitle,
      @NonNull TextView tvUploadMbs, @NonNull TextView tvUploading, @Nullable ImageView view,
      @NonNull ImageView view01, @Nullable View view12, @Nullable View view13,
      @NonNull ImageView view2, @NonNull View viewDrawer12, @NonNull View viewDrawer13,
      @NonNull View viewMain) {
    // bind passes the same object for rootView and main, so after construction both fields hold
    // one view.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCancelDrawer = btnCancelDrawer;
    this.btnInfoUser = btnInfoUser;
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.clAccountHandler = clAccountHandler;
    this.clAddMoreTime = clAddMoreTime;
    this.clConnect = clConnect;
    this.clConnectTutorial = clConnectTutorial;
    this.clConnectTutuorial = clConnectTutuorial;
    this.clConstraintWhole = clConstraintWhole;
    this.clContactUs = clContactUs;
    this.clDealBanner = clDealBanner;
    this.clDisConnect = clDisConnect;
    this.clDownload = clDownload;
    this.clFavourite = clFavourite;
    this.clHelpAndSupport = clHelpAndSupport;
    this.clIpInfoMain = clIpInfoMain;
    this.clIpInformation = clIpInformation;
    this.clLanguages = clLanguages;
    this.clLiveChat = clLiveChat;
    this.clMain = clMain;
    this.clNavHeader = clNavHeader;
    this.clPart1 = clPart1;
    this.clPart2 = clPart2;
    this.clPart3 = clPart3;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clProtocol = clProtocol;
    this.clRateUs = clRateUs;
    this.clSever = clSever;
    this.clSeverSelection = clSeverSelection;
    this.clShare = clShare;
    this.clSpeedMbs = clSpeedMbs;
    this.clSpeedTest = clSpeedTest;
    this.clSplitSwitch = clSplitSwitch;
    this.clTapToDisconnect = clTapToDisconnect;
    this.clTermsOfUse = clTermsOfUse;
    this.clThemes = clThemes;
    this.clTimerStatus = clTimerStatus;
    this.clTopBar = clTopBar;
    this.clUnlockPremiumBanner = clUnlockPremiumBanner;
    this.clUnlockPremiumBannerDrawer = clUnlockPremiumBannerDrawer;
    this.clUpload = clUpload;
    this.dimOverlay = dimOverlay;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.imageView16 = imageView16;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.ivActionContactUs = ivActionContactUs;
    this.ivActionPrivacyPolicy = ivActionPrivacyPolicy;
    this.ivActionRateUs = ivActionRateUs;
    this.ivActionShare = ivActionShare;
    this.ivActionTermsOfUse = ivActionTermsOfUse;
    this.ivAddMoreTimeClock = ivAddMoreTimeClock;
    this.ivAddMoreTimePlus = ivAddMoreTimePlus;
    this.ivAppIcon = ivAppIcon;
    this.ivBrowser = ivBrowser;
    this.ivChangeSeverSelection = ivChangeSeverSelection;
    this.ivChat = ivChat;
    this.ivContactUs = ivContactUs;
    this.ivDownload = ivDownload;
    this.ivDrawerButton = ivDrawerButton;
    this.ivFavourite = ivFavourite;
    this.ivHelpAndSupport = ivHelpAndSupport;
    this.ivHomeMain = ivHomeMain;
    this.ivIpInformation = ivIpInformation;
    this.ivLanguages = ivLanguages;
    this.ivLiveChat = ivLiveChat;
    this.ivLock = ivLock;
    this.ivLock1 = ivLock1;
    this.ivLogin = ivLogin;
    this.ivOnlineDot = ivOnlineDot;
    this.ivPremium = ivPremium;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivProtocol = ivProtocol;
    this.ivRateUs = ivRateUs;
    this.ivServerSelectionFlag = ivServerSelectionFlag;
    this.ivShare = ivShare;
    this.ivSpeedTest = ivSpeedTest;
    this.ivSplitSwitch = ivSplitSwitch;
    this.ivSplitSwitchComingSoon = ivSplitSwitchComingSoon;
    this.ivStatusImage = ivStatusImage;
    this.ivStealth = ivStealth;
    this.ivTermsOfUse = ivTermsOfUse;
    this.ivThemes = ivThemes;
    this.ivUnlockPremiumBannerBg = ivUnlockPremiumBannerBg;
    this.ivUnlockPremiumBannerDrawerBg = ivUnlockPremiumBannerDrawerBg;
    this.ivUpload = ivUpload;
    this.ivVerticalLine = ivVerticalLine;
    this.laConnect = laConnect;
    this.linearLayout2 = linearLayout2;
    this.llBottomMenu = llBottomMenu;
    this.llBrowser = llBrowser;
    this.llHomeMain = llHomeMain;
    // Receives the root cast in bind, the same reference that rootView received above.
    this.main = main;
    this.navView = navView;
    this.scrollView2 = scrollView2;
    this.shimmerBtnAdCallToAction = shimmerBtnAdCallToAction;
    this.shimmerIvMediaViewAppIcon = shimmerIvMediaViewAppIcon;
    this.shimmerLayout = shimmerLayout;
    this.shimmerTvAdHeadline = shimmerTvAdHeadline;
    this.textView26 = textView26;
    this.tv30Min = tv30Min;
    this.tvAddMoreTime = tvAddMoreTime;
    this.tvAddMoreTimeSubtitle = tvAddMoreTimeSubtitle;
    this.tvAppName = tvAppName;
    this.tvBrowser = tvBrowser;
    this.tvChangeServer = tvChangeServer;
    this.tvContactUs = tvContactUs;
    this.tvDays = tvDays;
    this.tvDownload = tvDownload;
    this.tvDownloadMbs = tvDownloadMbs;
    this.tvHelpAndSupport = tvHelpAndSupport;
    this.tvHomeMain = tvHomeMain;
    this.tvHours = tvHours;
    this.tvIpInformation = tvIpInformation;
    this.tvLanguages = tvLanguages;
    this.tvLogin = tvLogin;
    this.tvMinutes = tvMinutes;
    this.tvOnline = tvOnline;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvRateUs = tvRateUs;
    this.tvSFavourite = tvSFavourite;
    this.tvServerSelectionCountry = tvServerSelectionCountry;
    this.tvServerStatus = tvServerStatus;
    this.tvServerStatusDisConnect = tvServerStatusDisConnect;
    this.tvServerStatusTutuorial = tvServerStatusTutuorial;
    this.tvShare = tvShare;
    this.tvSpeedTest = tvSpeedTest;
    this.tvSplitSwitch = tvSplitSwitch;
    this.tvStatusConnection = tvStatusConnection;
    this.tvTapToConnect = tvTapToConnect;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvThemes = tvThemes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleDays = tvTitleDays;
    this.tvTitleHours = tvTitleHours;
    this.tvTitleLiveChat = tvTitleLiveChat;
    this.tvTitleMinutes = tvTitleMinutes;
    this.tvUnlockPremiumBannerDrawerSubtitle = tvUnlockPremiumBannerDrawerSubtitle;
    this.tvUnlockPremiumBannerDrawerTitle = tvUnlockPremiumBannerDrawerTitle;
    this.tvUnlockPremiumBannerSubtitle = tvUnlockPremiumBannerSubtitle;
    this.tvUnlockPremiumBannerTitle = tvUnlockPremiumBannerTitle;
    this.tvUploadMbs = tvUploadMbs;
    this.tvUploading = tvUploading;
    this.view = view;
    this.view01 = view01;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.viewDrawer12 = viewDrawer12;
    this.viewDrawer13 = viewDrawer13;
    this.viewMain = viewMain;
  }

  /**
   * Returns the stored root unchanged, so every call yields the same object, which is also held in
   * main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a container.
   * The caller must place it, for example with setContentView, before it shows.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main and binds it. A non-null parent lets the inflater build layout params
   * even when attachToParent is false. Passing attachToParent as true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the tree itself, which would make
    // inflate return the parent. This way root is always the layout's own root, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. Reached only when attachToParent is true, and
      // parent must be non-null on this path.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a ConstraintLayout, whether it came from inflate or
   * elsewhere. Each call returns a new binding, and two bindings of one tree share the same view
   * objects. It throws NullPointerException naming the first absent required id, or
   * ClassCastException when a view has an unexpected class.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The labeled block ends in a return, so code after it runs only through a break. id is
    // declared outside the block so it still holds the last id tried. Every lookup sets id before
    // searching, so at a break it is the missing id; for example, if adLayout is found and
    // btnCancelDrawer is not, id equals R.id.btnCancelDrawer.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches the root's descendants, and the typed local casts the result. A
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnCancelDrawer;
      ImageView btnCancelDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDrawer == null) {
        break missingId;
      }

      id = R.id.btnInfoUser;
      ImageView btnInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoUser == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ConstraintLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      // Same pattern as each required lookup: a null result breaks at once, so views after this
      // one are not searched and only ccp is reported.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.clAccountHandler;
      ConstraintLayout clAccountHandler = ViewBindings.findChildViewById(rootView, id);
      if (clAccountHandler == null) {
        break missingId;
      }

      id = R.id.clAddMoreTime;
      ConstraintLayout clAddMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (clAddMoreTime == null) {
        break missingId;
      }

      id = R.id.clConnect;
      ConstraintLayout clConnect = ViewBindings.findChildViewById(rootView, id);
      if (clConnect == null) {
        break missingId;
      }

      id = R.id.clConnectTutorial;
      ConstraintLayout clConnectTutorial = ViewBindings.findChildViewById(rootView, id);
      if (clConnectTutorial == null) {
        break missingId;
      }

      // A separate lookup from clConnectTutorial just above. Both ids must be present, and each
      // one that is missing fails on its own check.
      id = R.id.clConnectTutuorial;
      ConstraintLayout clConnectTutuorial = ViewBindings.findChildViewById(rootView, id);
      if (clConnectTutuorial == null) {
        break missingId;
      }

      id = R.id.clConstraintWhole;
      ConstraintLayout clConstraintWhole = ViewBindings.findChildViewById(rootView, id);
      if (clConstraintWhole == null) {
        break missingId;
      }

      id = R.id.clContactUs;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.clDealBanner;
      ConstraintLayout clDealBanner = ViewBindings.findChildViewById(rootView, id);
      if (clDealBanner == null) {
        break missingId;
      }

      // An optional lookup: id is updated but nothing breaks, so a null result flows into the
      // constructor. The next lookup overwrites id before any later break, so an optional id is
      // never the one reported.
      id = R.id.clDisConnect;
      LinearLayout clDisConnect = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clFavourite;
      ConstraintLayout clFavourite = ViewBindings.findChildViewById(rootView, id);
      if (clFavourite == null) {
        break missingId;
      }

      id = R.id.clHelpAndSupport;
      ConstraintLayout clHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (clHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.clIpInfoMain;
      ConstraintLayout clIpInfoMain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clIpInformation;
      ConstraintLayout clIpInformation = ViewBindings.findChildViewById(rootView, id);
      if (clIpInformation == null) {
        break missingId;
      }

      id = R.id.clLanguages;
      ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
      if (clLanguages == null) {
        break missingId;
      }

      id = R.id.clLiveChat;
      ConstraintLayout clLiveChat = ViewBindings.findChildViewById(rootView, id);

      // clMain is searched under the root like other children, while main is taken from the root
      // itself further down.
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Found through the same search from the root, so clNavHeader must already be inside the
      // tree when bind runs, or bind throws naming it.
      id = R.id.clNavHeader;
      ConstraintLayout clNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (clNavHeader == null) {
        break missingId;
      }

      id = R.id.clPart1;
      ConstraintLayout clPart1 = ViewBindings.findChildViewById(rootView, id);
      if (clPart1 == null) {
        break missingId;
      }

      id = R.id.clPart2;
      ConstraintLayout clPart2 = ViewBindings.findChildViewById(rootView, id);
      if (clPart2 == null) {
        break missingId;
      }

      id = R.id.clPart3;
      ConstraintLayout clPart3 = ViewBindings.findChildViewById(rootView, id);
      if (clPart3 == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clProtocol;
      ConstraintLayout clProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clProtocol == null) {
        break missingId;
      }

      id = R.id.clRateUs;
      ConstraintLayout clRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clRateUs == null) {
        break missingId;
      }

      id = R.id.clSever;
      ConstraintLayout clSever = ViewBindings.findChildViewById(rootView, id);
      if (clSever == null) {
        break missingId;
      }

      id = R.id.clSeverSelection;
      ConstraintLayout clSeverSelection = ViewBindings.findChildViewById(rootView, id);
      if (clSeverSelection == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clSpeedMbs;
      ConstraintLayout clSpeedMbs = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedMbs == null) {
        break missingId;
      }

      id = R.id.clSpeedTest;
      ConstraintLayout clSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedTest == null) {
        break missingId;
      }

      id = R.id.clSplitSwitch;
      ConstraintLayout clSplitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSplitSwitch == null) {
        break missingId;
      }

      id = R.id.clTapToDisconnect;
      LinearLayout clTapToDisconnect = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clTermsOfUse;
      ConstraintLayout clTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (clTermsOfUse == null) {
        break missingId;
      }

      id = R.id.clThemes;
      ConstraintLayout clThemes = ViewBindings.findChildViewById(rootView, id);
      if (clThemes == null) {
        break missingId;
      }

      id = R.id.clTimerStatus;
      LinearLayout clTimerStatus = ViewBindings.findChildViewById(rootView, id);
      if (clTimerStatus == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.clUnlockPremiumBanner;
      ConstraintLayout clUnlockPremiumBanner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clUnlockPremiumBannerDrawer;
      ConstraintLayout clUnlockPremiumBannerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clUnlockPremiumBannerDrawer == null) {
        break missingId;
      }

      id = R.id.clUpload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.dimOverlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      // The DrawerLayout is searched below the root, which is consistent with the root being cast
      // to ConstraintLayout further down.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // imageView16, imageView3 and imageView6 are looked up back to back with no checks, so any
      // of them may be null in the binding.
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivActionContactUs;
      ImageView ivActionContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivActionContactUs == null) {
        break missingId;
      }

      id = R.id.ivActionPrivacyPolicy;
      ImageView ivActionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivActionRateUs;
      ImageView ivActionRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRateUs == null) {
        break missingId;
      }

      id = R.id.ivActionShare;
      ImageView ivActionShare = ViewBindings.findChildViewById(rootView, id);
      if (ivActionShare == null) {
        break missingId;
      }

      id = R.id.ivActionTermsOfUse;
      ImageView ivActionTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivAddMoreTimeClock;
      ImageView ivAddMoreTimeClock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivAddMoreTimePlus;
      ImageView ivAddMoreTimePlus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivBrowser;
      ImageView ivBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowser == null) {
        break missingId;
      }

      id = R.id.ivChangeSeverSelection;
      ImageView ivChangeSeverSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSeverSelection == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDrawerButton;
      ImageView ivDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerButton == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivHelpAndSupport;
      ImageView ivHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.ivHomeMain;
      ImageView ivHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMain == null) {
        break missingId;
      }

      id = R.id.ivIpInformation;
      ImageView ivIpInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivIpInformation == null) {
        break missingId;
      }

      id = R.id.ivLanguages;
      ImageView ivLanguages = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguages == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      ImageView ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivOnlineDot;
      ImageView ivOnlineDot = ViewBindings.findChildViewById(rootView, id);

      // A LottieAnimationView local. A plain ImageView under this id would throw
      // ClassCastException at this assignment rather than reach the null check.
      id = R.id.ivPremium;
      LottieAnimationView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivServerSelectionFlag;
      ImageView ivServerSelectionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServerSelectionFlag == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSpeedTest;
      ImageView ivSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedTest == null) {
        break missingId;
      }

      id = R.id.ivSplitSwitch;
      ImageView ivSplitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitSwitch == null) {
        break missingId;
      }

      id = R.id.ivSplitSwitchComingSoon;
      ImageView ivSplitSwitchComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitSwitchComingSoon == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.ivStealth;
      LottieAnimationView ivStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.ivTermsOfUse;
      ImageView ivTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivThemes;
      ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivThemes == null) {
        break missingId;
      }

      id = R.id.ivUnlockPremiumBannerBg;
      ImageView ivUnlockPremiumBannerBg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivUnlockPremiumBannerDrawerBg;
      ImageView ivUnlockPremiumBannerDrawerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockPremiumBannerDrawerBg == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The id spelling differs from the field's. A failure here is reported under
      // iv_vertical_Line, as in a message ending id/iv_vertical_Line, not under ivVerticalLine.
      id = R.id.iv_vertical_Line;
      View ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      id = R.id.laConnect;
      LottieAnimationView laConnect = ViewBindings.findChildViewById(rootView, id);
      if (laConnect == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.llBrowser;
      LinearLayout llBrowser = ViewBindings.findChildViewById(rootView, id);
      if (llBrowser == null) {
        break missingId;
      }

      id = R.id.llHomeMain;
      LinearLayout llHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMain == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched, because the lookups match only
      // descendants of the root. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs only after every earlier required lookup has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume here after main is taken from the root, in the same order as the
      // constructor's parameters.
      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The three shimmer_ ids carry an underscore, so messages and layout searches use these
      // spellings rather than the field names.
      id = R.id.shimmer_btnAdCallToAction;
      View shimmerBtnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmer_ivMediaViewAppIcon;
      View shimmerIvMediaViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIvMediaViewAppIcon == null) {
        break missingId;
      }

      // A ShimmerFrameLayout, required. Its id has no underscore, unlike the shimmer_ views that
      // come before and after it.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_tvAdHeadline;
      View shimmerTvAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvAdHeadline == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // Optional, so the id is set but never used for a report. A later required failure
      // overwrites it first.
      id = R.id.tv30Min;
      TextView tv30Min = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvAddMoreTime;
      TextView tvAddMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreTime == null) {
        break missingId;
      }

      id = R.id.tvAddMoreTimeSubtitle;
      TextView tvAddMoreTimeSubtitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBrowser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tvChangeServer;
      TextView tvChangeServer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadMbs;
      TextView tvDownloadMbs = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMbs == null) {
        break missingId;
      }

      id = R.id.tvHelpAndSupport;
      TextView tvHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.tvHomeMain;
      TextView tvHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMain == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvIpInformation;
      TextView tvIpInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvIpInformation == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvSFavourite;
      TextView tvSFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvSFavourite == null) {
        break missingId;
      }

      id = R.id.tvServerSelectionCountry;
      TextView tvServerSelectionCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvServerSelectionCountry == null) {
        break missingId;
      }

      id = R.id.tvServerStatus;
      TextView tvServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStatus == null) {
        break missingId;
      }

      id = R.id.tvServerStatusDisConnect;
      TextView tvServerStatusDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStatusDisConnect == null) {
        break missingId;
      }

      id = R.id.tvServerStatusTutuorial;
      TextView tvServerStatusTutuorial = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStatusTutuorial == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSpeedTest;
      TextView tvSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      id = R.id.tvSplitSwitch;
      TextView tvSplitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitSwitch == null) {
        break missingId;
      }

      id = R.id.tvStatusConnection;
      TextView tvStatusConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusConnection == null) {
        break missingId;
      }

      id = R.id.tvTapToConnect;
      TextView tvTapToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToConnect == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvThemes;
      TextView tvThemes = ViewBindings.findChildViewById(rootView, id);
      if (tvThemes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDays;
      TextView tvTitleDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDays == null) {
        break missingId;
      }

      id = R.id.tvTitleHours;
      TextView tvTitleHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHours == null) {
        break missingId;
      }

      id = R.id.tvTitleLiveChat;
      TextView tvTitleLiveChat = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTitleMinutes;
      TextView tvTitleMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMinutes == null) {
        break missingId;
      }

      id = R.id.tvUnlockPremiumBannerDrawerSubtitle;
      TextView tvUnlockPremiumBannerDrawerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPremiumBannerDrawerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockPremiumBannerDrawerTitle;
      TextView tvUnlockPremiumBannerDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPremiumBannerDrawerTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockPremiumBannerSubtitle;
      TextView tvUnlockPremiumBannerSubtitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvUnlockPremiumBannerTitle;
      TextView tvUnlockPremiumBannerTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvUploadMbs;
      TextView tvUploadMbs = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMbs == null) {
        break missingId;
      }

      id = R.id.tvUploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // An optional ImageView local named view. Its null result passes straight to the constructor
      // like the other unchecked lookups.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view01;
      ImageView view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewDrawer12;
      View viewDrawer12 = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawer12 == null) {
        break missingId;
      }

      id = R.id.viewDrawer13;
      View viewDrawer13 = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawer13 == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required view has been found and the root cast
      // has already passed, so the constructor call below cannot fail.
      id = R.id.viewMain;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is cast again
      // here and is also passed as main, so the binding's root and its main field are one object.
      return new ActivityMainBinding((ConstraintLayout) rootView, adLayout, btnCancelDrawer,
          btnInfoUser, btnLogin, ccp, clAccountHandler, clAddMoreTime, clConnect,
          clConnectTutorial, clConnectTutuorial, clConstraintWhole, clContactUs, clDealBanner,
          clDisConnect, clDownload, clFavourite, clHelpAndSupport, clIpInfoMain, clIpInformation,
          clLanguages, clLiveChat, clMain, clNavHeader, clPart1, clPart2, clPart3, clPrivacyPolicy,
          clProtocol, clRateUs, clSever, clSeverSelection, clShare, clSpeedMbs, clSpeedTest,
          clSplitSwitch, clTapToDisconnect, clTermsOfUse, clThemes, clTimerStatus, clTopBar,
          clUnlockPremiumBanner, clUnlockPremiumBannerDrawer, clUpload, dimOverlay, drawerLayout,
          imageView, imageView16, imageView3, imageView6, ivActionContactUs, ivActionPrivacyPolicy,
          ivActionRateUs, ivActionShare, ivActionTermsOfUse, ivAddMoreTimeClock,
          ivAddMoreTimePlus, ivAppIcon, ivBrowser, ivChangeSeverSelection, ivChat, ivContactUs,
          ivDownload, ivDrawerButton, ivFavourite, ivHelpAndSupport, ivHomeMain, ivIpInformation,
          ivLanguages, ivLiveChat, ivLock, ivLock1, ivLogin, ivOnlineDot, ivPremium,
          ivPrivacyPolicy, ivProtocol, ivRateUs, ivServerSelectionFlag, ivShare, ivSpeedTest,
          ivSplitSwitch, ivSplitSwitchComingSoon, ivStatusImage, ivStealth, ivTermsOfUse, ivThemes,
          ivUnlockPremiumBannerBg, ivUnlockPremiumBannerDrawerBg, ivUpload, ivVerticalLine,
          laConnect, linearLayout2, llBottomMenu, llBrowser, llHomeMain, main, navView, scrollView2,
          shimmerBtnAdCallToAction, shimmerIvMediaViewAppIcon, shimmerLayout, shimmerTvAdHeadline,
          textView26, tv30Min, tvAddMoreTime, tvAddMoreTimeSubtitle, tvAppName, tvBrowser,
          tvChangeServer, tvContactUs, tvDays, tvDownload, tvDownloadMbs, tvHelpAndSupport,
          tvHomeMain, tvHours, tvIpInformation, tvLanguages, tvLogin, tvMinutes, tvOnline,
          tvPrivacyPolicy, tvProtocol, tvRateUs, tvSFavourite, tvServerSelectionCountry,
          tvServerStatus, tvServerStatusDisConnect, tvServerStatusTutuorial, tvShare, tvSpeedTest,
          tvSplitSwitch, tvStatusConnection, tvTapToConnect, tvTermsOfUse, tvThemes, tvTime,
          tvTitle, tvTitleDays, tvTitleHours, tvTitleLiveChat, tvTitleMinutes,
          tvUnlockPremiumBannerDrawerSubtitle, tvUnlockPremiumBannerDrawerTitle,
          tvUnlockPremiumBannerSubtitle, tvUnlockPremiumBannerTitle, tvUploadMbs, tvUploading, view,
          view01, view12, view13, view2, viewDrawer12, viewDrawer13, viewMain);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry form, such as
    // <package>:id/clMain, so the message names the id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing required view in lookup order is named. For example, if
    // btnCancelDrawer and ccp are both absent, the message reads Missing required view with ID:
    // <package>:id/btnCancelDrawer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
