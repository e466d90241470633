/*
 * Holds direct references to the views of the activity_ip_information layout so callers can reach
 * them without their own ID lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by ID in a fixed order
 * and hands all results to the private constructor. If a lookup returns null, bind stops at that
 * ID and throws a NullPointerException naming the resource, so a returned binding never holds a
 * null view. The layout's root must be a ConstraintLayout, because bind casts it and stores it
 * both as the private rootView and as the public main field.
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

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityIpInformationBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, kept private and exposed through getRoot. bind
     * sets this field and main to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, so its reference cannot be
     * replaced later, though the view itself stays mutable. Fields that share a suffix, such as
     * clCity, tvCity, tvTitleCity and viewCity, come from separate ID lookups, and bind checks no
     * relation between them.
     */
    @NonNull
    public final ConstraintLayout clAS;

    @NonNull
    public final ConstraintLayout clCity;

    @NonNull
    public final ConstraintLayout clCountry;

    @NonNull
    public final ConstraintLayout clHostName;

    @NonNull
    public final ConstraintLayout clISP;

    @NonNull
    public final ConstraintLayout clIpAddress;

    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final ConstraintLayout clOrg;

    @NonNull
    public final ConstraintLayout clPostal;

    @NonNull
    public final ConstraintLayout clRegion;

    @NonNull
    public final ConstraintLayout clTimeZone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPremium;

    /**
     * Not found by ID: bind fills it with the root view itself, cast to ConstraintLayout, so it is
     * the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView tvAS;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvHostName;

    @NonNull
    public final TextView tvISP;

    @NonNull
    public final TextView tvIpAddress;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvOrg;

    @NonNull
    public final TextView tvPostal;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvTimeZone;

    @NonNull
    public final TextView tvTitleAS;

    @NonNull
    public final TextView tvTitleCity;

    @NonNull
    public final TextView tvTitleCountry;

    @NonNull
    public final TextView tvTitleHostName;

    @NonNull
    public final TextView tvTitleISP;

    @NonNull
    public final TextView tvTitleIpAddress;

    @NonNull
    public final TextView tvTitleLocation;

    @NonNull
    public final TextView tvTitleOrg;

    @NonNull
    public final TextView tvTitlePostal;

    @NonNull
    public final TextView tvTitleRegion;

    @NonNull
    public final TextView tvTitleTimeZone;

    /**
     * Typed as plain View, so bind accepts a view of any class under this ID. A caller that needs
     * a subtype must cast it.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ImageView viewAS;

    @NonNull
    public final ImageView viewCity;

    @NonNull
    public final ImageView viewCountry;

    @NonNull
    public final ImageView viewHostName;

    @NonNull
    public final ImageView viewISP;

    @NonNull
    public final ImageView viewIpAddress;

    @NonNull
    public final ImageView viewLocation;

    @NonNull
    public final ImageView viewOrg;

    @NonNull
    public final ImageView viewPostal;

    @NonNull
    public final ImageView viewRegion;

    @NonNull
    public final ImageView viewTimeZone;

    /**
     * Private, so bind is the only way to build an instance. It copies each argument into the
     * field of the same name without checking it, relying on bind to have rejected nulls first.
     */
    private ActivityIpInformationBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clAS,
                                         @NonNull ConstraintLayout clCity,
                                         @NonNull ConstraintLayout clCountry,
                                         @NonNull ConstraintLayout clHostName,
                                         @NonNull ConstraintLayout clISP,
                                         @NonNull ConstraintLayout clIpAddress,
                                         @NonNull ConstraintLayout clLocation,
                                         @NonNull ConstraintLayout clOrg,
                                         @NonNull ConstraintLayout clPostal,
                                         @NonNull ConstraintLayout clRegion,
                                         @NonNull ConstraintLayout clTimeZone,
                                         @NonNull ImageView ivBack,
                                         @NonNull ImageView ivPremium,
                                         @NonNull ConstraintLayout main,
                                         @NonNull TextView textView26,
                                         @NonNull TextView tvAS,
                                         @NonNull TextView tvCity,
                                         @NonNull TextView tvCountry,
                                         @NonNull TextView tvHostName,
                                         @NonNull TextView tvISP,
                                         @NonNull TextView tvIpAddress,
                                         @NonNull TextView tvLocation,
                                         @NonNull TextView tvOrg,
                                         @NonNull TextView tvPostal,
                                         @NonNull TextView tvRegion,
                                         @NonNull TextView tvTimeZone,
                                         @NonNull TextView tvTitleAS,
                                         @NonNull TextView tvTitleCity,
                                         @NonNull TextView tvTitleCountry,
                                         @NonNull TextView tvTitleHostName,
                                         @NonNull TextView tvTitleISP,
                                         @NonNull TextView tvTitleIpAddress,
                                         @NonNull TextView tvTitleLocation,
                                         @NonNull TextView tvTitleOrg,
                                         @NonNull TextView tvTitlePostal,
                                         @NonNull TextView tvTitleRegion,
                                         @NonNull TextView tvTitleTimeZone,
                                         @NonNull View view,
                                         @NonNull ImageView viewAS,
                                         @NonNull ImageView viewCity,
                                         @NonNull ImageView viewCountry,
                                         @NonNull ImageView viewHostName,
                                         @NonNull ImageView viewISP,
                                         @NonNull ImageView viewIpAddress,
                                         @NonNull ImageView viewLocation,
                                         @NonNull ImageView viewOrg,
                                         @NonNull ImageView viewPostal,
                                         @NonNull ImageView viewRegion,
                                         @NonNull ImageView viewTimeZone) {
        this.rootView = rootView;
        this.clAS = clAS;
        this.clCity = clCity;
        this.clCountry = clCountry;
        this.clHostName = clHostName;
        this.clISP = clISP;
        this.clIpAddress = clIpAddress;
        this.clLocation = clLocation;
        this.clOrg = clOrg;
        this.clPostal = clPostal;
        this.clRegion = clRegion;
        this.clTimeZone = clTimeZone;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.main = main;
        this.textView26 = textView26;
        this.tvAS = tvAS;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvHostName = tvHostName;
        this.tvISP = tvISP;
        this.tvIpAddress = tvIpAddress;
        this.tvLocation = tvLocation;
        this.tvOrg = tvOrg;
        this.tvPostal = tvPostal;
        this.tvRegion = tvRegion;
        this.tvTimeZone = tvTimeZone;
        this.tvTitleAS = tvTitleAS;
        this.tvTitleCity = tvTitleCity;
        this.tvTitleCountry = tvTitleCountry;
        this.tvTitleHostName = tvTitleHostName;
        this.tvTitleISP = tvTitleISP;
        this.tvTitleIpAddress = tvTitleIpAddress;
        this.tvTitleLocation = tvTitleLocation;
        this.tvTitleOrg = tvTitleOrg;
        this.tvTitlePostal = tvTitlePostal;
        this.tvTitleRegion = tvTitleRegion;
        this.tvTitleTimeZone = tvTitleTimeZone;
        this.view = view;
        this.viewAS = viewAS;
        this.viewCity = viewCity;
        this.viewCountry = viewCountry;
        this.viewHostName = viewHostName;
        this.viewISP = viewISP;
        this.viewIpAddress = viewIpAddress;
        this.viewLocation = viewLocation;
        this.viewOrg = viewOrg;
        this.viewPostal = viewPostal;
        this.viewRegion = viewRegion;
        this.viewTimeZone = viewTimeZone;
    }

    /**
     * Overrides ViewBinding's getRoot with a covariant ConstraintLayout return type, so callers
     * get the layout type without casting. It returns the stored reference and does no new lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent, so the inflated tree stays detached. LayoutInflater does not turn
     * the root's layout_ attributes into layout params, because it needs a parent for that.
     */
    @NonNull
    public static ActivityIpInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because a true flag calls addView on parent.
     */
    @NonNull
    public static ActivityIpInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build the root's layout params from parent
        // while still returning the inflated root. With true, LayoutInflater would return parent
        // instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_ip_information, parent, false);
        // The flag is applied here, after inflation, so the tree is attached as requested but the
        // inflated root stays in hand for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the tree has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that is already inflated. rootView must be a ConstraintLayout,
     * or the casts throw ClassCastException. Each child must exist under its ID and be of the
     * field's declared type, since the lookup result is cast when it is assigned.
     */
    @NonNull
    public static ActivityIpInformationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then holds the missing view's ID.
        int id;
        // The labeled block ends in a return, so the code after it runs only after a break.
        missingId:
        {
            // Setting id before each lookup is what lets the error path name the failing view. A
            // lookup added without this step would report the previous ID instead of its own.
            id = R.id.clAS;
            // findChildViewById returns null, and does not throw, when no view under rootView has
            // this ID. The null check below turns that into a break.
            ConstraintLayout clAS = ViewBindings.findChildViewById(rootView, id);
            // Checks stop at the first null, so when several views are missing only the earliest
            // in this order is reported. The later lookups never run.
            if (clAS == null) {
                break missingId;
            }

            id = R.id.clCity;
            ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
            if (clCity == null) {
                break missingId;
            }

            id = R.id.clCountry;
            ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
            if (clCountry == null) {
                break missingId;
            }

            id = R.id.clHostName;
            ConstraintLayout clHostName = ViewBindings.findChildViewById(rootView, id);
            if (clHostName == null) {
                break missingId;
            }

            id = R.id.clISP;
            ConstraintLayout clISP = ViewBindings.findChildViewById(rootView, id);
            if (clISP == null) {
                break missingId;
            }

            id = R.id.clIpAddress;
            ConstraintLayout clIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (clIpAddress == null) {
                break missingId;
            }

            id = R.id.clLocation;
            ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
            if (clLocation == null) {
                break missingId;
            }

            id = R.id.clOrg;
            ConstraintLayout clOrg = ViewBindings.findChildViewById(rootView, id);
            if (clOrg == null) {
                break missingId;
            }

            id = R.id.clPostal;
            ConstraintLayout clPostal = ViewBindings.findChildViewById(rootView, id);
            if (clPostal == null) {
                break missingId;
            }

            id = R.id.clRegion;
            ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
            if (clRegion == null) {
                break missingId;
            }

            id = R.id.clTimeZone;
            ConstraintLayout clTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (clTimeZone == null) {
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

            // No lookup and no null check here, because the root is the main view. The cast throws
            // ClassCastException if the root is another type, and it runs only after every earlier
            // lookup has succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Lookups resume after main. Their order decides only which missing ID is reported
            // first, not what the binding holds.
            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.tvAS;
            TextView tvAS = ViewBindings.findChildViewById(rootView, id);
            if (tvAS == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvHostName;
            TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
            if (tvHostName == null) {
                break missingId;
            }

            id = R.id.tvISP;
            TextView tvISP = ViewBindings.findChildViewById(rootView, id);
            if (tvISP == null) {
                break missingId;
            }

            id = R.id.tvIpAddress;
            TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvIpAddress == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvOrg;
            TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvOrg == null) {
                break missingId;
            }

            id = R.id.tvPostal;
            TextView tvPostal = ViewBindings.findChildViewById(rootView, id);
            if (tvPostal == null) {
                break missingId;
            }

            id = R.id.tvRegion;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tvTimeZone;
            TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }

            id = R.id.tvTitleAS;
            TextView tvTitleAS = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAS == null) {
                break missingId;
            }

            id = R.id.tvTitleCity;
            TextView tvTitleCity = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCity == null) {
                break missingId;
            }

            id = R.id.tvTitleCountry;
            TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCountry == null) {
                break missingId;
            }

            id = R.id.tvTitleHostName;
            TextView tvTitleHostName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHostName == null) {
                break missingId;
            }

            id = R.id.tvTitleISP;
            TextView tvTitleISP = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleISP == null) {
                break missingId;
            }

            id = R.id.tvTitleIpAddress;
            TextView tvTitleIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIpAddress == null) {
                break missingId;
            }

            id = R.id.tvTitleLocation;
            TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLocation == null) {
                break missingId;
            }

            id = R.id.tvTitleOrg;
            TextView tvTitleOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOrg == null) {
                break missingId;
            }

            id = R.id.tvTitlePostal;
            TextView tvTitlePostal = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePostal == null) {
                break missingId;
            }

            id = R.id.tvTitleRegion;
            TextView tvTitleRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRegion == null) {
                break missingId;
            }

            id = R.id.tvTitleTimeZone;
            TextView tvTitleTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTimeZone == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewAS;
            ImageView viewAS = ViewBindings.findChildViewById(rootView, id);
            if (viewAS == null) {
                break missingId;
            }

            id = R.id.viewCity;
            ImageView viewCity = ViewBindings.findChildViewById(rootView, id);
            if (viewCity == null) {
                break missingId;
            }

            id = R.id.viewCountry;
            ImageView viewCountry = ViewBindings.findChildViewById(rootView, id);
            if (viewCountry == null) {
                break missingId;
            }

            id = R.id.viewHostName;
            ImageView viewHostName = ViewBindings.findChildViewById(rootView, id);
            if (viewHostName == null) {
                break missingId;
            }

            id = R.id.viewISP;
            ImageView viewISP = ViewBindings.findChildViewById(rootView, id);
            if (viewISP == null) {
                break missingId;
            }

            id = R.id.viewIpAddress;
            ImageView viewIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewIpAddress == null) {
                break missingId;
            }

            id = R.id.viewLocation;
            ImageView viewLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLocation == null) {
                break missingId;
            }

            id = R.id.viewOrg;
            ImageView viewOrg = ViewBindings.findChildViewById(rootView, id);
            if (viewOrg == null) {
                break missingId;
            }

            id = R.id.viewPostal;
            ImageView viewPostal = ViewBindings.findChildViewById(rootView, id);
            if (viewPostal == null) {
                break missingId;
            }

            id = R.id.viewRegion;
            ImageView viewRegion = ViewBindings.findChildViewById(rootView, id);
            if (viewRegion == null) {
                break missingId;
            }

            // Last check. Getting past it means every required view was found and is non-null.
            id = R.id.viewTimeZone;
            ImageView viewTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeZone == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Long runs of neighbours
            // share a type, such as the TextViews, so swapping two of them compiles and binds
            // fields to the wrong views. rootView is cast again here for the rootView field and is
            // the same object as main.
            return new ActivityIpInformationBinding((ConstraintLayout) rootView, clAS, clCity,
                    clCountry, clHostName, clISP, clIpAddress, clLocation, clOrg, clPostal, clRegion,
                    clTimeZone, ivBack, ivPremium, main, textView26, tvAS, tvCity, tvCountry,
                    tvHostName, tvISP, tvIpAddress, tvLocation, tvOrg, tvPostal, tvRegion,
                    tvTimeZone, tvTitleAS, tvTitleCity, tvTitleCountry, tvTitleHostName, tvTitleISP,
                    tvTitleIpAddress, tvTitleLocation, tvTitleOrg, tvTitlePostal, tvTitleRegion,
                    tvTitleTimeZone, view, viewAS, viewCity, viewCountry, viewHostName, viewISP,
                    viewIpAddress, viewLocation, viewOrg, viewPostal, viewRegion, viewTimeZone);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in the form package:type/entry, so a missing tvCity is reported by that
        // name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying that name. Nothing here
        // catches it, so it reaches the caller of bind or inflate, and inflate may already have
        // attached the tree by then.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
