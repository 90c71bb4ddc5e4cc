/*
 * Click listener that shows the coop rule's tooltip text anchored to the clicked view.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import com.galvedex.android.streeteasy.ui.DialogHelper

class TooltipClickListener(private val model: CoopRuleItemDisplayModel, private val activity: BuildingDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogHelper.displayTooltip(activity, model.tooltip, view)
    }
}
