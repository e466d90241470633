/*
 * Binds the views of the activity_select_server layout into one object with a typed final field
 * per view, so callers reach each view without their own lookups. Both inflate overloads turn the
 * layout resource into a view tree and pass its root to bind, and bind can also be called directly
 * on a tree that is already inflated. bind looks up each required child by its R.id constant in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores each
 * reference. The root must be a ConstraintLayout, because bind casts it and stores it as both
 * rootView and main.
 */
package com.norvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvitra.R;

/**
 * Holds the root plus one reference per view id of the layout. Every field is final and set once
 * in the constructor, so a binding keeps pointing at the views of the single tree it was built
 * from.
 */
public final class ActivitySelectServerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which meets the ViewBinding contract; it holds the same
   * object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the root by the R.id
   * constant of the same name. Its declared type is the type bind assigns it to, so a change of a
   * view's class in the layout must be matched both here and in bind.
   */
  @NonNull
  public final LinearLayout adContainerTop;

  @NonNull
  public final ConstraintLayout adLayout2;

  @NonNull
  public final LinearLayout adLayoutBottom;

  @NonNull
  public final LinearLayout adLayoutTopMain;

  @NonNull
  public final TextView btnBacktoHomeOnly;

  @NonNull
  public final ConstraintLayout btnGoPremiumServer;

  /**
   * Typed as an ImageView, while btnRequestServergone below is an AppCompatButton under a separate
   * id, so the two cannot be used interchangeably.
   */
  @NonNull
  public final ImageView btnRequestServer;

  @NonNull
  public final AppCompatButton btnRequestServergone;

  @NonNull
  public final TextView btnServerListOnly;

  @NonNull
  public final ConstraintLayout clEmptyFavouriteOnly;

  @NonNull
  public final ConstraintLayout clFavouriteServer;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clScrollView;

  @NonNull
  public final ConstraintLayout clSearchSelected;

  @NonNull
  public final ConstraintLayout clServers;

  @NonNull
  public final ConstraintLayout clSever;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clYearlyAccessBanner;

  /**
   * The only EditText in the binding; a view of another class under this id makes bind fail at its
   * cast.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyOnly;

  @NonNull
  public final ImageView ivGoPremiumServerArrow;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServerFlag;

  @NonNull
  public final ImageView ivYearlyAccessCardBg;

  @NonNull
  public final ImageView ivYearlyAccessCheck1;

  @NonNull
  public final ImageView ivYearlyAccessCheck2;

  @NonNull
  public final ConstraintLayout layoutAllServers;

  @NonNull
  public final ConstraintLayout layoutFavourite;

  /**
   * Not looked up by id: bind assigns the root itself here, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvFavouriteServerOnly;

  /**
   * Typed as a TextView despite its prefix, matching the type bind assigns to it, so only TextView
   * methods apply.
   */
  @NonNull
  public final TextView rvNoFavouriteServer;

  @NonNull
  public final RecyclerView rvServerFavourites;

  @NonNull
  public final RecyclerView rvServers;

  /**
   * The shimmerAd fields are typed as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View shimmerAdAppIcon;

  @NonNull
  public final View shimmerAdAttribute;

  @NonNull
  public final View shimmerAdBody;

  @NonNull
  public final View shimmerAdCallToAction;

  @NonNull
  public final View shimmerAdHeadline;

  @NonNull
  public final ConstraintLayout shimmerConstraint;

  /**
   * Typed as the ShimmerFrameLayout class from the imported shimmer library, so that class's own
   * methods can be called on it directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvGoPremiumServer;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvSelectFavouriteServer;

  @NonNull
  public final TextView tvSelectServer;

  @NonNull
  public final TextView tvSelectedServer;

  @NonNull
  public final TextView tvServerCountry;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitleOnly;

  @NonNull
  public final TextView tvTitleOnly;

  @NonNull
  public final TextView tvYearlyAccessPerk1;

  @NonNull
  public final TextView tvYearlyAccessPerk2;

  @NonNull
  public final TextView tvYearlyAccessPrice;

  @NonNull
  public final TextView tvYearlyAccessTitle;

  /**
   * The view fields that follow are also plain View references, found by id like the rest.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view33;

  @NonNull
  public final View view41;

  @NonNull
  public final View viewMain;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null. The argument order at the call in bind must match this parameter order one
   * for one, because many parameters share a type and a swap would still compile.
   */
  private ActivitySelectServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainerTop, @NonNull ConstraintLayout adLayout2,
      @NonNull LinearLayout adLayoutBottom, @NonNull LinearLayout adLayoutTopMain,
      @NonNull TextView btnBacktoHomeOnly, @NonNull ConstraintLayout btnGoPremiumServer,
      @NonNull ImageView btnRequestServer, @NonNull AppCompatButton btnRequestServergone,
      @NonNull TextView btnServerListOnly, @NonNull ConstraintLayout clEmptyFavouriteOnly,
      @NonNull ConstraintLayout clFavouriteServer, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clScrollView, @NonNull ConstraintLayout clSearchSelected,
      @NonNull ConstraintLayout clServers, @NonNull ConstraintLayout clSever,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout clYearlyAccessBanner,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivEmptyOnly,
      @NonNull ImageView ivGoPremiumServerArrow, @NonNull ImageView ivGrid,
      @NonNull ImageView ivList, @NonNull ImageView ivSearch, @NonNull ImageView ivServerFlag,
      @NonNull ImageView ivYearlyAccessCardBg, @NonNull ImageView ivYearlyAccessCheck1,
      @NonNull ImageView ivYearlyAccessCheck2, @NonNull ConstraintLayout layoutAllServers,
      @NonNull ConstraintLayout layoutFavourite, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvFavouriteServerOnly, @NonNull TextView rvNoFavouriteServer,
      @NonNull RecyclerView rvServerFavourites, @NonNull RecyclerView rvServers,
      @NonNull View shimmerAdAppIcon, @NonNull View shimmerAdAttribute,
      @NonNull View shimmerAdBody, @NonNull View shimmerAdCallToAction,
      @NonNull View shimmerAdHeadline, @NonNull ConstraintLayout shimmerConstraint,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView tabRecyclerView,
      @NonNull TextView textView26, @NonNull TextView tvGoPremiumServer,
      @NonNull TextView tvNotFound, @NonNull TextView tvSelectFavouriteServer,
      @NonNull TextView tvSelectServer, @NonNull TextView tvSelectedServer,
      @NonNull TextView tvServerCountry, @NonNull TextView tvStatus,
      @NonNull TextView tvSubTitleOnly, @NonNull TextView tvTitleOnly,
      @NonNull TextView tvYearlyAccessPerk1, @NonNull TextView tvYearlyAccessPerk2,
      @NonNull TextView tvYearlyAccessPrice, @NonNull TextView tvYearlyAccessTitle,
      @NonNull View view10, @NonNull View view11, @NonNull View view33, @NonNull View view41,
      @NonNull View viewMain) {
    // Each parameter is stored as the reference it is; no view is copied or changed here.
    this.rootView = rootView;
    this.adContainerTop = adContainerTop;
    this.adLayout2 = adLayout2;
    this.adLayoutBottom = adLayoutBottom;
    this.adLayoutTopMain = adLayoutTopMain;
    this.btnBacktoHomeOnly = btnBacktoHomeOnly;
    this.btnGoPremiumServer = btnGoPremiumServer;
    this.btnRequestServer = btnRequestServer;
    this.btnRequestServergone = btnRequestServergone;
    this.btnServerListOnly = btnServerListOnly;
    this.clEmptyFavouriteOnly = clEmptyFavouriteOnly;
    this.clFavouriteServer = clFavouriteServer;
    this.clMain = clMain;
    this.clScrollView = clScrollView;
    this.clSearchSelected = clSearchSelected;
    this.clServers = clServers;
    this.clSever = clSever;
    this.clTopBar = clTopBar;
    this.clYearlyAccessBanner = clYearlyAccessBanner;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEmptyOnly = ivEmptyOnly;
    this.ivGoPremiumServerArrow = ivGoPremiumServerArrow;
    this.ivGrid = ivGrid;
    this.ivList = ivList;
    this.ivSearch = ivSearch;
    this.ivServerFlag = ivServerFlag;
    this.ivYearlyAccessCardBg = ivYearlyAccessCardBg;
    this.ivYearlyAccessCheck1 = ivYearlyAccessCheck1;
    this.ivYearlyAccessCheck2 = ivYearlyAccessCheck2;
    this.layoutAllServers = layoutAllServers;
    this.layoutFavourite = layoutFavourite;
    this.main = main;
    this.rvFavouriteServerOnly = rvFavouriteServerOnly;
    this.rvNoFavouriteServer = rvNoFavouriteServer;
    this.rvServerFavourites = rvServerFavourites;
    this.rvServers = rvServers;
    this.shimmerAdAppIcon = shimmerAdAppIcon;
    this.shimmerAdAttribute = shimmerAdAttribute;
    this.shimmerAdBody = shimmerAdBody;
    this.shimmerAdCallToAction = shimmerAdCallToAction;
    this.shimmerAdHeadline = shimmerAdHeadline;
    this.shimmerConstraint = shimmerConstraint;
    this.shimmerLayout = shimmerLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.textView26 = textView26;
    this.tvGoPremiumServer = tvGoPremiumServer;
    this.tvNotFound = tvNotFound;
    this.tvSelectFavouriteServer = tvSelectFavouriteServer;
    this.tvSelectServer = tvSelectServer;
    this.tvSelectedServer = tvSelectedServer;
    this.tvServerCountry = tvServerCountry;
    this.tvStatus = tvStatus;
    this.tvSubTitleOnly = tvSubTitleOnly;
    this.tvTitleOnly = tvTitleOnly;
    this.tvYearlyAccessPerk1 = tvYearlyAccessPerk1;
    this.tvYearlyAccessPerk2 = tvYearlyAccessPerk2;
    this.tvYearlyAccessPrice = tvYearlyAccessPrice;
    this.tvYearlyAccessTitle = tvYearlyAccessTitle;
    this.view10 = view10;
    this.view11 = view11;
    this.view33 = view33;
    this.view41 = view41;
    this.viewMain = viewMain;
  }

  /**
   * Returns the root given to bind, which is the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root takes no layout params from a parent.
   */
  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed only because attachToParent is false here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root can take layout params from it. It always passes false to
   * the inflater and adds the root itself when asked, so the value it binds is the layout's own
   * root rather than parent.
   */
  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root view; with true it would return
    // parent, and bind would then look for the views below the wrong view.
    View root = inflater.inflate(R.layout.activity_select_server, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they check views exactly as a direct bind call does.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout and a ConstraintLayout. Each child is found
   * with ViewBindings.findChildViewById, and a binding is returned only if every lookup succeeds;
   * otherwise the method throws.
   */
  @NonNull
  public static ActivitySelectServerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // A labeled block rather than a loop: each break jumps past the return to the code after the
    // block. For example, if adLayout2 is absent, id still holds R.id.adLayout2 when the break
    // fires, and no later view is looked up.
    missingId: {
      // id is set before each lookup, not after, so it already names this view when its null check
      // breaks.
      id = R.id.adContainerTop;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of the missing-view error.
      LinearLayout adContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTop == null) {
        break missingId;
      }

      // The checks run in the same order as the fields, so the first absent view in that order
      // decides the message.
      id = R.id.adLayout2;
      ConstraintLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }

      id = R.id.adLayoutBottom;
      LinearLayout adLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBottom == null) {
        break missingId;
      }

      id = R.id.adLayoutTopMain;
      LinearLayout adLayoutTopMain = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutTopMain == null) {
        break missingId;
      }

      id = R.id.btnBacktoHomeOnly;
      TextView btnBacktoHomeOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnBacktoHomeOnly == null) {
        break missingId;
      }

      id = R.id.btnGoPremiumServer;
      ConstraintLayout btnGoPremiumServer = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremiumServer == null) {
        break missingId;
      }

      id = R.id.btnRequestServer;
      ImageView btnRequestServer = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestServer == null) {
        break missingId;
      }

      id = R.id.btnRequestServergone;
      AppCompatButton btnRequestServergone = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestServergone == null) {
        break missingId;
      }

      id = R.id.btnServerListOnly;
      TextView btnServerListOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnServerListOnly == null) {
        break missingId;
      }

      id = R.id.clEmptyFavouriteOnly;
      ConstraintLayout clEmptyFavouriteOnly = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyFavouriteOnly == null) {
        break missingId;
      }

      id = R.id.clFavouriteServer;
      ConstraintLayout clFavouriteServer = ViewBindings.findChildViewById(rootView, id);
      if (clFavouriteServer == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clScrollView;
      ConstraintLayout clScrollView = ViewBindings.findChildViewById(rootView, id);
      if (clScrollView == null) {
        break missingId;
      }

      id = R.id.clSearchSelected;
      ConstraintLayout clSearchSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSearchSelected == null) {
        break missingId;
      }

      id = R.id.clServers;
      ConstraintLayout clServers = ViewBindings.findChildViewById(rootView, id);
      if (clServers == null) {
        break missingId;
      }

      id = R.id.clSever;
      ConstraintLayout clSever = ViewBindings.findChildViewById(rootView, id);
      if (clSever == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.clYearlyAccessBanner;
      ConstraintLayout clYearlyAccessBanner = ViewBindings.findChildViewById(rootView, id);
      if (clYearlyAccessBanner == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyOnly;
      ImageView ivEmptyOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyOnly == null) {
        break missingId;
      }

      id = R.id.ivGoPremiumServerArrow;
      ImageView ivGoPremiumServerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPremiumServerArrow == null) {
        break missingId;
      }

      id = R.id.ivGrid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivServerFlag;
      ImageView ivServerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivServerFlag == null) {
        break missingId;
      }

      id = R.id.ivYearlyAccessCardBg;
      ImageView ivYearlyAccessCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYearlyAccessCardBg == null) {
        break missingId;
      }

      id = R.id.ivYearlyAccessCheck1;
      ImageView ivYearlyAccessCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivYearlyAccessCheck1 == null) {
        break missingId;
      }

      id = R.id.ivYearlyAccessCheck2;
      ImageView ivYearlyAccessCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivYearlyAccessCheck2 == null) {
        break missingId;
      }

      id = R.id.layoutAllServers;
      ConstraintLayout layoutAllServers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllServers == null) {
        break missingId;
      }

      id = R.id.layoutFavourite;
      ConstraintLayout layoutFavourite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavourite == null) {
        break missingId;
      }

      // No lookup is done for main: the root itself is cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before the later views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after main with the same set-id, find, null-check pattern.
      id = R.id.rvFavouriteServerOnly;
      RecyclerView rvFavouriteServerOnly = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteServerOnly == null) {
        break missingId;
      }

      id = R.id.rvNoFavouriteServer;
      TextView rvNoFavouriteServer = ViewBindings.findChildViewById(rootView, id);
      if (rvNoFavouriteServer == null) {
        break missingId;
      }

      id = R.id.rvServerFavourites;
      RecyclerView rvServerFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvServerFavourites == null) {
        break missingId;
      }

      id = R.id.rvServers;
      RecyclerView rvServers = ViewBindings.findChildViewById(rootView, id);
      if (rvServers == null) {
        break missingId;
      }

      id = R.id.shimmerAdAppIcon;
      View shimmerAdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdAppIcon == null) {
        break missingId;
      }

      id = R.id.shimmerAdAttribute;
      View shimmerAdAttribute = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdAttribute == null) {
        break missingId;
      }

      id = R.id.shimmerAdBody;
      View shimmerAdBody = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdBody == null) {
        break missingId;
      }

      id = R.id.shimmerAdCallToAction;
      View shimmerAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmerAdHeadline;
      View shimmerAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdHeadline == null) {
        break missingId;
      }

      id = R.id.shimmerConstraint;
      ConstraintLayout shimmerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (shimmerConstraint == null) {
        break missingId;
      }

      // The result is assigned to the shimmer library's ShimmerFrameLayout type, so a plain
      // FrameLayout under this id would fail the cast here.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvGoPremiumServer;
      TextView tvGoPremiumServer = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremiumServer == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvSelectFavouriteServer;
      TextView tvSelectFavouriteServer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFavouriteServer == null) {
        break missingId;
      }

      id = R.id.tvSelectServer;
      TextView tvSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectServer == null) {
        break missingId;
      }

      id = R.id.tvSelectedServer;
      TextView tvSelectedServer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedServer == null) {
        break missingId;
      }

      id = R.id.tvServerCountry;
      TextView tvServerCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvServerCountry == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitleOnly;
      TextView tvSubTitleOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOnly == null) {
        break missingId;
      }

      id = R.id.tvTitleOnly;
      TextView tvTitleOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnly == null) {
        break missingId;
      }

      id = R.id.tvYearlyAccessPerk1;
      TextView tvYearlyAccessPerk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyAccessPerk1 == null) {
        break missingId;
      }

      id = R.id.tvYearlyAccessPerk2;
      TextView tvYearlyAccessPerk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyAccessPerk2 == null) {
        break missingId;
      }

      id = R.id.tvYearlyAccessPrice;
      TextView tvYearlyAccessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyAccessPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyAccessTitle;
      TextView tvYearlyAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyAccessTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      // The last lookup; if it fails, id holds R.id.viewMain when control reaches the error.
      id = R.id.viewMain;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is cast again for the rootView
      // parameter, so rootView and main receive the same object.
      return new ActivitySelectServerBinding((ConstraintLayout) rootView, adContainerTop,
          adLayout2, adLayoutBottom, adLayoutTopMain, btnBacktoHomeOnly, btnGoPremiumServer,
          btnRequestServer, btnRequestServergone, btnServerListOnly, clEmptyFavouriteOnly,
          clFavouriteServer, clMain, clScrollView, clSearchSelected, clServers, clSever, clTopBar,
          clYearlyAccessBanner, etSearch, ivBack, ivEmptyOnly, ivGoPremiumServerArrow, ivGrid, ivList,
          ivSearch, ivServerFlag, ivYearlyAccessCardBg, ivYearlyAccessCheck1, ivYearlyAccessCheck2,
          layoutAllServers, layoutFavourite, main, rvFavouriteServerOnly, rvNoFavouriteServer,
          rvServerFavourites, rvServers, shimmerAdAppIcon, shimmerAdAttribute, shimmerAdBody,
          shimmerAdCallToAction, shimmerAdHeadline, shimmerConstraint, shimmerLayout,
          tabRecyclerView, textView26, tvGoPremiumServer, tvNotFound, tvSelectFavouriteServer,
          tvSelectServer, tvSelectedServer, tvServerCountry, tvStatus, tvSubTitleOnly, tvTitleOnly,
          tvYearlyAccessPerk1, tvYearlyAccessPerk2, tvYearlyAccessPrice, tvYearlyAccessTitle, view10,
          view11, view33, view41, viewMain);
    }
    // getResourceName turns the int id into a string of the form package:type/name. In the
    // adLayout2 example above, the message would end in id/adLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding; concat joins
    // the fixed prefix with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
