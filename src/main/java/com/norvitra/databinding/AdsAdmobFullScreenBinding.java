/*
 * Wraps a full-screen native ad layout so callers get typed references to its headline, body,
 * attribution, call-to-action, icon and media views without repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id and either builds an instance or throws.
 * The constructor is private, so bind is the only way to get an instance. Once built, the instance
 * only hands out the views it captured and holds no other state.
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

public final class AdsAdmobFullScreenBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot can return it without a cast. bind enforces this with a cast,
   * so a layout whose root is another view type fails with ClassCastException after all children
   * are found.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView btnAdCallToAction;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MediaView ivMediaView;

  @NonNull
  public final TextView tvAdAttribute;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeadline;

  private AdsAdmobFullScreenBinding(@NonNull NativeAdView rootView,
      @NonNull TextView btnAdCallToAction, @NonNull ImageView ivAppIcon,
      @NonNull MediaView ivMediaView, @NonNull TextView tvAdAttribute,
      @NonNull TextView tvAdBody, @NonNull TextView tvAdHeadline) {
    this.rootView = rootView;
    this.btnAdCallToAction = btnAdCallToAction;
    this.ivAppIcon = ivAppIcon;
    this.ivMediaView = ivMediaView;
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
  public static AdsAdmobFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the
    // root, while the actual attach is left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.ads_admob_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobFullScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btnAdCallToAction is
    // found but ivAppIcon is absent, id still holds R.id.ivAppIcon and the exception names that
    // entry.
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

      return new AdsAdmobFullScreenBinding((NativeAdView) rootView, btnAdCallToAction, ivAppIcon,
          ivMediaView, tvAdAttribute, tvAdBody, tvAdHeadline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This line is reached only through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
