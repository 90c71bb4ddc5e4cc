/*
 * Shows a neighborhood guide card on a listing details screen. newInstance packs beds, listing
 * type, area name and area id into the fragment arguments, and a view-model factory reads them
 * back to build NeighborhoodGuideViewModel with a new NeighborhoodRepository. onViewCreated
 * observes the view model's display model and binds each of its fields to the layout. The more
 * button opens the model's link through the activity-scoped DetailsBridgeViewModel and then
 * notifies the guide view model. After every update, the bridge is asked to recalculate the
 * contact fragment position.
 */
package com.galvedex.android.streeteasy.details.neighborhoodguide

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowNeighborhoodGuideArgs
import com.galvedex.android.streeteasy.databinding.FragmentNeighborhoodGuideBinding
import com.galvedex.android.streeteasy.details.DetailsBridgeViewModel
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.repository.NeighborhoodRepository
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.utils.viewBinding

class NeighborhoodGuideFragment : Fragment(R.layout.fragment_neighborhood_guide) {

    private val viewModel: NeighborhoodGuideViewModel by viewModels {
        viewModelFactory {
            // Missing arguments fall back to defaults. Beds become 0.0, the listing type becomes
            // RENTAL, and the area name and area id become empty strings.
            initializer {
                NeighborhoodGuideViewModel(
                    beds = arguments?.getDouble(ARGS_BEDS, 0.0).orZero(),
                    listingType = arguments?.let {
                        // From API 33 the typed getSerializable overload is used. Older versions
                        // use the untyped call with a safe cast, so a value of another type
                        // becomes null and falls back to RENTAL.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializable(ARGS_LISTING_TYPE, ListingModels.ListingType::class.java)
                        } else {
                            it.getSerializable(ARGS_LISTING_TYPE) as? ListingModels.ListingType
                        }
                    } ?: ListingModels.ListingType.RENTAL,
                    areaName = arguments?.getString(ARGS_AREA_NAME).orEmpty(),
                    areaId = arguments?.getString(ARGS_AREA_ID).orEmpty(),
                    api = NeighborhoodRepository()
                )
            }
        }
    }

    /**
     * Scoped to the activity, so this instance is shared with any other fragment in the same
     * activity that requests it.
     */
    private val detailsBridgeViewModel: DetailsBridgeViewModel by activityViewModels()

    private val binding: FragmentNeighborhoodGuideBinding by viewBinding(FragmentNeighborhoodGuideBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle so the observer stops when the view is destroyed. The block
        // runs again on each new display model.
        viewModel.neighborhoodGuideDisplayModel.observe(viewLifecycleOwner) { displayModel ->
            binding.root.isVisible = displayModel.isVisible
            binding.name.text = displayModel.name.resolve(view)
            binding.description.text = displayModel.description
            Glide.with(this)
                .load(displayModel.image)
                .placeholder(R.drawable.ic_details_neighborhood_guide_placeholder)
                .into(binding.image)
            binding.leftValue.text = displayModel.leftData.value
            binding.leftCaption.text = displayModel.leftData.caption.resolve(view)
            binding.rightValue.text = displayModel.rightData.value
            binding.rightCaption.text = displayModel.rightData.caption.resolve(view)
            binding.dataDivider.isVisible = displayModel.showDataDivider
            // Moves the guideline that splits the left and right data columns to the model's
            // percentage.
            binding.verticalGuideline.setGuidelinePercent(displayModel.guidelinePercent)
            binding.neighborhoodData.isVisible = displayModel.showNeighborhoodData

            binding.more.text = displayModel.more.resolve(view)

            // Replaced on each emission, so a click always uses the link from the latest display
            // model.
            binding.more.setOnClickListener {
                detailsBridgeViewModel.openUri(displayModel.link)
                viewModel.showMore()
            }
            detailsBridgeViewModel.recalculateContactFragmentPosition()
        }
    }

    companion object {
        const val ARGS_BEDS = "ARGS_BEDS"
        const val ARGS_LISTING_TYPE = "ARGS_LISTING_TYPE"
        const val ARGS_AREA_NAME = "ARGS_AREA_NAME"
        const val ARGS_AREA_ID = "ARGS_AREA_ID"

        /**
         * The keys must match those read in the factory. The enum listing type is stored as a
         * Serializable, which is why it is read back with getSerializable.
         */
        fun newInstance(args: ShowNeighborhoodGuideArgs) =
            NeighborhoodGuideFragment().apply {
                arguments = bundleOf(
                    ARGS_BEDS to args.beds,
                    ARGS_LISTING_TYPE to args.listingType,
                    ARGS_AREA_NAME to args.areaName,
                    ARGS_AREA_ID to args.areaId
                )
            }
    }
}
