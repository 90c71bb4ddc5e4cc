/*
 * Shows search listings as clustered price markers on a Google MapView, with a swipeable pager of
 * listing cards and optional boundary polygons. The fragment forwards its lifecycle to the MapView
 * and waits for the map inside a coroutine. It then wires up a ClusterManager, whose renderer
 * draws each marker from an inflated layout turned into a bitmap. State flows one way, from
 * MapViewModel's LiveData into populateMap, the polygon list and the pager. Taps on markers,
 * pages, the map and the redo-search button go back to the view model. Drawing waits for mapReady,
 * and programmatic camera animations record a time that keeps the redo-search button hidden just
 * after them.
 */
package com.galvedex.android.streeteasy.map

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.ktx.awaitMap
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchResultRecyclerFragment
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.repository.CustomerActivityProgressApi
import com.galvedex.android.streeteasy.repository.CustomerActivityProgressRepository
import com.galvedex.android.streeteasy.ui.PagedSearchResult
import com.galvedex.android.streeteasy.ui.SearchResultFragment
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria
import com.galvedex.android.util.Logger
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MapFragment : SearchResultFragment() {

    /**
     * The factory looks up a public constructor taking (CustomerActivityProgressApi, Application)
     * on whatever class is requested and calls it with a new CustomerActivityProgressRepository
     * and the application instance, so any view model created through it must declare exactly that
     * constructor or reflection throws.
     */
    private val viewModel: MapViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.getConstructor(
                    CustomerActivityProgressApi::class.java,
                    Application::class.java
                ).newInstance(
                    CustomerActivityProgressRepository(),
                    StreetEasyApplication.instance
                )
            }
        }

    }

    /**
     * Null until awaitMap resumes in onViewCreated; every use goes through ?. so calls made before
     * then do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Created together with map and owns the markers, so listings reach the map only through it.
     */
    private var clusterManager: ClusterManager<ListingClusterItem>? = null
    /**
     * Set once the map reports it has fully loaded; populateMap and the boundaries observer draw
     * nothing before then.
     */
    private var mapReady: Boolean = false
    /**
     * Mirrors the latest MapDisplayModel.allowRedoSearch; the camera-idle listener reads it to
     * decide whether the redo-search button may appear.
     */
    private var allowRedoSearch: Boolean = false

    companion object {
        const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

        const val REDO_SEARCH_ELEVATION = 10F

        /**
         * Milliseconds after a programmatic camera animation ends during which camera-idle events
         * are treated as caused by that animation rather than by the user.
         */
        const val REDO_SEARCH_TIMEOUT = 100

        const val POLYGON_STROKE_WIDTH = 3f
    }

    /**
     * Last zoom seen by the camera-move listener; it starts at 0, so the first move at any other
     * zoom counts as a change.
     */
    private var zoom: Float = 0f
    /**
     * Wall-clock time of the last animation finish or cancel; 0 means none yet, so the first user
     * pan passes the timeout check.
     */
    private var animationCompleteTime: Long = 0L

    /**
     * Pager card taps report the card index; the view model maps the index back to a listing.
     */
    private val listingListener = object : MapPagerAdapter.MapPagerListener {
        override fun onDetailsClick(index: Int) {
            viewModel.onItemClick(index)
        }

        override fun onSaveClick(index: Int) {
            viewModel.onSaveClick(index)
        }
    }

    private val adapter = MapPagerAdapter(listingListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        repeat(20) {
            ViewCompat.generateViewId()
        }
        return inflater.inflate(R.layout.search_map_result, container, false)
    }

    override fun onDestroyView() {
        // MapView needs each host lifecycle callback forwarded by hand. searchMapResultMap uses
        // requireView, so this runs before super while the view still exists.
        searchMapResultMap!!.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        searchMapResultMap!!.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        searchMapResultMap!!.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        searchMapResultMap!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is kept in its own nested bundle. An existing bundle under the key is reused
        // rather than replaced, and onViewCreated hands the same bundle back to MapView.onCreate.
        var mapviewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapviewBundle == null) {
            mapviewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapviewBundle)
        }
        // Map state is written only if the view still exists; otherwise the nested bundle stays
        // empty.
        view?.findViewById<MapView>(R.id.search_map_result_map)?.onSaveInstanceState(mapviewBundle)
    }

    override fun onStart() {
        super.onStart()
        searchMapResultMap!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        searchMapResultMap!!.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var mapViewBundle: Bundle? = null

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        // MapView.onCreate must run before awaitMap; mapViewBundle is null on first creation.
        searchMapResultMap!!.onCreate(mapViewBundle);
        // awaitMap suspends until the GoogleMap is ready, so everything that needs map or
        // clusterManager is set up inside this coroutine, and the listeners below only start
        // firing after that.
        lifecycle.coroutineScope.launchWhenCreated {
            map = searchMapResultMap!!.awaitMap()
            clusterManager = ClusterManager<ListingClusterItem>(activity, map).apply {
                // The custom renderer draws markers from layouts inflated against the MapView.
                val clusterRenderer: DefaultClusterRenderer<ListingClusterItem> =
                    ClusterRenderer(searchMapResultMap!!, activity, map, this)
                this.setRenderer(clusterRenderer)
                // This algorithm groups items that sit close together on screen at the current
                // zoom.
                this.setAlgorithm(NonHierarchicalDistanceBasedAlgorithm())
                this.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<ListingClusterItem> {
                    override fun onClusterClick(cluster: Cluster<ListingClusterItem>?): Boolean {
                        // Centres on the cluster, attaches the pager adapter and selects the
                        // cluster's first listing; an empty cluster selects null. Returning true
                        // marks the click as handled.
                        map?.animateCamera(CameraUpdateFactory.newLatLng(cluster!!.position), animateCallback)
                        val pager = requireView().findViewById<ViewPager2>(R.id.mapListingsPager)
                        pager.adapter = adapter
                        viewModel.selectListing(cluster!!.items.firstOrNull()?.listing?.id)
                        return true
                    }

                })

                this.setOnClusterItemClickListener(object : ClusterManager.OnClusterItemClickListener<ListingClusterItem> {
                    override fun onClusterItemClick(item: ListingClusterItem): Boolean {
                        // Same path for a single listing: centre on it, attach the adapter, then
                        // select its id.
                        map?.animateCamera(CameraUpdateFactory.newLatLng(item.position), animateCallback)
                        val pager = requireView().findViewById<ViewPager2>(R.id.mapListingsPager)
                        pager.adapter = adapter
                        viewModel.selectListing(item.listing.id)
                        return true
                    }
                })

            }

            map?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    // The ClusterManager has to receive camera-idle events to recluster at the new
                    // zoom, so this listener passes them on before doing its own work.
                    clusterManager?.let {
                        it.onCameraIdle()
                    }

                    // Shows the redo-search button only for camera stops the user caused. If an
                    // animation finished at t=1000 ms and the camera idles at 1050, then 50 <= 100
                    // and the button stays hidden; idling at 1200 gives 200 > 100 and it appears.
                    // It also stays hidden while the current model forbids redo.
                    if (!allowRedoSearch || System.currentTimeMillis() - animationCompleteTime <= REDO_SEARCH_TIMEOUT) {
                        return
                    }

                    val mapRedoSearch =
                        requireView().findViewById<TextView>(R.id.mapRedoSearch)
                    mapRedoSearch.visibility = View.VISIBLE
                }
            })

            map?.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
                override fun onCameraMove() {
                    // When the zoom changes, cluster transitions are animated again, overriding a
                    // false animate flag set by populateMap; pans at the same zoom leave the
                    // setting alone.
                    map?.cameraPosition?.let { cameraPosition ->
                        cameraPosition.zoom.takeIf { it.toFloat() != zoom }?.let {
                            zoom = it.toFloat()
                            clusterManager?.setAnimation(true)
                        }
                    }
                }
            })

            map?.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
                override fun onMapLoaded() {
                    // From here on populateMap and the boundaries observer draw, and the view
                    // model is notified that the map has loaded.
                    mapReady = true
                    viewModel.mapLoaded()
                }
            })

            map?.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                override fun onMapClick(latLng: LatLng) {
                    // A tap on empty map clears the selection.
                    viewModel.selectListing(null)
                }
            })
        }

        // Resizes the pager to the selected card's natural height, so the pager's height follows
        // whichever card is showing.
        requireView().findViewById<ViewPager2>(R.id.mapListingsPager)
            .registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.pageSelected(position)

                    adapter.recyclerView?.let {
                        val viewToAdjust = it.layoutManager?.findViewByPosition(position)
                        // Posted so the measurement runs after the page has been laid out and has
                        // a width. The card is measured at that exact width with unbounded height
                        // to get its natural height.
                        viewToAdjust?.post {
                            viewToAdjust.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    viewToAdjust.width,
                                    View.MeasureSpec.EXACTLY
                                ),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )

                            val pager = requireView().findViewById<ViewPager2>(R.id.mapListingsPager)

                            // Layout params are reassigned only when the height differs, since
                            // assigning them requests a new layout.
                            if (pager.layoutParams.height != viewToAdjust.measuredHeight) {
                                val layoutParams =
                                    pager.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.height = viewToAdjust.measuredHeight

                                pager.layoutParams = layoutParams
                            }
                        }
                    }
                }
            })

        val mapRedoSearch = requireView().findViewById<TextView>(R.id.mapRedoSearch)
        mapRedoSearch.elevation = REDO_SEARCH_ELEVATION
        // Sends the currently visible bounds to the view model. It then passes the view model's
        // search criteria, read after redoSearchInArea has run, to the activity if that activity
        // listens for criteria changes.
        requireView().findViewById<TextView>(R.id.mapRedoSearch).setOnClickListener {
            map?.let { map ->
                val visibleRegion: VisibleRegion? = map.projection?.visibleRegion
                visibleRegion?.latLngBounds?.let { bounds ->
                    viewModel.redoSearchInArea(bounds)
                }
            }

            (activity as? SearchResultRecyclerFragment.OnSearchModifiedListener)?.let {
                it.onSearchCriteriaModified(viewModel.searchCriteria)
            }
        }

        // Each display model redraws the markers and hides the redo-search button. While loading,
        // a spinner is shown; otherwise the instructions are hidden.
        viewModel.mapDisplayModel.observe(viewLifecycleOwner, Observer { mapDisplayModel ->
            populateMap(mapDisplayModel)

            if (mapDisplayModel.loading) {
                showLoading(true)
            } else {
                hideInstructions()
            }

            // Read by the camera-idle listener; updated after populateMap has already hidden the
            // button.
            allowRedoSearch = mapDisplayModel.allowRedoSearch
        })


        // Replaces all boundary polygons. Old ones are removed from the map and dropped from the
        // list, then each boundary becomes one polygon with a brand border and a lighter brand
        // fill. Updates arriving before mapReady are not drawn, and the old polygons stay.
        viewModel.boundariesDisplayModel.observe(viewLifecycleOwner, Observer { boundaries ->
            if (mapReady) {
                polygons.forEach {
                    it.remove()
                }

                polygons.clear()
                map?.let { map ->


                    val borderColor =
                        getColor(requireView().findViewById<FrameLayout>(R.id.search_map_result_map).context, R.color.brand)
                    val fillColor =
                        getColor(requireView().findViewById<FrameLayout>(R.id.search_map_result_map).context, R.color.brand_10)

                    for (boundary in boundaries) {
                        val polygonOptions: PolygonOptions = PolygonOptions()
                        polygonOptions.addAll(boundary)
                        polygonOptions.strokeColor(borderColor)
                        polygonOptions.strokeWidth(POLYGON_STROKE_WIDTH)
                        polygonOptions.fillColor(fillColor)
                        polygons.add(map.addPolygon(polygonOptions))
                    }
                }
            }
        })

        // Visibility, card list and selected page all come from one model, so the pager shows the
        // model's current index after each update.
        viewModel.pagerDisplayModel.observe(viewLifecycleOwner, Observer { pagerDisplayModel ->
            requireView().findViewById<ViewPager2>(R.id.mapListingsPager).isVisible =
                pagerDisplayModel.showPager
            adapter.items = pagerDisplayModel.listings
            requireView().findViewById<ViewPager2>(R.id.mapListingsPager)
                .setCurrentItem(pagerDisplayModel.currentIndex)

        })

        viewModel.showPagerTooltipDialogEvent.observe(viewLifecycleOwner, Observer {
            displayPagerTooltip()
        })

        viewModel.showSaveEmailDialogEvent.observe(viewLifecycleOwner, Observer { dwelling ->
            activity?.let {
                SaveItemHelper.promptSaveEmail(it, dwelling)
            }
        })

        viewModel.centerCameraToListingEvent.observe(viewLifecycleOwner, Observer {
            // Listing centring uses animateCallback too, so it also suppresses the redo-search
            // button.
            map?.animateCamera(CameraUpdateFactory.newLatLng(it), animateCallback)
        })

        // Animates to the camera bounds with no padding, then limits the camera target to the
        // coverage bounds.
        viewModel.centerMapEvent.observe(viewLifecycleOwner, Observer {
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(it.cameraBounds, 0), animateCallback)
            map?.setLatLngBoundsForCameraTarget(it.mapCoverageBounds)
        })

        // Hands any criteria and result the base fragment already holds to the view model now that
        // the observers are attached.
        mSearchCriteria?.let { viewModel.setSearchCriteria(it) }
        mSearchResult?.let { viewModel.setSearchResult(it) }
    }

    /**
     * Both outcomes record the time, so a cancelled animation also keeps the redo-search button
     * hidden for REDO_SEARCH_TIMEOUT ms.
     */
    private val animateCallback = object : GoogleMap.CancelableCallback {
        override fun onCancel() {
            animationCompleteTime = System.currentTimeMillis()
        }

        override fun onFinish() {
            animationCompleteTime = System.currentTimeMillis()
        }
    }

    /**
     * Adapts a listing model to the clustering library's item type. label is a dollar sign
     * followed by NumberFormat.shortString of the price, position comes from the listing's
     * coordinates, and title and snippet are empty.
     */
    data class ListingClusterItem(val listing: MapMarkerModel) : ClusterItem {
        val label = "$${NumberFormat.shortString(listing.price.toFloat())}"
        override fun getPosition(): LatLng = listing.let { LatLng(it.latitude, it.longitude) }
        override fun getTitle(): String = ""
        override fun getSnippet(): String = ""
        override fun getZIndex(): Float? = null
    }

    /**
     * Draws every marker from the map_marker layout rendered to a bitmap. Single listings show
     * their price label with saved and notification badges; clusters show a count. Each render
     * hook rebuilds the bitmap, so style changes such as selection show on markers already on the
     * map.
     */
    private class ClusterRenderer(
        private val mapView: MapView,
        context: Context?,
        map: GoogleMap?,
        clusterManager: ClusterManager<ListingClusterItem>
    ) : DefaultClusterRenderer<ListingClusterItem>(context, map, clusterManager) {
        /**
         * Inflated against the MapView so its layout params resolve, but not attached to it.
         */
        private fun renderItemBitmap(item: ListingClusterItem): Bitmap {
            val layoutInflaterAndroid =
                LayoutInflater.from(mapView.context)
            val icon: View = layoutInflaterAndroid.inflate(R.layout.map_marker, mapView, false)
            styleItem(icon, item)

            val markerText = icon.findViewById<TextView>(R.id.markerText)
            markerText.text = item.label
            val markerNotifications = icon.findViewById<ImageView>(R.id.markerNotifications)
            markerNotifications.isVisible = item.listing.showNotification
            val markerSaved = icon.findViewById<ImageView>(R.id.markerSaved)
            markerSaved.isVisible = item.listing.isSaved()
            return toBitmap(icon)
        }

        /**
         * The cluster text is the map_listings string formatted with the cluster size, and both
         * badges are hidden.
         */
        private fun icon(cluster: Cluster<ListingClusterItem>): Bitmap {
            val layoutInflaterAndroid =
                LayoutInflater.from(mapView.context)
            val icon: View = layoutInflaterAndroid.inflate(R.layout.map_marker, mapView, false)
            styleCluster(icon, cluster)

            val markerText = icon.findViewById<TextView>(R.id.markerText)
            markerText.text = mapView.context.getString(R.string.map_listings, cluster.size)
            val markerNotifications = icon.findViewById<ImageView>(R.id.markerNotifications)
            markerNotifications.isVisible = false
            val markerSaved = icon.findViewById<ImageView>(R.id.markerSaved)
            markerSaved.isVisible = false
            return toBitmap(icon)
        }

        /**
         * Selection wins, so one selected item tints the whole cluster. Otherwise the rentals
         * style is chosen from the first item only.
         */
        private fun styleCluster(view: View, cluster: Cluster<ListingClusterItem>) {
            if (cluster.items.any {
                    it.listing.isSelected
                }) {
                view.setBackgroundTintList(
                    ColorStateList.valueOf(
                        view.context.getColor(
                            R.color.accent_tertiary_light
                        )
                    )
                )
                view.findViewById<TextView>(R.id.markerText)
                    .setTextColor(view.context.getColor(R.color.black))
            } else if (cluster.items.firstOrNull()?.listing?.listingContext == SEApi.ListingContext.Rentals) {
                view.setBackgroundTintList(
                    ColorStateList.valueOf(
                        view.context.getColor(R.color.white)
                    )
                )

                view.findViewById<TextView>(R.id.markerText)
                    .setTextColor(view.context.getColor(R.color.brand))
            } else {
                view.setBackgroundTintList(
                    ColorStateList.valueOf(view.context.getColor(R.color.brand))
                )
                view.findViewById<TextView>(R.id.markerText).setTextColor(view.context.getColor(R.color.white))
            }
        }

        /**
         * Uses the same three styles as styleCluster, but also tints the saved and notification
         * icons to match the text.
         */
        private fun styleItem(view: View, item: ListingClusterItem) {
            if (item.listing.isSelected) {
                view.setBackgroundTintList(
                    ColorStateList.valueOf(
                        view.context.getColor(
                            R.color.accent_tertiary_light
                        )
                    )
                )
                view.findViewById<TextView>(R.id.markerText)
                    .setTextColor(view.context.getColor(R.color.black))

                view.findViewById<ImageView>(R.id.markerSaved)
                    .setColorFilter(view.context.getColor(R.color.black))

                view.findViewById<ImageView>(R.id.markerNotifications)
                    .setColorFilter(view.context.getColor(R.color.black))
            } else if (item.listing.listingContext == SEApi.ListingContext.Rentals) {
                view.setBackgroundTintList(
                    ColorStateList.valueOf(
                        view.context.getColor(R.color.white)
                    )
                )

                view.findViewById<TextView>(R.id.markerText)
                    .setTextColor(view.context.getColor(R.color.brand))

                view.findViewById<ImageView>(R.id.markerSaved)
                    .setColorFilter(view.context.getColor(R.color.brand))

                view.findViewById<ImageView>(R.id.markerNotifications)
                    .setColorFilter(view.context.getColor(R.color.brand))

            } else {
                view.setBackgroundTintList(
                    ColorStateList.valueOf(view.context.getColor(R.color.brand))
                )
                view.findViewById<TextView>(R.id.markerText).setTextColor(view.context.getColor(R.color.white))
                view.findViewById<ImageView>(R.id.markerSaved)
                    .setColorFilter(view.context.getColor(R.color.white))

                view.findViewById<ImageView>(R.id.markerNotifications)
                    .setColorFilter(view.context.getColor(R.color.white))
            }
        }

        /**
         * An unmeasured view is measured with AT_MOST the MapView width in both directions. It is
         * then laid out at its measured size and drawn onto an ARGB_8888 bitmap of that size.
         */
        private fun toBitmap(view: View): Bitmap {

            if (view.measuredHeight <= 0) {
                val measureSpec =
                    View.MeasureSpec.makeMeasureSpec(mapView.width, View.MeasureSpec.AT_MOST)
                view.measure(measureSpec, measureSpec)
            }

            val bitmap =
                Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.draw(canvas)

            return bitmap
        }

        /**
         * Sets the icon on new markers; the two hooks below redo it on existing markers so
         * selection or saved state updates.
         */
        override fun onBeforeClusterItemRendered(
            item: ListingClusterItem,
            markerOptions: MarkerOptions
        ) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(renderItemBitmap(item)))
            markerOptions.title(item.label)
        }

        override fun onClusterItemRendered(
            clusterItem: ListingClusterItem,
            marker: Marker
        ) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(renderItemBitmap(clusterItem)))
            marker.title = clusterItem.label
        }

        override fun onClusterItemUpdated(
            item: ListingClusterItem,
            marker: Marker
        ) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(renderItemBitmap(item)))
            marker.title = item.label
        }

        override fun onBeforeClusterRendered(
            cluster: Cluster<ListingClusterItem>,
            markerOptions: MarkerOptions
        ) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon(cluster)))
        }

        override fun onClusterRendered(
            cluster: Cluster<ListingClusterItem>,
            marker: Marker
        ) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(cluster)))
        }

        override fun onClusterUpdated(
            cluster: Cluster<ListingClusterItem>,
            marker: Marker
        ) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(cluster)))
        }

        /**
         * Two or more listings form a cluster marker, while a lone listing renders as its price
         * marker; size 1 gives false.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<ListingClusterItem>): Boolean {
            return cluster.size > 1
        }
    }

    /**
     * Returns null, so this fragment supplies no separate result view.
     */
    override fun resultView(): View? = null

    /**
     * Stores the result for the base fragment and forwards non-null results to the view model. The
     * base's saved-search check runs even when the result is null.
     */
    override fun setSearchResult(searchResult: PagedSearchResult?) {
        mSearchResult = searchResult
        searchResult?.let {
            viewModel.setSearchResult(it)
        }
        checkIfSearchSaved()
    }

    /**
     * The base stores the criteria first; only non-null criteria reach the view model.
     */
    override fun setSearchCriteria(searchCriteria: SearchCriteria?) {
        super.setSearchCriteria(searchCriteria)
        searchCriteria?.let {
            viewModel.setSearchCriteria(it)
        }
    }

    /**
     * Polygons currently on the map, kept so the next boundaries update can remove them.
     */
    private val polygons: MutableList<Polygon> = ArrayList<Polygon>()
    private fun populateMap(mapDisplayModel: MapDisplayModel) {
        // The redo-search button is hidden whenever a new display model arrives, even before the
        // map is ready.
        requireView().findViewById<TextView>(R.id.mapRedoSearch).visibility = View.GONE
        if (mapReady) {
            clusterManager?.setAnimation(mapDisplayModel.animate)
            // Items are cleared before being re-added. If IllegalArgumentException is thrown, it
            // is logged and the map may show fewer or no listings until the next model.
            clusterManager?.clearItems()

            try {
                clusterManager?.addItems(mapDisplayModel.listings.map {
                    ListingClusterItem(it)
                })

                clusterManager?.cluster()
            } catch (e: IllegalArgumentException) {
                Logger.logException(e)
            }
        }
    }

    /**
     * Looked up on every access; requireView throws when the fragment has no view.
     */
    private val searchMapResultMap: MapView?
        get() {
            return requireView().findViewById(R.id.search_map_result_map)
        }

    /**
     * Shown only while the fragment is attached to an activity; the accept button dismisses it.
     */
    private fun displayPagerTooltip() {
        activity?.let {
            val tooltipDialog = Dialog(it, R.style.SETheme_TooltipDialog)
            tooltipDialog.setContentView(R.layout.tooltip_map)
            tooltipDialog.findViewById<Button>(R.id.tooltip_accept)
                .setOnClickListener(DismissClickListener(tooltipDialog))
            tooltipDialog.show()
        }
    }

}
