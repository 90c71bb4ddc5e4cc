/*
 * Bottom sheet that lets the user choose between requesting a tour and asking a question about one
 * dwelling, which is identified by a store key. newInstance packs the key, street, unit and
 * tracking category into the arguments bundle, and onViewCreated reads them back to fill the
 * address and wire the buttons. The dwelling is loaded only for analytics. Each button opens its
 * screen through SERouter and dismisses the sheet. Its tracking event fires at once if the
 * dwelling has loaded; otherwise it is kept as a lambda that the load callback runs.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.TestMediator
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore

class RentalFormChooseBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until the DwellingStore.get callback assigns it, and each click handler checks it
     * to decide whether to track now or defer.
     */
    private var dwelling: Dwelling? = null
    /**
     * Lazy, so the arguments are read on first use; a missing value becomes an empty string.
     */
    private val trackingCategory: String by lazy { arguments?.getString(TRACKING_CATEGORY_KEY) ?: "" }
    /**
     * Deferred tracking calls set by a click that happens before the dwelling has loaded;
     * getDwellingForAnalytics invokes them once it has.
     */
    private var requestTourClicked: (()-> Unit)? = null
    private var askQuestionClicked: (()-> Unit)? = null

    /**
     * Records the chooser-open event with the loaded dwelling, then replays any deferred
     * button-tracking lambda.
     */
    private fun getDwellingForAnalytics(key: String) {
        DwellingStore.get(key) {
            dwelling = it
            SETracker.trackRentalFormChooserOpen(
                trackingCategory,
                it
            )
            // The lambdas read the dwelling field when they run, so they see the value assigned
            // just above rather than the null seen at click time.
            requestTourClicked?.invoke()
            askQuestionClicked?.invoke()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.rental_form_choose_bottom_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val close = requireView().findViewById<ImageView>(R.id.close)
        close.setOnClickListener { dismiss() }

        // Without a key, only the close button is wired, and the address and both buttons keep
        // their layout defaults.
        val dwellingKey = arguments?.getString(DWELLING_STORE_KEY)

        dwellingKey?.let { key->
            val streetAddress = arguments?.getString(ADDRESS_STREET_KEY, "")
            val unitNumber = arguments?.getString(ADDRESS_UNIT_KEY, null)

            // With street S and unit U the text is "S U"; a null or empty unit leaves just S.
            val addressFull = if (unitNumber.isNullOrEmpty())
                streetAddress else "$streetAddress $unitNumber"

            requireView().findViewById<TextView>(R.id.address).text = addressFull

            // Only when this test variant equals "true" does the tour button get the virtual-tour
            // label.
            if (TestMediator.isVariant("request_virtual_tour", "true")) {
                requireView().findViewById<Button>(R.id.request_tour_cta).text =
                    getString(R.string.request_tour_virtual_hdp_cta)
            }

            // Called before the click listeners are set, so a quick load can fill the dwelling
            // before any click.
            getDwellingForAnalytics(key)

            val requestTourBtn = requireView().findViewById<Button>(R.id.request_tour_cta)
            requestTourBtn.setOnClickListener {
                // Both buttons follow the same track-now-or-defer pattern, and routing and
                // dismissal happen in either case.
                if (dwelling != null) {
                    SETracker.trackRentalFormChooserRequestTour(trackingCategory, dwelling)
                } else {
                    requestTourClicked = { SETracker.trackRentalFormChooserRequestTour(trackingCategory, dwelling) }
                }
                SERouter.presentRequestTour(key, "serp")
                dismiss()
            }

            val askQuestionBtn = requireView().findViewById<Button>(R.id.ask_question_cta)
            askQuestionBtn.setOnClickListener {
                if (dwelling != null) {
                    SETracker.trackRentalFormChooserAskQuestion(trackingCategory, dwelling)
                } else {
                    askQuestionClicked = { SETracker.trackRentalFormChooserAskQuestion(trackingCategory, dwelling) }
                }
                SERouter.presentAskQuestion(key, "serp")
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Private, unlike the other keys, so the dwelling key can only be set through newInstance.
         */
        private const val DWELLING_STORE_KEY = "dwelling_store"
        const val TRACKING_CATEGORY_KEY = "TRACKING_CATEGORY_KEY"
        const val ADDRESS_STREET_KEY = "ADDRESS_STREET_KEY"
        const val ADDRESS_UNIT_KEY = "ADDRESS_UNIT_KEY"

        @JvmStatic
        fun newInstance(key: String,
                        addrStreet: String,
                        addrUnit: String?,
                        trackingCat: String): RentalFormChooseBottomDialogFragment {
            val frag = RentalFormChooseBottomDialogFragment()
            val args = Bundle()
            args.putString(DWELLING_STORE_KEY, key)
            args.putString(ADDRESS_STREET_KEY, addrStreet)
            // The unit may be null, and onViewCreated treats null and empty the same way.
            args.putString(ADDRESS_UNIT_KEY, addrUnit)
            args.putString(TRACKING_CATEGORY_KEY, trackingCat)
            frag.arguments = args
            return frag
        }
    }

}
