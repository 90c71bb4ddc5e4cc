/*
 * Shows search results on a Google map, with clustered listing markers, boundary polygons and a
 * ViewPager2 of listing cards. The fragment forwards its lifecycle callbacks to the MapView by
 * hand. onViewCreated then waits for the map, sets up a ClusterManager with click handlers and
 * observes SearchMapViewModel LiveData to redraw markers, polygons, camera and pager. Marker and
 * polygon updates apply only once the map reports loaded, which also asks the shared
 * SearchViewModel to push listings again. Camera animations stamp a finish time so the idle
 * listener can tell code-driven moves from user pans.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.ktx.awaitMap
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.databinding.SearchMapResultBinding
import com.galvedex.android.streeteasy.map.MapPagerAdapter
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.streeteasy.utils.viewBinding
import com.galvedex.android.util.Logger
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm

class SearchMapFragment : Fragment(R.layout.search_map_result) {

    /**
     * Polygons currently on the map, kept so that each boundaries update can remove them before
     * drawing new ones.
     */
    private val polygons: MutableList<Polygon> = mutableListOf()

    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * The factory builds the view model by reflection, so SearchMapViewModel needs a public
     * constructor taking only an Application, or getConstructor throws. This view model is scoped
     * to the fragment, while searchViewModel is shared with the activity.
     */
    private val searchMapViewModel by viewModels<SearchMapViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getConstructor(Application::class.java)
                    .newInstance(StreetEasyApplication.getInstance())
            }
        }
    }

    private val binding by viewBinding(SearchMapResultBinding::bind)

    /**
     * getOrNull makes a click on a position that no longer exists in the item list do nothing.
     */
    private val adapter: MapPagerAdapter = MapPagerAdapter(object : MapPagerAdapter.MapPagerListener {
        override fun onDetailsClick(position: Int) {
            adapter.items.getOrNull(position)?.let { searchViewModel.showListingDetails(it.id) }
        }

        override fun onSaveClick(position: Int) {
            adapter.items.getOrNull(position)?.let { searchViewModel.saveListing(it.id) }
        }
    })

    /**
     * Stays null until awaitMap returns, so every use is null-safe.
     */
    private var clusterManager: ClusterManager<DwellingRenderer.ListingClusterItem>? = null
    private var map: GoogleMap? = null
    /**
     * Becomes true only in the map-loaded callback; marker and boundary observers skip their work
     * until then.
     */
    private var mapReady = false
    /**
     * Last zoom seen by the move listener, used to turn on cluster animation only when the zoom
     * actually changes.
     */
    private var zoom = 0f
    /**
     * Epoch millis of the last finished or cancelled camera animation; 0 until one runs, so the
     * first idle always offers the redo button.
     */
    private var animationCompleteTime = 0L

    private val animateCallback = object : GoogleMap.CancelableCallback {
        override fun onCancel() {
            animationCompleteTime = System.currentTimeMillis()
        }

        override fun onFinish() {
            animationCompleteTime = System.currentTimeMillis()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        repeat(20) {
            ViewCompat.generateViewId()
        }
        // The superclass inflates the layout passed to the Fragment constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        binding.searchMapResultMap.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        binding.searchMapResultMap.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding.searchMapResultMap.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.searchMapResultMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses an existing nested bundle under the key, or creates and stores one, so the
        // MapView writes its state where onViewCreated reads it back.
        var mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
        binding.searchMapResultMap.onSaveInstanceState(mapViewBundle)
    }

    override fun onStop() {
        super.onStop()
        binding.searchMapResultMap.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null on first creation, so the MapView starts with no saved state.
        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        binding.searchMapResultMap.onCreate(mapViewBundle)
        // awaitMap suspends until the map is available; the handlers below are wired only after
        // that.
        lifecycle.coroutineScope.launchWhenCreated {
            binding.searchMapResultMap.apply {
                map = awaitMap()
                map?.let {
                    val manager = ClusterManager<DwellingRenderer.ListingClusterItem>(activity, it)
                    val dwellingRenderer = DwellingRenderer(this, activity, it, manager)
                    manager.setRenderer(dwellingRenderer)
                    manager.setAlgorithm(NonHierarchicalDistanceBasedAlgorithm())
                    // Centers on the cluster, attaches the pager adapter on first use and selects
                    // the first item's listing position. Returning true marks the click as
                    // handled.
                    manager.setOnClusterClickListener { cluster ->
                        it.animateCamera(CameraUpdateFactory.newLatLng(cluster.position), animateCallback)
                        binding.mapListingsPager.adapter = adapter
                        searchMapViewModel.selectListing(cluster.items.firstOrNull()?.listing?.position)
                        true
                    }
                    manager.setOnClusterItemClickListener { item ->
                        it.animateCamera(CameraUpdateFactory.newLatLng(item.position), animateCallback)
                        binding.mapListingsPager.adapter = adapter
                        searchMapViewModel.selectListing(item.listing.position)
                        true
                    }
                    clusterManager = manager
                    // Forwards idle to the cluster manager so it re-clusters. Example: an
                    // animation ends at t=1000 and idle fires at t=1050, so 50 is not over 100 and
                    // the button stays hidden; an idle after a user pan long after shows it.
                    it.setOnCameraIdleListener { clusterManager?.onCameraIdle()
                        // Camera moves caused by our own animations do not offer a new search
                        if(System.currentTimeMillis() - animationCompleteTime > REDO_SEARCH_TIMEOUT) {
                            binding.mapRedoSearch.visibility = VISIBLE
                        }
                    }
                    // Pans keep the animation flag from the last display model; only a zoom change
                    // forces it on.
                    it.setOnCameraMoveListener {
                        val newZoom = it.cameraPosition?.zoom
                        if(newZoom != null && newZoom != zoom) {
                            zoom = newZoom
                            clusterManager?.setAnimation(true)
                        }
                    }
                    // Markers sent before this point were skipped, so the search view model is
                    // asked to push the map listings again.
                    it.setOnMapLoadedCallback {
                        mapReady = true
                        searchViewModel.updateMapListings()
                    }
                    // A tap on empty map clears the selected listing.
                    it.setOnMapClickListener {
                        searchMapViewModel.selectListing(null)
                    }
                }
            }
        }

        binding.mapRedoSearch.setOnClickListener {
            // Searches within the current visible bounds; does nothing if the map is not ready.
            map?.projection?.visibleRegion?.latLngBounds?.let {
                searchViewModel.loadListingWithinBounds(it)
            }
        }

        binding.mapListingsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the view model's selection in step with swipes, then fits the pager height
                // to the selected card.
                searchMapViewModel.selectListing(position)
                adapter.recyclerView?.layoutManager?.findViewByPosition(position)?.let { view ->
                    view.post {
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        view.measure(widthSpec, heightSpec)

                        // Layout params are reassigned only when the height differs, which avoids
                        // a needless layout request.
                        if (binding.mapListingsPager.layoutParams.height != view.measuredHeight) {
                            binding.mapListingsPager.layoutParams = (binding.mapListingsPager.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                height = view.measuredHeight
                            }
                        }
                    }
                }
            }
        })

        // Each emission hides the redo button and replaces all cluster items. An
        // IllegalArgumentException from adding or clustering is logged instead of crashing. Pager
        // visibility is set even before the map is loaded.
        searchMapViewModel.mapDisplayModel.observe(viewLifecycleOwner) { mapDisplayModel ->
            binding.mapRedoSearch.visibility = GONE
            if(mapReady) {
                clusterManager?.setAnimation(mapDisplayModel.animateClusters)
                clusterManager?.clearItems()
                try {
                    clusterManager?.addItems(mapDisplayModel.markers.map {
                        DwellingRenderer.ListingClusterItem(it)
                    })
                    clusterManager?.cluster()
                } catch (ex: IllegalArgumentException) {
                    Logger.logException(ex)
                }
            }
            binding.mapListingsPager.visibility = if(mapDisplayModel.showPager) VISIBLE else GONE
        }

        searchMapViewModel.pagerDisplayModel.observe(viewLifecycleOwner) { pagerDisplayModels ->
            adapter.items = pagerDisplayModels
        }

        searchMapViewModel.boundariesDisplayModel.observe(viewLifecycleOwner) { boundaries ->
            if(mapReady) {
                // Removes the old polygons from the map and the list before drawing, so boundaries
                // never pile up.
                polygons.forEach {
                    it.remove()
                }
                polygons.clear()
                map?.let {
                    val brandColor = view.context.getColor(R.color.brand)
                    val lightBrandColor = view.context.getColor(R.color.brand_10)
                    // Each point list becomes one polygon with a brand stroke and a light brand
                    // fill.
                    boundaries.forEach { points ->
                        polygons += it.addPolygon(PolygonOptions().apply {
                            addAll(points)
                            strokeColor(brandColor)
                            strokeWidth(POLYGON_STROKE_WIDTH)
                            fillColor(lightBrandColor)
                        })
                    }
                }
            }
        }

        searchMapViewModel.centerCameraToListingEvent.observe(viewLifecycleOwner) {
            map?.animateCamera(CameraUpdateFactory.newLatLng(it), animateCallback)
        }

        searchMapViewModel.centerMapEvent.observe(viewLifecycleOwner) {
            // Animates to fit the camera bounds with zero padding, then limits the camera target
            // to the coverage bounds.
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(it.cameraBounds, 0), animateCallback)
            map?.setLatLngBoundsForCameraTarget(it.mapCoverageBounds)
        }

        searchMapViewModel.setPagerItemEvent.observe(viewLifecycleOwner) {
            // Setting the current item fires onPageSelected when the page changes, which selects
            // the listing again and resizes the pager.
            binding.mapListingsPager.currentItem = it
        }
    }

    fun setListings(searchCriteria: SearchCriteria, encodedBoundaries: List<String>, listings: List<Listing>) {
        // Listings go straight to the fragment's own view model, which emits the display models
        // observed above.
        searchMapViewModel.setListings(searchCriteria, encodedBoundaries, listings)
    }

    companion object {
        const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"
        /**
         * Milliseconds after an animation during which a camera idle does not show the redo
         * button.
         */
        const val REDO_SEARCH_TIMEOUT = 100
        /**
         * Width of the boundary polygon outlines.
         */
        const val POLYGON_STROKE_WIDTH = 3f
    }
}
