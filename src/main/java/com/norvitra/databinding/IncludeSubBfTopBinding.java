/*
 * Gives typed access to three views of the include_sub_bf_top layout after it is inflated into a
 * caller's container: an ImageView, a LinearLayout and a TextView. It follows the same path as the
 * plans binding. inflate always attaches to parent and binds parent, and bind either finds every
 * child or throws naming the first absent ID.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class IncludeSubBfTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFeatures;

  @NonNull
  public final TextView tvBlackFridayDeal;

  private IncludeSubBfTopBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llFeatures, @NonNull TextView tvBlackFridayDeal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFeatures = llFeatures;
    this.tvBlackFridayDeal = tvBlackFridayDeal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubBfTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; binding parent afterwards means getRoot returns the
    // caller's container.
    inflater.inflate(R.layout.include_sub_bf_top, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSubBfTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivClose, llFeatures, tvBlackFridayDeal; with the first two present and the
    // third missing, id is R.id.tvBlackFridayDeal at the break and the exception names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llFeatures;
      LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.tvBlackFridayDeal;
      TextView tvBlackFridayDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackFridayDeal == null) {
        break missingId;
      }

      return new IncludeSubBfTopBinding(rootView, ivClose, llFeatures, tvBlackFridayDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
