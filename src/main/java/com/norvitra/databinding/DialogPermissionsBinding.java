/*
 * Holds typed references to the five required views of the dialog_permissions layout. inflate
 * creates the tree and calls bind, which checks each id in order. bind throws with the first
 * missing id's name, or else returns an instance whose final fields share that tree.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class DialogPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAccept;

  /**
   * Must be a ConstraintLayout in the layout, since bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Receives only views that bind has already verified are present.
   */
  private DialogPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccept,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView18,
      @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.scrollView3 = scrollView3;
    this.textView18 = textView18;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below if requested.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // Checked first: a layout without btnAccept or vTop reports btnAccept.
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this throws ClassCastException.
      return new DialogPermissionsBinding((ConstraintLayout) rootView, btnAccept, scrollView3,
          textView18, tvTitle, vTop);
    }
    // Resolves to a name such as "com.norvitra:id/vTop" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
