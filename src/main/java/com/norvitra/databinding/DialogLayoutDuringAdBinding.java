/*
 * Wraps the dialog_layout_during_ad layout, whose root must be a ConstraintLayout, with no child
 * view fields: inflate inflates the layout, and bind only checks and casts the root.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvitra.R;

public final class DialogLayoutDuringAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogLayoutDuringAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutDuringAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDuringAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_during_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDuringAdBinding bind(@NonNull View rootView) {
    // A plain cast would let null through into the constructor, so this check keeps getRoot from
    // ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DialogLayoutDuringAdBinding((ConstraintLayout) rootView);
  }
}
