/*
 * Ends an activity with RESULT_OK and data; the map form turns its entries into Intent extras
 * first.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

/** Closes the screen with RESULT_OK and the given data. */
fun Activity.finishWithResult(data: Intent) {
    // The result must be set before finish() to reach the caller.
    setResult(Activity.RESULT_OK, data)
    finish()
}

/** Closes the screen with RESULT_OK and the given values as extras. */
fun Activity.finishWithResult(extras: Map<String, Any>) = finishWithResult(Intent().putExtras(bundleOf(*extras.toList().toTypedArray())))
