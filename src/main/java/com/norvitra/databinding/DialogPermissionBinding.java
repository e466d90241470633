/*
 * Binds the three TextViews of the dialog_permission layout to typed fields. inflate builds the
 * views and calls bind. bind throws on the first missing id and otherwise wraps the
 * ConstraintLayout root.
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

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind creates instances, after all three lookups have succeeded.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView3,
      @NonNull TextView tvAllow, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.tvAllow = tvAllow;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, then attaching by hand, gives the same result whether or
    // not the view is attached.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The field tvAllow is found under R.id.tv_allow, so renaming that id in the layout breaks
      // this lookup.
      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogPermissionBinding((ConstraintLayout) rootView, textView3, tvAllow, tvSkip);
    }
    // Yields a name like "com.norvitra:id/tv_skip", i.e. the XML id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
