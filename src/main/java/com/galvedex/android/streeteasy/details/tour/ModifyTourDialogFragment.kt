/*
 * Shows a bottom sheet for an already booked tour, where the user can close it, reschedule the
 * tour or cancel it. newInstance packs the tour fields into arguments. A local factory then hands
 * those arguments and a new RentEasyRepository to ModifyTourViewModel's (RentEasyApi, Bundle)
 * constructor. Clicks call the view model, and the fragment observes its display model and
 * one-shot events. Display data fills the address, the date and an embedded map. The events open
 * booking, tell the activity-scoped ListingDetailsViewModel about a cancel, dismiss the sheet or
 * show an error.
 */
package com.galvedex.android.streeteasy.details.tour

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.details.ListingDetailsViewModel
import com.galvedex.android.streeteasy.details.ModifyTourDialogModel
import com.galvedex.android.streeteasy.map.lite.MapLiteFragment
import com.galvedex.android.streeteasy.repository.RentEasyApi
import com.galvedex.android.streeteasy.repository.RentEasyRepository
import com.galvedex.android.streeteasy.utils.debounceClick
import com.galvedex.android.util.Logger

class ModifyTourDialogFragment: BottomSheetDialogFragment() {

    /**
     * Has no state, so one shared instance serves every fragment; it passes the initial model
     * straight to SERouter to open booking.
     */
    private class BookTourEventObserver: Observer<BookTourInitialModel> {
        override fun onChanged(initialModel: BookTourInitialModel) {
            SERouter.presentBookTour(initialModel)
        }

        companion object {
            val instance = BookTourEventObserver()
        }
    }

    private val viewModel by viewModels<ModifyTourViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Reflection needs ModifyTourViewModel to declare a public constructor taking
                // exactly (RentEasyApi, Bundle); otherwise getConstructor throws
                // NoSuchMethodException the first time the view model is used.
                return modelClass.getConstructor(RentEasyApi::class.java, Bundle::class.java).newInstance(RentEasyRepository(), arguments)
            }
        }
    }

    /**
     * Scoped to the host activity, so the cancel notice reaches the same instance that other
     * fragments of that activity get.
     */
    private val listingDetailsViewModel by activityViewModels<ListingDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.modify_tour_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region clicks
        requireView().findViewById<ImageView>(R.id.tour_dialog_close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.reschedule_tour).setOnClickListener {
            viewModel.rescheduleTour()
        }

        // Debounce user input
        requireView().findViewById<Button>(R.id.cancel_tour).debounceClick {
            viewModel.cancelTour()
        }

        //endregion clicks

        //region observers
        viewModel.displayModel.observe(this) { displayModel ->
            requireView().findViewById<TextView>(R.id.tour_address).text = displayModel.address
            requireView().findViewById<TextView>(R.id.tour_date).text = displayModel.date

            try {
                val location =
                    displayModel.latLng
                // Passing true to getValue resolves references so the dimens can be read as raw
                // floats; one TypedValue is reused, so mapPinU must be copied out before the
                // second read overwrites it.
                val p: TypedValue = TypedValue()
                resources.getValue(R.dimen.map_pin_u, p, true)
                val mapPinU = p.float
                resources.getValue(R.dimen.map_pin_v, p, true)
                val mapPinV = p.float

                val fragmentManager =
                    childFragmentManager
                val transaction =
                    fragmentManager.beginTransaction()
                // Uses replace, so each new display model swaps out the previous map instead of
                // stacking another fragment in the container.
                transaction.replace(
                    R.id.tourMap,
                    MapLiteFragment.newInstance(
                        location,
                        R.drawable.map_pin,
                        mapPinU,
                        mapPinV
                    )
                )
                transaction.commit()
            } catch (e: IllegalStateException) {
                // Calling commit() can result in an IllegalStateException when the fragment's activity has already been killed.
                // Rather than avoid the call here, we will log the exception and keep going.
                // The user would have navigated away from this page anyway and they won't see the broken UI state we are potentially resulting in here.
                Logger.logError(e)

            }
        }

        // Events

        viewModel.showBookTourEvent.observe(this,
            BookTourEventObserver.instance
        )

        // Forwards the cancel to the activity-scoped model so that state outside this dialog can
        // react.
        viewModel.cancelTourEvent.observe(this) {
            listingDetailsViewModel.tourCancelled()
        }

        viewModel.dismissDialogEvent.observe(this) {
            dismiss()
        }

        // The title is always the cancel-tour error string; errorMsg supplies the body.
        viewModel.displayErrorEvent.observe(this) { errorMsg ->
            StreetEasyApplication.displayMessage(requireContext(), getString(R.string.cancel_tour_error_title), errorMsg)
        }
        //endregion

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Keys for the arguments Bundle that the factory passes to ModifyTourViewModel; the
         * listing key uses the literal dwelling_store instead of a constant.
         */
        const val EXTRA_TOUR_NAME = "Extra:TourName"
        const val EXTRA_TOUR_EMAIL = "Extra:TourEmail"
        const val EXTRA_TOUR_PHONE = "Extra:TourPhone"
        const val EXTRA_TOUR_DATE = "Extra:TourDate"
        const val EXTRA_TOUR_ID = "Extra:TourId"
        /**
         * Puts the tour data into arguments, which survive re-creation, so the factory can still
         * rebuild the view model after the fragment is restored.
         */
        fun newInstance(modifyTourDialogModel: ModifyTourDialogModel): ModifyTourDialogFragment {
            val fragment = ModifyTourDialogFragment()

            fragment.arguments = bundleOf("dwelling_store" to modifyTourDialogModel.listingKey,
                EXTRA_TOUR_DATE to modifyTourDialogModel.startsAt,
                EXTRA_TOUR_EMAIL to modifyTourDialogModel.email,
                EXTRA_TOUR_ID to modifyTourDialogModel.tourId,
                EXTRA_TOUR_NAME to modifyTourDialogModel.name,
                EXTRA_TOUR_PHONE to modifyTourDialogModel.phone)

            return fragment
        }
    }

}
