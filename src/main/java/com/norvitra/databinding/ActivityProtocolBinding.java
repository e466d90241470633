/*
 * Gives typed access to the views of the protocol screen's layout: a top bar with back and premium
 * icons, option rows with a selection icon, a toggle switch and an apply button. Either inflate
 * overload inflates the layout and passes the root to bind, which resolves fifteen child ids in
 * sequence. The private constructor runs only after every lookup succeeds, so each public field is
 * non-null. A missing view makes bind throw instead, with that view's resource name in the
 * message.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;
import com.suke.widget.SwitchButton;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout clStealthMode;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clWireGuard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSelectionWireGuard;

  @NonNull
  public final ImageView ivSplitSwitchComingSoon;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Toggle from the com.suke.widget SwitchButton library. The layout must declare this exact type
   * at that id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton mySwitchMode;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWireGuard;

  /**
   * Typed as plain View, as is viewTop, so only View methods are available without a cast.
   */
  @NonNull
  public final View view41;

  @NonNull
  public final View viewTop;

  /**
   * Callers never use this directly. Adjacent parameters share types, such as four
   * ConstraintLayouts and four ImageViews in a row, so the argument order in bind must match this
   * list exactly.
   */
  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull ConstraintLayout clStealthMode,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout clWireGuard,
      @NonNull ImageView ivBack, @NonNull ImageView ivPremium,
      @NonNull ImageView ivSelectionWireGuard, @NonNull ImageView ivSplitSwitchComingSoon,
      @NonNull ConstraintLayout main, @NonNull SwitchButton mySwitchMode,
      @NonNull TextView textView26, @NonNull TextView tvDarkMode, @NonNull TextView tvTitle1,
      @NonNull TextView tvWireGuard, @NonNull View view41, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clStealthMode = clStealthMode;
    this.clTopBar = clTopBar;
    this.clWireGuard = clWireGuard;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.ivSelectionWireGuard = ivSelectionWireGuard;
    this.ivSplitSwitchComingSoon = ivSplitSwitchComingSoon;
    this.main = main;
    this.mySwitchMode = mySwitchMode;
    this.textView26 = textView26;
    this.tvDarkMode = tvDarkMode;
    this.tvTitle1 = tvTitle1;
    this.tvWireGuard = tvWireGuard;
    this.view41 = view41;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent. The caller then attaches getRoot(), for example by passing
    // it to the activity as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. With attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw below.
    // Because id is set before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.btnApply;
      // The declared local type drives the generic return type of findChildViewById. If a view at
      // this id is not an AppCompatButton, the assignment throws ClassCastException rather than
      // breaking out.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clStealthMode;
      ConstraintLayout clStealthMode = ViewBindings.findChildViewById(rootView, id);
      if (clStealthMode == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.clWireGuard;
      ConstraintLayout clWireGuard = ViewBindings.findChildViewById(rootView, id);
      if (clWireGuard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSelectionWireGuard;
      ImageView ivSelectionWireGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionWireGuard == null) {
        break missingId;
      }

      id = R.id.ivSplitSwitchComingSoon;
      ImageView ivSplitSwitchComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitSwitchComingSoon == null) {
        break missingId;
      }

      // The root becomes main without a lookup. A non-ConstraintLayout root throws
      // ClassCastException here, after the first eight views have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mySwitchMode;
      SwitchButton mySwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (mySwitchMode == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvWireGuard;
      TextView tvWireGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvWireGuard == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so every argument is non-null.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, btnApply, clStealthMode,
          clTopBar, clWireGuard, ivBack, ivPremium, ivSelectionWireGuard, ivSplitSwitchComingSoon,
          main, mySwitchMode, textView26, tvDarkMode, tvTitle1, tvWireGuard, view41, viewTop);
    }
    // Builds the error text from the resource name of the id left by the failed step. A missing
    // tvWireGuard, for example, yields a message ending in its package:id/tvWireGuard name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
