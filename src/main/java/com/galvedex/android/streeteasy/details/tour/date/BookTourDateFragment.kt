/*
 * Shows the date-and-time step of booking a tour and hands off to the info step. Data flows one
 * way: date and time clicks and the Next button call into BookTourDateViewModel, which publishes
 * ViewState updates, error events and navigation events that the observers here render into the
 * views. The view model is built by a reflective factory from the arguments bundle set in
 * newInstance, so the fragment is meant to be created through newInstance.
 */
package com.galvedex.android.streeteasy.details.tour.date

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.details.tour.BookTourInitialModel
import com.galvedex.android.streeteasy.details.tour.info.BookTourInfoFragment
import com.galvedex.android.streeteasy.repository.RentEasyApi
import com.galvedex.android.streeteasy.repository.RentEasyRepository
import com.galvedex.android.streeteasy.utils.LiveEvent

import java.util.Date

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class BookTourDateFragment : Fragment(R.layout.fragment_book_tour_date) {

    /**
     * The factory exists because the view model needs constructor arguments that the default
     * factory cannot supply.
     */
    private val viewModel: BookTourDateViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Looks up a public constructor taking exactly (BookTourInitialModel,
                // RentEasyApi); a class without it makes getConstructor throw
                // NoSuchMethodException. The initial model is read from "Extra:BookTourModel" and
                // is null when the bundle lacks that key, and a new RentEasyRepository serves as
                // the API.
                return modelClass.getConstructor(BookTourInitialModel::class.java, RentEasyApi::class.java)
                    .newInstance(arguments?.getParcelable<BookTourInitialModel>("Extra:BookTourModel"), RentEasyRepository())
            }
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which the system keeps across recreation,
         * so it should hold the BookTourInitialModel under "Extra:BookTourModel" for the factory
         * above.
         */
        fun newInstance(bookTourBundle: Bundle): BookTourDateFragment {
            return BookTourDateFragment().apply {
                arguments = bookTourBundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picking a date goes to dateSelected, and the resulting state refreshes the time lists
        // below.
        val tourDateAdapter = TourDateAdapter { tourDate: Date ->
            viewModel.dateSelected(tourDate)
        }
        // The three time adapters share the same timeSelected callback; splitting times into
        // morning, afternoon and evening only affects which list shows them.
        val morningTourTimeAdapter = TourTimeAdapter { tourTime: Date ->
            viewModel.timeSelected(tourTime)
        }
        val afternoonTourTimeAdapter = TourTimeAdapter { tourTime: Date ->
            viewModel.timeSelected(tourTime)
        }
        val eveningTourTimeAdapter = TourTimeAdapter { tourTime: Date ->
            viewModel.timeSelected(tourTime)
        }

        view.findViewById<RecyclerView>(R.id.bookTourDateRecyclerView).adapter = tourDateAdapter
        view.findViewById<RecyclerView>(R.id.bookTourMorningRecyclerView).adapter = morningTourTimeAdapter
        view.findViewById<RecyclerView>(R.id.bookTourAfternoonRecyclerView).adapter = afternoonTourTimeAdapter
        view.findViewById<RecyclerView>(R.id.bookTourEveningRecyclerView).adapter = eveningTourTimeAdapter

        // Observed with viewLifecycleOwner, so updates arrive only while the view exists, which
        // lets requireView() inside return the current view.
        viewModel.bookTourDateDisplayModel.observe(viewLifecycleOwner) { state ->
            if (state is ViewState.Loading) {
                requireView().findViewById<MaterialProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.bookTourContainer).visibility = View.GONE
            } else if (state is ViewState.Success) {
                requireView().findViewById<MaterialProgressBar>(R.id.loading_progress_bar).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.bookTourContainer).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.bookTourDateAddress).text = state.data.address
                requireView().findViewById<TextView>(R.id.bookTourDatePrice).text = state.data.price

                tourDateAdapter.submitList(state.data.tourDates)

                // Only the section headers are toggled; each recycler view stays in place and
                // simply shows nothing when its list is empty.
                requireView().findViewById<TextView>(R.id.bookTourMorningHeader).visibility =
                    if (state.data.morningTourTimesIsVisible) View.VISIBLE else View.GONE

                requireView().findViewById<TextView>(R.id.bookTourAfternoonHeader).visibility =
                    if (state.data.afternoonTourTimesIsVisible) View.VISIBLE else View.GONE

                requireView().findViewById<TextView>(R.id.bookTourEveningHeader).visibility =
                    if (state.data.eveningTourTimesIsVisible) View.VISIBLE else View.GONE

                morningTourTimeAdapter.submitList(state.data.morningTourTimes)
                afternoonTourTimeAdapter.submitList(state.data.afternoonTourTimes)
                eveningTourTimeAdapter.submitList(state.data.eveningTourTimes)

                // Enablement comes from the state, so a click on Next is possible only when
                // nextButtonIsEnabled was true in the last Success.
                requireView().findViewById<Button>(R.id.bookTourDateNext).isEnabled =
                    state.data.nextButtonIsEnabled
            } else if (state is ViewState.Failure) {
                // On failure only the spinner is hidden; the container keeps whatever visibility
                // it had before.
                requireView().findViewById<MaterialProgressBar>(R.id.loading_progress_bar).visibility = View.GONE
            }
        }
        // Leaves this screen first, then passes the error message and the book_tour_error_title
        // string to StreetEasyApplication.displayMessage.
        viewModel.errorEvent.observe(viewLifecycleOwner) { errorMessage ->
            requireActivity().onBackPressed()
            StreetEasyApplication.displayMessage(
                requireContext(),
                getString(R.string.book_tour_error_title),
                errorMessage
            )
        }

        viewModel.navigateToInfoFragmentEvent.observe(viewLifecycleOwner) { bookTourInitialModel ->
            parentFragmentManager.beginTransaction().apply {
                // Replaces the content of the shared bookTourNavHostFragment container, so the
                // info step takes this screen's place.
                replace(
                    R.id.bookTourNavHostFragment,
                    BookTourInfoFragment.newInstance(bookTourInitialModel)
                )
                // The named back-stack entry lets Back from the info step bring this date screen
                // back instead of leaving the flow.
                addToBackStack(BookTourDateFragment::class.simpleName)
                commit()
            }
        }

        requireView().findViewById<Button>(R.id.bookTourDateNext).setOnClickListener {
            // Navigation itself happens only in the navigateToInfoFragmentEvent observer above,
            // not in this click handler.
            viewModel.navigateToInfoFragment()
        }
    }
}
