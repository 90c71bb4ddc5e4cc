/*
 * Inflates the land lease notice into this layout and turns the learn-more phrase inside the
 * notice text into a brand-coloured link handled by LearnMoreSpan.
 */
package com.galvedex.android.streeteasy.details.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R

class LandLeaseInfoView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    init {
        View.inflate(context, R.layout.land_lease_info, this)
        val learnMoreStr = context.getString(R.string.land_lease_info_learn_more)
        val spannableStr = SpannableString(context.getString(R.string.land_lease_info))
        // The notice string must contain the learn-more string; otherwise indexOf gives -1 and
        // setSpan rejects the negative start.
        val learnMoreStart = context.getString(R.string.land_lease_info).indexOf(learnMoreStr)
        val learnMoreEnd = learnMoreStart + learnMoreStr.length
        spannableStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand)), learnMoreStart, learnMoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        spannableStr.setSpan(LearnMoreSpan(context, learnMoreStr), learnMoreStart, learnMoreEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.landLeaseLink).apply {
            text = spannableStr
            // Without LinkMovementMethod the TextView does not pass touches on to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
