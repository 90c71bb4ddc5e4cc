/*
 * Binds a compact area card whose only content is a name string, setting it on the holder's single
 * text view.
 */
package com.galvedex.android.streeteasy.views

import android.view.View
import android.widget.TextView

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter

class XSmallAreaCardViewHolder(itemView: View) : SERecyclerAdapter.ViewHolder(itemView) {
    private val name: TextView = itemView.findViewById(R.id.name)

    data class XSmallAreaCardModel(val name: String)

    fun bind(model: XSmallAreaCardModel) {
        name.text = model.name
    }
}
