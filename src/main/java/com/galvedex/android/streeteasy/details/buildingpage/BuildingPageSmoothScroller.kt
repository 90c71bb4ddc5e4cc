/*
 * A LinearSmoothScroller that stops with the target item's top aligned to the top of the list.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BuildingPageSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
