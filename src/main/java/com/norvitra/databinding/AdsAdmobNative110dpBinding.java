/*
 * Binds the 110dp native ad layout, exposing its call-to-action button, headline, body,
 * attribution and a MediaView held under ivAdAppIcon. Either inflate overload inflates the layout
 * and hands the root to bind, which returns an instance only if all five children exist. Any gap
 * ends in a NullPointerException naming the missing id. The fields are final and set once in the
 * private constructor.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvitra.R;

public final class AdsAdmobNative110dpBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton btnAdCallToAction;

  /**
   * The view found under R.id.ivAdAppIcon must be a MediaView. A different view type there makes
   * the assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MediaView ivAdAppIcon;

  @NonNull
  public final TextView tvAdAttribute;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  private AdsAdmobNative110dpBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton btnAdCallToAction, @NonNull MediaView ivAdAppIcon,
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
  public static AdsAdmobNative110dpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not applied against any container.
    // attachToParent is false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobNative110dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_admob_native_110dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobNative110dpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the first absent
    // child in this order, and later children are not checked.
    missingId: {
      id = R.id.btnAdCallToAction;
      AppCompatButton btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.ivAdAppIcon;
      MediaView ivAdAppIcon = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens only after every child is found, so a non-NativeAdView root with a
      // missing child reports the missing child first.
      return new AdsAdmobNative110dpBinding((NativeAdView) rootView, btnAdCallToAction, ivAdAppIcon,
          tvAdAttribute, tvAdBody, tvAdHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
