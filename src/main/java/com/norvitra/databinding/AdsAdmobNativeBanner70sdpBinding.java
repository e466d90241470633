/*
 * Binds the 70sdp native banner layout, which has an app icon ImageView, a second ImageView named
 * ivMediaViewAppIcon, a MediaView, headline, body, attribution and a call-to-action TextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds all seven children in
 * a fixed order and only then builds the instance through the private constructor. Any absent
 * child aborts with a NullPointerException naming it, and a root that is not a NativeAdView fails
 * on the cast.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvitra.R;

public final class AdsAdmobNativeBanner70sdpBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView btnAdCallToAction;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MediaView ivMediaView;

  /**
   * Held separately from ivAppIcon. bind requires both ids to be present, so the layout cannot
   * drop either one.
   */
  @NonNull
  public final ImageView ivMediaViewAppIcon;

  @NonNull
  public final TextView tvAdAttribute;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  private AdsAdmobNativeBanner70sdpBinding(@NonNull NativeAdView rootView,
      @NonNull TextView btnAdCallToAction, @NonNull ImageView ivAppIcon,
      @NonNull MediaView ivMediaView, @NonNull ImageView ivMediaViewAppIcon,
      @NonNull TextView tvAdAttribute, @NonNull TextView tvAdBody,
      @NonNull TextView tvAdHeadline) {
    this.rootView = rootView;
    this.btnAdCallToAction = btnAdCallToAction;
    this.ivAppIcon = ivAppIcon;
    this.ivMediaView = ivMediaView;
    this.ivMediaViewAppIcon = ivMediaViewAppIcon;
    this.tvAdAttribute = tvAdAttribute;
    this.tvAdBody = tvAdBody;
    this.tvAdHeadline = tvAdHeadline;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsAdmobNativeBanner70sdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobNativeBanner70sdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that match
    // the parent's type. Attaching then happens once, and only when requested.
    View root = inflater.inflate(R.layout.ads_admob_native_banner_70sdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobNativeBanner70sdpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The seven lookups run in field order. For example, if the first four succeed and
    // tvAdAttribute is missing, the break leaves id at R.id.tvAdAttribute and the last two lookups
    // never run.
    missingId: {
      id = R.id.btnAdCallToAction;
      TextView btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivMediaView;
      MediaView ivMediaView = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaView == null) {
        break missingId;
      }

      id = R.id.ivMediaViewAppIcon;
      ImageView ivMediaViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaViewAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAdAttribute;
      TextView tvAdAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAttribute == null) {
        break missingId;
      }

      id = R.id.tvAdBody;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdHeadline;
      TextView tvAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeadline == null) {
        break missingId;
      }

      return new AdsAdmobNativeBanner70sdpBinding((NativeAdView) rootView, btnAdCallToAction,
          ivAppIcon, ivMediaView, ivMediaViewAppIcon, tvAdAttribute, tvAdBody, tvAdHeadline);
    }
    // Reached only by a break, so the name resolved here is always that of the failing child,
    // never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
