/*
 * Base activity that ties shared app services to the lifecycle. On create, resume and activity
 * results it re-registers itself as the router's current activity. On resume it also re-sends the
 * screen name, checks Play services and subscribes a login listener, which onPause removes. Login
 * and folder-refresh events can present a one-time Google sign-in splash, gated by a remote-config
 * fetch. Runtime permission requests are queued when asked and resolved by request code in
 * onRequestPermissionsResult, which calls each callback and logs the outcome.
 */
package com.galvedex.android.streeteasy.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.appindexing.AndroidAppUri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.galvedex.android.streeteasy.ChromeCustomTab
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.SplashActivity
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.base.ShareViewModel
import com.galvedex.android.streeteasy.contact.ContactActivity
import com.galvedex.android.streeteasy.feedback.FeedbackActivity
import com.galvedex.android.streeteasy.feedback.UserFeedbackViewModel
import com.galvedex.android.streeteasy.saveemail.SaveEmailArgs
import com.galvedex.android.streeteasy.saveemail.SaveEmailDialogFragment
import com.galvedex.android.streeteasy.utils.KeyboardUtils
import com.galvedex.android.util.Logger
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

abstract class SETrackingActivity : AppCompatActivity() {
    companion object {
        /**
         * Masking with 0xffff keeps only the low 16 bits, since activity request codes must fit in
         * them; for example a hash of -1 becomes 65535.
         */
        val REQUEST_CODE_RECOVER_PLAY_SERVICES = SETrackingActivity::class.java.name.hashCode() and 0xffff
    }

    /**
     * Created in onCreate and unbound in onDestroy; while it is null, redirectToWeb falls back to
     * the application's redirect.
     */
    private var customTab: ChromeCustomTab? = null

    /**
     * Resolved on first access and then cached; it is the content container and serves as the
     * Snackbar anchor.
     */
    val rootView: View by lazy {
        window.decorView.findViewById<View>(android.R.id.content)
    }

    /**
     * Every assignment is forwarded to the tracker, and onResume re-sends the stored value so that
     * returning to the screen reports it again.
     */
    var screenName: String = ""
        set(value) {
            field = value
            SETracker.setScreenName(value)
        }

    /**
     * Requests waiting for a system result; each is added just before its request is made and
     * removed when a result with its code arrives.
     */
    private var permissionRequests = mutableListOf<PermissionRequest>()

    /**
     * explanationShown becomes true when the rationale dialog came first, and it is reported to
     * tracking with the result.
     */
    data class PermissionRequest(
        val requestCode: Int,
        val permission: String,
        val explanationTitle: String,
        val explanationMessage: String,
        val callback: (granted: Boolean) -> Unit,
        var explanationShown: Boolean
    )

    /**
     * Subscribed only between onResume and onPause, so only the visible activity reacts to login
     * and folder events.
     */
    private val listener = object : UserLoginListener {
        override fun onUserLogin(value: Unit) {
            checkToDisplayGoogleSignIn()
        }

        override fun onFoldersRefresh() {
            checkToDisplayGoogleSignIn()

        }

        override fun onUserLogout(value: Unit) {}
    }

    private fun checkGooglePlay() {
        val status = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this)
        // Nothing happens when Play services report SUCCESS; a user-resolvable error shows the
        // system dialog, whose outcome returns to onActivityResult, and any other error shows a
        // snackbar.
        if (status != ConnectionResult.SUCCESS) {
            // Check if user can solve the problem
            if (GoogleApiAvailability.getInstance()
                    .isUserResolvableError(status)
            ) {
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(
                        this, status,
                        REQUEST_CODE_RECOVER_PLAY_SERVICES
                    )?.show()
            } else {
                Snackbar.make(
                    rootView,
                    getString(R.string.common_google_play_services_unsupported_text, getString(R.string.app_name)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun checkToDisplayGoogleSignIn() {
        // The splash screen itself never triggers the sign-in splash.
        if (this is SplashActivity) return
        // The splash is offered only to zero-registration or logged-out users who have not already
        // seen it.
        if ((UserManager.currentUser.isZeroReg || !UserManager.isLoggedIn()) && !SharedPrefsHelper.isGoogleSignInSplashViewed()) {
            // Launched in lifecycleScope so the wait for remote config is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                if (googleSignInEnabled()) {
                    SERouter.presentGoogleSignInSplash(SharedPrefsHelper.getUserEmailHint())
                    // The viewed flag is set only after presenting, so when the feature is
                    // disabled the check runs again on the next login event.
                    SharedPrefsHelper.setGoogleSignInSplashViewed(true)
                }
            }
        }
    }

    /**
     * Checks for a permission requirement.
     * If already granted, the callback is immediately called.
     */
    fun checkPermissions(request: PermissionRequest) {
        if (ContextCompat.checkSelfPermission(
                this,
                request.permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    request.permission
                )
            ) {
                MaterialDialog.Builder(this)
                    .title(request.explanationTitle)
                    .content(request.explanationMessage)
                    .positiveText(R.string.okay)
                    .onPositive { _, _ ->
                        request.explanationShown = true
                        // The request is queued inside the OK handler, so it is held only once the
                        // user has acknowledged the rationale.
                        permissionRequests.add(request)
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(request.permission),
                            request.requestCode
                        )
                    }
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                permissionRequests.add(request)
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(request.permission),
                    request.requestCode
                )
            }
        } else {
            // Permission has already been granted
            request.callback(true)
        }
    }

    override fun finish() {
        // The keyboard is hidden before finishing so it does not stay up over the next screen.
        KeyboardUtils.hideKeyboard(this)
        super.finish()
    }

    fun getReferrerForTracking(): String? {
        // For http or https referrers the host name is the answer.
        if (referrer?.scheme == "http" || referrer?.scheme == "https") {
            Logger.info("REFERRER HOST = ${referrer?.host}")
            return referrer?.host
        }

        return if (referrer?.scheme == "android-app") {
            val appLinkData = AndroidAppUri.newAndroidAppUri(referrer)
            // A referrer from the Google search app yields the host of its deep link; any other
            // app referrer, or no referrer, falls back to the browser's application id extra.
            if (appLinkData.packageName == "com.google.android.googlequicksearchbox") {
                appLinkData.deepLinkUri?.host
            } else {
                intent.getStringExtra("com.android.browser.application_id")
            }
        } else {
            intent.getStringExtra("com.android.browser.application_id")
        }
    }

    /**
     * Suspends until the fetch succeeds, and then resumes with the listener's variant check.
     */
    internal suspend fun googleSignInEnabled(): Boolean =
        suspendCoroutine { continuation ->
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnSuccessListener(GoogleSignInEnabledListener(continuation))
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Re-registering here restores this activity as current when it is returning from another
        // screen.
        SERouter.currentActivity = this
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RECOVER_PLAY_SERVICES) {
            // Cancelling the Play services dialog shows the requirement snackbar and logs the
            // failure.
            if (resultCode == Activity.RESULT_CANCELED) {
                Snackbar.make(rootView, R.string.error_google_play_services_required, Snackbar.LENGTH_LONG).show()
                Logger.error(Exception("GooglePlayServices not installed on this device"))
            }
        }
        if (requestCode == 1) {
            // The hide is posted to the main looper with a 300 ms delay, so it runs after this
            // callback has returned.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    KeyboardUtils.hideKeyboard(this)
                },
                300
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SERouter.currentActivity = this
        customTab = ChromeCustomTab(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds the custom tab service connection made in onCreate.
        customTab?.unbind()
    }

    override fun onPause() {
        // Unsubscribing before super means no login callbacks reach a paused activity.
        UserManager.unsubscribe(listener)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // filter builds a separate list, so removing entries from permissionRequests inside the
        // loop does not disturb the iteration; every queued request with this code is resolved.
        val matchingRequests = permissionRequests.filter { it.requestCode == requestCode }.iterator()
        while (matchingRequests.hasNext()) {
            val permissionRequest = matchingRequests.next()
            // Only the first grant result is read, since each request asks for a single
            // permission; an empty result array counts as denied.
            permissionRequest.callback(
                grantResults.firstOrNull()?.let { it == PackageManager.PERMISSION_GRANTED }
                    ?: false
            )
            permissionRequests.remove(permissionRequest)
            SETracker.trackPermissions(
                permissionRequest.permission,
                grantResults.firstOrNull()?.let { it == PackageManager.PERMISSION_GRANTED }
                    ?: false,
                permissionRequest.explanationShown
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Play services are rechecked on every resume, so the error dialog or snackbar can
        // reappear until the problem is resolved.
        checkGooglePlay()
        SETracker.setScreenName(screenName)
        SERouter.currentActivity = this
        UserManager.subscribe(listener)
    }

    open fun redirectToWeb(uri: Uri) {
        // Any scheme starting with "http" opens in the custom tab when one exists; everything else
        // goes to the application's redirect.
        if (customTab != null && (uri.scheme?.startsWith("http") == true)) {
            customTab?.launchUrl(uri.toString())
        } else {
            StreetEasyApplication.redirectToWeb(this, uri)
        }
    }

    /** The page of a URL string resource or of a URL string, opened as [redirectToWeb] opens a Uri. */
    fun redirectToWeb(@androidx.annotation.StringRes url: Int) = redirectToWeb(Uri.parse(getString(url)))

    /**
     * Parses the string and opens it the same way as a Uri.
     */
    fun redirectToWeb(url: String) = redirectToWeb(Uri.parse(url))

    /** Shares this screen's listing, building or community; the link comes back as a plain-text chooser. */
    val shareViewModel: ShareViewModel by lazy {
        // Observers are registered once, on first access, with this activity as lifecycle owner;
        // the shared text is the subject line with the address, a newline, then the link.
        viewModels<ShareViewModel>().value.also { model ->
            model.showLegacyIntentChooserEvent.observe(this) { (args, link) ->
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.listing_share_subject, args.address) + "\n" + link),
                    getString(R.string.dwelling_share_chooser_title)))
            }
            // Alert events are shown as a message with a string-resource title.
            model.showAlertDialogEvent.observe(this) { StreetEasyApplication.displayMessage(this, getString(it.title), it.message) }
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate, so fragments sharing it see its dismiss
     * event.
     */
    val userFeedbackViewModel: UserFeedbackViewModel by viewModels()

    /** Asks a zero-registration user for an email after a save, by [SaveItemHelper.promptSaveEmail]'s rule. */
    fun promptSaveEmail(args: SaveEmailArgs) = SaveItemHelper.promptSaveEmail {
        // The dialog is tagged with its class's simple name in this activity's fragment manager.
        SaveEmailDialogFragment.newInstance(args).show(supportFragmentManager, SaveEmailDialogFragment::class.java.simpleName)
    }

    /** Opens the feedback form; from the details' feedback card, the card goes away. */
    fun showUserFeedbackDialog(fromCard: Boolean, saleId: String?, buildingId: String?) {
        // Emitting the dismiss event lets observers of the feedback card hide it before the form
        // opens.
        if (fromCard) userFeedbackViewModel.dismissEvent.value = Unit
        SERouter.presentFeedback(FeedbackActivity.FeedbackType.Feedback)
    }

    /**
     * Delegates to the contact screen's shared contacted dialog.
     */
    fun showContactedDialog(activity: Activity, extras: Bundle?) = ContactActivity.displayContactedDialog(activity, extras)

    /** Asks for the notifications permission, which exists from Android 13 (API 33); older versions need none. */
    fun showNotificationsPermissionsDialog() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) return
        // The request code is masked to 16 bits as in the companion; the callback does nothing,
        // and explanationShown starts false.
        checkPermissions(PermissionRequest("notifications".hashCode() and 0xffff, android.Manifest.permission.POST_NOTIFICATIONS,
            getString(R.string.permission_notifications_title), getString(R.string.permission_notifications_message), {}, false))
    }
}
