/*
 * Binds the dialog_what_wrong layout, exposing its root ConstraintLayout and nine required
 * children: an ImageView, a nested ConstraintLayout, six TextViews and a plain View. Callers
 * inflate it through either overload, both of which end in bind. bind looks up the nine ids in
 * order and either builds the instance or throws, naming the first id it could not find. The
 * constructor is private, so instances only come from bind.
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

public final class DialogWhatWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvConnectionSlow;

  @NonNull
  public final TextView tvCouldNotAccess;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvStopWorking;

  @NonNull
  public final TextView tvWhatsWrong;

  /**
   * Plain View type, so bind accepts any widget class at this id without a cast.
   */
  @NonNull
  public final View vTop;

  private DialogWhatWrongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView,
      @NonNull TextView tvConnectionSlow, @NonNull TextView tvCouldNotAccess,
      @NonNull TextView tvOther, @NonNull TextView tvStopWorking, @NonNull TextView tvWhatsWrong,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.scrollView3 = scrollView3;
    this.textView = textView;
    this.tvConnectionSlow = tvConnectionSlow;
    this.tvCouldNotAccess = tvCouldNotAccess;
    this.tvOther = tvOther;
    this.tvStopWorking = tvStopWorking;
    this.tvWhatsWrong = tvWhatsWrong;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the call returns the layout root, and
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.dialog_what_wrong, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatWrongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With nine lookups, a failure at any step skips the rest. For example, if the first eight
    // succeed and vTop is absent, id ends as R.id.vTop and that name goes into the exception.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ConstraintLayout scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvConnectionSlow;
      TextView tvConnectionSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionSlow == null) {
        break missingId;
      }

      id = R.id.tvCouldNotAccess;
      TextView tvCouldNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotAccess == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvStopWorking;
      TextView tvStopWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvStopWorking == null) {
        break missingId;
      }

      id = R.id.tvWhatsWrong;
      TextView tvWhatsWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsWrong == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a ConstraintLayout.
      return new DialogWhatWrongBinding((ConstraintLayout) rootView, ivCross, scrollView3, textView,
          tvConnectionSlow, tvCouldNotAccess, tvOther, tvStopWorking, tvWhatsWrong, vTop);
    }
    // Reached only through a break from the block above, so id is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
