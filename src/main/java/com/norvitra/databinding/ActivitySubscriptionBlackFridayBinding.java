/*
 * Ties activity_subscription_black_friday to its two views: one child looked up by id, and the
 * root, which serves both getRoot() and main. inflate always inflates unattached and defers to
 * bind, which either builds the instance or throws naming the missing id.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

/**
 * A view binding class for the layout activity_subscription_black_friday.xml.
 */
public final class ActivitySubscriptionBlackFridayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID constraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * The view with the ID main.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySubscriptionBlackFridayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout constraintLayout, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBlackFridayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBlackFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription_black_friday, parent, false);
    // A true flag requires a non-null parent. The root is added after inflation so it keeps the
    // LayoutParams derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBlackFridayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // The view with id constraintLayout must be a LinearLayout, the field's type. A view of
      // another class fails this assignment with a ClassCastException rather than returning null.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root needs no lookup, but it must itself be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySubscriptionBlackFridayBinding((ConstraintLayout) rootView, constraintLayout, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
