/*
 * Puts a TextView inside a full-width FrameLayout and styles it from each TypographyItem: text
 * appearance, caps, optional layout gravity, font and colour, padding, text, background and text
 * gravity.
 */
package com.galvedex.android.streeteasy.koios

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.streeteasy.koios.KoiosItem.TypographyItem

internal class TypographyViewHolder(layout: FrameLayout) : ComponentsViewHolder<TypographyItem>(layout) {

    /**
     * The TextView is created once per holder and added in init; bind only changes its properties.
     */
    private val textView = TextView(itemView.context)

    init {
        layout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layout.addView(textView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: TypographyItem) {
        textView.apply {
            // The appearance is applied first, so the font and colour set below take precedence
            // over the style.
            setTextAppearance(item.styleRes)

            isAllCaps = item.isAllCaps
            item.layoutGravity?.let { gravity ->
                layoutParams = (layoutParams as FrameLayout.LayoutParams)
                    .also {
                        it.gravity = gravity
                    }
            }

            item.fontRes?.let { fontRes ->
                typeface = ResourcesCompat.getFont(context, fontRes)
            }

            item.color?.let { color ->
                setTextColor(color)
            }

            setPadding(item.padding.left, item.padding.top, item.padding.right, item.padding.bottom)

            text = item.value
            background = item.background
            gravity = item.gravity
        }
    }
}
