/*
 * Shows the confirmation screen after a tour is booked or modified. newInstance stores a
 * TourBookedModel in the arguments, and the ViewModel factory reads it back to build
 * TourBookedViewModel. onViewCreated binds the view model's display data to the text fields and to
 * a lite map child fragment. The "check it out" tap goes through the view model's URL event before
 * StreetEasyApplication.redirectToWeb receives it.
 */
package com.galvedex.android.streeteasy.details.tour.booked

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.details.tour.info.TourBookedModel
import com.galvedex.android.streeteasy.map.lite.MapLiteFragment

class TourBookedFragment : Fragment(R.layout.fragment_tour_booked) {
    private val viewModel: TourBookedViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Through reflection, this factory serves any requested class that has a public
                // constructor taking exactly one TourBookedModel. The model must be Parcelable
                // because it is read back with getParcelable.
                return modelClass.getConstructor(TourBookedModel::class.java)
                    .newInstance(arguments?.getParcelable(EXTRA_TOUR_BOOKED_MODEL))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.bookedCheckItOut).setOnClickListener {
            viewModel.checkItOut()
        }

        viewModel.displayModel.observe(viewLifecycleOwner) { displayModel ->
            requireView().findViewById<TextView>(R.id.bookedHeader).setText(displayModel.headerRes)
            requireView().findViewById<TextView>(R.id.bookedDateTime).text = displayModel.dateTime
            requireView().findViewById<TextView>(R.id.bookedEmail).text = displayModel.email.resolve(requireContext())
            requireView().findViewById<TextView>(R.id.bookedPhone).text = displayModel.phone.resolve(requireContext())

            // Each new display model replaces the map in R.id.tourMap rather than adding one, so
            // repeated emissions never stack map fragments. commit schedules the change instead of
            // running it at once.
            childFragmentManager.beginTransaction().apply {
                // The pin anchor fractions are read as raw floats with references resolved, not as
                // density-scaled dimensions.
                val u = TypedValue().also { resources.getValue(R.dimen.map_pin_u, it, true) }.float
                val v = TypedValue().also { resources.getValue(R.dimen.map_pin_v, it, true) }.float
                replace(R.id.tourMap, MapLiteFragment.newInstance(displayModel.latLng, R.drawable.map_pin, u, v))
                commit()
            }
        }

        viewModel.openUrlEvent.observe(viewLifecycleOwner) { url ->
                StreetEasyApplication.redirectToWeb(requireContext(), Uri.parse(url))
        }
    }

    companion object {
        private const val EXTRA_TOUR_BOOKED_MODEL = "Extra:TourBookedModel"

        fun newInstance(tourBookedModel: TourBookedModel): TourBookedFragment {
            return TourBookedFragment().apply {
                arguments = bundleOf(
                    EXTRA_TOUR_BOOKED_MODEL to tourBookedModel
                )
            }
        }
    }
}
