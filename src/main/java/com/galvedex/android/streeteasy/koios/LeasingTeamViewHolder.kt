/*
 * Binds a leasing team card: title, name, phone and website text with per-field visibility, an
 * optional office info section, and a circular logo loaded with Glide. Tapping the name, phone or
 * website passes the item's id to the TeamListener, so the owner decides what each tap does.
 */
package com.galvedex.android.streeteasy.koios

import android.view.View
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.databinding.LeasingTeamViewBinding

class LeasingTeamViewHolder(
    private val biding: LeasingTeamViewBinding,
    private val listener: TeamListener
) : ComponentsViewHolder<KoiosItem.LeasingTeamItem>(biding.root) {

    override fun bind(item: KoiosItem.LeasingTeamItem) {
        super.bind(item)

        biding.teamTitle.text = item.title.text.resolve(itemView)
        biding.teamTitle.visibility = if (item.title.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        biding.teamName.text = item.name.text.resolve(itemView)
        biding.teamName.visibility = if (item.name.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // nameColor is a color resource id, resolved against the current theme rather than used as
        // a raw color value.
        biding.teamName.setTextColor(itemView.resources.getColor(item.nameColor, itemView.context.theme))

        biding.teamPhone.text = item.phone.text.resolve(itemView)
        biding.teamPhone.visibility = if (item.phone.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        biding.teamWebsite.text = item.website.text.resolve(itemView)
        biding.teamWebsite.visibility = if (item.website.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Underlines the website text through the view's Paint, not through the text itself.
        biding.teamWebsite.paint?.isUnderlineText = true

        // Hiding the office info root also hides the address and hours groups, whatever their own
        // visibility flags say.
        biding.officeInfo.root.visibility = if (item.showOfficeInfo) {
            View.VISIBLE
        } else {
            View.GONE
        }

        biding.officeInfo.officeAddress.text = item.address.text.resolve(itemView)
        biding.officeInfo.officeAddressGroup.visibility = if (item.address.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        biding.officeInfo.officeHours.text = item.hours.text.resolve(itemView)
        biding.officeInfo.officeHoursGroup.visibility = if (item.hours.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Glide shows the placeholder while the logo loads, then crops the loaded image to a
        // circle.
        Glide.with(itemView)
            .load(item.logo)
            .placeholder(item.placeholder)
            .circleCrop()
            .into(biding.teamLogo)

        // Listeners are set again on every bind, so a recycled holder reports the id of the item
        // it now shows.
        biding.teamName.setOnClickListener {
            listener.onTeamNameClick(item.id)
        }
        biding.teamPhone.setOnClickListener {
            listener.onTeamPhoneClick(item.id)
        }
        biding.teamWebsite.setOnClickListener {
            listener.onTeamWebsiteClick(item.id)
        }
    }

    /**
     * Each callback receives only the bound item's id.
     */
    interface TeamListener {

        fun onTeamNameClick(id: Int)

        fun onTeamPhoneClick(id: Int)

        fun onTeamWebsiteClick(id: Int)
    }
}
