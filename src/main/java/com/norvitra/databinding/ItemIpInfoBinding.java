/*
 * Binds the item_ip_info layout, a ConstraintLayout root with two TextViews and an ImageView, and
 * exposes them as fields. inflate creates the root, attaches it only when asked, then passes it to
 * bind. bind looks up tvData, tvTitle and viewData in that order and throws on the first one that
 * is absent.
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

public final class ItemIpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewData;

  private ItemIpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvTitle, @NonNull ImageView viewData) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.viewData = viewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other item bindings, parent only supplies layout params here, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: a root containing tvData and viewData but no tvTitle breaks at the second check, so
    // the exception names tvTitle and viewData is never looked up.
    missingId: {
      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewData;
      ImageView viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      // Reached only when all three children are found; the cast of rootView requires the layout
      // root to be a ConstraintLayout.
      return new ItemIpInfoBinding((ConstraintLayout) rootView, tvData, tvTitle, viewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
