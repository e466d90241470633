/*
 * Binds the include_sub_bf_bottom layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. inflate therefore requires a parent, adds the layout's
 * content to it and binds the parent itself, so getRoot returns that parent. bind then resolves
 * eight children in a fixed order and throws on the first absent one: an AppCompatButton, two
 * LinearLayouts and five TextViews.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class IncludeSubBfBottomBinding implements ViewBinding {
  /**
   * Plain View with no cast in bind, since after inflate it is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final LinearLayout llBottomLinks;

  @NonNull
  public final LinearLayout llTermsPrivacy;

  @NonNull
  public final TextView tvCancelPlayStoreSetting;

  @NonNull
  public final TextView tvDealDetails;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  private IncludeSubBfBottomBinding(@NonNull View rootView, @NonNull AppCompatButton btnPurchase,
      @NonNull LinearLayout llBottomLinks, @NonNull LinearLayout llTermsPrivacy,
      @NonNull TextView tvCancelPlayStoreSetting, @NonNull TextView tvDealDetails,
      @NonNull TextView tvLearnMore, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.llBottomLinks = llBottomLinks;
    this.llTermsPrivacy = llTermsPrivacy;
    this.tvCancelPlayStoreSetting = tvCancelPlayStoreSetting;
    this.tvDealDetails = tvDealDetails;
    this.tvLearnMore = tvLearnMore;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubBfBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout to parent. Its return value
    // is ignored, and parent is what gets bound.
    inflater.inflate(R.layout.include_sub_bf_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSubBfBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search under rootView, so when bound to a parent that already holds a view with one
    // of these ids, the lookup may return that view instead.
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.llBottomLinks;
      LinearLayout llBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLinks == null) {
        break missingId;
      }

      id = R.id.llTermsPrivacy;
      LinearLayout llTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.tvCancelPlayStoreSetting;
      TextView tvCancelPlayStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPlayStoreSetting == null) {
        break missingId;
      }

      id = R.id.tvDealDetails;
      TextView tvDealDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDetails == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // rootView is passed as is, with no cast, so any View that contains all eight ids can be
      // bound.
      return new IncludeSubBfBottomBinding(rootView, btnPurchase, llBottomLinks, llTermsPrivacy,
          tvCancelPlayStoreSetting, tvDealDetails, tvLearnMore, tvPrivacy, tvTerms);
    }
    // Only reached after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
