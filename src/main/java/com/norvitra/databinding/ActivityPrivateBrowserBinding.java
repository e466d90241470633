/*
 * Gives typed access to the views of the private-browser screen's layout, so callers can reach
 * them without looking each one up. A caller gets an instance from either inflate overload, which
 * builds the view tree and passes its root to bind, or calls bind directly on a tree it already
 * has. bind resolves all ten child ids in a fixed order and only then runs the private
 * constructor, so an instance exists only when every one of them was found. The fields are final
 * and set once, and getRoot returns the same object that main holds.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class ActivityPrivateBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSearchIcon;

  /**
   * Not looked up by id. bind fills it with the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPrivacyInfo;

  @NonNull
  public final TextView txtPrivateMode;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  private ActivityPrivateBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull EditText edtSearch, @NonNull ImageView imgLogo,
      @NonNull ImageView imgSearchIcon, @NonNull ConstraintLayout main,
      @NonNull LinearLayout searchBar, @NonNull TextView txtDescription,
      @NonNull TextView txtPrivacyInfo, @NonNull TextView txtPrivateMode,
      @NonNull TextView txtTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.imgLogo = imgLogo;
    this.imgSearchIcon = imgSearchIcon;
    this.main = main;
    this.searchBar = searchBar;
    this.txtDescription = txtDescription;
    this.txtPrivacyInfo = txtPrivacyInfo;
    this.txtPrivateMode = txtPrivateMode;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form. The tree is built detached, so the caller must put getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false stops the
    // inflater from attaching. With attachToRoot true the inflater would return the parent, so
    // attaching is done below to keep bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.activity_private_browser, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. A null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so breaking out of this block leaves id naming the
    // first view that was absent. Later views are not searched once one is missing.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSearchIcon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      // Unchecked cast. A root that is not a ConstraintLayout throws ClassCastException here,
      // before searchBar is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPrivacyInfo;
      TextView txtPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.txtPrivateMode;
      TextView txtPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateMode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivateBrowserBinding((ConstraintLayout) rootView, btnClose, edtSearch,
          imgLogo, imgSearchIcon, main, searchBar, txtDescription, txtPrivacyInfo, txtPrivateMode,
          txtTitle, webView);
    }
    // Converts the failed id to its full resource name. If edtSearch were the first miss, the
    // message would end in that view's package:id/edtSearch name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
