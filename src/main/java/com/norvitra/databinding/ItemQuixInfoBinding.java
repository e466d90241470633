/*
 * Wraps the item_quix_info layout. inflate builds the tree, and bind checks three children in
 * order before storing them with the root. The first absent child produces a NullPointerException
 * that names its id.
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

public final class ItemQuixInfoBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView tvOne;

  /**
   * Declared as a plain View, so any widget type with this id passes. The other two fields fail
   * with ClassCastException if their types differ.
   */
  @NonNull
  public final View vOne;

  private ItemQuixInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOne,
      @NonNull TextView tvOne, @NonNull View vOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.tvOne = tvOne;
    this.vOne = vOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root for bind. A non-null parent
    // still sets the layout params.
    View root = inflater.inflate(R.layout.item_quix_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuixInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error. If both ivOne and vOne are missing, only ivOne is named.
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.vOne;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new ItemQuixInfoBinding((ConstraintLayout) rootView, ivOne, tvOne, vOne);
    }
    // Resolves the name of the id held when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
