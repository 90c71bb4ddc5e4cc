/*
 * Shows a full-width divider image. Its size and drawable are set once at construction and are not
 * changed by binding.
 */
package com.galvedex.android.streeteasy.koios

import android.view.ViewGroup
import android.widget.ImageView
import com.galvedex.android.streeteasy.R

class HorizontalRuleViewHolder(
    element: ImageView
) : ComponentsViewHolder<KoiosItem.HorizontalRuleItem>(element) {

    init {
        element.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        element.setImageResource(R.drawable.divider_gray_light)
    }
}
