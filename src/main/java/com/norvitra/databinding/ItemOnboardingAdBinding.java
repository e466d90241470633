/*
 * Wraps the item_onboarding_ad layout, which has one required child. inflate creates the tree, and
 * bind checks that nativeAdLayout is present before storing it with the root. If it is absent, the
 * call throws a NullPointerException that names the id.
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

public final class ItemOnboardingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout. If the layout's child with this id is another type, bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nativeAdLayout;

  private ItemOnboardingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nativeAdLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root that bind expects. A
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_onboarding_ad, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The only lookup, so the error can name only nativeAdLayout.
      id = R.id.nativeAdLayout;
      LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeds. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemOnboardingAdBinding((ConstraintLayout) rootView, nativeAdLayout);
    }
    // The name is resolved from the id that was current when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
