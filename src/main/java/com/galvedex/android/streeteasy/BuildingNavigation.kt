/*
 * Opens the building, premium building and community details screens through one private helper.
 * All three therefore receive the same extras: the DwellingStore key under "dwelling_store", the
 * screen name prefix, and the search string only when there is one. The routes differ only in the
 * activity class.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import com.galvedex.android.streeteasy.details.buildingdetails.BuildingDetailsActivity
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingPremiumPageActivity
import com.galvedex.android.streeteasy.details.communitydetails.CommunityDetailsActivity

// The routes to the newer building and community pages, started as SERouter starts the older ones.

fun Activity.presentBuildingDetails(args: ShowBuildingDetailsArgs) =
    startDetails(BuildingDetailsActivity::class.java, args.key, args.screenNamePrefix, args.searchString)

/**
 * The premium page takes the same ShowBuildingDetailsArgs as the plain building page.
 */
fun Activity.presentBuildingPremiumPage(args: ShowBuildingDetailsArgs) =
    startDetails(BuildingPremiumPageActivity::class.java, args.key, args.screenNamePrefix, args.searchString)

fun Activity.presentCommunityDetails(args: ShowCommunityDetailsArgs) =
    startDetails(CommunityDetailsActivity::class.java, args.key, args.screenNamePrefix, args.searchString)

private fun Activity.startDetails(screen: Class<out Activity>, key: String, screenNamePrefix: String, searchString: String?) {
    startActivity(Intent(this, screen).apply {
        putExtra("dwelling_store", key)
        putExtra("EXTRA_SCREEN_NAME_PREFIX", screenNamePrefix)
        // A null search string leaves the extra out entirely instead of storing null.
        searchString?.let { putExtra("EXTRA_SEARCH_STRING", it) }
    })
}
