/*
 * Binds one row of an app list: a checkbox, an app icon, an app name and a divider view, all under
 * a ConstraintLayout root. The inflate overloads inflate the row and pass its root to bind. bind
 * requires all four children before constructing the object, and a missing one raises a
 * NullPointerException with its resource name.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvitra.R;

public final class AppItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox appCheckbox;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Held as a plain View because only its presence is checked; bind puts no type requirement on
   * it.
   */
  @NonNull
  public final View viewLine;

  private AppItemListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox appCheckbox,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appCheckbox = appCheckbox;
    this.appIcon = appIcon;
    this.appName = appName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but never attached through the inflater, so attachment depends
    // only on the flag below. With attachToParent false, the row gets the parent's layout
    // parameters and stays detached.
    View root = inflater.inflate(R.layout.app_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The ids here use snake_case resource names while the fields are camelCase. For example, a
    // missing R.id.app_name is reported by that resource name, not as appName.
    missingId: {
      id = R.id.app_checkbox;
      CheckBox appCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appCheckbox == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AppItemListBinding((ConstraintLayout) rootView, appCheckbox, appIcon, appName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
