/*
 * Shows a list of ChatQuestionItem as prompt rows. ListAdapter holds the current list and, on each
 * submitList, uses DiffCallback to find moved, changed or removed rows. onCreateViewHolder
 * inflates a row with the shared click callback, and onBindViewHolder fills it from the item at
 * that position.
 */
package com.galvedex.android.streeteasy.contactchat.adapter.prompt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvedex.android.streeteasy.contactchat.ChatQuestionItem
import com.galvedex.android.streeteasy.databinding.ContactChatPromptQuestionItemBinding

class ContactChatQuestionsAdapter(
    private val onPromptClick: (String) -> Unit
) : ListAdapter<ChatQuestionItem, ContactChatPromptQuestionViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ContactChatPromptQuestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactChatPromptQuestionViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return ContactChatPromptQuestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ContactChatPromptQuestionViewHolder(this, onPromptClick)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatQuestionItem>() {
        /**
         * Identity is the id alone, so an item whose text changes but keeps its id stays the same
         * row and is rebound in place.
         */
        override fun areItemsTheSame(oldItem: ChatQuestionItem, newItem: ChatQuestionItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChatQuestionItem, newItem: ChatQuestionItem): Boolean {
            return oldItem == newItem
        }
    }
}
