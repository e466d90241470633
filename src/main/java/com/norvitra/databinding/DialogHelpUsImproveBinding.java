/*
 * Binds the dialog_help_us_improve layout. Inflate produces the view tree, bind resolves eight
 * children by id in a fixed order, and the private constructor stores them with the
 * ConstraintLayout root that getRoot returns. Any child that is not found stops bind with an
 * exception naming its id, so no partly filled binding is created.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class DialogHelpUsImproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatButton here, so the element under R.id.btnAccept must be of that class or a
   * subclass for the typed lookup to succeed.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  /**
   * Typed AppCompatEditText; bind's lookup assigns to this type, so another view class under
   * R.id.tvWhatsWrong raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatEditText tvWhatsWrong;

  @NonNull
  public final View vTop;

  private DialogHelpUsImproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ImageView ivCross,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView,
      @NonNull TextView textView27, @NonNull TextView textView29,
      @NonNull AppCompatEditText tvWhatsWrong, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivCross = ivCross;
    this.scrollView3 = scrollView3;
    this.textView = textView;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.tvWhatsWrong = tvWhatsWrong;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpUsImproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpUsImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. When
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_help_us_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpUsImproveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If textView27 and tvWhatsWrong were both missing, textView27 is checked first, so id would
    // hold R.id.textView27 and only that name appears in the exception.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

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

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tvWhatsWrong;
      AppCompatEditText tvWhatsWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsWrong == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogHelpUsImproveBinding((ConstraintLayout) rootView, btnAccept, ivCross,
          scrollView3, textView, textView27, textView29, tvWhatsWrong, vTop);
    }
    // getResourceName maps the int id to its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
