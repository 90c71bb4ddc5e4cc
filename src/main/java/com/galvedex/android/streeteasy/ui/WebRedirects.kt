package com.galvedex.android.streeteasy.ui

import android.net.Uri
import androidx.annotation.StringRes

/** Opens the page of a URL string resource, as [SETrackingActivity.redirectToWeb] opens a Uri. */
fun SETrackingActivity.redirectToWeb(@StringRes url: Int) = redirectToWeb(Uri.parse(getString(url)))

/** Opens the page at [url], as [SETrackingActivity.redirectToWeb] opens a Uri. */
fun SETrackingActivity.redirectToWeb(url: String) = redirectToWeb(Uri.parse(url))
