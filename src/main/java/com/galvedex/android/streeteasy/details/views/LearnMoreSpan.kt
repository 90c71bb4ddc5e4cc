/*
 * A clickable span that opens the land lease link resource through the application's web redirect
 * and is drawn without an underline.
 */
package com.galvedex.android.streeteasy.details.views

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication

class LearnMoreSpan(private val context: Context,
                    private val learnMoreLink: String): ClickableSpan() {
    override fun onClick(textView: View) { // intent to open browser
        val mapURL: Uri = Uri.parse(context.getString(R.string.land_lease_info_link))
        StreetEasyApplication.redirectToWeb(context, mapURL)
    }

    // change default link style (no underline)
    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour and underline; only the underline is then turned off.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
