/*
 * Passes any throwable to the shared error logger.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.utility.StreetEasyLogger

fun logHiddenItemError(e : Throwable) {
    StreetEasyLogger.error(e)
}
