package com.galvedex.android.streeteasy

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.FirebaseApp
import com.galvedex.android.streeteasy.analytics.GTMTracker
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.StreetEasyLogger

open class StreetEasyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        SharedPrefsHelper.init(this)
        com.galvedex.android.streeteasy.local.SharedPrefsHelper.init(this)
        com.galvedex.android.streeteasy.flagship.local.SharedPrefsHelper.init(this)
        Tracker.addListener(GTMTracker(this))
        registerActivityLifecycleCallbacks(SEAdjustTracker)
        registerActivityLifecycleCallbacks(SEActivityTracker)
        ZendeskManager.initialize(this)
        SplitClientManager.buildSplitClient(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID), this)
        // The splash screen waits for the remote configuration, which is loaded here once.
        TestMediator.reloadConfig()
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: StreetEasyApplication
            private set

        /** The push service's token; stays empty while no push service hands one over. */
        @JvmStatic
        var pushRegistrationId: String = ""

        @JvmStatic
        fun getInstance(): StreetEasyApplication = instance

        /** The dev flavor is the debuggable build. */
        @JvmStatic
        fun isFlavorDev(): Boolean = (instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        @JvmStatic
        @JvmOverloads
        fun displayMessage(context: Context, title: String?, message: String?, onDismissListener: DialogInterface.OnDismissListener? = null) {
            MaterialDialog.Builder(context)
                .title(title ?: "")
                .content(message ?: "")
                .positiveText(R.string.okay)
                .show()
                .setOnDismissListener(onDismissListener)
        }

        /** The page shown while the service is down (HTTP 503). */
        @JvmStatic
        @JvmOverloads
        fun displayDoorman(context: Context, onDismissListener: DialogInterface.OnDismissListener? = null) {
            displayMessage(context, context.getString(R.string.doorman_title), context.getString(R.string.doorman_message), onDismissListener)
        }

        /** Shows the error of an API call that failed; label names the caller in the log. */
        @JvmStatic
        fun handleApiError(context: Context, error: SEApi.Error, label: String) {
            StreetEasyLogger.error("$label: ${error.message}")
            SEAppError.trackErrorWithDialog(error, context, null)
        }

        @JvmStatic
        fun redirectToWeb(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
