/*
 * Wraps the item_language layout. inflate builds the view tree and hands its root to bind. bind
 * checks that four child views exist and stores them in final fields next to the root, so callers
 * reach each view directly. Every instance that is returned holds non-null views, because bind
 * throws when any required child is absent. The root also serves as customview.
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

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind assigns this same object to customview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this up. It casts rootView itself, so customview and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout customview;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelectedOrUnselected;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View view4;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customview, @NonNull ImageView ivFlag,
      @NonNull ImageView ivSelectedOrUnselected, @NonNull TextView tvLanguage,
      @NonNull View view4) {
    this.rootView = rootView;
    this.customview = customview;
    this.ivFlag = ivFlag;
    this.ivSelectedOrUnselected = ivSelectedOrUnselected;
    this.tvLanguage = tvLanguage;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root rather than
    // parent, which is what bind must receive. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // Attaching is a separate step. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout customview = (ConstraintLayout) rootView;

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelectedOrUnselected;
      ImageView ivSelectedOrUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOrUnselected == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The second cast yields the same object
      // already stored as customview.
      return new ItemLanguageBinding((ConstraintLayout) rootView, customview, ivFlag,
          ivSelectedOrUnselected, tvLanguage, view4);
    }
    // Only the first absent child is reported. If ivFlag exists but ivSelectedOrUnselected does
    // not, id still holds R.id.ivSelectedOrUnselected at the break, and tvLanguage and view4 are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
