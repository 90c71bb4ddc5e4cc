/*
 * Fills a sales team card from a SalesTeamItem: title, name, phone and website each take their
 * text and visibility from the item, and Glide loads the logo. Taps on the name, phone or website
 * go to the TeamListener with the item id. The listener is fixed at construction, but the click
 * handlers are set again on each bind, so they always use the item that was bound last.
 */
package com.galvedex.android.streeteasy.koios

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.databinding.SalesTeamViewBinding
import com.galvedex.android.streeteasy.koios.KoiosItem.SalesTeamItem

internal class SalesTeamViewHolder(
    private val biding: SalesTeamViewBinding,
    private val listener: TeamListener,
) : ComponentsViewHolder<SalesTeamItem>(biding.root) {

    override fun bind(item: SalesTeamItem) {
        super.bind(item)

        biding.apply {
            teamTitle.text = item.title.text.resolve(itemView)
            teamTitle.isVisible = item.title.isVisible

            teamName.text = item.name.text.resolve(itemView)
            teamName.isVisible = item.name.isVisible
            // nameColor is a color resource id, resolved against the view's current theme rather
            // than used as a raw colour value.
            teamName.setTextColor(itemView.resources.getColor(item.nameColor, itemView.context.theme))

            teamPhone.text = item.phone.text.resolve(itemView)
            teamPhone.isVisible = item.phone.isVisible

            teamWebsite.text = item.website.text.resolve(itemView)
            teamWebsite.isVisible = item.website.isVisible
            teamWebsite.paint?.isUnderlineText = true

            // Glide shows the placeholder until the logo loads, then crops the image to a circle.
            Glide.with(itemView)
                .load(item.logo)
                .placeholder(item.placeholder)
                .circleCrop()
                .into(teamLogo)

            teamName.setOnClickListener {
                listener.onTeamNameClick(item.id)
            }

            teamPhone.setOnClickListener {
                listener.onTeamPhoneClick(item.id)
            }

            teamWebsite.setOnClickListener {
                listener.onTeamWebsiteClick(item.id)
            }
        }
    }

    interface TeamListener {
        fun onTeamNameClick(id: Int)
        fun onTeamPhoneClick(id: Int)
        fun onTeamWebsiteClick(id: Int)
    }
}
