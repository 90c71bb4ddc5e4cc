/*
 * Binds the contact-box CTA item: header text and visibility, two button labels, and click
 * listeners that report the item id to a ContactBoxCtaListener. Both listeners are set again on
 * each bind, so a recycled holder reports the id of the item it currently shows rather than an
 * earlier one.
 */
package com.galvedex.android.streeteasy.koios

import android.view.View
import com.galvedex.android.streeteasy.databinding.BuildingPageContactBoxCtaBinding

internal class ContactBoxCtaViewHolder(
    private val binding: BuildingPageContactBoxCtaBinding,
    private val listener: ContactBoxCtaListener
) : ComponentsViewHolder<KoiosItem.BBSContactBoxCTAItem>(binding.root) {
    override fun bind(item: KoiosItem.BBSContactBoxCTAItem) {
        super.bind(item)

        with(binding.header) {
            text = item.title.text.resolve(itemView)
            visibility = if (item.title.isVisible) View.VISIBLE else View.GONE
        }

        with(binding.primaryCta) {
            text = item.primaryButtonText
        }

        with(binding.secondaryCta) {
            text = item.secondaryButtonText
        }

        binding.primaryCta.setOnClickListener {
            listener.onPrimaryCtaClicked(item.id)
        }
        binding.secondaryCta.setOnClickListener {
            listener.onSecondaryCtaClicked(item.id)
        }
    }

    /**
     * Its two methods match those in ComponentsListener, so one implementation can serve both
     * interfaces.
     */
    interface ContactBoxCtaListener {
        fun onPrimaryCtaClicked(id: Int)
        fun onSecondaryCtaClicked(id: Int)
    }
}
