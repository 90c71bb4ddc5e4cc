/*
 * Opens a URL with a plain ACTION_VIEW intent from the held activity. After unbind the reference
 * is dropped, and launchUrl silently does nothing.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens web pages for an activity in a browser tab; unbind releases the activity. */
class ChromeCustomTab(private var activity: Activity?) {

    fun launchUrl(url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun unbind() {
        activity = null
    }
}
