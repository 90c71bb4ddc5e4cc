/*
 * Holds typed references to the views of the activity_mortgage layout, under a CoordinatorLayout
 * root: text views, seek bars, two FrameLayout sections and an included toolbar. inflate inflates
 * that layout and passes its root to bind. bind looks up every child by id in a fixed order, wraps
 * the toolbar include in ToolbarBinding, and builds the instance through the private constructor.
 * bind throws on the first absent view, so every view a returned binding holds was found.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.streeteasy.R;

/**
 * Only bind creates instances; the binding holds references and sets no text, progress or listener
 * on any view.
 */
public final class ActivityMortgageBinding implements ViewBinding {
    @NonNull
    public final TextView askingPriceLabel;

    @NonNull
    public final TextView downPayment;

    /**
     * Only the SeekBar reference is held; its range, progress and change listener are not set by
     * this class.
     */
    @NonNull
    public final SeekBar downPaymentSeekBar;

    @NonNull
    public final TextView minimumDownPayment;

    @NonNull
    public final TextView mortgageAmount;

    @NonNull
    public final TextView mortgageMaintenance;

    @NonNull
    public final TextView mortgagePayment;

    @NonNull
    public final TextView mortgageTaxes;

    /**
     * A FrameLayout container, separate from the TextView mortgageTaxes; both ids must exist for
     * bind to succeed.
     */
    @NonNull
    public final FrameLayout mortgageTaxesSection;

    @NonNull
    public final TextView mortgageTotal;

    @NonNull
    public final FrameLayout mortgageTotalSection;

    @NonNull
    public final TextView price;

    @NonNull
    public final SeekBar priceSeekBar;

    @NonNull
    public final TextView rate;

    @NonNull
    public final SeekBar rateSeekBar;

    @NonNull
    public final TextView term;

    @NonNull
    public final SeekBar termSeekBar;

    /**
     * The same ToolbarBinding class that the login binding uses, but built from this layout's own
     * toolbar view, so the two instances share no views.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Typed CoordinatorLayout because bind casts the received view to that class before storing
     * it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityMortgageBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull TextView askingPriceLabel,
                                    @NonNull TextView downPayment,
                                    @NonNull SeekBar downPaymentSeekBar,
                                    @NonNull TextView minimumDownPayment,
                                    @NonNull TextView mortgageAmount,
                                    @NonNull TextView mortgageMaintenance,
                                    @NonNull TextView mortgagePayment,
                                    @NonNull TextView mortgageTaxes,
                                    @NonNull FrameLayout mortgageTaxesSection,
                                    @NonNull TextView mortgageTotal,
                                    @NonNull FrameLayout mortgageTotalSection,
                                    @NonNull TextView price,
                                    @NonNull SeekBar priceSeekBar,
                                    @NonNull TextView rate,
                                    @NonNull SeekBar rateSeekBar,
                                    @NonNull TextView term,
                                    @NonNull SeekBar termSeekBar,
                                    @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.askingPriceLabel = askingPriceLabel;
        this.downPayment = downPayment;
        this.downPaymentSeekBar = downPaymentSeekBar;
        this.minimumDownPayment = minimumDownPayment;
        this.mortgageAmount = mortgageAmount;
        this.mortgageMaintenance = mortgageMaintenance;
        this.mortgagePayment = mortgagePayment;
        this.mortgageTaxes = mortgageTaxes;
        this.mortgageTaxesSection = mortgageTaxesSection;
        this.mortgageTotal = mortgageTotal;
        this.mortgageTotalSection = mortgageTotalSection;
        this.price = price;
        this.priceSeekBar = priceSeekBar;
        this.rate = rate;
        this.rateSeekBar = rateSeekBar;
        this.term = term;
        this.termSeekBar = termSeekBar;
        this.toolbar = toolbar;
    }

    /**
     * Returns the view handed to bind, the layout root, not any of the looked-up children.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is unattached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityMortgageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, as parent.addView is then called on it.
     */
    @NonNull
    public static ActivityMortgageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root, which bind needs; true would
        // return parent. The parent still provides layout params for the root.
        View root = inflater.inflate(R.layout.activity_mortgage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout. ViewBindings.findChildViewById looks beneath
     * rootView's children, so an id on rootView itself is not found.
     */
    @NonNull
    public static ActivityMortgageBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with id set to that view's id.
        int id;
        // A break leaves this block past its return and reaches the throw. Checks run in written
        // order, so if down_payment and term_seek_bar are both missing, only down_payment is
        // named.
        missingId: {
            id = R.id.asking_price_label;
            TextView askingPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (askingPriceLabel == null) {
                break missingId;
            }

            id = R.id.down_payment;
            TextView downPayment = ViewBindings.findChildViewById(rootView, id);
            if (downPayment == null) {
                break missingId;
            }

            id = R.id.down_payment_seek_bar;
            // The generic lookup is cast to SeekBar on assignment, so a view of another class
            // under this id throws ClassCastException rather than reaching the missing-view
            // message.
            SeekBar downPaymentSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (downPaymentSeekBar == null) {
                break missingId;
            }

            id = R.id.minimum_down_payment;
            TextView minimumDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (minimumDownPayment == null) {
                break missingId;
            }

            id = R.id.mortgage_amount;
            TextView mortgageAmount = ViewBindings.findChildViewById(rootView, id);
            if (mortgageAmount == null) {
                break missingId;
            }

            id = R.id.mortgage_maintenance;
            TextView mortgageMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (mortgageMaintenance == null) {
                break missingId;
            }

            id = R.id.mortgage_payment;
            TextView mortgagePayment = ViewBindings.findChildViewById(rootView, id);
            if (mortgagePayment == null) {
                break missingId;
            }

            id = R.id.mortgage_taxes;
            TextView mortgageTaxes = ViewBindings.findChildViewById(rootView, id);
            if (mortgageTaxes == null) {
                break missingId;
            }

            id = R.id.mortgage_taxes_section;
            FrameLayout mortgageTaxesSection = ViewBindings.findChildViewById(rootView, id);
            if (mortgageTaxesSection == null) {
                break missingId;
            }

            id = R.id.mortgage_total;
            TextView mortgageTotal = ViewBindings.findChildViewById(rootView, id);
            if (mortgageTotal == null) {
                break missingId;
            }

            id = R.id.mortgage_total_section;
            FrameLayout mortgageTotalSection = ViewBindings.findChildViewById(rootView, id);
            if (mortgageTotalSection == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_seek_bar;
            SeekBar priceSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (priceSeekBar == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.rate_seek_bar;
            SeekBar rateSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rateSeekBar == null) {
                break missingId;
            }

            id = R.id.term;
            TextView term = ViewBindings.findChildViewById(rootView, id);
            if (term == null) {
                break missingId;
            }

            id = R.id.term_seek_bar;
            SeekBar termSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (termSeekBar == null) {
                break missingId;
            }

            // The toolbar include is found as a plain View; ToolbarBinding.bind then wraps it, and
            // any failure inside that include comes from that class.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // Throws ClassCastException if the root is not a CoordinatorLayout. Arguments are
            // positional and many TextView or SeekBar arguments come in sequence, so reordering
            // them would still compile but bind fields to the wrong views.
            return new ActivityMortgageBinding((CoordinatorLayout) rootView, askingPriceLabel,
                    downPayment, downPaymentSeekBar, minimumDownPayment, mortgageAmount,
                    mortgageMaintenance, mortgagePayment, mortgageTaxes, mortgageTaxesSection,
                    mortgageTotal, mortgageTotalSection, price, priceSeekBar, rate, rateSeekBar,
                    term, termSeekBar, binding_toolbar);
        }
        // getResourceName turns the failed id into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before construction, so no binding with a null looked-up view ever exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
