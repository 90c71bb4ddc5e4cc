/*
 * Fills the monthly charges row and the monthly taxes row from one display model. Each row goes
 * through DetailsViewHelper.showViewIfTextNotEmpty with its container and its text.
 */
package com.galvedex.android.streeteasy.details

import android.widget.LinearLayout
import android.widget.TextView
import com.galvedex.android.streeteasy.R

internal class MonthlyChargesHandler(val activity: ListingDetailsActivity) :
    (MonthlyChargesDisplayModel) -> Unit {
    override fun invoke(monthlyCharges: MonthlyChargesDisplayModel) {
        showMonthlyCharges(monthlyCharges)
    }

    fun showMonthlyCharges(monthlyChargesDisplayModel: MonthlyChargesDisplayModel) {
        DetailsViewHelper.showViewIfTextNotEmpty(
            activity.findViewById<LinearLayout>(R.id.commonChargesContainer),
            monthlyChargesDisplayModel.monthlyChargesAmount
        ) { charges ->
            activity.findViewById<TextView>(R.id.commonCharges).text = charges
            // The label comes from monthlyChargesType and is set in the same block as the amount,
            // so both are written together only when that block runs.
            activity.findViewById<TextView>(R.id.commonChargesLabel).text =
                monthlyChargesDisplayModel.monthlyChargesType
        }
        DetailsViewHelper.showViewIfTextNotEmpty(
            activity.findViewById<LinearLayout>(R.id.monthlyTaxesContainer),
            monthlyChargesDisplayModel.monthlyTaxes
        ) { taxes ->
            activity.findViewById<TextView>(R.id.monthlyTaxes).text = taxes
        }
    }
}
