/*
 * Binds the item_country_1 layout, a ConstraintLayout root holding two ImageViews and one
 * TextView. Callers either inflate it, optionally attaching it to a parent, or pass an existing
 * root to bind. bind finds each child by ID and throws naming the first one that is absent.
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

public final class ItemCountry1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlagCountry;

  @NonNull
  public final TextView tvNameCountry;

  @NonNull
  public final ImageView view4;

  private ItemCountry1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlagCountry,
      @NonNull TextView tvNameCountry, @NonNull ImageView view4) {
    this.rootView = rootView;
    this.ivFlagCountry = ivFlagCountry;
    this.tvNameCountry = tvNameCountry;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountry1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountry1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag, not the inflater, decides attachment: the root gets parent's layout
    // params here but is added only by the addView below, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.item_country_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountry1Binding bind(@NonNull View rootView) {
    int id;
    // If ivFlagCountry and tvNameCountry exist but view4 does not, the break leaves id at
    // R.id.view4 and the message names that ID.
    missingId: {
      id = R.id.ivFlagCountry;
      ImageView ivFlagCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagCountry == null) {
        break missingId;
      }

      id = R.id.tvNameCountry;
      TextView tvNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCountry == null) {
        break missingId;
      }

      id = R.id.view4;
      ImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root passed to bind throws
      // ClassCastException here, after its three children were already found.
      return new ItemCountry1Binding((ConstraintLayout) rootView, ivFlagCountry, tvNameCountry,
          view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
