/*
 * Renders a ContactChatItem.Questions as a nested vertical list. The holder owns one
 * ContactChatQuestionsAdapter, attached to questionsVertical once at construction, and each bind
 * passes it the item's list.
 */
package com.galvedex.android.streeteasy.contactchat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.contactchat.ContactChatItem
import com.galvedex.android.streeteasy.contactchat.adapter.prompt.ContactChatQuestionsAdapter
import com.galvedex.android.streeteasy.databinding.ContactChatQuestionsItemBinding

class ContactChatQuestionsViewHolder(
    binding: ContactChatQuestionsItemBinding,
    onPromptQuestionClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val questionsVerticalAdapter = ContactChatQuestionsAdapter(onPromptQuestionClick)

    init {
        binding.questionsVertical.adapter = questionsVerticalAdapter
    }

    fun bind(item: ContactChatItem.Questions) {
        // submitList diffs against the previous list, so a recycled holder bound to another item
        // updates its rows in place.
        questionsVerticalAdapter.submitList(item.list)
    }
}
