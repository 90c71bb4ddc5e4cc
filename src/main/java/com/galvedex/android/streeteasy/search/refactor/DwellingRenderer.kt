/*
 * Draws listing pins and listing clusters on a Google map as bitmaps made from an inflated marker
 * layout. The clustering library calls the overridden hooks before a marker is added, after it is
 * rendered and when an existing marker is reused. Each icon hook goes to one of two builders, one
 * for a single listing and one for a group. Each builder inflates a fresh binding, colours it by
 * selection state and listing context, and fills in its text and badges. It then measures the
 * layout and draws it into a bitmap.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.MapMarkerBinding
import com.galvedex.android.streeteasy.util.NumberFormat
import com.galvedex.android.streeteasy.util.api.SEApi

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class DwellingRenderer(
    private val mapView: MapView,
    context: Context?,
    map: GoogleMap,
    clusterManager: ClusterManager<ListingClusterItem>
) : DefaultClusterRenderer<DwellingRenderer.ListingClusterItem>(context, map, clusterManager) {

    /**
     * Wraps one marker model for the clustering library. Its position comes from the model's
     * coordinates, while title and snippet stay empty because the renderer sets the price label on
     * the marker itself.
     */
    data class ListingClusterItem(val listing: MapMarkerModel) : ClusterItem {
        val label: String

        override fun getPosition(): LatLng = LatLng(listing.latitude, listing.longitude)

        override fun getTitle(): String = ""

        override fun getSnippet(): String = ""

        override fun getZIndex(): Float? = null

        init {
            // Computed once when the item is built, and used both as the pin text and as the
            // marker title.
            label = "$" + NumberFormat.shortString(listing.price.toFloat())
        }
    }

    /**
     * The before-add, after-render and update hooks all rebuild the icon and title, so a reused
     * marker picks up changes in selection, saved or notification state.
     */
    override fun onBeforeClusterItemRendered(item: ListingClusterItem, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon(item)))
        markerOptions.title(item.label)
    }

    override fun onClusterItemRendered(clusterItem: ListingClusterItem, marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(clusterItem)))
        marker.title = clusterItem.label
    }

    override fun onClusterItemUpdated(item: ListingClusterItem, marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(item)))
        marker.title = item.label
    }

    override fun onClusterRendered(cluster: Cluster<ListingClusterItem>, marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(cluster)))
    }

    override fun onClusterUpdated(cluster: Cluster<ListingClusterItem>, marker: Marker) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon(cluster)))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<ListingClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon(cluster)))
    }

    /**
     * Any group of two or more listings is drawn as one cluster marker, and a lone listing keeps
     * its own pin.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<ListingClusterItem>): Boolean {
        return cluster.size > 1
    }

    private fun icon(item: ListingClusterItem): Bitmap {
        // Inflating against mapView without attaching gives the root layout params for that parent
        // and leaves the map's view tree untouched. A new binding on each call keeps icons from
        // sharing view state.
        val binding = MapMarkerBinding.inflate(LayoutInflater.from(mapView.context), mapView, false).apply {
            configure(this, item)
            markerText.text = item.label
            markerNotifications.visibility = if (item.listing.showNotification) View.VISIBLE else View.GONE
            markerSaved.visibility = if (item.listing.isSaved) View.VISIBLE else View.GONE
        }
        return binding.root.toBitmap()
    }

    private fun icon(cluster: Cluster<ListingClusterItem>): Bitmap {
        val binding = MapMarkerBinding.inflate(LayoutInflater.from(mapView.context), mapView, false).apply {
            configure(this, cluster)
            // The pin shows the listing count through the map_listings format string. Badges are
            // always hidden because they describe a single listing.
            markerText.text = mapView.context.getString(R.string.map_listings, cluster.size)
            markerNotifications.visibility = View.GONE
            markerSaved.visibility = View.GONE
        }
        return binding.root.toBitmap()
    }

    /**
     * Selection wins over context: a selected listing gets the accent tint with black text and
     * icons, a rental gets a white tint with brand-coloured content, and anything else gets a
     * brand tint with white content.
     */
    private fun configure(binding: MapMarkerBinding, item: ListingClusterItem) {
        if (item.listing.isSelected) {
            binding.root.setBackgroundTintList(ColorStateList.valueOf(binding.root.context.getColor(R.color.accent_tertiary_light)))
            binding.markerText.setTextColor(binding.root.context.getColor(R.color.black))
            binding.markerSaved.setColorFilter(binding.root.context.getColor(R.color.black))
            binding.markerNotifications.setColorFilter(binding.root.context.getColor(R.color.black))
        } else if (item.listing.listingContext == SEApi.ListingContext.Rentals) {
            binding.root.setBackgroundTintList(ColorStateList.valueOf(binding.root.context.getColor(R.color.white)))
            binding.markerText.setTextColor(binding.root.context.getColor(R.color.brand))
            binding.markerSaved.setColorFilter(binding.root.context.getColor(R.color.brand))
            binding.markerNotifications.setColorFilter(binding.root.context.getColor(R.color.brand))
        } else {
            binding.root.setBackgroundTintList(ColorStateList.valueOf(binding.root.context.getColor(R.color.brand)))
            binding.markerText.setTextColor(binding.root.context.getColor(R.color.white))
            binding.markerSaved.setColorFilter(binding.root.context.getColor(R.color.white))
            binding.markerNotifications.setColorFilter(binding.root.context.getColor(R.color.white))
        }
    }

    private fun configure(binding: MapMarkerBinding, cluster: Cluster<ListingClusterItem>) {
        // One selected item highlights the whole cluster. Otherwise the rental check looks only at
        // the first item, and an empty cluster falls through to brand styling. Badge icons are not
        // tinted here because cluster icons hide them.
        if (cluster.items.any { it.listing.isSelected }) {
            binding.root.setBackgroundTintList(ColorStateList.valueOf(binding.root.context.getColor(R.color.accent_tertiary_light)))
            binding.markerText.setTextColor(binding.root.context.getColor(R.color.black))
        } else if (cluster.items.firstOrNull()?.listing?.listingContext == SEApi.ListingContext.Rentals) {
            binding.root.setBackgroundTintList(ColorStateList.valueOf(binding.root.context.getColor(R.color.white)))
            binding.markerText.setTextColor(binding.root.context.getColor(R.color.brand))
        } else {
            binding.root.setBackgroundTintList(ColorStateList.valueOf(binding.root.context.getColor(R.color.brand)))
            binding.markerText.setTextColor(binding.root.context.getColor(R.color.white))
        }
    }

    /**
     * Lays the view out at the origin and draws it into an ARGB_8888 bitmap of its measured size.
     */
    private fun View.toBitmap(): Bitmap {
        if (measuredHeight <= 0) {
            // A freshly inflated view has not been measured yet, so it is measured here with both
            // width and height capped at the map's current width.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(mapView.width, View.MeasureSpec.AT_MOST)
            measure(measureSpec, measureSpec)
        }

        val bitmap: Bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        layout(0, 0, measuredWidth, measuredHeight)
        draw(Canvas(bitmap))
        return bitmap
    }
}
