/*
 * Sets up the process-wide services when the app starts, and offers static helpers that Java and
 * Kotlin callers use for dialogs, API errors and opening web links. onCreate first stores the
 * instance, so the companion's getters work for everything that follows. It then initialises
 * Firebase, the three preference stores, tracking, Zendesk and the SplitClientManager client.
 * Last, it registers the experiments, reloads the remote configuration and restores the user. The
 * experiments are registered before reloadConfig runs, and the instance is set before any helper
 * could read it.
 */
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking

open class StreetEasyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup call, so getInstance and isFlavorDev already work while the
        // calls below run.
        instance = this
        FirebaseApp.initializeApp(this)
        SharedPrefsHelper.init(this)
        com.galvedex.android.streeteasy.local.SharedPrefsHelper.init(this)
        com.galvedex.android.streeteasy.flagship.local.SharedPrefsHelper.init(this)
        // From here on GTMTracker receives every screen view, event and value that Tracker sends.
        Tracker.addListener(GTMTracker(this))
        registerActivityLifecycleCallbacks(SEAdjustTracker)
        registerActivityLifecycleCallbacks(SEActivityTracker)
        ZendeskManager.initialize(this)
        // The device's ANDROID_ID is the key handed to the client.
        SplitClientManager.buildSplitClient(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID), this)
        // The experiments that the app reads, registered before the remote configuration loads so
        // that its values and the stored overrides reach them; each keeps its default until then.
        runBlocking {
            // Each flag is registered with its name as both of its first two arguments.
            listOf("account_service", "ads_serp_enabled", "agent_ad_bundle_premium_hdp_enabled", "bdp_non_showcase_enabled",
                "bdp_sale_showcase_enabled", "chip_storing_tcpa_consents", "claim_deal_enabled", "coming_soon_mvp_enabled",
                "dom_counting_suspended", "expert_upsell_enabled", "google_signin_enabled", "listing_insights_access",
                "onboarding_enabled", "pa_contact_box_advertisement_enabled", "push_settings_graphql_enabled", "rent_easy_enabled",
                "request_tour_covid_19_warning", "request_virtual_tour", "search_partners_enabled", "showing_time_tours_scheduling",
                "srp_refactor_enabled", "stale_sales_variant", "tours_3d", "ursa_covid19_reopen", "virtual_open_house_enabled"
            ).forEach { TestMediator.addExperiment(it, it, ExperimentType.FEATURE_FLAG) }
            // A url, not a flag: any value stands.
            TestMediator.addExperiment("bbs_amenities_verizon_url", "", "bbs_amenities_verizon_url", linkedSetOf(), ExperimentType.FEATURE_FLAG)
            // These two are registered as SPLIT_IO experiments rather than FEATURE_FLAG ones,
            // after the SplitClientManager client has been built above.
            listOf("streeteasy_on_platform_collab_ff_v2", "streeteasy_on_platform_collab_share_sheet_ff_v2")
                .forEach { TestMediator.addExperiment(it, it, ExperimentType.SPLIT_IO) }
        }
        // The splash screen waits for the remote configuration, which is loaded here once.
        TestMediator.reloadConfig()
        // The saved session (a new visitor gets a zero-registration one) is restored once, while the splash screen shows.
        UserManager().loadUser(MainScope(), updateDevice = true, loadUserProfile = true)
    }

    companion object {
        /**
         * The JvmName gives Java callers an instance() getter, while getInstance below keeps the
         * usual getter name as well.
         */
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

        /**
         * A null title or message shows as empty text. The dialog's only button is OK, and the
         * dismiss listener, when given, is set on the dialog after it is shown.
         */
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
            // The error is logged under the caller's label first; SEAppError then shows it to the
            // user.
            StreetEasyLogger.error("$label: ${error.message}")
            SEAppError.trackErrorWithDialog(error, context, null)
        }

        @JvmStatic
        fun redirectToWeb(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK; an Activity opens the browser in its own
            // task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
