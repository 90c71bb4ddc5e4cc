/*
 * Binds the commute section of a details screen, whose root ConstraintLayout also serves as the
 * section container. The inflate overloads create the tree from the details_commute layout and
 * hand it to bind. bind resolves twenty children by ID in a fixed order, stopping at the first one
 * that is missing. The resulting object has two buttons, a title, an address text and four
 * travel-mode groups, and it keeps no state beyond these final references.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class DetailsCommuteBinding implements ViewBinding {
    /**
     * Each travel mode (bike, car, transit, walk) has four fields: a label TextView, an ImageView
     * icon, a ProgressBar and a time TextView. Code that handles one mode usually needs to touch
     * all four.
     */
    public final Button addCommuteAddress;
    public final TextView commuteAddress;
    public final TextView commuteBike;
    public final ImageView commuteBikeIcon;
    public final ProgressBar commuteBikeProgress;
    public final TextView commuteBikeTime;
    public final TextView commuteCar;
    public final ImageView commuteCarIcon;
    public final ProgressBar commuteCarProgress;
    public final TextView commuteCarTime;
    public final TextView commuteTitle;
    public final TextView commuteTransit;
    public final ImageView commuteTransitIcon;
    public final ProgressBar commuteTransitProgress;
    public final TextView commuteTransitTime;
    public final TextView commuteWalk;
    public final ImageView commuteWalkIcon;
    public final ProgressBar commuteWalkProgress;
    public final TextView commuteWalkTime;
    /**
     * Not looked up by ID: bind passes the root itself here, so this field and getRoot() return
     * the same object.
     */
    public final ConstraintLayout detailsCommuteSection;
    public final Button openMaps;
    private final ConstraintLayout rootView;

    private DetailsCommuteBinding(ConstraintLayout rootView, Button addCommuteAddress, TextView commuteAddress, TextView commuteBike, ImageView commuteBikeIcon, ProgressBar commuteBikeProgress, TextView commuteBikeTime, TextView commuteCar, ImageView commuteCarIcon, ProgressBar commuteCarProgress, TextView commuteCarTime, TextView commuteTitle, TextView commuteTransit, ImageView commuteTransitIcon, ProgressBar commuteTransitProgress, TextView commuteTransitTime, TextView commuteWalk, ImageView commuteWalkIcon, ProgressBar commuteWalkProgress, TextView commuteWalkTime, ConstraintLayout detailsCommuteSection, Button openMaps) {
        this.rootView = rootView;
        this.addCommuteAddress = addCommuteAddress;
        this.commuteAddress = commuteAddress;
        this.commuteBike = commuteBike;
        this.commuteBikeIcon = commuteBikeIcon;
        this.commuteBikeProgress = commuteBikeProgress;
        this.commuteBikeTime = commuteBikeTime;
        this.commuteCar = commuteCar;
        this.commuteCarIcon = commuteCarIcon;
        this.commuteCarProgress = commuteCarProgress;
        this.commuteCarTime = commuteCarTime;
        this.commuteTitle = commuteTitle;
        this.commuteTransit = commuteTransit;
        this.commuteTransitIcon = commuteTransitIcon;
        this.commuteTransitProgress = commuteTransitProgress;
        this.commuteTransitTime = commuteTransitTime;
        this.commuteWalk = commuteWalk;
        this.commuteWalkIcon = commuteWalkIcon;
        this.commuteWalkProgress = commuteWalkProgress;
        this.commuteWalkTime = commuteWalkTime;
        this.detailsCommuteSection = detailsCommuteSection;
        this.openMaps = openMaps;
    }

    /**
     * Checks twenty children in the order written, then casts the root. A child whose ID is
     * present but whose type differs from its field throws ClassCastException at that lookup's
     * cast, not the NullPointerException below.
     */
    public static DetailsCommuteBinding bind(View view) {
        // i tracks the ID being searched, so when several children are missing, only the first in
        // this order is reported. For example, if commuteCar and open_maps are both absent, the
        // message names commuteCar.
        int i = com.galvedex.android.streeteasy.R.id.add_commute_address;
        Button addCommuteAddress = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.add_commute_address);
        if (addCommuteAddress != null) {
            i = com.galvedex.android.streeteasy.R.id.commuteAddress;
            TextView commuteAddress = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteAddress);
            if (commuteAddress != null) {
                // The imported R and the fully qualified R used elsewhere name the same class, so
                // both spellings give the same IDs.
                i = R.id.commuteBike;
                TextView commuteBike = (TextView) view.findViewById(R.id.commuteBike);
                if (commuteBike != null) {
                    i = R.id.commuteBikeIcon;
                    ImageView commuteBikeIcon = (ImageView) view.findViewById(R.id.commuteBikeIcon);
                    if (commuteBikeIcon != null) {
                        i = com.galvedex.android.streeteasy.R.id.commuteBikeProgress;
                        ProgressBar commuteBikeProgress = (ProgressBar) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteBikeProgress);
                        if (commuteBikeProgress != null) {
                            i = com.galvedex.android.streeteasy.R.id.commuteBikeTime;
                            TextView commuteBikeTime = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteBikeTime);
                            if (commuteBikeTime != null) {
                                i = R.id.commuteCar;
                                TextView commuteCar = (TextView) view.findViewById(R.id.commuteCar);
                                if (commuteCar != null) {
                                    i = R.id.commuteCarIcon;
                                    ImageView commuteCarIcon = (ImageView) view.findViewById(R.id.commuteCarIcon);
                                    if (commuteCarIcon != null) {
                                        i = com.galvedex.android.streeteasy.R.id.commuteCarProgress;
                                        ProgressBar commuteCarProgress = (ProgressBar) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteCarProgress);
                                        if (commuteCarProgress != null) {
                                            i = com.galvedex.android.streeteasy.R.id.commuteCarTime;
                                            TextView commuteCarTime = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteCarTime);
                                            if (commuteCarTime != null) {
                                                i = R.id.commuteTitle;
                                                TextView commuteTitle = (TextView) view.findViewById(R.id.commuteTitle);
                                                if (commuteTitle != null) {
                                                    i = R.id.commuteTransit;
                                                    TextView commuteTransit = (TextView) view.findViewById(R.id.commuteTransit);
                                                    if (commuteTransit != null) {
                                                        i = R.id.commuteTransitIcon;
                                                        ImageView commuteTransitIcon = (ImageView) view.findViewById(R.id.commuteTransitIcon);
                                                        if (commuteTransitIcon != null) {
                                                            i = com.galvedex.android.streeteasy.R.id.commuteTransitProgress;
                                                            ProgressBar commuteTransitProgress = (ProgressBar) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteTransitProgress);
                                                            if (commuteTransitProgress != null) {
                                                                i = com.galvedex.android.streeteasy.R.id.commuteTransitTime;
                                                                TextView commuteTransitTime = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteTransitTime);
                                                                if (commuteTransitTime != null) {
                                                                    i = R.id.commuteWalk;
                                                                    TextView commuteWalk = (TextView) view.findViewById(R.id.commuteWalk);
                                                                    if (commuteWalk != null) {
                                                                        i = R.id.commuteWalkIcon;
                                                                        ImageView commuteWalkIcon = (ImageView) view.findViewById(R.id.commuteWalkIcon);
                                                                        if (commuteWalkIcon != null) {
                                                                            i = com.galvedex.android.streeteasy.R.id.commuteWalkProgress;
                                                                            ProgressBar commuteWalkProgress = (ProgressBar) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteWalkProgress);
                                                                            if (commuteWalkProgress != null) {
                                                                                i = com.galvedex.android.streeteasy.R.id.commuteWalkTime;
                                                                                TextView commuteWalkTime = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.commuteWalkTime);
                                                                                if (commuteWalkTime != null) {
                                                                                    // The root layout doubles as the details commute section.
                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                    i = com.galvedex.android.streeteasy.R.id.open_maps;
                                                                                    Button openMaps = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.open_maps);
                                                                                    if (openMaps != null) {
                                                                                        // rootLayout appears twice, as the first and the
                                                                                        // second-to-last argument. That fills both rootView
                                                                                        // and detailsCommuteSection with the same instance.
                                                                                        return new DetailsCommuteBinding(rootLayout, addCommuteAddress, commuteAddress, commuteBike, commuteBikeIcon, commuteBikeProgress, commuteBikeTime, commuteCar, commuteCarIcon, commuteCarProgress, commuteCarTime, commuteTitle, commuteTransit, commuteTransitIcon, commuteTransitProgress, commuteTransitTime, commuteWalk, commuteWalkIcon, commuteWalkProgress, commuteWalkTime, rootLayout, openMaps);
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
        // Reached only through a null lookup, since each successful path returns. getResourceName
        // turns i into the ID's full resource name; for example, a missing commuteWalkProgress
        // gives a message ending in id/commuteWalkProgress.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DetailsCommuteBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing viewGroup to the inflater lets the root take layout parameters from that parent
     * while attachToRoot stays false.
     */
    public static DetailsCommuteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(com.galvedex.android.streeteasy.R.layout.details_commute, viewGroup, false);
        // Attaching is a separate step after inflation, so viewGroup must be non-null whenever z
        // is true.
        if (z) {
            viewGroup.addView(root);
        }
        // bind runs after any attachment, so a missing child throws only after the root has
        // already been added to viewGroup.
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
