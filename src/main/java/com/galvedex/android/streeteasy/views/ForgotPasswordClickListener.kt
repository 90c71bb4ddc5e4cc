/*
 * Opens the forgot-password flow for the given email when the view is tapped.
 */
package com.galvedex.android.streeteasy.views

import android.view.View
import com.galvedex.android.streeteasy.SERouter

class ForgotPasswordClickListener(val email: String) : View.OnClickListener {
    override fun onClick(view: View) {
        SERouter.presentForgotPassword(email)
    }
}
