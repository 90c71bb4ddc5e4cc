/*
 * Supplies a dismiss callback with an empty body, for calls that require a listener.
 */
package com.galvedex.android.streeteasy.search.refactor

import android.content.DialogInterface

internal object DismissListener: DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        // no-op
    }
}
