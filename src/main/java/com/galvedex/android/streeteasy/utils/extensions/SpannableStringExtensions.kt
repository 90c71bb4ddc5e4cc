/*
 * Extensions that mark the first match of a substring in a SpannableString, either as a tappable,
 * recolored span or as a URL link. If the text is not found, the string is left unchanged.
 */
package com.galvedex.android.streeteasy.utils.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.StringResource

fun SpannableString.setClickableSpan(
    boldTextRes: StringResource,
    view: View,
    isUnderlineText: Boolean = true,
    @ColorRes clickableTextColor: Int = R.color.text_brand,
    onItemClick: () -> Unit,
){
    // Resolves the string resource with the view's context, then delegates to the String overload.
    setClickableSpan(boldTextRes.resolve(view.context), view,isUnderlineText, clickableTextColor, onItemClick)
}

fun SpannableString.setClickableSpan(
    boldText: String,
    view: View,
    isUnderlineText: Boolean = true,
    @ColorRes clickableTextColor: Int = R.color.text_brand,
    onItemClick: () -> Unit,
) {
    // indexOf finds only the first match, so later repeats stay plain, and a miss (-1) adds no
    // spans. Example: "Here" in "Tap Here now" spans index 4 to 8.
    indexOf(boldText).takeIf { it >= 0 }?.let { boldTextIndex ->
        setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the superclass link styling, then overrides only the underline with
                    // the caller's flag.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = isUnderlineText
                }

                override fun onClick(widget: View) {
                    onItemClick()
                }
            },
            boldTextIndex,
            boldTextIndex + boldText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // A separate color span sets the text color. The color is looked up once, when the span is
        // created.
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(view.context, clickableTextColor)),
            boldTextIndex,
            boldTextIndex + boldText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }
}

fun SpannableString.setUrlSpan(linkText: String, linkUrl: String) {
    // An empty linkText would match at index 0 with zero length, so it is skipped.
    if (linkText.isNotEmpty()) {
        indexOf(linkText).takeIf { it >= 0 }?.let { linkTextIndex ->
            setSpan(URLSpan(linkUrl), linkTextIndex, linkTextIndex + linkText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
