/*
 * Binds the building_premium_page_commute layout to typed fields, so callers reach its views
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves twenty-six child views by id in a fixed order. Only when every one is present does
 * it call the private constructor, so each public field of a built instance is non-null. The first
 * absent view aborts binding with a NullPointerException naming that id, and no partial binding is
 * returned.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvedex.android.streeteasy.R;
import com.galvedex.android.streeteasy.views.SimpleCollapsingLinearLayout;
import com.galvedex.android.streeteasy.views.designsystem.DesignSystemButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuildingPremiumPageCommuteBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the view passed to bind, cast to ConstraintLayout, and
     * reachable from outside only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView actionEdit;
    public final TextView address;
    public final LinearLayout addressContainer;
    /**
     * Each of the four travel modes (bike, car, public transit and walk) has its own container,
     * ProgressBar, distance TextView, icon and title, held in the fields below under the matching
     * suffix.
     */
    public final LinearLayout bikeContainer;
    public final ProgressBar bikeProgress;
    public final LinearLayout carContainer;
    public final ProgressBar carProgress;
    /**
     * Typed as the project's DesignSystemButton, so bind casts the found view to that class, and a
     * view of another class with this id fails with ClassCastException.
     */
    public final DesignSystemButton commuteAction;
    public final CheckedTextView commuteToggle;
    /**
     * Typed as SimpleCollapsingLinearLayout, so the child with id commutes_container must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    public final SimpleCollapsingLinearLayout commutesContainer;
    public final TextView distanceBike;
    public final TextView distanceCar;
    public final TextView distancePublicTransit;
    public final TextView distanceWalk;
    public final ImageView iconBike;
    public final ImageView iconCar;
    public final ImageView iconPublicTransit;
    public final ImageView iconWalk;
    public final LinearLayout publicTransitContainer;
    public final ProgressBar publicTransitProgress;
    public final TextView titleBike;
    public final TextView titleCar;
    public final TextView titlePublicTransit;
    public final TextView titleWalk;
    public final LinearLayout walkContainer;
    public final ProgressBar walkProgress;

    /**
     * With no parent, the inflated root gets no LayoutParams from a container and is attached
     * nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    public static BuildingPremiumPageCommuteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides whether the new root is appended to viewGroup; viewGroup must be non-null when z
     * is true, since addView is then called on it.
     */
    public static BuildingPremiumPageCommuteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even when z is true. Passing viewGroup still lets the inflater
        // build LayoutParams suited to that parent, while the explicit addView below does the
        // attaching. The inflater therefore returns the layout's own root rather than the parent,
        // which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.building_premium_page_commute, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the root was attached; if it throws after addView, the root is
        // already inside viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, the top of this layout, not any
     * parent it was added to.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance, which keeps every field non-null.
     * Arguments must come in the same order as the field assignments: several share a type, so a
     * swap would compile but bind the wrong views.
     */
    private BuildingPremiumPageCommuteBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, LinearLayout linearLayout3, ProgressBar progressBar2, DesignSystemButton designSystemButton, CheckedTextView checkedTextView, SimpleCollapsingLinearLayout simpleCollapsingLinearLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout4, ProgressBar progressBar3, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout5, ProgressBar progressBar4) {
        this.rootView = constraintLayout;
        this.actionEdit = textView;
        this.address = textView2;
        this.addressContainer = linearLayout;
        this.bikeContainer = linearLayout2;
        this.bikeProgress = progressBar;
        this.carContainer = linearLayout3;
        this.carProgress = progressBar2;
        this.commuteAction = designSystemButton;
        this.commuteToggle = checkedTextView;
        this.commutesContainer = simpleCollapsingLinearLayout;
        this.distanceBike = textView3;
        this.distanceCar = textView4;
        this.distancePublicTransit = textView5;
        this.distanceWalk = textView6;
        this.iconBike = imageView;
        this.iconCar = imageView2;
        this.iconPublicTransit = imageView3;
        this.iconWalk = imageView4;
        this.publicTransitContainer = linearLayout4;
        this.publicTransitProgress = progressBar3;
        this.titleBike = textView7;
        this.titleCar = textView8;
        this.titlePublicTransit = textView9;
        this.titleWalk = textView10;
        this.walkContainer = linearLayout5;
        this.walkProgress = progressBar4;
    }

    /**
     * view must be the root of this layout or a view laid out the same way. It is cast to
     * ConstraintLayout at the end, so a root of any other type fails with ClassCastException even
     * if every child is found.
     */
    public static BuildingPremiumPageCommuteBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null the throw below
        // reports exactly that id. For example, if the first four views resolve and bike_container
        // does not, i equals R.id.bike_container when control falls out of the nested ifs.
        int i = R.id.action_edit;
        // findChildViewById gives null when no view with the id is found. If a view with this id
        // exists but has another type, the cast throws ClassCastException instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.action_edit);
        if (textView != null) {
            i = R.id.address;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.address);
            if (textView2 != null) {
                i = R.id.address_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.address_container);
                if (linearLayout != null) {
                    // The bike and car views come next, each mode as a container followed by its
                    // ProgressBar.
                    i = R.id.bike_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bike_container);
                    if (linearLayout2 != null) {
                        i = R.id.bike_progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bike_progress);
                        if (progressBar != null) {
                            i = R.id.car_container;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.car_container);
                            if (linearLayout3 != null) {
                                i = R.id.car_progress;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.car_progress);
                                if (progressBar2 != null) {
                                    i = R.id.commute_action;
                                    DesignSystemButton designSystemButton = (DesignSystemButton) ViewBindings.findChildViewById(view, R.id.commute_action);
                                    if (designSystemButton != null) {
                                        i = R.id.commute_toggle;
                                        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, R.id.commute_toggle);
                                        if (checkedTextView != null) {
                                            // The collapsing container is checked before the
                                            // per-mode views. The order of checks only changes
                                            // which id is reported when more than one is missing,
                                            // since the first missing one wins.
                                            i = R.id.commutes_container;
                                            SimpleCollapsingLinearLayout simpleCollapsingLinearLayout = (SimpleCollapsingLinearLayout) ViewBindings.findChildViewById(view, R.id.commutes_container);
                                            if (simpleCollapsingLinearLayout != null) {
                                                // The four distance TextViews resolve in the order
                                                // bike, car, public transit, walk; the icons and
                                                // titles below follow the same order.
                                                i = R.id.distance_bike;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.distance_bike);
                                                if (textView3 != null) {
                                                    i = R.id.distance_car;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.distance_car);
                                                    if (textView4 != null) {
                                                        i = R.id.distance_public_transit;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.distance_public_transit);
                                                        if (textView5 != null) {
                                                            i = R.id.distance_walk;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.distance_walk);
                                                            if (textView6 != null) {
                                                                i = R.id.icon_bike;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_bike);
                                                                if (imageView != null) {
                                                                    i = R.id.icon_car;
                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_car);
                                                                    if (imageView2 != null) {
                                                                        i = R.id.icon_public_transit;
                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_public_transit);
                                                                        if (imageView3 != null) {
                                                                            i = R.id.icon_walk;
                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_walk);
                                                                            if (imageView4 != null) {
                                                                                // The public transit container and ProgressBar are
                                                                                // resolved after the icons, not next to the bike and
                                                                                // car pairs, so a layout missing both an icon and
                                                                                // this container reports the icon.
                                                                                i = R.id.public_transit_container;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.public_transit_container);
                                                                                if (linearLayout4 != null) {
                                                                                    i = R.id.public_transit_progress;
                                                                                    ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.public_transit_progress);
                                                                                    if (progressBar3 != null) {
                                                                                        i = R.id.title_bike;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.title_bike);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.title_car;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.title_car);
                                                                                            if (textView8 != null) {
                                                                                                i = R.id.title_public_transit;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.title_public_transit);
                                                                                                if (textView9 != null) {
                                                                                                    i = R.id.title_walk;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.title_walk);
                                                                                                    if (textView10 != null) {
                                                                                                        // walk_progress is the last lookup; only when it too
                                                                                                        // is found does control reach the constructor.
                                                                                                        i = R.id.walk_container;
                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.walk_container);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            i = R.id.walk_progress;
                                                                                                            ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.walk_progress);
                                                                                                            if (progressBar4 != null) {
                                                                                                                // All twenty-six children plus the root are passed
                                                                                                                // by position, and this order must match the private
                                                                                                                // constructor's parameters.
                                                                                                                return new BuildingPremiumPageCommuteBinding((ConstraintLayout) view, textView, textView2, linearLayout, linearLayout2, progressBar, linearLayout3, progressBar2, designSystemButton, checkedTextView, simpleCollapsingLinearLayout, textView3, textView4, textView5, textView6, imageView, imageView2, imageView3, imageView4, linearLayout4, progressBar3, textView7, textView8, textView9, textView10, linearLayout5, progressBar4);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into a full name of
        // the form package:id/entry, so the message names the layout child that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
