/*
 * Binds an office info row: sets the address and hours text and shows or hides each group from the
 * item's flags. GONE removes a hidden group from the layout instead of leaving an empty gap.
 */
package com.galvedex.android.streeteasy.koios

import android.view.View
import com.galvedex.android.streeteasy.databinding.OfficeInfoViewBinding

class OfficeInfoViewHolder(
    private val biding: OfficeInfoViewBinding
) : ComponentsViewHolder<KoiosItem.OfficeInfoItem>(biding.root) {

    override fun bind(item: KoiosItem.OfficeInfoItem) {
        super.bind(item)
        biding.officeAddress.text = item.address.text.resolve(itemView)
        biding.officeAddressGroup.visibility = if (item.address.isVisible) View.VISIBLE else View.GONE
        biding.officeHours.text = item.hours.text.resolve(itemView)
        biding.officeHoursGroup.visibility = if (item.hours.isVisible) View.VISIBLE else View.GONE
    }
}
