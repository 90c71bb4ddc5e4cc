/*
 * Binds a row of call-to-action controls on a details screen: tour, question and contact buttons,
 * save and share controls, and two upcoming-tour texts. The inflate overloads build the
 * details_inline_cta layout and pass it to bind. bind requires all fourteen children and returns a
 * binding only when every lookup succeeds. The root is a ConstraintLayout, and each reference is
 * final after construction.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class DetailsInlineCtaBinding implements ViewBinding {
    public final Button askQuestionCTA;
    public final Button bookTourCTA;
    public final Button contactAgent;
    public final Button modifyTourCTA;
    /**
     * A nested ConstraintLayout found by ID like the other children, unlike rootView, which is the
     * inflated root itself.
     */
    public final ConstraintLayout rentalFormContactOptions;
    private final ConstraintLayout rootView;
    public final Button requestTourCTA;
    /**
     * Save and share are each split across a Button, an ImageView and a TextView label, so all
     * three are needed to change one control's look.
     */
    public final Button save;
    public final ImageView saveIcon;
    public final TextView saveLabel;
    public final Button share;
    public final ImageView shareIcon;
    public final TextView shareLabel;
    /**
     * Two TextViews for an upcoming tour, bound alongside the tour buttons.
     */
    public final TextView upcomingTourDateTimeCTA;
    public final TextView upcomingTourHeaderCTA;

    private DetailsInlineCtaBinding(ConstraintLayout rootView, Button askQuestionCTA, Button bookTourCTA, Button contactAgent, Button modifyTourCTA, ConstraintLayout rentalFormContactOptions, Button requestTourCTA, Button save, ImageView saveIcon, TextView saveLabel, Button share, ImageView shareIcon, TextView shareLabel, TextView upcomingTourDateTimeCTA, TextView upcomingTourHeaderCTA) {
        this.rootView = rootView;
        this.askQuestionCTA = askQuestionCTA;
        this.bookTourCTA = bookTourCTA;
        this.contactAgent = contactAgent;
        this.modifyTourCTA = modifyTourCTA;
        this.rentalFormContactOptions = rentalFormContactOptions;
        this.requestTourCTA = requestTourCTA;
        this.save = save;
        this.saveIcon = saveIcon;
        this.saveLabel = saveLabel;
        this.share = share;
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
        this.upcomingTourDateTimeCTA = upcomingTourDateTimeCTA;
        this.upcomingTourHeaderCTA = upcomingTourHeaderCTA;
    }

    /**
     * Walks the fourteen IDs in the written order and gives up at the first null. The root is cast
     * to ConstraintLayout only on the success path, so a wrong root type is seen only when every
     * child exists.
     */
    public static DetailsInlineCtaBinding bind(View view) {
        // i is updated before each lookup, so it always holds the ID whose absence ended the
        // chain.
        int i = com.galvedex.android.streeteasy.R.id.askQuestionCTA;
        Button askQuestionCTA = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.askQuestionCTA);
        if (askQuestionCTA != null) {
            i = com.galvedex.android.streeteasy.R.id.bookTourCTA;
            Button bookTourCTA = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.bookTourCTA);
            if (bookTourCTA != null) {
                i = com.galvedex.android.streeteasy.R.id.contactAgent;
                Button contactAgent = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.contactAgent);
                if (contactAgent != null) {
                    i = com.galvedex.android.streeteasy.R.id.modifyTourCTA;
                    Button modifyTourCTA = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.modifyTourCTA);
                    if (modifyTourCTA != null) {
                        i = com.galvedex.android.streeteasy.R.id.rentalFormContactOptions;
                        // A view with this ID that is not a ConstraintLayout throws
                        // ClassCastException here instead of reaching the missing-view message.
                        ConstraintLayout rentalFormContactOptions = (ConstraintLayout) view.findViewById(com.galvedex.android.streeteasy.R.id.rentalFormContactOptions);
                        if (rentalFormContactOptions != null) {
                            i = com.galvedex.android.streeteasy.R.id.requestTourCTA;
                            Button requestTourCTA = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.requestTourCTA);
                            if (requestTourCTA != null) {
                                i = com.galvedex.android.streeteasy.R.id.save;
                                Button save = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.save);
                                if (save != null) {
                                    i = com.galvedex.android.streeteasy.R.id.saveIcon;
                                    ImageView saveIcon = (ImageView) view.findViewById(com.galvedex.android.streeteasy.R.id.saveIcon);
                                    if (saveIcon != null) {
                                        i = com.galvedex.android.streeteasy.R.id.saveLabel;
                                        TextView saveLabel = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.saveLabel);
                                        if (saveLabel != null) {
                                            i = com.galvedex.android.streeteasy.R.id.share;
                                            Button share = (Button) view.findViewById(com.galvedex.android.streeteasy.R.id.share);
                                            if (share != null) {
                                                // These two lines use the imported R, which is the
                                                // same class as the fully qualified name on the
                                                // other lines.
                                                i = R.id.shareIcon;
                                                ImageView shareIcon = (ImageView) view.findViewById(R.id.shareIcon);
                                                if (shareIcon != null) {
                                                    i = R.id.shareLabel;
                                                    TextView shareLabel = (TextView) view.findViewById(R.id.shareLabel);
                                                    if (shareLabel != null) {
                                                        i = com.galvedex.android.streeteasy.R.id.upcomingTourDateTimeCTA;
                                                        TextView upcomingTourDateTimeCTA = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.upcomingTourDateTimeCTA);
                                                        if (upcomingTourDateTimeCTA != null) {
                                                            i = com.galvedex.android.streeteasy.R.id.upcomingTourHeaderCTA;
                                                            TextView upcomingTourHeaderCTA = (TextView) view.findViewById(com.galvedex.android.streeteasy.R.id.upcomingTourHeaderCTA);
                                                            if (upcomingTourHeaderCTA != null) {
                                                                // Argument order must match the constructor: root
                                                                // first, then the children in lookup order.
                                                                return new DetailsInlineCtaBinding((ConstraintLayout) view, askQuestionCTA, bookTourCTA, contactAgent, modifyTourCTA, rentalFormContactOptions, requestTourCTA, save, saveIcon, saveLabel, share, shareIcon, shareLabel, upcomingTourDateTimeCTA, upcomingTourHeaderCTA);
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
        // For example, if the layout lacks bookTourCTA, the chain stops after askQuestionCTA, and
        // the message ends in id/bookTourCTA.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DetailsInlineCtaBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, so nothing is attached and no parent layout
        // parameters are applied.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because the root is added to it after inflation;
     * with z false, viewGroup only supplies layout parameters.
     */
    public static DetailsInlineCtaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(com.galvedex.android.streeteasy.R.layout.details_inline_cta, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
