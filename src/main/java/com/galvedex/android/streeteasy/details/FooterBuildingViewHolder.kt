/*
 * Sets up the footer's links once, when the holder is created, and only when the context is an
 * SETrackingActivity; bind is never needed.
 */
package com.galvedex.android.streeteasy.details

import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.databinding.DetailsPageNySopFooterBinding
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/** The New York licence and standard operating procedures footer, with its links. */
class FooterBuildingViewHolder(binding: DetailsPageNySopFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        (itemView.context as? SETrackingActivity)?.let { binding.nySopFooter.setNySopFooter(it) }
    }
}
