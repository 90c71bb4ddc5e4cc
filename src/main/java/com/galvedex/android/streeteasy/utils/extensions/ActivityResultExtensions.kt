package com.galvedex.android.streeteasy.utils.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/** Closes the screen with RESULT_OK and the given data. */
fun Activity.finishWithResult(data: Intent) {
    setResult(Activity.RESULT_OK, data)
    finish()
}

/** Closes the screen with RESULT_OK and the given values as extras. */
fun Activity.finishWithResult(extras: Map<String, Any>) = finishWithResult(Intent().putExtras(bundleOf(*extras.toList().toTypedArray())))

/** Opens the web address held by the string resource. */
fun SETrackingActivity.redirectToWeb(@StringRes href: Int) = redirectToWeb(Uri.parse(getString(href)))
