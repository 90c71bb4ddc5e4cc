/*
 * Shows a building's detail page as one RecyclerView list in which each BuildingItem subtype
 * becomes its own row kind. getItemViewType maps an item to a ViewType code, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder copies the item's fields into
 * that holder. Each holder declares its own small listener interface, and onCreateViewHolder
 * bridges it to the single BuildingPremiumPageListener the adapter was built with, so every user
 * action ends up on that one object. Two kinds of partial update, the gallery page and a similar
 * building's save icon, arrive as payloads and skip the full bind. Some holders rebuild their
 * child views on every bind, while the inventory rows are inflated once and then reused.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import android.annotation.SuppressLint
import android.database.DataSetObserver
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageAboutBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageAmenityGroupTitleBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageAvailableUnitItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageAvailableUnitsBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageAvailableUnitsHeaderBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageAvailableUnitsTabsBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageCommuteBinding
import com.galvedex.android.streeteasy.databinding.BuildingPageContactBoxCtaBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageDividerBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageExploreNeighborhoodBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageFacilitiesBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageFacilityItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageGalleryBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageHeroBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageInventoryBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageInventoryItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageItemHeaderBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageLandLeaseBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageMapBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageNySopFooterBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageShareSaveBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageSimilarBuildingsItemBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageSummaryBinding
import com.galvedex.android.streeteasy.databinding.BuildingPremiumPageUnavailableUnitsBinding
import com.galvedex.android.streeteasy.databinding.DetailsNoteBinding
import com.galvedex.android.streeteasy.databinding.LoadingWithTextBinding
import com.galvedex.android.streeteasy.databinding.SchoolItemBinding
import com.galvedex.android.streeteasy.databinding.DetailsPageTransportationItemBinding
import com.galvedex.android.streeteasy.details.bindTransitItem
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.About
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.AmenityAd
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.AmenityGroupTitle
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.AvailableUnits
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.AvailableUnitsHeader
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.AvailableUnitsTabs
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Commute
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.ContactBoxCta
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Divider
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Facilities
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Footer
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Gallery
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.HeroImage
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Inventory
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.ItemHeader
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.LandLease
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Loading
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Map
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Note
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.SaveAndShare
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Schools
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.SimilarBuildings
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Summary
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.Transit
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingItem.UnavailableUnits
import com.galvedex.android.streeteasy.details.setNySopFooter
import com.galvedex.android.streeteasy.koios.ContactBoxCtaViewHolder
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.SaveIconFrame
import com.galvedex.android.streeteasy.utils.extensions.afterTabSelected
import com.galvedex.android.streeteasy.utils.extensions.setupPagerTransformer
import com.galvedex.android.streeteasy.utils.resolve
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * All clicks, swipes and tab changes from every row go to buildingPremiumPageListener. No holder
 * keeps a reference to the adapter itself.
 */
class BuildingPremiumPageAdapter(
    private val buildingPremiumPageListener: BuildingPremiumPageListener
) : ListAdapter<BuildingItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Decides how ListAdapter matches old and new lists when a new list is submitted. The payload
     * overload of onBindViewHolder is never fed from here, because getChangePayload is not
     * overridden and DiffUtil therefore passes no payload.
     */
    class DiffCallback : DiffUtil.ItemCallback<BuildingItem>() {
        /**
         * Identity is the item's runtime class alone. Any HeroImage matches any other HeroImage,
         * whatever its contents, so a changed item of the same type is reported as a change and
         * not as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: BuildingItem, newItem: BuildingItem): Boolean = oldItem::class == newItem::class

        /**
         * Uses equals. An item whose equals compares its fields rebinds only when a field differs,
         * while one with the default equals counts as changed unless it is the same instance.
         */
        override fun areContentsTheSame(oldItem: BuildingItem, newItem: BuildingItem): Boolean = oldItem == newItem
    }

    /**
     * The one callback surface for the whole page. Several entries are reached from more than one
     * row: the rental and sale toggles are wired from both the inventory row and the
     * available-units header, and onLeasingTeamNameClick also fires from the management and
     * marketing team facts.
     */
    interface BuildingPremiumPageListener {
        fun onHeroItemClick()
        fun onVideoTagItemClick()
        /**
         * Receives the page index reported by the gallery pager's listener when a photo is tapped.
         */
        fun onGalleryItemClick(currentImage: Int)
        fun onGalleryImageSwipe(previousIndex: Int, newIndex: Int)
        /**
         * The index is the row's position inside its rent or sale list. The rent and sale rows
         * pass the same range of indexes, so the index alone does not say which list was tapped.
         */
        fun onInventoryItemClick(index: Int)
        fun onPrimaryCtaClick(elementId: Int)
        fun onSecondaryCtaClick(elementId: Int)
        fun onSaveClick()
        fun onShareClick()
        fun onNoteEditClick()
        fun onFactsAccordionClick()
        fun onLeasingTeamAccordionClick()
        fun onLeasingTeamNameClick()
        fun onLeasingTeamPhoneClick()
        fun onLeasingTeamWebsiteClick()
        fun onComplexClick()
        fun onDocsAndPermitsClick()
        fun onDescriptionExpandCollapseClick()
        fun onUnavailableUnitsClick()
        fun onSimilarBuildingItemClick(id: String)
        fun onSaveSimilarBuildingItemClick(id: String)
        fun onAvailableUnitsTabClick(position: Int)
        fun onAvailableUnitsTabProgrammaticallySelected()
        fun onSchoolsToggleClick()
        fun onTransitToggleClick()
        fun onAvailableUnitsToggleClick()
        fun onRentalInventoryToggle()
        fun onSaleInventoryToggle()
        fun onRentalInventorySwipe()
        fun onSaleInventorySwipe()
        fun onAvailableUnitItemClick(id: String)
        fun onAvailableUnitImageClick(id: String)
        fun onAvailableUnit3DTourClick(id: String)
        fun onCommuteClick()
        fun onCommuteToggleClick()
        fun onCommuteEditClick()
        /**
         * Called with the link string carried by an AmenityAd item when its title is tapped.
         */
        fun onLinkClicked(link: String)
        fun onDetailedMapClick()
        fun onStreetViewClick()
        fun onLandLeaseClick()
    }

    /**
     * The holder is cast with as?, so an item paired with a holder of another type is skipped
     * without an error. LandLease, UnavailableUnits, Footer, Divider and Loading fall to the else
     * branch because their holders do all their work when they are created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ContactBoxCta is the only case that passes a field of the item, bbsContactBoxCTA,
        // instead of the item itself, because its holder is shared with other screens.
        when (val buildingItem = getItem(position)) {
            is HeroImage -> (holder as? HeroViewHolder)?.bind(buildingItem)
            is Gallery -> (holder as? GalleryViewHolder)?.bind(buildingItem)
            is Summary -> (holder as? SummaryViewHolder)?.bind(buildingItem)
            is Inventory -> (holder as? InventoryViewHolder)?.bind(buildingItem)
            is ContactBoxCta -> (holder as? ContactBoxCtaViewHolder)?.bind(buildingItem.bbsContactBoxCTA)
            is SaveAndShare -> (holder as? ShareSaveViewHolder)?.bind(buildingItem)
            is Note -> (holder as? NoteViewHolder)?.bind(buildingItem)
            is ItemHeader -> (holder as? HeaderViewHolder)?.bind(buildingItem)
            is About -> (holder as? AboutViewHolder)?.bind(buildingItem)
            is AvailableUnitsHeader -> (holder as? AvailableUnitsHeaderViewHolder)?.bind(buildingItem)
            is AvailableUnitsTabs -> (holder as? AvailableUnitsTabsViewHolder)?.bind(buildingItem)
            is AvailableUnits -> (holder as? AvailableUnitsViewHolder)?.bind(buildingItem)
            is SimilarBuildings -> (holder as? SimilarBuildingViewHolder)?.bind(buildingItem)
            is AmenityGroupTitle -> (holder as? AmenityGroupTitleViewHolder)?.bind(buildingItem)
            is Facilities -> (holder as? FacilitiesViewHolder)?.bind(buildingItem)
            is AmenityAd -> (holder as? AmenityAdViewHolder)?.bind(buildingItem)
            is Schools -> (holder as? SchoolsViewHolder)?.bind(buildingItem)
            is Transit -> (holder as? TransitViewHolder)?.bind(buildingItem)
            is Commute -> (holder as? CommuteViewHolder)?.bind(buildingItem)
            is Map -> (holder as? MapViewHolder)?.bind(buildingItem)
            else -> {} // No-op
        }
    }

    /**
     * With no payloads the call falls through to RecyclerView's default, which runs the
     * two-argument onBindViewHolder for a full bind. With payloads, only a narrow update is
     * applied and the rest of the row is left as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind was requested, for example after a DiffUtil
        // content change.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only the first payload is read. If several payloads were merged for one row, the rest
        // are dropped, and a payload of any other type changes nothing and triggers no full bind
        // either.
        when (val payload = payloads.first()) {
            is BuildingItemPayload.SimilarBuildingSavedStateChange -> {
                (holder as? SimilarBuildingViewHolder)?.notifySimilarBuildingItemChanged(
                    payload.similarItemIndex,
                    payload.saveIconFrame
                )
            }
            is BuildingItemPayload.GalleryImageCountChange -> {
                (holder as? GalleryViewHolder)?.showImage(payload.imageNumber)
            }
        }
    }

    /**
     * The when has no else branch. Because it is used as an expression it must be exhaustive, so
     * adding a BuildingItem subtype fails to compile until it is given a view type here and a
     * matching branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HeroImage -> ViewType.HERO.code
        is ContactBoxCta -> ViewType.CONTACT_BOX_CTA.code
        is Note -> ViewType.NOTE.code
        is Gallery -> ViewType.GALLERY.code
        is SaveAndShare -> ViewType.SHARE_SAVE.code
        is Summary -> ViewType.SUMMARY.code
        is Inventory -> ViewType.INVENTORY.code
        is About -> ViewType.ABOUT.code
        is ItemHeader -> ViewType.HEADER.code
        // LandLease, UnavailableUnits and Divider are compared by equality with a value instead of
        // being type-checked with is, so each is written as a single instance rather than a class.
        LandLease -> ViewType.LAND_LEASE.code
        is AvailableUnitsTabs -> ViewType.AVAILABLE_UNITS_TABS.code
        is AvailableUnits -> ViewType.AVAILABLE_UNITS.code
        is AvailableUnitsHeader -> ViewType.AVAILABLE_UNITS_HEADER.code
        UnavailableUnits -> ViewType.UNAVAILABLE_UNITS.code
        is SimilarBuildings -> ViewType.SIMILAR_BUILDING.code
        is AmenityGroupTitle -> ViewType.AMENITY_GROUP_TITLE.code
        is AmenityAd -> ViewType.AMENITY_AD.code
        is Facilities -> ViewType.FACILITIES.code
        is Footer -> ViewType.FOOTER_BUILDING.code
        Divider -> ViewType.DIVIDER.code
        is Schools -> ViewType.SCHOOLS.code
        is Transit -> ViewType.TRANSIT.code
        is Commute -> ViewType.COMMUTE.code
        is Map -> ViewType.MAP.code
        is Loading -> ViewType.LOADING.code
    }

    /**
     * Every branch inflates with attachToParent set to false, because RecyclerView attaches the
     * row view itself. The parent is still passed so that the layout's own layout params are
     * applied.
     */
    @Suppress("LongMethod", "ComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with(LayoutInflater.from(parent.context)) {
        // viewType is a ViewType code produced by getItemViewType. A code that has no branch here
        // throws NotImplementedError, so the enum, getItemViewType and this when must be kept in
        // step.
        when (viewType) {
            ViewType.HERO.code -> {
                HeroViewHolder(
                    BuildingPremiumPageHeroBinding.inflate(this, parent, false),
                    object : HeroViewHolder.HeroListener {
                        override fun onItemClick() {
                            buildingPremiumPageListener.onHeroItemClick()
                        }

                        override fun onVideoTagClick() {
                            buildingPremiumPageListener.onVideoTagItemClick()
                        }
                    }
                )
            }
            // The two lambdas forward the gallery's swipe indexes and tapped page straight to the
            // page listener without changing them.
            ViewType.GALLERY.code -> {
                GalleryViewHolder(
                    BuildingPremiumPageGalleryBinding.inflate(this, parent, false),
                    onImageSwipe = { previousIndex, newIndex ->
                        buildingPremiumPageListener.onGalleryImageSwipe(previousIndex, newIndex)
                    },
                    onItemClick = { currentImage -> buildingPremiumPageListener.onGalleryItemClick(currentImage) }
                )
            }
            ViewType.SUMMARY.code -> {
                SummaryViewHolder(BuildingPremiumPageSummaryBinding.inflate(this, parent, false))
            }
            ViewType.INVENTORY.code -> {
                InventoryViewHolder(
                    BuildingPremiumPageInventoryBinding.inflate(this, parent, false),
                    object : InventoryViewHolder.Listener {
                        override fun onInventoryItemClick(index: Int) {
                            buildingPremiumPageListener.onInventoryItemClick(index)
                        }

                        override fun onSaleInventoryToggle() {
                            buildingPremiumPageListener.onSaleInventoryToggle()
                        }

                        override fun onRentInventoryToggle() {
                            buildingPremiumPageListener.onRentalInventoryToggle()
                        }

                        override fun onSaleInventorySwipe() {
                            buildingPremiumPageListener.onSaleInventorySwipe()
                        }

                        override fun onRentInventorySwipe() {
                            buildingPremiumPageListener.onRentalInventorySwipe()
                        }
                    }
                )
            }
            // ContactBoxCtaViewHolder comes from another package and is given this file's
            // contact-box binding. Its element ids are passed through unchanged.
            ViewType.CONTACT_BOX_CTA.code -> {
                ContactBoxCtaViewHolder(
                    BuildingPageContactBoxCtaBinding.inflate(this, parent, false),
                    object : ContactBoxCtaViewHolder.ContactBoxCtaListener {
                        override fun onPrimaryCtaClicked(id: Int) {
                            buildingPremiumPageListener.onPrimaryCtaClick(id)
                        }

                        override fun onSecondaryCtaClicked(id: Int) {
                            buildingPremiumPageListener.onSecondaryCtaClick(id)
                        }
                    }
                )
            }
            ViewType.SHARE_SAVE.code -> {
                ShareSaveViewHolder(
                    BuildingPremiumPageShareSaveBinding.inflate(this, parent, false),
                    object : ShareSaveViewHolder.ShareSaveListener {
                        override fun onShareClick() {
                            buildingPremiumPageListener.onShareClick()
                        }

                        override fun onSaveClick() {
                            buildingPremiumPageListener.onSaveClick()
                        }
                    }
                )
            }
            ViewType.NOTE.code -> {
                NoteViewHolder(
                    DetailsNoteBinding.inflate(this, parent, false),
                    object : NoteViewHolder.NoteListener {
                        override fun onEditNoteClick() {
                            buildingPremiumPageListener.onNoteEditClick()
                        }
                    }
                )
            }
            ViewType.ABOUT.code -> {
                AboutViewHolder(
                    BuildingPremiumPageAboutBinding.inflate(this, parent, false),
                    object : AboutViewHolder.AboutListener {
                        override fun onFactsAccordionClick() = buildingPremiumPageListener.onFactsAccordionClick()

                        override fun onLeasingSalesTeamAccordionClick() = buildingPremiumPageListener.onLeasingTeamAccordionClick()

                        override fun onLeasingSalesTeamNameClick() = buildingPremiumPageListener.onLeasingTeamNameClick()

                        override fun onLeasingSalesTeamPhoneClick() = buildingPremiumPageListener.onLeasingTeamPhoneClick()

                        override fun onLeasingSalesTeamWebsiteClick() = buildingPremiumPageListener.onLeasingTeamWebsiteClick()

                        override fun onComplexClick() = buildingPremiumPageListener.onComplexClick()

                        override fun onDocsAndPermitsClick() = buildingPremiumPageListener.onDocsAndPermitsClick()

                        override fun onDescriptionExpandCollapseClick() =
                            buildingPremiumPageListener.onDescriptionExpandCollapseClick()
                    }
                )
            }
            // The trailing lambda is the holder's onItemClick, which fires only from the CTA view
            // and not from the whole row.
            ViewType.LAND_LEASE.code -> {
                LandLeaseViewHolder(BuildingPremiumPageLandLeaseBinding.inflate(this, parent, false)) {
                    buildingPremiumPageListener.onLandLeaseClick()
                }
            }
            // The header's rental and sale toggles call the same page callbacks as the inventory
            // row's toggles, so both rows drive one shared rent-or-sale choice.
            ViewType.AVAILABLE_UNITS_HEADER.code -> {
                AvailableUnitsHeaderViewHolder(
                    BuildingPremiumPageAvailableUnitsHeaderBinding.inflate(this, parent, false),
                    object : AvailableUnitsHeaderViewHolder.AvailableUnitsHeaderListener {
                        override fun onRentalUnitsToggle() {
                            buildingPremiumPageListener.onRentalInventoryToggle()
                        }

                        override fun onSaleUnitsToggle() {
                            buildingPremiumPageListener.onSaleInventoryToggle()
                        }
                    }
                )
            }
            // The coroutine scope comes from the lifecycle owner found above the RecyclerView. If
            // none is found at creation time the scope is null, and the holder then reports no
            // user tab selections.
            ViewType.AVAILABLE_UNITS_TABS.code -> {
                AvailableUnitsTabsViewHolder(
                    BuildingPremiumPageAvailableUnitsTabsBinding.inflate(this, parent, false),
                    object : AvailableUnitsTabsViewHolder.AvailableUnitsTabsListener {
                        // The index is the tab position. ALL_TAB_INDEX through
                        // FOUR_AND_MORE_BED_TAB_INDEX in the holder's companion give its meaning.
                        override fun onTabSelected(index: Int) = buildingPremiumPageListener.onAvailableUnitsTabClick(index)

                        override fun onTabProgrammaticallySelected() = buildingPremiumPageListener.onAvailableUnitsTabProgrammaticallySelected()
                    },
                    parent.findViewTreeLifecycleOwner()?.lifecycleScope
                )
            }
            ViewType.AVAILABLE_UNITS.code -> {
                AvailableUnitsViewHolder(
                    BuildingPremiumPageAvailableUnitsBinding.inflate(this, parent, false),
                    object : AvailableUnitsViewHolder.AvailableUnitsListener {
                        override fun onToggleClick() = buildingPremiumPageListener.onAvailableUnitsToggleClick()

                        override fun onItemClick(id: String) = buildingPremiumPageListener.onAvailableUnitItemClick(id)

                        override fun onImageClick(id: String) = buildingPremiumPageListener.onAvailableUnitImageClick(id)

                        override fun on3DTourClick(id: String) = buildingPremiumPageListener.onAvailableUnit3DTourClick(id)
                    }
                )
            }
            // The whole row is clickable, so the lambda runs from any tap on the item view.
            ViewType.UNAVAILABLE_UNITS.code -> {
                UnavailableUnitsViewHolder(
                    BuildingPremiumPageUnavailableUnitsBinding.inflate(this, parent, false)
                ) { buildingPremiumPageListener.onUnavailableUnitsClick() }
            }
            ViewType.SIMILAR_BUILDING.code -> {
                SimilarBuildingViewHolder(
                    BuildingPremiumPageSimilarBuildingsItemBinding.inflate(this, parent, false),
                    object : SimilarBuildingsAdapter.SimilarBuildingListener {
                        override fun onItemClick(id: String) = buildingPremiumPageListener.onSimilarBuildingItemClick(id)

                        override fun onSaveItemClick(id: String) = buildingPremiumPageListener.onSaveSimilarBuildingItemClick(id)
                    }
                )
            }
            ViewType.FOOTER_BUILDING.code -> {
                FooterBuildingViewHolder(BuildingPremiumPageNySopFooterBinding.inflate(this, parent, false))
            }
            ViewType.HEADER.code -> {
                HeaderViewHolder(BuildingPremiumPageItemHeaderBinding.inflate(this, parent, false))
            }
            ViewType.AMENITY_GROUP_TITLE.code -> {
                AmenityGroupTitleViewHolder(
                    BuildingPremiumPageAmenityGroupTitleBinding.inflate(
                        this,
                        parent,
                        false
                    )
                )
            }
            ViewType.FACILITIES.code -> {
                FacilitiesViewHolder(BuildingPremiumPageFacilitiesBinding.inflate(this, parent, false))
            }
            // The link string is not known here. It is captured in bind from each AmenityAd and
            // handed to this lambda as it.
            ViewType.AMENITY_AD.code -> {
                AmenityAdViewHolder(BuildingPremiumPageFacilityItemBinding.inflate(this, parent, false)) {
                    buildingPremiumPageListener.onLinkClicked(it)
                }
            }
            ViewType.DIVIDER.code -> {
                DividerViewHolder(BuildingPremiumPageDividerBinding.inflate(this, parent, false))
            }
            // Schools and transit inflate the same layout and differ only in the holder that fills
            // it and in the page callback behind the toggle.
            ViewType.SCHOOLS.code -> {
                SchoolsViewHolder(BuildingPremiumPageExploreNeighborhoodBinding.inflate(this, parent, false)) {
                    buildingPremiumPageListener.onSchoolsToggleClick()
                }
            }
            ViewType.TRANSIT.code -> {
                TransitViewHolder(BuildingPremiumPageExploreNeighborhoodBinding.inflate(this, parent, false)) {
                    buildingPremiumPageListener.onTransitToggleClick()
                }
            }
            ViewType.COMMUTE.code -> {
                CommuteViewHolder(
                    BuildingPremiumPageCommuteBinding.inflate(this, parent, false),
                    object : CommuteViewHolder.CommunityListener {
                        override fun onEditClick() = buildingPremiumPageListener.onCommuteEditClick()

                        override fun onItemToggleClick() = buildingPremiumPageListener.onCommuteToggleClick()

                        override fun onCommuteClick() = buildingPremiumPageListener.onCommuteClick()
                    }
                )
            }
            ViewType.MAP.code -> {
                MapViewHolder(
                    BuildingPremiumPageMapBinding.inflate(this, parent, false),
                    object : MapViewHolder.MapListener {
                        override fun onStreetViewClick() = buildingPremiumPageListener.onStreetViewClick()

                        override fun onDetailedMapClick() = buildingPremiumPageListener.onDetailedMapClick()
                    }
                )
            }
            // The loading row has no listener and no bind. It shows whatever the inflated layout
            // contains.
            ViewType.LOADING.code -> LoadingViewHolder(LoadingWithTextBinding.inflate(this, parent, false))
            else -> throw NotImplementedError()
        }
    }

    /**
     * The codes are the integers RecyclerView receives as view types, and it keeps a separate pool
     * of recycled holders per code. Each code must stay unique; two entries sharing one would
     * route rows to the wrong holder class.
     */
    enum class ViewType(val code: Int) {
        HERO(0),
        GALLERY(1),
        SUMMARY(2),
        INVENTORY(3),
        CONTACT_BOX_CTA(4),
        SHARE_SAVE(5),
        NOTE(6),
        HEADER(7),
        ABOUT(8),
        LAND_LEASE(9),
        AVAILABLE_UNITS_HEADER(10),
        AVAILABLE_UNITS_TABS(11),
        AVAILABLE_UNITS(12),
        UNAVAILABLE_UNITS(13),
        AMENITY_GROUP_TITLE(14),
        FACILITIES(15),
        AMENITY_AD(16),
        SCHOOLS(17),
        TRANSIT(18),
        COMMUTE(19),
        MAP(20),
        SIMILAR_BUILDING(21),
        FOOTER_BUILDING(22),
        DIVIDER(23),
        LOADING(24)
    }

    /**
     * Listeners are set once in init, so a recycled holder keeps them and bind only refreshes
     * content.
     */
    class HeroViewHolder(
        private val binding: BuildingPremiumPageHeroBinding,
        listener: HeroListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taps on the row and on the view-gallery label lead to the same onItemClick, while the
         * video tag has its own callback.
         */
        init {
            itemView.setOnClickListener { listener.onItemClick() }
            binding.viewGallery.setOnClickListener { listener.onItemClick() }
            binding.videoTag.setOnClickListener { listener.onVideoTagClick() }
        }

        fun bind(heroImage: HeroImage) {
            // Glide shows the neutral fill while loading and swaps in the building's map snapshot
            // if the hero image fails, so the row always ends up with some picture.
            Glide.with(itemView)
                .load(heroImage.image)
                .placeholder(R.drawable.fill_neutral)
                .error(heroImage.buildingMapSnapshot)
                .into(binding.heroImage)
            // viewGalleryText is a hideable text whose text and visibility are applied as two
            // separate fields. The same pattern runs through every holder below.
            binding.viewGallery.text = heroImage.viewGalleryText.text.resolve(itemView)
            binding.viewGallery.isVisible = heroImage.viewGalleryText.isVisible
            binding.gradient.isVisible = heroImage.isGradientVisible
            binding.videoTag.isVisible = heroImage.isVideoTagVisible
            binding.hiddenIndicator.isVisible = heroImage.isHiddenTagVisible
        }

        interface HeroListener {
            fun onItemClick()
            fun onVideoTagClick()
        }
    }

    /**
     * Holds the photo pager. Besides the full bind it accepts showImage, which the payload path
     * calls to move to one page without resubmitting the images.
     */
    class GalleryViewHolder(
        internal val binding: BuildingPremiumPageGalleryBinding,
        onImageSwipe: (Int, Int) -> Unit,
        onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaces the pager's images on every full bind. The return to the first page is handled
         * by the observer set up in init, not here.
         */
        fun bind(gallery: Gallery) {
            with(binding) {
                photosPager.setItems(gallery.images)
                photosCounter.isVisible = gallery.showPhotoCounter
                hiddenIndicator.isVisible = gallery.showHideIndicator
            }
        }

        /**
         * Runs once per holder. The pager's listener receives this holder along with both
         * callbacks, and bind later feeds the pager through setItems.
         */
        init {
            binding.photosPager.setListener(BuildingPremiumPageAdapterGalleryListener(onItemClick, this, onImageSwipe))

            // On the pager adapter's first data change, which follows the first setItems, the
            // pager jumps to page 0 and the observer removes itself. Later binds on a recycled
            // holder therefore keep the current page. If the pager has no adapter yet, no observer
            // is registered at all.
            binding.photosPager.adapter?.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() {
                    binding.photosPager.showPage(0)
                    binding.photosPager.adapter?.unregisterDataSetObserver(this)
                }
            })
        }

        /**
         * The number is passed to the pager as is; it comes from the GalleryImageCountChange
         * payload.
         */
        fun showImage(number: Int) {
            binding.photosPager.showPage(number)
        }
    }

    /**
     * Fills plain text fields only. buildingFactsGroup hides or shows the units, stories and
     * year-built texts as one block.
     */
    class SummaryViewHolder(
        private val binding: BuildingPremiumPageSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(summary: Summary) {
            binding.buildingName.text = summary.name
            binding.buildingAddress.text = summary.address.text.resolve(itemView)
            binding.buildingAddress.isVisible = summary.address.isVisible
            binding.buildingType.text = summary.buildingType.resolve(itemView)
            binding.neighborhood.text = summary.neighborhood
            binding.buildingFactsGroup.isVisible = summary.showBuildingFacts
            binding.unitsText.text = summary.units.resolve(itemView)
            binding.storiesText.text = summary.stories.resolve(itemView)
            binding.builtText.text = summary.yearBuilt.resolve(itemView)
        }
    }

    /**
     * The lint suppression covers the touch listeners below, which watch touches on the scroll
     * views without performing a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    class InventoryViewHolder(
        private val binding: BuildingPremiumPageInventoryBinding,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Toggle clicks and swipe reports are wired once. Each ACTION_UP on a scroll view counts
         * as a swipe, which also includes a plain tap that lifts the finger.
         */
        init {
            binding.saleInventoryToggle.setOnClickListener { listener.onSaleInventoryToggle() }
            binding.rentInventoryToggle.setOnClickListener { listener.onRentInventoryToggle() }
            // Returning false leaves the event unconsumed, so the horizontal scroll view still
            // scrolls normally while the release is being reported.
            binding.inventorySaleScroll.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) listener.onSaleInventorySwipe()
                false
            }
            binding.inventoryRentScroll.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) listener.onRentInventorySwipe()
                false
            }
        }

        /**
         * Created lazily from the item view's context and reused for every row this holder
         * inflates.
         */
        private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }

        /**
         * The rent and sale halves run the same two steps: inflate rows once, then fill them by
         * position. A row's data is therefore tied to its index, not to any id.
         */
        fun bind(inventory: Inventory) {
            binding.lastUpdated.text = inventory.lastUpdated.text.resolve(itemView)
            binding.lastUpdated.isVisible = inventory.lastUpdated.isVisible
            binding.inventoryTypeToggles.isVisible = inventory.showInventoryTypeToggles

            // The rows are created only when the container is empty, which happens on this
            // holder's first bind. Later binds reuse them, so the number of rows is fixed by the
            // first inventory bound, and a longer list would index past the last row.
            with(binding.inventoryRentContainer) {
                // Inside the initializer, binding still means the holder's property, which is how
                // the parent container is reached. After the declaration, binding is the new row.
                if (childCount == 0) {
                    repeat(inventory.rentInventory.inventoryItems.size) { index ->
                        val binding = BuildingPremiumPageInventoryItemBinding
                            .inflate(inflater, binding.inventoryRentContainer, true)
                        // The click index is captured when the row is created. Since rows are
                        // reused by position, the index stays valid only while the item at that
                        // position keeps its place.
                        binding.availableCount.setOnClickListener { listener.onInventoryItemClick(index) }
                    }
                }
            }
            // The toggle style and the scroll visibility come from the same rent model, so the
            // selected toggle and the visible list stay in step.
            val rentInventoryUi = inventory.rentInventory
            binding.rentInventoryToggle.updateStyle(rentInventoryUi.variant)
            binding.inventoryRentScroll.isVisible = rentInventoryUi.isVisible
            // Example: with three rent items, children 0 to 2 of the rent container receive beds,
            // price range and available count for items 0 to 2 in order.
            rentInventoryUi.inventoryItems.forEachIndexed { index, item ->
                val binding = BuildingPremiumPageInventoryItemBinding.bind(binding.inventoryRentContainer[index])
                binding.beds.text = item.beds.resolve(binding.root.context)
                binding.priceRange.text = item.priceRange.resolve(binding.root.context)
                binding.availableCount.text = item.availableUnitsCount.resolve(binding.root.context)
                // The text style is applied before isAllCaps, so the caps setting from the item
                // takes effect after the appearance is set.
                binding.availableCount.setTextAppearance(item.availableUnitsCountStyle)
                binding.availableCount.isAllCaps = item.isAllCaps
            }

            // Same inflate-once rule as the rent container, and the row count is fixed in the same
            // way.
            with(binding.inventorySaleContainer) {
                if (childCount == 0) {
                    repeat(inventory.saleInventory.inventoryItems.size) { index ->
                        val binding = BuildingPremiumPageInventoryItemBinding
                            .inflate(inflater, binding.inventorySaleContainer, true)
                        binding.availableCount.setOnClickListener { listener.onInventoryItemClick(index) }
                    }
                }
            }

            // Mirrors the rent half. The rent and sale containers are filled independently, so one
            // may have rows while the other is empty.
            val saleInventoryUi = inventory.saleInventory
            binding.saleInventoryToggle.updateStyle(saleInventoryUi.variant)
            binding.inventorySaleScroll.isVisible = saleInventoryUi.isVisible
            saleInventoryUi.inventoryItems.forEachIndexed { index, item ->
                val binding = BuildingPremiumPageInventoryItemBinding.bind(binding.inventorySaleContainer[index])
                binding.beds.text = item.beds.resolve(binding.root.context)
                binding.priceRange.text = item.priceRange.resolve(binding.root.context)
                binding.availableCount.text = item.availableUnitsCount.resolve(binding.root.context)
                binding.availableCount.setTextAppearance(item.availableUnitsCountStyle)
                binding.availableCount.isAllCaps = item.isAllCaps
            }
        }

        /**
         * Toggle and swipe events are reported without saying which list they came from. The
         * method name carries that instead.
         */
        interface Listener {
            fun onInventoryItemClick(index: Int)
            fun onSaleInventoryToggle()
            fun onRentInventoryToggle()
            fun onSaleInventorySwipe()
            fun onRentInventorySwipe()
        }
    }

    /**
     * Only the save control changes per bind: its text and icon show the current saved state,
     * while the share control stays fixed.
     */
    class ShareSaveViewHolder(
        private val binding: BuildingPremiumPageShareSaveBinding,
        private val listener: ShareSaveListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.share.setOnClickListener { listener.onShareClick() }
            binding.save.setOnClickListener { listener.onSaveClick() }
        }

        /**
         * The icon is a drawable resource id taken from the item, so the holder does not decide
         * the saved or unsaved look itself.
         */
        fun bind(saveAndShare: SaveAndShare) {
            with(binding.save) {
                text = saveAndShare.text.resolve(itemView)
                setImageResource(saveAndShare.icon)
            }
        }

        interface ShareSaveListener {
            fun onShareClick()
            fun onSaveClick()
        }
    }

    /**
     * Reuses a note layout from the details screen, with a listener only for the edit action.
     */
    class NoteViewHolder(
        private val binding: DetailsNoteBinding,
        private val listener: NoteListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The elevation is forced to zero here, once, so that the reused note card sits flat
            // within this list.
            binding.root.elevation = 0f
            binding.editNote.setOnClickListener { listener.onEditNoteClick() }
        }

        fun bind(note: Note) {
            binding.note.text = note.note
        }

        interface NoteListener {
            fun onEditNoteClick()
        }
    }

    /**
     * The listener is a plain constructor parameter, used only by the init block further down.
     * Kotlin allows that, since the block runs while the object is being constructed.
     */
    class AboutViewHolder(
        private val binding: BuildingPremiumPageAboutBinding,
        listener: AboutListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(about: About) {
            binding.specsFlow.isVisible = about.showBuildingFacts
            binding.unitsText.text = about.units.resolve(itemView)
            binding.storiesText.text = about.stories.resolve(itemView)
            binding.builtText.text = about.yearBuilt.resolve(itemView)

            // maxLines comes from the model, so expanding and collapsing the description is a new
            // About item with a different limit, not a change made inside the view.
            with(binding.description) {
                text = about.description.resolve(itemView)
                maxLines = about.descriptionMaxLines
            }
            with(binding.expandCollapseDescriptionCta) {
                text = about.descriptionExpandCta.text.resolve(itemView)
                isVisible = about.descriptionExpandCta.isVisible
            }

            // Each fact pairs a text with a group whose visibility decides whether the label and
            // value rows show. The accordion content is shown or hidden through isContentVisible.
            with(binding) {
                leasingOrSalesTeamGroup.isVisible = about.leasingOrSalesTeam.isSectionVisible
                leasingOrSalesTeamHeader.setText(about.leasingOrSalesTeam.title)
                leasingOrSalesTeamDropdownIcon.setImageResource(about.leasingOrSalesTeam.dropdownIcon)
                leasingOrSalesTeam.root.isVisible = about.leasingOrSalesTeam.isContentVisible
                leasingOrSalesTeam.teamName.text = about.leasingOrSalesTeam.name.text.resolve(itemView)
                // nameColor is a color resource id, resolved here against the item view's context.
                leasingOrSalesTeam.teamName.setTextColor(itemView.context.getColor(about.leasingOrSalesTeam.nameColor))
                leasingOrSalesTeam.teamName.isVisible = about.leasingOrSalesTeam.name.isVisible
                leasingOrSalesTeam.teamPhone.text = about.leasingOrSalesTeam.phone.text.resolve(itemView)
                leasingOrSalesTeam.teamPhone.isVisible = about.leasingOrSalesTeam.phone.isVisible
                leasingOrSalesTeam.teamWebsite.text = about.leasingOrSalesTeam.website.text.resolve(itemView)
                leasingOrSalesTeam.teamWebsite.isVisible = about.leasingOrSalesTeam.website.isVisible
                leasingOrSalesTeam.officeInfo.officeAddress.text = about.leasingOrSalesTeam.address.text.resolve(itemView)
                leasingOrSalesTeam.officeInfo.officeAddressGroup.isVisible = about.leasingOrSalesTeam.address.isVisible
                leasingOrSalesTeam.officeInfo.officeHours.text = about.leasingOrSalesTeam.hours.text.resolve(itemView)
                leasingOrSalesTeam.officeInfo.officeHoursGroup.isVisible = about.leasingOrSalesTeam.hours.isVisible
                // The team logo is cropped into a circle. The model's placeholder shows while it
                // loads, and there is no separate error image.
                Glide.with(itemView)
                    .load(about.leasingOrSalesTeam.logo)
                    .placeholder(about.leasingOrSalesTeam.placeholder)
                    .circleCrop()
                    .into(leasingOrSalesTeam.teamLogo)

                factsDropdownIcon.setImageResource(about.facts.dropdownIcon)
                facts.root.isVisible = about.facts.isContentVisible
                facts.complex.text = about.facts.complex.text.resolve(itemView)
                facts.complexGroup.isVisible = about.facts.complex.isVisible
                facts.newDevStatus.text = about.facts.newDevStatus.text.resolve(itemView)
                facts.newDevGroup.isVisible = about.facts.newDevStatus.isVisible
                facts.leasingStarts.text = about.facts.leasingStarts.text.resolve(itemView)
                facts.leasingStartsGroup.isVisible = about.facts.leasingStarts.isVisible
                facts.concessions.text = about.facts.concessions.text.resolve(itemView)
                facts.concessionsGroup.isVisible = about.facts.concessions.isVisible
                facts.salesStarts.text = about.facts.salesStarts.text.resolve(itemView)
                facts.salesStartsGroup.isVisible = about.facts.salesStarts.isVisible
                facts.managementTeam.text = about.facts.managementTeam.text.resolve(itemView)
                facts.managementTeamGroup.isVisible = about.facts.managementTeam.isVisible
                facts.managementTeam.setTextColor(itemView.context.getColor(about.facts.teamNameColor))
                // OR adds the model's flag to the view's existing paint flags. Flags are only ever
                // added, so a flag set by an earlier bind on a recycled view stays set.
                facts.managementTeam.paintFlags = facts.managementTeam.paintFlags.or(about.facts.teamPaintFlag)
                facts.marketingTeam.text = about.facts.marketingTeam.text.resolve(itemView)
                facts.marketingTeamGroup.isVisible = about.facts.marketingTeam.isVisible
                facts.marketingTeam.setTextColor(itemView.context.getColor(about.facts.teamNameColor))
                facts.marketingTeam.paintFlags = facts.managementTeam.paintFlags.or(about.facts.teamPaintFlag)
                facts.owner.text = about.facts.owner.text.resolve(itemView)
                facts.ownerGroup.isVisible = about.facts.owner.isVisible
                facts.developer.text = about.facts.developer.text.resolve(itemView)
                facts.developerGroup.isVisible = about.facts.developer.isVisible
                facts.architect.text = about.facts.architect.text.resolve(itemView)
                facts.architectGroup.isVisible = about.facts.architect.isVisible
                facts.construction.text = about.facts.construction.text.resolve(itemView)
                facts.constructionGroup.isVisible = about.facts.construction.isVisible
                facts.landscapeDesign.text = about.facts.landscapeDesign.text.resolve(itemView)
                facts.landscapeDesignGroup.isVisible = about.facts.landscapeDesign.isVisible
                facts.interiorDesign.text = about.facts.interiorDesign.text.resolve(itemView)
                facts.interiorDesignGroup.isVisible = about.facts.interiorDesign.isVisible
                facts.other.text = about.facts.other.textList.resolve(itemView)
                facts.otherGroup.isVisible = about.facts.other.isVisible
                facts.district.text = about.facts.district.textList.resolve(itemView)
                facts.districtGroup.isVisible = about.facts.district.isVisible
                facts.evacuationZone.text = about.facts.evacuationZone.text.resolve(itemView)
                facts.evacuationZoneGroup.isVisible = about.facts.evacuationZone.isVisible
                facts.buildingClass.text = about.facts.buildingClass.text.resolve(itemView)
                facts.buildingClassGroup.isVisible = about.facts.buildingClass.isVisible

                // Docs and permits take their text, color and paint flag from the model, like the
                // team names, and share their visibility through docsPermitsGroup.
                facts.docsPermits.text = about.facts.docsPermits.text.resolve(itemView)
                facts.docsPermits.setTextColor(itemView.context.getColor(about.facts.docsPermitsColor))
                // Example: with the model's flag equal to Paint.UNDERLINE_TEXT_FLAG, the link text
                // becomes underlined on top of whatever flags it already had.
                facts.docsPermits.paintFlags = facts.docsPermits.paintFlags.or(about.facts.docsPermitsPaintFlag)
                facts.docsPermitsGroup.isVisible = about.facts.docsPermits.isVisible
            }
        }

        interface AboutListener {
            fun onFactsAccordionClick()
            fun onLeasingSalesTeamAccordionClick()
            fun onLeasingSalesTeamNameClick()
            fun onLeasingSalesTeamPhoneClick()
            fun onLeasingSalesTeamWebsiteClick()
            fun onComplexClick()
            fun onDocsAndPermitsClick()
            fun onDescriptionExpandCollapseClick()
        }

        /**
         * Wiring happens once per holder. Tapping the management or marketing team fact calls the
         * leasing-team name callback, not a callback of its own.
         */
        init {
            with(binding) {
                expandCollapseDescriptionCta.setOnClickListener { listener.onDescriptionExpandCollapseClick() }
                factsDropdownIcon.setOnClickListener { listener.onFactsAccordionClick() }
                leasingOrSalesTeamDropdownIcon.setOnClickListener { listener.onLeasingSalesTeamAccordionClick() }
                leasingOrSalesTeam.teamName.setOnClickListener { listener.onLeasingSalesTeamNameClick() }
                leasingOrSalesTeam.teamPhone.setOnClickListener { listener.onLeasingSalesTeamPhoneClick() }
                leasingOrSalesTeam.teamWebsite.setOnClickListener { listener.onLeasingSalesTeamWebsiteClick() }
                facts.managementTeam.setOnClickListener { listener.onLeasingSalesTeamNameClick() }
                facts.marketingTeam.setOnClickListener { listener.onLeasingSalesTeamNameClick() }
                facts.complex.setOnClickListener { listener.onComplexClick() }
                facts.docsPermits.setOnClickListener { listener.onDocsAndPermitsClick() }
                // The website is always underlined, whatever the model holds. The flag is set here
                // once and is not repeated in bind.
                with(leasingOrSalesTeam.teamWebsite) {
                    paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
                }
            }
        }
    }

    /**
     * The binding is used only to set up the click in init, so it is not kept as a property.
     */
    class LandLeaseViewHolder(binding: BuildingPremiumPageLandLeaseBinding, onItemClick: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cta.setOnClickListener { onItemClick() }
        }
    }

    /**
     * The holder only shows state. The chosen toggle is expressed through updateStyle with a
     * variant from the model and is not tracked locally.
     */
    class AvailableUnitsHeaderViewHolder(
        private val binding: BuildingPremiumPageAvailableUnitsHeaderBinding,
        private val listener: AvailableUnitsHeaderListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rentalUnitsToggle.setOnClickListener { listener.onRentalUnitsToggle() }
            binding.saleUnitsToggle.setOnClickListener { listener.onSaleUnitsToggle() }
        }

        /**
         * showInventoryTypeToggles hides both toggles together through their shared container.
         */
        fun bind(units: AvailableUnitsHeader) {
            binding.unitTypeToggles.isVisible = units.showInventoryTypeToggles
            binding.rentalUnitsToggle.updateStyle(units.rentCtaVariant)
            binding.saleUnitsToggle.updateStyle(units.saleCtaVariant)
            binding.subtitle.isVisible = units.showSubtitle
        }

        interface AvailableUnitsHeaderListener {
            fun onRentalUnitsToggle()
            fun onSaleUnitsToggle()
        }
    }

    /**
     * Tab selections by the user reach the listener through a flow collected in the given scope.
     * Selections made by bind are reported through onTabProgrammaticallySelected instead.
     */
    class AvailableUnitsTabsViewHolder(
        private val binding: BuildingPremiumPageAvailableUnitsTabsBinding,
        private val listener: AvailableUnitsTabsListener,
        parentScope: LifecycleCoroutineScope?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder. The margins are applied only to the tab views that exist when the
         * holder is created.
         */
        init {
            // The collection is tied to the parent lifecycle scope rather than to this holder, so
            // it keeps running while the holder sits recycled. A null scope means no selection
            // events at all.
            parentScope?.let {
                binding.tabs
                    .afterTabSelected()
                    .onEach { listener.onTabSelected(it) }
                    .launchIn(it)
            }

            (binding.tabs.getChildAt(0) as? ViewGroup)?.children?.forEach { tab ->
                val layoutParams = tab.layoutParams as MarginLayoutParams
                // Each tab view inside the tabs' first child group gets the tab padding dimension
                // as its end margin, which spaces the tabs apart.
                layoutParams.marginEnd = binding.root.resources.getDimensionPixelOffset(R.dimen.buildingPremiumPageTabPadding)
                // The changed params are assigned back so that the view requests a new layout.
                tab.layoutParams = layoutParams
            }
        }

        /**
         * A missing tab at this index makes getTabAt return null, and the text is then skipped
         * without an error.
         */
        private fun fillTab(textResource: StringResource, index: Int) {
            binding.tabs.getTabAt(index)?.text = textResource.resolve(binding.root.context)
        }

        /**
         * Fills all six labels first and selects afterwards, so the label of the selected tab is
         * already up to date when it becomes selected.
         */
        fun bind(units: AvailableUnitsTabs) {
            fillTab(units.allTab, ALL_TAB_INDEX)
            fillTab(units.studioTab, STUDIO_TAB_INDEX)
            fillTab(units.oneBedTab, ONE_BED_TAB_INDEX)
            fillTab(units.twoBedTab, TWO_BED_TAB_INDEX)
            fillTab(units.threeBedTab, THREE_BED_TAB_INDEX)
            fillTab(units.fourAndMoreTab, FOUR_AND_MORE_BED_TAB_INDEX)
            // A null index leaves the current selection and scroll untouched.
            selectTab(units.selectedTabIndex)
        }

        /**
         * Scrolls the selected tab into view if needed and then selects it. The listener is told
         * whenever the index is not null, even if no tab exists at that position.
         */
        private fun selectTab(index: Int?) {
            index?.let { position ->
                binding.tabs.getTabAt(position)?.let { tab ->
                    if (tab.view.right > binding.root.width ||
                        tab.view.left - binding.tabsContainer.scrollX < 0
                    ) {
                        // Example: root width 360, tab spanning 400 to 520, scrollX 0. Since 520
                        // is greater than 360, the container scrolls to 400 and the tab's left
                        // edge lines up with its start. With the tab's left at 100 and scrollX at
                        // 200, 100 minus 200 is below zero, so it scrolls back to 100.
                        binding.tabsContainer.scrollTo(tab.view.left, 0)
                    }
                    // Selection happens after the scroll, so the tab is already placed when the
                    // selected state is drawn.
                    tab.select()
                }
                // The page listener is told that this selection came from the model rather than
                // from a tap.
                listener.onTabProgrammaticallySelected()
            }
        }

        interface AvailableUnitsTabsListener {
            fun onTabSelected(index: Int)
            fun onTabProgrammaticallySelected()
        }

        /**
         * The tab positions expected in the layout. bind fills and selects tabs by these indexes
         * only.
         */
        companion object {
            const val ALL_TAB_INDEX = 0
            const val STUDIO_TAB_INDEX = 1
            const val ONE_BED_TAB_INDEX = 2
            const val TWO_BED_TAB_INDEX = 3
            const val THREE_BED_TAB_INDEX = 4
            const val FOUR_AND_MORE_BED_TAB_INDEX = 5
        }
    }

    /**
     * Unlike the inventory rows, the unit rows here are thrown away and rebuilt on every bind, so
     * the item count may differ from one bind to the next.
     */
    class AvailableUnitsViewHolder(
        private val binding: BuildingPremiumPageAvailableUnitsBinding,
        private val listener: AvailableUnitsListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.showHideMore.setOnClickListener { listener.onToggleClick() }
        }

        private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }

        /**
         * Styles the first occurrence of bold inside the text with the semi-bold appearance. The
         * bold part must occur in the resolved text, even when the chip is hidden, since its text
         * is still built; a failed indexOf gives -1, which setSpan rejects.
         */
        private fun toSpannableBold(hideableText: HideableText, bold: StringResource): SpannableString {
            val text = hideableText.text.resolve(itemView)
            val result = SpannableString(text)
            val boldText = bold.resolve(itemView)
            // Example: the text "Available Now" with the bold part "Now" gives index 10 and a span
            // from 10 to 13.
            val index = result.indexOf(boldText)
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking the
            // bold style.
            result.setSpan(
                TextAppearanceSpan(itemView.context, R.style.BuildingPremiumPageTextStyleSemiBold),
                index,
                index + boldText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return result
        }

        /**
         * All state lives in the model. The holder keeps only the inflater, so a rebind fully
         * reflects the latest AvailableUnits.
         */
        @Suppress("LongMethod")
        fun bind(availableUnits: AvailableUnits) {
            with(binding) {
                // bottomPadding is a dimension resource id, converted to pixels here.
                root.setPadding(
                    0,
                    0,
                    0,
                    root.resources.getDimensionPixelOffset(availableUnits.bottomPadding)
                )
                // Rows left from the previous bind are removed before new ones are inflated, so
                // rows never pile up on a recycled holder.
                unitsContainer.removeAllViews()
                // Each row is attached to unitsContainer at inflation, so the rows keep the order
                // of the list.
                availableUnits.items.forEach { item ->
                    val binding = BuildingPremiumPageAvailableUnitItemBinding.inflate(
                        inflater,
                        unitsContainer,
                        true
                    )
                    with(binding) {
                        // Every listener captures item.id, so the callbacks report a unit by its
                        // id rather than by its position in the list.
                        unitNumberLink.setOnClickListener { listener.onItemClick(item.id) }
                        image.setOnClickListener { listener.onImageClick(item.id) }
                        label3DTour.setOnClickListener { listener.on3DTourClick(item.id) }

                        unitNumberLink.text = item.unitNumber.resolve(itemView)
                        // The scale type is set before Glide loads the image, so the placeholder
                        // and the final image are both laid out with it.
                        image.scaleType = item.imageScaleType
                        Glide
                            .with(itemView)
                            .load(item.imageUrl)
                            .placeholder(R.drawable.placeholder_listing)
                            .error(item.errorImage.resource)
                            .into(image)
                        play.isVisible = item.isPlayIconVisible
                        price.text = item.price.resolve(itemView)
                        priceChange.text = item.priceChange.text.resolve(itemView)
                        // The icon is a drawable resource id placed on the start side. An id of 0
                        // leaves that side with no drawable.
                        priceChange.setCompoundDrawablesWithIntrinsicBounds(item.priceChangeIcon, 0, 0, 0)

                        priceChange.isVisible = item.priceChange.isVisible
                        noFee.isVisible = item.showNoFee
                        saleType.text = item.saleType.text.resolve(itemView)
                        saleType.isVisible = item.saleType.isVisible
                        concessionMonthsFree.text = item.concessionFree.text.resolve(itemView)
                        concessionMonthsFree.isVisible = item.concessionFree.isVisible
                        // The dot separator follows the months-free concession, so it shows only
                        // when that text shows.
                        vDot.isVisible = item.concessionFree.isVisible
                        concessionLeaseTerm.text = item.concessionLease.text.resolve(itemView)
                        concessionLeaseTerm.isVisible = item.concessionLease.isVisible
                        furnishedDivider.isVisible = item.showFurnishedDivider
                        furnished.isVisible = item.showFurnished
                        // Both chips get a partly bold text, and their visibility is applied
                        // separately from the model.
                        chipDateAvailable.text = toSpannableBold(item.chipDateAvailable, item.chipDateAvailableBoldPart)
                        chipDateAvailable.isVisible = item.chipDateAvailable.isVisible
                        chipOpenHouse.text = toSpannableBold(item.chipOpenHouse, item.chipOpenHouseBoldPart)
                        chipOpenHouse.isVisible = item.chipOpenHouse.isVisible
                        listingStatus.isVisible = item.showInContactLabel
                        beds.text = item.beds.resolve(itemView)
                        baths.text = item.baths.resolve(itemView)
                        sqft.text = item.squareFeet.resolve(itemView)
                        label3DTour.isVisible = item.show3DTourLabel
                        imageCount.text = item.imageCount.text.resolve(itemView)
                        imageCount.isVisible = item.imageCount.isVisible
                        sourceGroup.text = item.sourceGroup.text.resolve(itemView)
                        sourceGroup.isVisible = item.sourceGroup.isVisible
                    }
                }
                // The empty message is set after the loop, so it is shown or hidden by the model
                // alone, whether or not any rows were inflated.
                emptyText.text = availableUnits.emptyMessage.text.resolve(emptyText)
                emptyText.isVisible = availableUnits.emptyMessage.isVisible
                showHideMore.text = availableUnits.actionShowHide.text.resolve(root.context)
                showHideMore.setCompoundDrawablesWithIntrinsicBounds(availableUnits.actionShowHideIcon, 0, 0, 0)
                showHideMore.isVisible = availableUnits.actionShowHide.isVisible
                // The bottom divider appears only together with the show-hide action.
                bottomDivider.isVisible = availableUnits.actionShowHide.isVisible
            }
        }

        interface AvailableUnitsListener {
            fun onToggleClick()
            fun onItemClick(id: String)
            fun onImageClick(id: String)
            fun on3DTourClick(id: String)
        }
    }

    /**
     * The whole row acts as a single button. The binding is used only to reach its root view.
     */
    class UnavailableUnitsViewHolder(
        binding: BuildingPremiumPageUnavailableUnitsBinding,
        listener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { listener() }
        }
    }

    /**
     * Sets up the footer once, at creation, with the activity taken from the view's context. If
     * that context is not an SETrackingActivity, the footer is left as inflated.
     */
    class FooterBuildingViewHolder(binding: BuildingPremiumPageNySopFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.root.context as? SETrackingActivity)?.let {
                binding.nySopFooter.setNySopFooter(it)
            }
        }
    }

    /**
     * Hosts a nested list of similar buildings. The outer adapter reaches individual cards only
     * through notifySimilarBuildingItemChanged.
     */
    class SimilarBuildingViewHolder(
        private val binding: BuildingPremiumPageSimilarBuildingsItemBinding,
        listener: SimilarBuildingsAdapter.SimilarBuildingListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its nested adapter, created with the listener it was given, so recycled
         * holders keep their own adapter.
         */
        private val similarBuildingsAdapter: SimilarBuildingsAdapter = SimilarBuildingsAdapter(listener)

        init {
            binding.similarBuildings.adapter = similarBuildingsAdapter
            // Called once, right after the adapter is attached, so the transformer is set up only
            // a single time per holder.
            binding.similarBuildings.setupPagerTransformer(false, false)
        }

        /**
         * Submits the cards and then builds the subtitle with the area name in bold.
         */
        fun bind(similarBuildings: SimilarBuildings) {
            // The items are handed over as a list, and the nested adapter takes care of showing
            // them.
            similarBuildingsAdapter.submitList(similarBuildings.items)
            binding.subtitle.text = binding.root.context.let { context ->
                val text = similarBuildings.subtitle.resolve(context)
                val result = SpannableString(text)
                // The area must occur in the resolved subtitle. Only its first occurrence is made
                // bold.
                val index = text.indexOf(similarBuildings.area)
                // Example: a subtitle of length 25 whose area, 7 characters long, starts at index
                // 18 gets a bold span from 18 to 25.
                result.setSpan(StyleSpan(Typeface.BOLD), index, index + similarBuildings.area.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                result
            }
        }

        /**
         * Forwards the save-icon frame as a payload to one card of the nested adapter, so only
         * that card's icon is updated and the list is not resubmitted.
         */
        fun notifySimilarBuildingItemChanged(position: Int, saveIconFrame: SaveIconFrame) {
            similarBuildingsAdapter.notifyItemChanged(position, saveIconFrame)
        }
    }

    /**
     * Title and subtitle text, with the subtitle hidden when the model says so.
     */
    class HeaderViewHolder(private val binding: BuildingPremiumPageItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemHeader: ItemHeader) {
            binding.title.text = itemHeader.title.resolve(binding.root.context)
            binding.subtitle.text = itemHeader.subtitle.text.resolve(binding.root.context)
            binding.subtitle.isVisible = itemHeader.subtitle.isVisible
        }
    }

    /**
     * The group icon is a drawable resource id on the title's start side. The empty message shows
     * only when the model marks it visible.
     */
    class AmenityGroupTitleViewHolder(private val binding: BuildingPremiumPageAmenityGroupTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(buildingItem: AmenityGroupTitle) {
            binding.amenityTitle.text = buildingItem.title.resolve(binding.root.context)
            // Passing 0 for the other three sides leaves them without a drawable.
            binding.amenityTitle.setCompoundDrawablesWithIntrinsicBounds(buildingItem.icon, 0, 0, 0)
            binding.emptyMessage.text = buildingItem.emptyMessage.text.resolve(binding.root)
            binding.emptyMessage.isVisible = buildingItem.emptyMessage.isVisible
        }
    }

    /**
     * A single FacilitiesAdapter is created per holder and attached in init.
     */
    class FacilitiesViewHolder(private val binding: BuildingPremiumPageFacilitiesBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Declared before the init block, so it is already initialized when init attaches it.
         * Kotlin runs property initializers and init blocks in source order.
         */
        private val adapter = FacilitiesAdapter()
        fun bind(buildingItem: Facilities) {
            // Only the items are replaced. The adapter stays attached to the same list view across
            // binds.
            adapter.items = buildingItem.items
            binding.items.setPadding(0, 0, 0, binding.root.resources.getDimensionPixelOffset(buildingItem.bottomPadding))
        }

        /**
         * Attaching here rather than in bind keeps the nested list from being given a new adapter
         * on every bind.
         */
        init {
            binding.items.adapter = adapter
        }
    }

    /**
     * Reuses the facility item layout for a single tappable amenity line. The link is known only
     * in bind, so the click is set there.
     */
    class AmenityAdViewHolder(private val binding: BuildingPremiumPageFacilityItemBinding, private val onItemClick: (String) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(buildingItem: AmenityAd) {
            binding.title.text = buildingItem.title.resolve(binding.root.context)
            binding.title.setCompoundDrawablesWithIntrinsicBounds(buildingItem.icon, 0, 0, 0)
            // The listener is replaced on every bind, so a recycled holder always reports the link
            // of its current item.
            binding.title.setOnClickListener { onItemClick(buildingItem.link) }
        }

        /**
         * The layout adjustments run once, at creation, and are not undone by bind.
         */
        init {
            // Adds a start padding of margin4x, so the line sits indented from the row's edge.
            binding.root.setPadding(binding.root.resources.getDimensionPixelOffset(R.dimen.margin4x), 0, 0, 0)
            // Wrap width with a horizontal bias of 0 keeps the title at the start of the row
            // rather than centered, so only the text itself is the click target.
            binding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                horizontalBias = 0.0f
                bottomMargin = binding.root.resources.getDimensionPixelOffset(R.dimen.margin2xPlus)
            }
            // The text style is applied in code here because the layout is shared with the
            // facility rows.
            binding.title.setTextAppearance(R.style.BuildingPremiumPageTextStyle)
        }
    }

    /**
     * Rebuilds the transit rows on every bind, adds an optional empty message, and opens or closes
     * the container according to the model.
     */
    class TransitViewHolder(
        private val binding: BuildingPremiumPageExploreNeighborhoodBinding,
        onItemClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }
        /**
         * A single TextView reused across binds. It is created on first use, with its style and
         * bottom padding set then.
         */
        private val emptyText: TextView by lazy {
            TextView(binding.root.context).apply {
                setTextAppearance(R.style.BuildingPremiumPageTextStyleMinor)
                setPadding(0, 0, 0, binding.root.resources.getDimensionPixelOffset(R.dimen.margin2xPlus))
            }
        }

        fun bind(transit: Transit) {
            with(binding) {
                itemExpandToggle.text = transit.title.resolve(root.context)
                // Clearing the container also detaches the reused empty-message view, so it can be
                // added again below. A view that still has a parent cannot be added again.
                itemsContainer.removeAllViews()

                // Rows are inflated straight into the container in list order and filled by
                // bindTransitItem.
                transit.items.forEach {
                    DetailsPageTransportationItemBinding.inflate(inflater, itemsContainer, true).bindTransitItem(it)
                }

                // When there are items and the empty text is also marked visible, both are shown,
                // with the message after the rows.
                if (transit.emptyText.isVisible) {
                    emptyText.text = transit.emptyText.text.resolve(root.context)
                    // Always added after the transit rows, so the message is the last child.
                    binding.itemsContainer.addView(emptyText)
                }
                // Opening or closing the container comes after every child has been added, so it
                // acts on the final content.
                itemsContainer.handleAction(transit.isExpanded)
                itemExpandToggle.isChecked = transit.isExpanded
            }
        }

        init {
            binding.itemExpandToggle.setOnClickListener { onItemClick() }
            // Dividers are drawn only between children, never before the first or after the last,
            // and that includes the empty message.
            binding.itemsContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }

    /**
     * Shows travel times to a saved address, with a progress bar standing in for each time until
     * its value is available.
     */
    class CommuteViewHolder(
        private val binding: BuildingPremiumPageCommuteBinding,
        listener: CommunityListener
    ) : RecyclerView.ViewHolder(binding.root) {

        interface CommunityListener {
            fun onCommuteClick()
            fun onEditClick()
            fun onItemToggleClick()
        }

        init {
            binding.commuteToggle.setOnClickListener { listener.onItemToggleClick() }
            binding.actionEdit.setOnClickListener { listener.onEditClick() }
            binding.commuteAction.setOnClickListener { listener.onCommuteClick() }
        }

        /**
         * A hidden value means its time is still loading: the progress bar shows and the text
         * hides. The text is written either way, so it is already in place when the value becomes
         * visible.
         */
        private fun updateCommuteItem(textView: TextView, value: HideableText, progress: ProgressBar) {
            // Progress and text are always opposites of each other, so exactly one of the two
            // shows for each travel mode.
            progress.isVisible = !value.isVisible
            textView.isVisible = value.isVisible
            textView.text = value.text.resolve(textView.context)
        }

        /**
         * Applies the address, the expanded state and the action title, then updates the four
         * travel modes.
         */
        fun bind(commute: Commute) {
            with(binding) {
                address.text = commute.address.text.resolve(root.context)
                addressContainer.isVisible = commute.address.isVisible
                commutesContainer.handleAction(commute.isExpanded)
                commuteToggle.isChecked = commute.isExpanded
                commuteAction.text = commute.actionTitle.resolve(root.context)

                // Walk, public transit, car and bike each go through the same helper with their
                // own text view and progress bar.
                updateCommuteItem(distanceWalk, commute.walkTime, walkProgress)
                updateCommuteItem(distancePublicTransit, commute.transitTime, publicTransitProgress)
                updateCommuteItem(distanceCar, commute.carTime, carProgress)
                updateCommuteItem(distanceBike, commute.bikeTime, bikeProgress)
            }
        }
    }

    /**
     * Fills the shared neighborhood layout with school rows and one description line, rebuilt on
     * every bind.
     */
    class SchoolsViewHolder(private val binding: BuildingPremiumPageExploreNeighborhoodBinding, onItemClick: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        private val inflater: LayoutInflater by lazy { LayoutInflater.from(itemView.context) }
        /**
         * A single description view created with the holder and added again on each bind after the
         * container is cleared.
         */
        private val description: TextView = TextView(binding.root.context)

        init {
            binding.itemExpandToggle.setOnClickListener { onItemClick() }
        }

        fun bind(schools: Schools) {
            with(binding) {
                itemExpandToggle.text = schools.title.resolve(root.context)
                // Clearing first also detaches the description view, which the code adds back
                // below.
                itemsContainer.removeAllViews()

                // Each item is split into a title and a subtitle by destructuring, which requires
                // the item type to provide component1 and component2.
                schools.items.forEach { (title, subtitle) ->
                    val binding = SchoolItemBinding.inflate(inflater, itemsContainer, false).apply {
                        root.setPadding(0, 0, 0, root.resources.getDimensionPixelOffset(R.dimen.padding3xPlus))
                    }
                    binding.schoolName.text = title
                    binding.schoolDetails.text = subtitle
                    // Inserting at index 0 reverses the order: items A, B, C appear as C, B, A,
                    // and the description that follows is then appended after them.
                    itemsContainer.addView(binding.root, 0)
                }

                description.text = schools.description.resolve(binding.root.context)
                description.setPadding(0, 0, 0, binding.root.resources.getDimensionPixelOffset(R.dimen.margin2xPlus))
                description.setTextAppearance(schools.descriptionStyle)
                // Added after all school rows, so the description is always the last child of the
                // container.
                itemsContainer.addView(description)

                itemsContainer.handleAction(schools.isExpanded)
                itemExpandToggle.isChecked = schools.isExpanded
            }
        }
    }

    /**
     * Nothing to bind. The row only shows its inflated layout.
     */
    class DividerViewHolder(binding: BuildingPremiumPageDividerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shown for the Loading item. It has no state and no bind.
     */
    class LoadingViewHolder(binding: LoadingWithTextBinding) : RecyclerView.ViewHolder(binding.root)
}
