/*
 * Binds one ChatQuestionItem as a tappable prompt row that shows its question and sends its id,
 * not its text, to the callback.
 */
package com.galvedex.android.streeteasy.contactchat.adapter.prompt

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.contactchat.ChatQuestionItem
import com.galvedex.android.streeteasy.databinding.ContactChatPromptQuestionItemBinding

class ContactChatPromptQuestionViewHolder(
    private val binding: ContactChatPromptQuestionItemBinding,
    private val onPromptClick: (String) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatQuestionItem) {
        // Resetting the listener on each bind makes a recycled row report the id of the item it
        // now shows.
        binding.root.setOnClickListener { onPromptClick(item.id) }
        binding.question.text = item.question
    }
}
