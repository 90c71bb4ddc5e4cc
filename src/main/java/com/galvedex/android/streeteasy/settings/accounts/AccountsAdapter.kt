/*
 * Shows a list of accounts followed by an add-account row, built from a ListAdapter that diffs
 * each new list against the current one. getItemViewType maps each AdapterItem to one of two view
 * types, and onCreateViewHolder builds a matching holder. Each holder forwards its click to the
 * shared ViewHolderListener: account rows pass their current position to select, and the add row
 * calls addAccount. DiffCallback treats two account entries as the same row when their emails
 * match, so an account can be redrawn in place.
 */
package com.galvedex.android.streeteasy.settings.accounts

import com.bumptech.glide.request.RequestOptions

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.AccountItemBinding

class AccountsAdapter(private val listener: ViewHolderListener) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_ITEM = 1
    }

    override fun getItemViewType(position: Int): Int {
        // This when is the return value, so it must cover every AdapterItem case, and any new
        // subtype needs a view type here.
        return when (getItem(position)) {
            is AdapterItem.AccountModel -> TYPE_ITEM
            is AdapterItem.AddAccount -> TYPE_ADD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The safe cast leaves a holder of the wrong type unbound instead of throwing. The add row
        // has nothing to bind.
        when (item) {
            is AdapterItem.AccountModel -> (holder as? AccountViewHolder)?.bindAccount(item)
            is AdapterItem.AddAccount -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than TYPE_ITEM builds the add-account row.
        return if (viewType == TYPE_ITEM) {
            val binding = AccountItemBinding.inflate(inflater, parent, false)
            AccountViewHolder(binding, listener)
        } else {
            val view = inflater.inflate(R.layout.view_add_account_item, parent, false)
            AddAccountViewHolder(view, listener)
        }
    }

    class AccountViewHolder(
        private val binding: AccountItemBinding,
        listener: ViewHolderListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, not at bind time, so it stays right after
                // items shift.
                listener.select(bindingAdapterPosition)
            }
        }

        fun bindAccount(account: AdapterItem.AccountModel) {
            // Loads the headshot into the icon, showing the avatar placeholder until the image
            // arrives.
            Glide.with(binding.accountIcon)
                .load(account.headshot)
                .apply(RequestOptions().placeholder(account.avatarPlaceholder))
                .into(binding.accountIcon)

            binding.accountEmail.text = account.email
            binding.accountPro.visibility =
                if (account.showPro) View.VISIBLE else View.GONE
            binding.accountSignedOut.visibility =
                if (account.showSignedOut) View.VISIBLE else View.GONE
            // checkColor is a color resource id. It is resolved against the item's context and
            // tints the check mark with SRC_IN, so only the mark's shape takes the color.
            binding.accountCurrentlyLoggedInCheck.setColorFilter(
                itemView.context.getColor(account.checkColor), PorterDuff.Mode.SRC_IN
            )
        }
    }

    class AddAccountViewHolder(itemView: View, listener: ViewHolderListener) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                listener.addAccount()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Two items of different classes never match. Two accounts match when their emails are
            // equal, and any two add rows match. For example, an account whose showSignedOut flips
            // keeps the same email and counts as the same row. If equality then reports a change,
            // it is rebound in place rather than removed and re-added.
            return if (oldItem::class != newItem::class) false else (
                    if (oldItem is AdapterItem.AccountModel && newItem is AdapterItem.AccountModel)
                        oldItem.email == newItem.email
                    else
                        true
                    )
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            // Content equality relies on the item's equals, so the fields it compares decide when
            // a row is rebound.
            return oldItem == newItem
        }
    }

    /**
     * Implemented by the activity. select receives the adapter position of the tapped account row.
     */
    interface ViewHolderListener {
        fun addAccount()
        fun select(index: Int)
    }
}
