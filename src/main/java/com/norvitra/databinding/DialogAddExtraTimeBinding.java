/*
 * Binds the dialog_add_extra_time layout to typed fields. inflate builds the view tree, then bind
 * looks up fourteen required child IDs and passes them, with the root, to the private constructor.
 * The result exposes four ConstraintLayouts, five ImageViews and five TextViews as final fields,
 * so callers do not need findViewById. A missing view, or a root that is not a ConstraintLayout,
 * ends in an exception and never in a partly filled binding.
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

/**
 * A view binding class for the layout dialog_add_extra_time.xml.
 */
public final class DialogAddExtraTimeBinding implements ViewBinding {
  /**
   * This is the view handed to bind itself, cast rather than looked up by ID, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID cl30MinAds.
   */
  @NonNull
  public final ConstraintLayout cl30MinAds;

  /**
   * The view with the ID cl60MinAds.
   */
  @NonNull
  public final ConstraintLayout cl60MinAds;

  /**
   * The view with the ID clAdsTime.
   */
  @NonNull
  public final ConstraintLayout clAdsTime;

  /**
   * The view with the ID clUnlimitedAds.
   */
  @NonNull
  public final ConstraintLayout clUnlimitedAds;

  /**
   * The view with the ID iv30.
   */
  @NonNull
  public final ImageView iv30;

  /**
   * The view with the ID iv60.
   */
  @NonNull
  public final ImageView iv60;

  /**
   * The view with the ID ivCross.
   */
  @NonNull
  public final ImageView ivCross;

  /**
   * The view with the ID ivTitle.
   */
  @NonNull
  public final ImageView ivTitle;

  /**
   * The view with the ID ivUnlimited.
   */
  @NonNull
  public final ImageView ivUnlimited;

  /**
   * The view with the ID tv30MinAds.
   */
  @NonNull
  public final TextView tv30MinAds;

  /**
   * The view with the ID tv60MinAds.
   */
  @NonNull
  public final TextView tv60MinAds;

  /**
   * The view with the ID tvSubTitle.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * The view with the ID tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with the ID tvUnlimitedAds.
   */
  @NonNull
  public final TextView tvUnlimitedAds;

  /**
   * The constructor is private, so every instance comes from bind after all fourteen lookups have
   * succeeded.
   */
  private DialogAddExtraTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl30MinAds, @NonNull ConstraintLayout cl60MinAds,
      @NonNull ConstraintLayout clAdsTime, @NonNull ConstraintLayout clUnlimitedAds,
      @NonNull ImageView iv30, @NonNull ImageView iv60, @NonNull ImageView ivCross,
      @NonNull ImageView ivTitle, @NonNull ImageView ivUnlimited, @NonNull TextView tv30MinAds,
      @NonNull TextView tv60MinAds, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlimitedAds) {
    this.rootView = rootView;
    this.cl30MinAds = cl30MinAds;
    this.cl60MinAds = cl60MinAds;
    this.clAdsTime = clAdsTime;
    this.clUnlimitedAds = clUnlimitedAds;
    this.iv30 = iv30;
    this.iv60 = iv60;
    this.ivCross = ivCross;
    this.ivTitle = ivTitle;
    this.ivUnlimited = ivUnlimited;
    this.tv30MinAds = tv30MinAds;
    this.tv60MinAds = tv60MinAds;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnlimitedAds = tvUnlimitedAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached for the
   * caller to place.
   */
  @NonNull
  public static DialogAddExtraTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching happens afterwards
   * by hand, so bind receives the layout root and not the parent. Passing true for attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static DialogAddExtraTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_extra_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the root is already in parent when the
    // exception leaves.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. Lookups search the root's descendants in a
   * fixed order and stop at the first null.
   */
  @NonNull
  public static DialogAddExtraTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this block is the only way to reach the throw. Example: if iv60 and tvTitle
    // are both absent, iv60 is checked first, so id stays R.id.iv60 and only iv60 is named.
    missingId: {
      id = R.id.cl30MinAds;
      // findChildViewById returns null instead of throwing when no descendant has the ID, and
      // these checks depend on that.
      ConstraintLayout cl30MinAds = ViewBindings.findChildViewById(rootView, id);
      if (cl30MinAds == null) {
        break missingId;
      }

      id = R.id.cl60MinAds;
      ConstraintLayout cl60MinAds = ViewBindings.findChildViewById(rootView, id);
      if (cl60MinAds == null) {
        break missingId;
      }

      id = R.id.clAdsTime;
      ConstraintLayout clAdsTime = ViewBindings.findChildViewById(rootView, id);
      if (clAdsTime == null) {
        break missingId;
      }

      id = R.id.clUnlimitedAds;
      ConstraintLayout clUnlimitedAds = ViewBindings.findChildViewById(rootView, id);
      if (clUnlimitedAds == null) {
        break missingId;
      }

      id = R.id.iv30;
      ImageView iv30 = ViewBindings.findChildViewById(rootView, id);
      if (iv30 == null) {
        break missingId;
      }

      id = R.id.iv60;
      ImageView iv60 = ViewBindings.findChildViewById(rootView, id);
      if (iv60 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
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

      id = R.id.tv30MinAds;
      TextView tv30MinAds = ViewBindings.findChildViewById(rootView, id);
      if (tv30MinAds == null) {
        break missingId;
      }

      id = R.id.tv60MinAds;
      TextView tv60MinAds = ViewBindings.findChildViewById(rootView, id);
      if (tv60MinAds == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedAds;
      TextView tvUnlimitedAds = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedAds == null) {
        break missingId;
      }

      // Even when all children are found, this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogAddExtraTimeBinding((ConstraintLayout) rootView, cl30MinAds, cl60MinAds,
          clAdsTime, clUnlimitedAds, iv30, iv60, ivCross, ivTitle, ivUnlimited, tv30MinAds,
          tv60MinAds, tvSubTitle, tvTitle, tvUnlimitedAds);
    }
    // Converts the numeric ID to its full resource name, which ends in id/iv60 in the example
    // above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
