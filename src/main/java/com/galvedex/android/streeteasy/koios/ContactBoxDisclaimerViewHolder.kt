/*
 * Renders a caption-styled disclaimer whose text carries two tappable ranges. Each range resolves
 * its own URL only at tap time and hands it to the matching listener callback, so the primary
 * range calls onPrimaryDisclaimerClick and the secondary range calls onSecondaryDisclaimerClick.
 */
package com.galvedex.android.streeteasy.koios

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.extensions.setClickableSpan

class ContactBoxDisclaimerViewHolder(
    private val element: TextView,
    private val listener: ContactBoxDisclaimerListener
) : ComponentsViewHolder<KoiosItem.ContactBoxDisclaimerItem>(element) {

    interface ContactBoxDisclaimerListener {
        fun onPrimaryDisclaimerClick(url: String)
        fun onSecondaryDisclaimerClick(url: String)
    }

    /**
     * The style is applied once per holder rather than on every bind, because it does not depend
     * on the item.
     */
    init {
        element.setTextAppearance(R.style.TextCaption_Secondary)
    }

    override fun bind(item: KoiosItem.ContactBoxDisclaimerItem) {
        super.bind(item)

        // A new SpannableString is built on each bind, so spans from a previously bound item do
        // not carry over to the reused view.
        element.text = SpannableString(item.text.resolve(element)).apply {
            setClickableSpan(
                item.clickableTextFirst,
                element,
                onItemClick = {
                    val url = item.firstUrlSource.resolve(element)
                    listener.onPrimaryDisclaimerClick(url)
                }
            )

            setClickableSpan(
                item.clickableTextSecond,
                element,
                onItemClick = {
                    val url = item.secondUrlSource.resolve(element)
                    listener.onSecondaryDisclaimerClick(url)
                }
            )
        }

        // Set after the text so that the spans added above can receive taps.
        element.movementMethod = LinkMovementMethod.getInstance()
    }
}
