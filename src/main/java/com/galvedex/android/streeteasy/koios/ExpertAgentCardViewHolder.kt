/*
 * Binds an expert agent card that shows a title, a round avatar, a pro badge, licensing lines, a
 * description and a recent-deals line. Tapping the agent's name or the highlighted part of the
 * recent-deals text both call onExpertClick with the item's id. Click handlers are set again on
 * every bind, so they always capture the item that is currently bound.
 */
package com.galvedex.android.streeteasy.koios

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.databinding.ExpertAgentCardViewBinding
import com.galvedex.android.streeteasy.utils.extensions.setClickableSpan

class ExpertAgentCardViewHolder(
    private val biding: ExpertAgentCardViewBinding,
    private val onExpertClick: (Int) -> Unit
) : ComponentsViewHolder<KoiosItem.ExpertAgentCardItem>(biding.root) {
    override fun bind(item: KoiosItem.ExpertAgentCardItem) {
        super.bind(item)

        biding.title.text = item.title.text.resolve(itemView)
        biding.title.isVisible = item.title.isVisible
        // The placeholder shows while the avatar loads, and circleCrop clips the avatar to a
        // circle.
        Glide.with(itemView).load(item.avatar).placeholder(item.placeholder).circleCrop()
            .into(biding.avatar)
        biding.expertProBadge.isVisible = item.showProLabel
        biding.name.text = item.name
        biding.licensedTitle.text = item.licensedTitle
        biding.licensedBrokerage.text = item.licensedBrokerage

        biding.description.text = item.description.text.resolve(itemView)
        biding.description.isVisible = item.description.isVisible

        // Only the range given by recentDealsHighlightBound becomes clickable, and the rest of the
        // sentence stays plain text.
        biding.recentDeals.text = SpannableString(item.recentDeals.resolve(itemView)).apply {
            setClickableSpan(
                item.recentDealsHighlightBound.resolve(itemView), biding.recentDeals,
                false,
                onItemClick = {
                    onExpertClick(item.id)
                }
            )
        }
        // Needed so that taps on the span reach onItemClick.
        biding.recentDeals.movementMethod = LinkMovementMethod.getInstance()
        biding.name.setOnClickListener {
            onExpertClick(item.id)
        }
    }
}
