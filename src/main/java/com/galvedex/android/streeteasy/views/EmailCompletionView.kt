/*
 * A token-entry text field whose tokens are plain strings. Each token is drawn as a TextView chip
 * inflated from the email token layout.
 */
package com.galvedex.android.streeteasy.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tokenautocomplete.TokenCompleteTextView
import com.galvedex.android.streeteasy.R

class EmailCompletionView : TokenCompleteTextView<String> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getViewForObject(email: String): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated against the parent only for layout params and not attached, which leaves the
        // returned view to the caller. The cast assumes the field sits in a ViewGroup.
        val token = inflater.inflate(R.layout.email_token, parent as ViewGroup, false) as TextView
        token.text = email
        return token
    }

    /**
     * Typed text becomes a token unchanged, with no format check.
     */
    override fun defaultObject(completionText: String): String = completionText
}
