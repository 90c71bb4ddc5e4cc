/*
 * Shows one ContactChatItem.Question in a chat list row by copying its question text into the
 * binding's question view on every bind.
 */
package com.galvedex.android.streeteasy.contactchat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.contactchat.ContactChatItem
import com.galvedex.android.streeteasy.databinding.ContactChatQuestionItemBinding

class ContactChatQuestionViewHolder(
    private val binding: ContactChatQuestionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContactChatItem.Question) {
        binding.question.text = item.question
    }
}
