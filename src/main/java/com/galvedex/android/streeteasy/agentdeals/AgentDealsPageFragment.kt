/*
 * Shows one page of an agent's deals in a RecyclerView. newInstance stores the listing class,
 * building id, contact id and segment in the fragment arguments. The view-model factory reads them
 * back to build AgentDealsPageViewModel with a new AgentDealsRepository. The view model's paged
 * rows feed the adapter, a tapped row goes back to the view model by its index, and the listing
 * event that results opens the details screen.
 */
package com.galvedex.android.streeteasy.agentdeals

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.AgentDealsApi
import com.galvedex.android.streeteasy.repository.AgentDealsRepository

class AgentDealsPageFragment : Fragment(R.layout.fragment_agent_deals_page) {

    companion object {
        const val ARGS_LISTING_CLASS = "ARGS_LISTING_CLASS"
        /**
         * The keys written here must match the ones the view-model factory reads back; with a
         * mismatched key, that argument comes back as null.
         */
        fun newInstance(listingClass: ListingClass, buildingId: String, contactId: String, segment: ExpertSegment): AgentDealsPageFragment {
            return AgentDealsPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_LISTING_CLASS, listingClass)
                    putString("EXTRA_BUILDING_ID", buildingId)
                    putString("EXTRA_CONTACT_ID", contactId)
                    putSerializable("EXTRA_SEGMENT", segment)
                }
            }
        }
    }

    private val viewModel by viewModels<AgentDealsPageViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The constructor is found by reflection, so these six parameter types and the
                // order of the values below must match AgentDealsPageViewModel's constructor
                // exactly, or getConstructor throws NoSuchMethodException.
                return modelClass.getConstructor(String::class.java, String::class.java, ListingClass::class.java, ExpertSegment::class.java, AgentDealsApi::class.java, Application::class.java).newInstance(
                    arguments?.getString("EXTRA_CONTACT_ID"),
                    arguments?.getString("EXTRA_BUILDING_ID"),
                    arguments?.getSerializable(ARGS_LISTING_CLASS) as? ListingClass,
                    arguments?.getSerializable("EXTRA_SEGMENT") as? ExpertSegment,
                    AgentDealsRepository(),
                    requireActivity().application
                )
            }
        }
    }

    /**
     * The adapter is built with the fragment, but viewModel is a lazy delegate, so the view model
     * is only created when a row is first clicked.
     */
    private val adapter: AgentDealsRecyclerExpertsAdapter =
        AgentDealsRecyclerExpertsAdapter(object : AgentDealsRecyclerExpertsAdapter.ViewHolderListener {
            override fun onListingClick(index: Int) {
                viewModel.showListingDetails(index)
            }

        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.deals).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.deals).addItemDecoration(AgentDealsRecyclerViewItemDecoration(view.context))
        // Observing with viewLifecycleOwner ties both observers to the current view, so they are
        // dropped when the view is destroyed and registered again for a new view.
        viewModel.adapterItems.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
        viewModel.showListingDetailsEvent.observe(viewLifecycleOwner) {
            SERouter.presentListingDetails(listing = it)
        }
    }

    /**
     * Draws a horizontal divider over the rows, under each attached child except the last one
     * attached.
     */
    class AgentDealsRecyclerViewItemDecoration(context: Context): RecyclerView.ItemDecoration() {

        private val divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_separator)

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // If the drawable cannot be loaded, no divider is drawn.
            divider?.let { d ->
                (0 until parent.childCount - 1).forEach { position ->
                    parent.getChildAt(position)?.let { child ->
                        (child.layoutParams as? RecyclerView.LayoutParams)?.let { layoutParams ->
                            val top = child.bottom + layoutParams.bottomMargin + child.translationY.toInt()
                            // The divider starts below the child's bottom margin and follows its
                            // translationY, so it moves with animating rows; bottom 200, margin 8,
                            // translation 0 and an intrinsic height of 2 give bounds 208 to 210
                            // across the full width.
                            val bottom = top + d.intrinsicHeight

                            d.setBounds(0, top, parent.width, bottom)
                            d.draw(c)
                        }
                    }
                }
            }
        }
    }
}
