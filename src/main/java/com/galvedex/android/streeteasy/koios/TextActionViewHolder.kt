/*
 * Shows one underlined, tappable text. Its style, colour, gravity and text come from each
 * TextActionItem, and taps are passed to onItemClicked with the item id.
 */
package com.galvedex.android.streeteasy.koios

import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.TextView
import com.galvedex.android.streeteasy.koios.KoiosItem.TextActionItem

internal class TextActionViewHolder(
    val element: TextView,
    private val onItemClicked: (id: Int) -> Unit
) : ComponentsViewHolder<TextActionItem>(element) {

    init {
        element.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // The underline flag is OR-ed into the current flags, which keeps any other flags that
            // are already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun bind(item: TextActionItem) {
        super.bind(item)

        with(element) {
            // The text appearance is applied before the colour, so item.color overrides any colour
            // set by the style.
            setTextAppearance(item.styleRes)
            setTextColor(resources.getColor(item.color, context.theme))
            gravity = item.gravity
            text = item.value
            setOnClickListener {
                onItemClicked(item.id)
            }
        }
    }
}
