/*
 * Opens the dialer for a number and reports whether the device has phone hardware.
 */
package com.galvedex.android.streeteasy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.widget.Toast
import com.galvedex.android.util.Logger

object PhoneUtils {
    @JvmStatic
    fun call(context: Context?, number: String) {
        // A null context makes the call a no-op.
        if (context == null) {
            return
        }
        try {
            // ACTION_DIAL only prefills the number in a dialer, so no call permission is needed;
            // any failure is logged and shown in a toast.
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$number")))
        } catch (ex: Exception) {
            Logger.logException(ex)
            Toast.makeText(
                context,
                "There was an error attempting to start the Dialer with the phone-number. ${ex
                    .message}",
                Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun hasTelephone(context: Context?) =
            (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.let {
                // Returns false only when a TelephonyManager reports PHONE_TYPE_NONE; a null
                // context or a missing service yields true.
                it.phoneType != TelephonyManager.PHONE_TYPE_NONE
            } ?: true
}
