/*
 * Binds the dialog_how_was_connection layout to typed fields. Inflation hands the root to bind,
 * which looks up twelve children by id in a fixed order and fills the private constructor. The
 * root is stored twice: once as rootView for getRoot and once as the public field root. A child
 * that cannot be found ends bind with an exception naming its id, so a built binding has every
 * field non-null.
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

public final class DialogHowWasConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBad;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivGood;

  /**
   * Holds the same object as rootView, so root and getRoot() are interchangeable; it is taken from
   * the argument of bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout scrollView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHowWasConnection;

  @NonNull
  public final View vGoodBad;

  @NonNull
  public final View vTop;

  private DialogHowWasConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBad, @NonNull ConstraintLayout clGood, @NonNull ImageView ivBad,
      @NonNull ImageView ivCross, @NonNull ImageView ivGood, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout scrollView3, @NonNull TextView textView, @NonNull TextView tvBad,
      @NonNull TextView tvGood, @NonNull TextView tvHowWasConnection, @NonNull View vGoodBad,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.clBad = clBad;
    this.clGood = clGood;
    this.ivBad = ivBad;
    this.ivCross = ivCross;
    this.ivGood = ivGood;
    this.root = root;
    this.scrollView3 = scrollView3;
    this.textView = textView;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvHowWasConnection = tvHowWasConnection;
    this.vGoodBad = vGoodBad;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowWasConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates directly with no parent instead of delegating. The result is the same as
    // inflate(inflater, null, false): no LayoutParams from a container and no attaching.
    View root = inflater.inflate(R.layout.dialog_how_was_connection, null, false);
    return bind(root);
  }

  @NonNull
  public static DialogHowWasConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's LayoutParams, and attachToRoot false keeps the return
    // value as the layout root. addView below attaches it when asked and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.dialog_how_was_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowWasConnectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the field order; if clGood and vTop are both absent, id is R.id.clGood when
      // the block is left, so clGood is reported.
      id = R.id.clBad;
      ConstraintLayout clBad = ViewBindings.findChildViewById(rootView, id);
      if (clBad == null) {
        break missingId;
      }

      id = R.id.clGood;
      ConstraintLayout clGood = ViewBindings.findChildViewById(rootView, id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.ivBad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      // No id is set or checked for root. It is the bound view itself, cast here, and the cast
      // throws ClassCastException if that view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tvBad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvHowWasConnection;
      TextView tvHowWasConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWasConnection == null) {
        break missingId;
      }

      // vGoodBad, like vTop, is a plain View, so any view class under this id satisfies the
      // lookup.
      id = R.id.vGoodBad;
      View vGoodBad = ViewBindings.findChildViewById(rootView, id);
      if (vGoodBad == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same instance that root already
      // holds.
      return new DialogHowWasConnectionBinding((ConstraintLayout) rootView, clBad, clGood, ivBad,
          ivCross, ivGood, root, scrollView3, textView, tvBad, tvGood, tvHowWasConnection,
          vGoodBad, vTop);
    }
    // Reached only through a break; the name comes from the last id assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
