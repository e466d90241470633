/*
 * Looks up the required child views of the connection report layout by resource id and keeps them
 * in final fields, so callers can use them without their own lookups. Control enters through one
 * of the two inflate methods or directly through bind. inflate builds the hierarchy from
 * R.layout.activity_connection_report and hands its root to bind. bind checks each required id in
 * a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id instead of returning a partly filled object. When every lookup succeeds, the
 * private constructor stores the root and all the views once, and the root must be a
 * ConstraintLayout because bind casts it to that type.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvitra.R;

/**
 * Holds one reference per required view plus the root. Every field is final and is set only by the
 * private constructor, so an instance either has every view or is never created. Outside code gets
 * instances from inflate or bind, never by calling the constructor.
 */
public final class ActivityConnectionReportBinding implements ViewBinding {
  /**
   * The view passed to bind and the one returned by getRoot. It is private because callers reach
   * it through getRoot, and the same object is also exposed as the public field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field below, this one is non-null after construction, because bind
   * leaves for the error path before reaching the constructor whenever any lookup returns null.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout adLayoutMain;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnPrivateServer;

  @NonNull
  public final ConstraintLayout cl30MinAds;

  @NonNull
  public final LinearLayout clAdsTime;

  @NonNull
  public final ConstraintLayout clConnectedServer;

  @NonNull
  public final ConstraintLayout clConnectedServerDetails;

  @NonNull
  public final ConstraintLayout clConnectionDetails;

  @NonNull
  public final ConstraintLayout clConnectionReport;

  @NonNull
  public final ConstraintLayout clConnectionReports;

  @NonNull
  public final ConstraintLayout clConnectionTime;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clIpAddressDetails;

  @NonNull
  public final ConstraintLayout clLastIpAddress;

  @NonNull
  public final ConstraintLayout clLastProtocol;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ConstraintLayout clSpeedMbs;

  @NonNull
  public final ConstraintLayout clUnlimitedAds;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView iv30;

  @NonNull
  public final ImageView ivBackDetails;

  @NonNull
  public final ImageView ivBackReport;

  @NonNull
  public final ImageView ivBannerTrial;

  @NonNull
  public final ImageView ivCountryReport;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImageViewDetails;

  @NonNull
  public final ImageView ivImageViewReport;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivServerFlagDetails;

  @NonNull
  public final ImageView ivServerFlagReport;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivUnlimited;

  @NonNull
  public final ImageView ivUpload;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods can be called on it
   * without a cast. bind looks it up under the id iv_vertical_Line, whose spelling differs from
   * the field name, so renaming the field does not change which view it gets.
   */
  @NonNull
  public final View ivVerticalLine;

  /**
   * Not found by id: bind sets it by casting the root itself, so it is the same object as rootView
   * and as the result of getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Each field named with the shimmer prefix, except shimmerLayout, is looked up under an id
   * spelled with a shimmer_ prefix and an underscore, for example shimmer_btnAdCallToAction. These
   * fields are typed as plain View, so any kind of view with the id will do.
   */
  @NonNull
  public final View shimmerBtnAdCallToAction;

  @NonNull
  public final View shimmerIvAppIcon;

  @NonNull
  public final View shimmerIvMediaViewAppIcon;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so its own methods can be called on it
   * directly. It is found by its own id from the root, just like the plain-View shimmer_ fields
   * around it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerTvAdAttribute;

  @NonNull
  public final View shimmerTvAdBody;

  @NonNull
  public final View shimmerTvAdHeadline;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tv30MinAds;

  @NonNull
  public final TextView tvConnectionDetails;

  @NonNull
  public final TextView tvConnectionReport;

  @NonNull
  public final TextView tvCountryDetails;

  @NonNull
  public final TextView tvCountryReport;

  @NonNull
  public final TextView tvDebugProfile;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMbs;

  @NonNull
  public final TextView tvIpAddressDetails;

  @NonNull
  public final TextView tvLastIpAddress;

  @NonNull
  public final TextView tvLastProtocol;

  @NonNull
  public final TextView tvLastTitleIpAddress;

  @NonNull
  public final TextView tvLastTitleProtocol;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTimeDetails;

  @NonNull
  public final TextView tvTimeReport;

  @NonNull
  public final TextView tvTitileLastTime;

  @NonNull
  public final TextView tvTitleConnectionReport;

  @NonNull
  public final TextView tvTitleIpAddressDetails;

  @NonNull
  public final TextView tvTitleServerDetails;

  @NonNull
  public final TextView tvTitleServerReport;

  @NonNull
  public final TextView tvUnlimitedAds;

  @NonNull
  public final TextView tvUploadMbs;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final ImageView viewAds;

  @NonNull
  public final ImageView viewCountry;

  @NonNull
  public final ImageView viewIpAddressDetails;

  @NonNull
  public final ImageView viewLastCountry;

  @NonNull
  public final ImageView viewLastIp;

  @NonNull
  public final ImageView viewLastProtocol;

  @NonNull
  public final ImageView viewLastTp;

  @NonNull
  public final ImageView viewUp;

  /**
   * Takes the root first and then each view in the same order as the field declarations. bind
   * passes its arguments by position, so two same-typed arguments swapped in the call would still
   * compile and would leave two fields pointing at each other's views. The field list, this
   * parameter list and the call in bind must be kept in step when a view is added or removed. The
   * constructor is private, so the only way to get an instance is through bind, which has already
   * ruled out every null.
   */
  private ActivityConnectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout adLayoutMain,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnPrivateServer, @NonNull ConstraintLayout cl30MinAds,
      @NonNull LinearLayout clAdsTime, @NonNull ConstraintLayout clConnectedServer,
      @NonNull ConstraintLayout clConnectedServerDetails,
      @NonNull ConstraintLayout clConnectionDetails,
      @NonNull ConstraintLayout clConnectionReport,
      @NonNull ConstraintLayout clConnectionReports,
      @NonNull ConstraintLayout clConnectionTime, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clIpAddressDetails,
      @NonNull ConstraintLayout clLastIpAddress, @NonNull ConstraintLayout clLastProtocol,
      @NonNull ConstraintLayout clRating, @NonNull ConstraintLayout clSpeedMbs,
      @NonNull ConstraintLayout clUnlimitedAds, @NonNull ConstraintLayout clUpload,
      @NonNull ImageView iv30, @NonNull ImageView ivBackDetails, @NonNull ImageView ivBackReport,
      @NonNull ImageView ivBannerTrial, @NonNull ImageView ivCountryReport,
      @NonNull ImageView ivDownload, @NonNull ImageView ivImageViewDetails,
      @NonNull ImageView ivImageViewReport, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivServerFlagDetails, @NonNull ImageView ivServerFlagReport,
      @NonNull ImageView ivTitle, @NonNull ImageView ivUnlimited, @NonNull ImageView ivUpload,
      @NonNull View ivVerticalLine, @NonNull ConstraintLayout main, @NonNull RatingBar ratingBar,
      @NonNull View shimmerBtnAdCallToAction, @NonNull View shimmerIvAppIcon,
      @NonNull View shimmerIvMediaViewAppIcon, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View shimmerTvAdAttribute, @NonNull View shimmerTvAdBody,
      @NonNull View shimmerTvAdHeadline, @NonNull TextView subTextView, @NonNull TextView textView,
      @NonNull TextView textView26, @NonNull TextView tv30MinAds,
      @NonNull TextView tvConnectionDetails, @NonNull TextView tvConnectionReport,
      @NonNull TextView tvCountryDetails, @NonNull TextView tvCountryReport,
      @NonNull TextView tvDebugProfile, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadMbs, @NonNull TextView tvIpAddressDetails,
      @NonNull TextView tvLastIpAddress, @NonNull TextView tvLastProtocol,
      @NonNull TextView tvLastTitleIpAddress, @NonNull TextView tvLastTitleProtocol,
      @NonNull TextView tvReport, @NonNull TextView tvTimeDetails,
      @NonNull TextView tvTimeReport, @NonNull TextView tvTitileLastTime,
      @NonNull TextView tvTitleConnectionReport, @NonNull TextView tvTitleIpAddressDetails,
      @NonNull TextView tvTitleServerDetails, @NonNull TextView tvTitleServerReport,
      @NonNull TextView tvUnlimitedAds, @NonNull TextView tvUploadMbs,
      @NonNull TextView tvUploading, @NonNull ImageView viewAds, @NonNull ImageView viewCountry,
      @NonNull ImageView viewIpAddressDetails, @NonNull ImageView viewLastCountry,
      @NonNull ImageView viewLastIp, @NonNull ImageView viewLastProtocol,
      @NonNull ImageView viewLastTp, @NonNull ImageView viewUp) {
    // Plain assignments with no checks of their own. The @NonNull annotations only inform tools;
    // what actually keeps these values non-null is the null checks in bind, which run before this
    // constructor is reached.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutMain = adLayoutMain;
    this.btnAccept = btnAccept;
    this.btnContinue = btnContinue;
    this.btnPrivateServer = btnPrivateServer;
    this.cl30MinAds = cl30MinAds;
    this.clAdsTime = clAdsTime;
    this.clConnectedServer = clConnectedServer;
    this.clConnectedServerDetails = clConnectedServerDetails;
    this.clConnectionDetails = clConnectionDetails;
    this.clConnectionReport = clConnectionReport;
    this.clConnectionReports = clConnectionReports;
    this.clConnectionTime = clConnectionTime;
    this.clDownload = clDownload;
    this.clIpAddressDetails = clIpAddressDetails;
    this.clLastIpAddress = clLastIpAddress;
    this.clLastProtocol = clLastProtocol;
    this.clRating = clRating;
    this.clSpeedMbs = clSpeedMbs;
    this.clUnlimitedAds = clUnlimitedAds;
    this.clUpload = clUpload;
    this.iv30 = iv30;
    this.ivBackDetails = ivBackDetails;
    this.ivBackReport = ivBackReport;
    this.ivBannerTrial = ivBannerTrial;
    this.ivCountryReport = ivCountryReport;
    this.ivDownload = ivDownload;
    this.ivImageViewDetails = ivImageViewDetails;
    this.ivImageViewReport = ivImageViewReport;
    this.ivIndicator = ivIndicator;
    this.ivServerFlagDetails = ivServerFlagDetails;
    this.ivServerFlagReport = ivServerFlagReport;
    this.ivTitle = ivTitle;
    this.ivUnlimited = ivUnlimited;
    this.ivUpload = ivUpload;
    this.ivVerticalLine = ivVerticalLine;
    this.main = main;
    this.ratingBar = ratingBar;
    this.shimmerBtnAdCallToAction = shimmerBtnAdCallToAction;
    this.shimmerIvAppIcon = shimmerIvAppIcon;
    this.shimmerIvMediaViewAppIcon = shimmerIvMediaViewAppIcon;
    this.shimmerLayout = shimmerLayout;
    this.shimmerTvAdAttribute = shimmerTvAdAttribute;
    this.shimmerTvAdBody = shimmerTvAdBody;
    this.shimmerTvAdHeadline = shimmerTvAdHeadline;
    this.subTextView = subTextView;
    this.textView = textView;
    this.textView26 = textView26;
    this.tv30MinAds = tv30MinAds;
    this.tvConnectionDetails = tvConnectionDetails;
    this.tvConnectionReport = tvConnectionReport;
    this.tvCountryDetails = tvCountryDetails;
    this.tvCountryReport = tvCountryReport;
    this.tvDebugProfile = tvDebugProfile;
    this.tvDownload = tvDownload;
    this.tvDownloadMbs = tvDownloadMbs;
    this.tvIpAddressDetails = tvIpAddressDetails;
    this.tvLastIpAddress = tvLastIpAddress;
    this.tvLastProtocol = tvLastProtocol;
    this.tvLastTitleIpAddress = tvLastTitleIpAddress;
    this.tvLastTitleProtocol = tvLastTitleProtocol;
    this.tvReport = tvReport;
    this.tvTimeDetails = tvTimeDetails;
    this.tvTimeReport = tvTimeReport;
    this.tvTitileLastTime = tvTitileLastTime;
    this.tvTitleConnectionReport = tvTitleConnectionReport;
    this.tvTitleIpAddressDetails = tvTitleIpAddressDetails;
    this.tvTitleServerDetails = tvTitleServerDetails;
    this.tvTitleServerReport = tvTitleServerReport;
    this.tvUnlimitedAds = tvUnlimitedAds;
    this.tvUploadMbs = tvUploadMbs;
    this.tvUploading = tvUploading;
    this.viewAds = viewAds;
    this.viewCountry = viewCountry;
    this.viewIpAddressDetails = viewIpAddressDetails;
    this.viewLastCountry = viewLastCountry;
    this.viewLastIp = viewLastIp;
    this.viewLastProtocol = viewLastProtocol;
    this.viewLastTp = viewLastTp;
    this.viewUp = viewUp;
  }

  /**
   * Required by the ViewBinding interface. It returns the root, for example to pass to
   * Activity.setContentView. The return type is narrowed to ConstraintLayout, which a covariant
   * override allows and which holds because bind already cast the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The form for a caller that will place the root itself, for example as an Activity's content
   * view. No parent is given, so the inflater has no parent from which to build layout parameters
   * for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityConnectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must not be null,
   * because addView is called on it directly with no check. When parent is given but
   * attachToParent is false, parent only supplies layout parameters and the caller is expected to
   * add the root later.
   */
  @NonNull
  public static ActivityConnectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, but it still
    // receives parent so the root gets layout parameters suited to that parent. With attachToRoot
    // set to true, LayoutInflater would return the parent instead of the inflated view. bind would
    // then search under the parent and cast the parent to ConstraintLayout, which is why attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_connection_report, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing id, the
    // inflated root has already been added to parent, even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, and inflate does not catch it. So inflate either returns a
    // binding with every view or passes that NullPointerException on to its caller.
    return bind(root);
  }

  /**
   * Finds each required view in an existing hierarchy, for example one inflated elsewhere or an
   * Activity's content view that is already set. Each lookup that gives null jumps out of the
   * labelled block to the error code after it, and the method returns only when every lookup
   * succeeds. rootView must be a ConstraintLayout, or the cast of the root to main throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityConnectionReportBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still there after a break. Each
    // step stores its id before looking it up, so on failure id holds exactly the id that was not
    // found, which the error code then turns into a name.
    int id;
    // A labelled block used as a forward jump. break missingId leaves the block and goes on to the
    // error code after it, while success leaves the method through the return at the end of the
    // block. So the error code runs only after a failed lookup, and code placed after the return
    // inside the block would never run.
    missingId: {
      // Each step follows the same three-part pattern: store the id, look it up, break on null. A
      // new required view needs all three parts, a field, a constructor parameter and an argument
      // in the final call.
      id = R.id.adLayout;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when no view has the id. Its result is cast to the type of the variable it is assigned to.
      // So a view of a different type under this id fails with a ClassCastException at this line,
      // not through the missing-id path.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported. Once a break happens, none of the later lookups
      // are tried, so when several ids are absent the message names the earliest one in this
      // order.
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayoutMain;
      ConstraintLayout adLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutMain == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnPrivateServer;
      AppCompatButton btnPrivateServer = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateServer == null) {
        break missingId;
      }

      id = R.id.cl30MinAds;
      ConstraintLayout cl30MinAds = ViewBindings.findChildViewById(rootView, id);
      if (cl30MinAds == null) {
        break missingId;
      }

      id = R.id.clAdsTime;
      LinearLayout clAdsTime = ViewBindings.findChildViewById(rootView, id);
      if (clAdsTime == null) {
        break missingId;
      }

      id = R.id.clConnectedServer;
      ConstraintLayout clConnectedServer = ViewBindings.findChildViewById(rootView, id);
      if (clConnectedServer == null) {
        break missingId;
      }

      id = R.id.clConnectedServerDetails;
      ConstraintLayout clConnectedServerDetails = ViewBindings.findChildViewById(rootView, id);
      if (clConnectedServerDetails == null) {
        break missingId;
      }

      id = R.id.clConnectionDetails;
      ConstraintLayout clConnectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (clConnectionDetails == null) {
        break missingId;
      }

      // clConnectionReport and clConnectionReports, looked up next, are separate ids whose names
      // differ only by the final s. Swapping them in the final call would compile but would bind
      // each field to the other's view.
      id = R.id.clConnectionReport;
      ConstraintLayout clConnectionReport = ViewBindings.findChildViewById(rootView, id);
      if (clConnectionReport == null) {
        break missingId;
      }

      id = R.id.clConnectionReports;
      ConstraintLayout clConnectionReports = ViewBindings.findChildViewById(rootView, id);
      if (clConnectionReports == null) {
        break missingId;
      }

      id = R.id.clConnectionTime;
      ConstraintLayout clConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (clConnectionTime == null) {
        break missingId;
      }

      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clIpAddressDetails;
      ConstraintLayout clIpAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (clIpAddressDetails == null) {
        break missingId;
      }

      id = R.id.clLastIpAddress;
      ConstraintLayout clLastIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (clLastIpAddress == null) {
        break missingId;
      }

      id = R.id.clLastProtocol;
      ConstraintLayout clLastProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clLastProtocol == null) {
        break missingId;
      }

      id = R.id.clRating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.clSpeedMbs;
      ConstraintLayout clSpeedMbs = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedMbs == null) {
        break missingId;
      }

      id = R.id.clUnlimitedAds;
      ConstraintLayout clUnlimitedAds = ViewBindings.findChildViewById(rootView, id);
      if (clUnlimitedAds == null) {
        break missingId;
      }

      id = R.id.clUpload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      // Worked trace: if all twenty-one views before this one are found but iv30 is absent, id was
      // last set to R.id.iv30, the break skips every later lookup, and the error code turns that
      // id into its resource name for the exception message.
      id = R.id.iv30;
      ImageView iv30 = ViewBindings.findChildViewById(rootView, id);
      if (iv30 == null) {
        break missingId;
      }

      id = R.id.ivBackDetails;
      ImageView ivBackDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDetails == null) {
        break missingId;
      }

      id = R.id.ivBackReport;
      ImageView ivBackReport = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReport == null) {
        break missingId;
      }

      id = R.id.ivBannerTrial;
      ImageView ivBannerTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerTrial == null) {
        break missingId;
      }

      id = R.id.ivCountryReport;
      ImageView ivCountryReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryReport == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivImageViewDetails;
      ImageView ivImageViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewDetails == null) {
        break missingId;
      }

      id = R.id.ivImageViewReport;
      ImageView ivImageViewReport = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewReport == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivServerFlagDetails;
      ImageView ivServerFlagDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivServerFlagDetails == null) {
        break missingId;
      }

      id = R.id.ivServerFlagReport;
      ImageView ivServerFlagReport = ViewBindings.findChildViewById(rootView, id);
      if (ivServerFlagReport == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivUnlimited;
      ImageView ivUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimited == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // Because the target type here is plain View, any kind of view with this id passes. Only the
      // absence of the id sends control to the error path.
      id = R.id.iv_vertical_Line;
      View ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      // The root's own id cannot be found with findChildViewById, which skips the view it is
      // given, so the root is taken directly instead. This step does not assign id, so if the root
      // is not a ConstraintLayout the failure is a ClassCastException with no resource name in it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lookups pick up the id-first pattern again here, so from this point on a failure once
      // more names the id that was being looked up at that moment.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shimmer_btnAdCallToAction;
      View shimmerBtnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBtnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmer_ivAppIcon;
      View shimmerIvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIvAppIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_ivMediaViewAppIcon;
      View shimmerIvMediaViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIvMediaViewAppIcon == null) {
        break missingId;
      }

      // Unlike the plain-View shimmer_ lookups around it, this assignment demands a
      // ShimmerFrameLayout. A view of another type under the shimmerLayout id throws a
      // ClassCastException here.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_tvAdAttribute;
      View shimmerTvAdAttribute = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvAdAttribute == null) {
        break missingId;
      }

      id = R.id.shimmer_tvAdBody;
      View shimmerTvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvAdBody == null) {
        break missingId;
      }

      id = R.id.shimmer_tvAdHeadline;
      View shimmerTvAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvAdHeadline == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv30MinAds;
      TextView tv30MinAds = ViewBindings.findChildViewById(rootView, id);
      if (tv30MinAds == null) {
        break missingId;
      }

      id = R.id.tvConnectionDetails;
      TextView tvConnectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionDetails == null) {
        break missingId;
      }

      id = R.id.tvConnectionReport;
      TextView tvConnectionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionReport == null) {
        break missingId;
      }

      id = R.id.tvCountryDetails;
      TextView tvCountryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDetails == null) {
        break missingId;
      }

      id = R.id.tvCountryReport;
      TextView tvCountryReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryReport == null) {
        break missingId;
      }

      id = R.id.tvDebugProfile;
      TextView tvDebugProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugProfile == null) {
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

      id = R.id.tvIpAddressDetails;
      TextView tvIpAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvLastIpAddress;
      TextView tvLastIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLastIpAddress == null) {
        break missingId;
      }

      id = R.id.tvLastProtocol;
      TextView tvLastProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLastProtocol == null) {
        break missingId;
      }

      id = R.id.tvLastTitleIpAddress;
      TextView tvLastTitleIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitleIpAddress == null) {
        break missingId;
      }

      id = R.id.tvLastTitleProtocol;
      TextView tvLastTitleProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitleProtocol == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTimeDetails;
      TextView tvTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDetails == null) {
        break missingId;
      }

      id = R.id.tvTimeReport;
      TextView tvTimeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReport == null) {
        break missingId;
      }

      id = R.id.tvTitileLastTime;
      TextView tvTitileLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitileLastTime == null) {
        break missingId;
      }

      id = R.id.tvTitleConnectionReport;
      TextView tvTitleConnectionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConnectionReport == null) {
        break missingId;
      }

      id = R.id.tvTitleIpAddressDetails;
      TextView tvTitleIpAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIpAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleServerDetails;
      TextView tvTitleServerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServerDetails == null) {
        break missingId;
      }

      id = R.id.tvTitleServerReport;
      TextView tvTitleServerReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServerReport == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedAds;
      TextView tvUnlimitedAds = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedAds == null) {
        break missingId;
      }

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

      id = R.id.viewAds;
      ImageView viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewCountry;
      ImageView viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      id = R.id.viewIpAddressDetails;
      ImageView viewIpAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewIpAddressDetails == null) {
        break missingId;
      }

      id = R.id.viewLastCountry;
      ImageView viewLastCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewLastCountry == null) {
        break missingId;
      }

      id = R.id.viewLastIp;
      ImageView viewLastIp = ViewBindings.findChildViewById(rootView, id);
      if (viewLastIp == null) {
        break missingId;
      }

      id = R.id.viewLastProtocol;
      ImageView viewLastProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewLastProtocol == null) {
        break missingId;
      }

      id = R.id.viewLastTp;
      ImageView viewLastTp = ViewBindings.findChildViewById(rootView, id);
      if (viewLastTp == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required id was found under
      // rootView, so none of the constructor arguments is null.
      id = R.id.viewUp;
      ImageView viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Arguments are matched to parameters only by position, so this call must list the views in
      // the same order as the constructor. The root appears twice, once cast as rootView and once
      // as main, so those two fields hold the same object.
      return new ActivityConnectionReportBinding((ConstraintLayout) rootView, adLayout,
          adLayoutMain, btnAccept, btnContinue, btnPrivateServer, cl30MinAds, clAdsTime,
          clConnectedServer, clConnectedServerDetails, clConnectionDetails, clConnectionReport,
          clConnectionReports, clConnectionTime, clDownload, clIpAddressDetails, clLastIpAddress,
          clLastProtocol, clRating, clSpeedMbs, clUnlimitedAds, clUpload, iv30, ivBackDetails,
          ivBackReport, ivBannerTrial, ivCountryReport, ivDownload, ivImageViewDetails,
          ivImageViewReport, ivIndicator, ivServerFlagDetails, ivServerFlagReport, ivTitle,
          ivUnlimited, ivUpload, ivVerticalLine, main, ratingBar, shimmerBtnAdCallToAction,
          shimmerIvAppIcon, shimmerIvMediaViewAppIcon, shimmerLayout, shimmerTvAdAttribute,
          shimmerTvAdBody, shimmerTvAdHeadline, subTextView, textView, textView26, tv30MinAds,
          tvConnectionDetails, tvConnectionReport, tvCountryDetails, tvCountryReport, tvDebugProfile,
          tvDownload, tvDownloadMbs, tvIpAddressDetails, tvLastIpAddress, tvLastProtocol,
          tvLastTitleIpAddress, tvLastTitleProtocol, tvReport, tvTimeDetails, tvTimeReport,
          tvTitileLastTime, tvTitleConnectionReport, tvTitleIpAddressDetails, tvTitleServerDetails,
          tvTitleServerReport, tvUnlimitedAds, tvUploadMbs, tvUploading, viewAds, viewCountry,
          viewIpAddressDetails, viewLastCountry, viewLastIp, viewLastProtocol, viewLastTp, viewUp);
    }
    // getResourceName turns the numeric id back into a readable name of the form
    // package:type/entry. For example, if adLayout is missing the message ends in
    // "com.norvitra:id/adLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break, never after the return. The exception is not caught here, so it
    // reaches whoever called bind or inflate. The message is the fixed prefix joined to the
    // resource name that the line above looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
