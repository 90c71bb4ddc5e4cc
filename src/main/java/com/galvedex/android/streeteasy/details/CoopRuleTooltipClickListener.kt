/*
 * Shows a co-op rule model's tooltip text in a tooltip anchored on whichever view was tapped.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import com.galvedex.android.streeteasy.ui.DialogHelper

internal class CoopRuleTooltipClickListener(
    private val model: CoopRuleItemDisplayModel,
    private val activity: CommunityDetailsActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        DialogHelper.displayTooltip(activity, model.tooltip, v)
    }
}
