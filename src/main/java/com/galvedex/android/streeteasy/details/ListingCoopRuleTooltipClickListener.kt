/*
 * On click, shows the coop rule's tooltip text from the model in a dialog anchored to the clicked
 * view.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import com.galvedex.android.streeteasy.ui.DialogHelper

internal class ListingCoopRuleTooltipClickListener(val model: CoopRuleItemDisplayModel, val activity: ListingDetailsActivity) :
        View.OnClickListener {
    override fun onClick(v: View) {
        DialogHelper.displayTooltip(activity, model.tooltip, v)
    }
}
