/*
 * Starts the screens and outside apps reached from a listing's details: the listing page, photo
 * pager, map, status, voucher, mortgage calculator, calendar, Google Maps and the listing tools
 * app. Most of them pass the DwellingStore key under "dwelling_store". The map uses the
 * request-code API, while the gallery and status screens return through a launcher.
 * presentCalendar catches launch failures, and presentAgentToolsEdit checks that its target app
 * resolves before starting it.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.streeteasy.details.listingdetails.ListingDetailsActivity
import com.galvedex.android.streeteasy.details.voucher.HousingVoucherActivity
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.map.MapActivity
import com.galvedex.android.streeteasy.mortgagecalculator.MortgageCalculatorActivity
import com.galvedex.android.streeteasy.status.ListingStatusActivity
import com.galvedex.android.streeteasy.ui.SEImagePager
import com.galvedex.android.util.Logger

// The routes of the newer details pages, each starting its screen the way SERouter's present* of
// the same name does.

fun Activity.presentListingDetails(args: ShowListingDetailsArgs) {
    startActivity(Intent(this, ListingDetailsActivity::class.java).apply {
        putExtra("dwelling_store", args.key)
        putExtra("EXTRA_SCREEN_NAME_PREFIX", args.screenNamePrefix)
        args.searchString?.let { putExtra("EXTRA_SEARCH_STRING", it) }
    })
}

fun Activity.presentPhotosGallery(args: ShowGalleryArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(Intent(this, SEImagePager::class.java).apply {
        // Contact buttons are shown for every ContactButtonsType except NONE.
        putExtra("EXTRA_HAS_CONTACTS", args.contactButtonsType != com.galvedex.android.streeteasy.details.gallery.ContactButtonsType.NONE)
        putExtra("extra_image_urls", args.photos.toTypedArray())
        putExtra("app_icon_id", R.drawable.ic_close_x)
        putExtra("dwelling_store", args.key)
        putExtra("extra_page_index", args.currentPhotoIndex)
        // The gallery pager wraps around here; the premium gallery route does not set
        // circular_pager.
        putExtra("circular_pager", true)
    })
}

fun Activity.presentMap(args: ShowMapArgs) {
    startActivityForResult(Intent(this, MapActivity::class.java).apply {
        putExtra("addrLat", args.latLng.latitude)
        putExtra("addrLng", args.latLng.longitude)
        putExtra("dwelling_store", args.key)
        // The mapview extra is written only for street view; the map view case leaves it absent.
        if (!args.mapView) {
            putExtra("mapview", false)
        }
    }, MapActivity.REQUEST_CODE_SHOW_MAP_SCREEN)
}

fun Activity.presentListingStatusActivity(args: ShowListingStatusArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    resultLauncher.launch(Intent(this, ListingStatusActivity::class.java).apply {
        putExtra("dwelling_store", args.key)
        putExtra("EXTRA_SHOW_REMOVE_CTA", args.showRemoveCta)
    })
}

fun Activity.presentHousingVoucherActivity() {
    startActivity(Intent(this, HousingVoucherActivity::class.java))
}

fun Activity.presentMortgageCalculator(key: String) {
    startActivity(Intent(this, MortgageCalculatorActivity::class.java).putExtra("dwelling_store", key))
}

/** The calendar app fills in a new event; [eventId] is the id the view model expects it to get. */
fun Activity.presentCalendar(eventId: Long?, startMillis: Long, endMillis: Long, title: String, description: String, location: String) {
    // ACTION_INSERT on Events.CONTENT_URI opens the calendar app's new-event editor prefilled with
    // these values, and the user still has to save the event.
    val intent = Intent(Intent.ACTION_INSERT).apply {
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        putExtra(CalendarContract.Events.TITLE, title)
        putExtra(CalendarContract.Events.DESCRIPTION, description)
        putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    }
    // ActivityNotFoundException covers devices without a calendar app. Both exceptions are logged
    // and swallowed, so the details page keeps running.
    try {
        startActivity(intent)
    } catch (exc: IllegalStateException) {
        Logger.logException(exc)
    } catch (exc: ActivityNotFoundException) {
        Logger.logException(exc)
    }
}

fun Activity.presentGoogleMapsDirections(address: String) {
    // The URL is opened by whatever handles it, either a browser or the maps app.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?f=d&daddr=$address")))
}

fun Activity.presentGoogleMapsNavigation(destination: String) {
    // setPackage limits the intent to Google Maps. If that app is not installed, startActivity
    // throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$destination")).setPackage("com.google.android.apps.maps"))
}

fun Activity.presentAgentToolsEdit(args: ShowEditListingArgs) {
    val uri = Uri.parse("streeteasy-listing-tools://edit/${args.listingType}/${args.listingId}")
        .buildUpon()
        .appendQueryParameter("user_auth_token", GraphqlClient.authToken)
        .build()
    val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(getString(R.string.listing_tools_package))
    // resolveActivity returns null when no activity in the tools package handles the URI. In that
    // case the store page opens with the package id and the full edit URI as query parameters.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_url)).buildUpon()
            .appendQueryParameter("id", getString(R.string.listing_tools_package))
            .appendQueryParameter("url", uri.toString())
            .build()))
    }
}
