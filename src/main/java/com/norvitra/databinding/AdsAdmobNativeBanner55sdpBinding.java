/*
 * Binds the 55sdp native banner layout, collecting its call-to-action button, app icon image,
 * headline, body and attribution text into final public fields. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both paths converge on
 * bind, which checks all five children before the private constructor runs. A missing child stops
 * the process with a NullPointerException carrying its resource name, so no half-filled instance
 * is ever returned.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvitra.R;

public final class AdsAdmobNativeBanner55sdpBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btnAdCallToAction;

  /**
   * Unlike the 110dp binding, this icon slot is a plain ImageView, so code that fills these fields
   * must treat the two layouts separately.
   */
  @NonNull
  public final ImageView ivAdAppIcon;

  @NonNull
  public final TextView tvAdAttribute;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  private AdsAdmobNativeBanner55sdpBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btnAdCallToAction, @NonNull ImageView ivAdAppIcon,
      @NonNull TextView tvAdAttribute, @NonNull TextView tvAdBody,
      @NonNull TextView tvAdHeadline) {
    this.rootView = rootView;
    this.btnAdCallToAction = btnAdCallToAction;
    this.ivAdAppIcon = ivAdAppIcon;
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
  public static AdsAdmobNativeBanner55sdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobNativeBanner55sdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout parameters here. Adding to it is done explicitly
    // below, so a null parent with attachToParent false inflates a detached root.
    View root = inflater.inflate(R.layout.ads_admob_native_banner_55sdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobNativeBanner55sdpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Failure order follows this sequence. With both tvAdBody and tvAdHeadline absent, the message
    // names tvAdBody, since the first break ends the search.
    missingId: {
      id = R.id.btnAdCallToAction;
      AppCompatButton btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.ivAdAppIcon;
      ImageView ivAdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAppIcon == null) {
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

      return new AdsAdmobNativeBanner55sdpBinding((NativeAdView) rootView, btnAdCallToAction,
          ivAdAppIcon, tvAdAttribute, tvAdBody, tvAdHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
