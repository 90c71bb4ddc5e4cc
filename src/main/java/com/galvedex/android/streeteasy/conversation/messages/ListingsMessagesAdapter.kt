/*
 * Shows each ListingMessage as a listing card in a RecyclerView, with ListAdapter diffing each
 * submitted list through ListingMessageDiffCallback. onCreateViewHolder inflates the item layout
 * and hands both click callbacks to a ListingMessageViewHolder. onBindViewHolder passes the item
 * at that position to bind, which writes every field to the views. Card taps report the listing
 * and message ids, while save taps report only the listing id.
 */
package com.galvedex.android.streeteasy.conversation.messages

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.ItemMessageListingObjectBinding
import com.galvedex.android.streeteasy.utils.extensions.debounceClick

/**
 * onItemClick receives the tapped card's listingId and messageId, and onSaveClick receives the
 * listingId of the card whose save button was tapped.
 */
class ListingsMessagesAdapter(
    private val onItemClick: (String, String) -> Unit,
    private val onSaveClick: (String) -> Unit,
) :
    ListAdapter<ListingMessage, ListingsMessagesAdapter.ListingMessageViewHolder>(ListingMessageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingMessageViewHolder {
        val binding = ItemMessageListingObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ListingMessageViewHolder(binding, onItemClick, onSaveClick)
    }

    override fun onBindViewHolder(holder: ListingMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ListingMessageViewHolder(
        private val binding: ItemMessageListingObjectBinding,
        private val onItemClick: (String, String) -> Unit,
        private val onSaveClick: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every text, visibility and listener is set on each call, because holders are reused and
         * any field left unset would keep the previous item's value.
         */
        fun bind(item: ListingMessage) {
            // Listeners are replaced on each bind so they capture this item's ids rather than
            // those of the item the holder showed before.
            binding.root.debounceClick { onItemClick(item.listingId, item.messageId) }
            binding.save.debounceClick { onSaveClick(item.listingId) }

            // The same placeholder shows while loading and on failure, and a new Glide request
            // into this ImageView replaces any earlier one.
            Glide
                .with(binding.listingPhoto)
                .load(item.photo)
                .placeholder(R.drawable.placeholder_listing)
                .error(R.drawable.placeholder_listing)
                .into(binding.listingPhoto)

            binding.status.setBackgroundColor(ContextCompat.getColor(itemView.context, item.status.colorResId))
            binding.status.text = item.status.text.resolve(itemView)
            binding.status.visibility = if (item.status.isVisible) View.VISIBLE else View.GONE

            binding.listingTypeAndArea.text = item.description.resolve(binding.listingTypeAndArea)
            binding.listingAddress.text = item.address
            binding.listingPrice.text = item.price.resolve(binding.listingPrice)
            // Only the start drawable is set, and the zeros leave top, end and bottom empty.
            binding.listingPriceUpdate.setCompoundDrawablesWithIntrinsicBounds(item.priceChange.iconResId, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                /* textView = */ binding.listingPriceUpdate,
                /* tint = */ ContextCompat.getColorStateList(binding.root.context, item.priceChange.iconColorResId),
            )
            binding.listingPriceUpdate.text = item.priceChange.text.resolve(binding.listingPriceUpdate)
            binding.listingPriceUpdate.backgroundTintList = ContextCompat.getColorStateList(
                binding.root.context,
                item.priceChange.textBackgroundColorResId,
            )
            binding.listingPriceUpdate.visibility = if (item.priceChange.isVisible) View.VISIBLE else View.GONE
            binding.listingBeds.text = item.bedrooms.resolve(binding.listingBeds)
            binding.listingBaths.text = item.baths.resolve(binding.listingBaths)
            binding.listingSqft.text = item.sqft.resolve(binding.listingSqft)
            binding.listingSourceGroup.text = item.license.text.resolve(binding.listingSourceGroup)
            binding.listingSourceGroup.visibility = if (item.license.isVisible) View.VISIBLE else View.GONE
            binding.save.setImageResource(item.saveIconRes)
            binding.save.setText(item.saveTextRes)
            binding.save.contentDescription = item.saveContentDescription.resolve(itemView)

            // Builds "label owner" with the owner part bold and in text_primary, so a 9-character
            // label plus the space gives length 10 and both spans cover 10 to the end.
            val sharedBy = SpannableStringBuilder(item.sharedBy.resolve(binding.sharedBy)).append(" ")
            val boldColor = binding.root.resources.getColor(R.color.text_primary, binding.root.context.theme)
            val boldColorSpan = ForegroundColorSpan(boldColor)
            // boldSpanStart and boldSpanEnd are read at the same point, so both spans cover
            // exactly the appended owner text.
            val boldSpanStart = sharedBy.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldSpanEnd = sharedBy.length
            sharedBy.append(item.shareOwner.resolve(binding.sharedBy))
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span start is styled but text
            // appended after the end is not.
            sharedBy.setSpan(
                boldSpan,
                boldSpanEnd,
                sharedBy.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            sharedBy.setSpan(
                boldColorSpan,
                boldSpanStart,
                sharedBy.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            binding.sharedBy.text = sharedBy
        }
    }

    private class ListingMessageDiffCallback : DiffUtil.ItemCallback<ListingMessage>() {

        /**
         * Identity is the listingId alone, so two messages about the same listing count as one
         * item to DiffUtil.
         */
        override fun areItemsTheSame(oldItem: ListingMessage, newItem: ListingMessage): Boolean {
            return oldItem.listingId == newItem.listingId
        }

        /**
         * Any field difference under equals makes DiffUtil rebind that position.
         */
        override fun areContentsTheSame(oldItem: ListingMessage, newItem: ListingMessage): Boolean {
            return oldItem == newItem
        }

    }
}
