/*
 * Splash screen that starts the background animation, checks the network, and then opens the home
 * screen once the server settings and configuration are ready. With no connection it shows a retry
 * dialog instead of loading. A login listener stays subscribed for the activity's lifetime, so
 * GraphQL or v4 API errors also lead on to loadHome.
 */
package com.galvedex.android.streeteasy

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.home.HomeActivity
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.ConnectivityUtils

class SplashActivity : SmartLockActivity() {
    /**
     * Only the two error callbacks act; login and logout events are ignored.
     */
    private val userLoginListener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) {
            // do nothing
        }

        override fun onUserLogout(value: Unit) {
            // do nothing
        }

        override fun onError(errors: List<GraphqlError>, type: ErrorType) {
            loadHome()
        }

        override fun onV4Error(error: SEApi.Error?, callType: SEApi.ApiCallType) {
            loadHome()
        }
    }

    private fun loadHome() {
        // Home opens only after the site's settings (sites, areas, search options) are in and
        // TestMediator reports the configuration loaded; finishing removes the splash screen from
        // the back stack.
        SEApi.loadSettingsFromServer(object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {}

            override fun apiRequestEnded() {}

            // The answer comes on a background thread; home is opened from the main thread.
            override fun apiCompleted(callType: SEApi.ApiCallType, result: Any?) = runOnUiThread {
                TestMediator.isConfigurationLoaded(object : TestMediator.TestMediatorListener {
                    override fun isConfigurationLoaded() {
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                        finish()
                    }
                })
            }
        })
    }

    /**
     * The dialog can't be dismissed by back or an outside tap, so the user must pick retry or
     * close.
     */
    private fun showNoConnection() {
        MaterialDialog.Builder(this)
            .title(R.string.connection_could_not_connect)
            .content(R.string.no_network_message)
            .positiveText(R.string.try_again)
            .negativeText(R.string.close)
            .cancelable(false)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(
                    dialog: MaterialDialog,
                    action: DialogAction
                ) {
                    // Retry checks connectivity again: if still offline it builds a fresh dialog,
                    // otherwise it reloads the config and then calls loadHome, in that order.
                    if (!ConnectivityUtils.isConnected()) {
                        this@SplashActivity.showNoConnection()
                    } else {
                        TestMediator.reloadConfig()
                        loadHome()
                    }
                }
            })
            .onNegative(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(
                    dialog: MaterialDialog,
                    action: DialogAction
                ) {
                    // Close ends the splash without opening home.
                    this@SplashActivity.finish()
                }
            }).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The animation starts before super.onCreate, and only if the window background is a
        // LayerDrawable whose layer at index 1 is an AnimationDrawable.
        val background = window.decorView.background
        (background as? LayerDrawable)?.let {
            (it.getDrawable(1) as? AnimationDrawable)?.start()
        }
        super.onCreate(savedInstanceState)
        // Subscribed before the connectivity check, so the listener is active even on the offline
        // path; onDestroy removes it.
        UserManager.subscribe(userLoginListener)
        if (!ConnectivityUtils.isConnected()) {
            showNoConnection()
            return
        }
        this.loadHome()
    }

    override fun onDestroy() {
        // Unsubscribing here keeps the listener from calling loadHome after the activity is gone.
        UserManager.unsubscribe(userLoginListener)
        super.onDestroy()
    }
}
