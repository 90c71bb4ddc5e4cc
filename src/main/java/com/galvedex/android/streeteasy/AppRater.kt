package com.galvedex.android.streeteasy

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * This class provides an easy and non-intrusive way to ask the user to rate the app in the Google
 * Play Store.
 * Integration of AppRater in an app is very easy, just call [onAppLaunched] passing a context
 * and the app's name that will be used in the dialog title.
 * Customization of the dialog is done through its strings res (title_app_rater, apprater_message,
 * apprater_rate, apprater_remind, apprater_skip).
 * [onAppLaunched] counts the launches and stores in SharedPrefs the first launch date time of the app,
 * then checks if the minimum amount of time has passed and the minimum amount of launches has been
 * performed to show the dialog asking the user to rate the app in the Google Play Store.
 * The dialog has 3 options :
 *      Positive: If the user accepts rating the app, the app's Play Store page is opened and the
 *                dialog will never be shown again.
 *      Negative: If the user chooses to be reminded later, the dialog can be shown again once the
 *                minimum amount of time has passed.
 *      Neutral: If the user chooses not to rate the app, the dialog will never be shown again.
 * [onAppLaunched] requires a class that implements [AppRaterInteractionListener]
 * in order to notify about the interaction with the dialog so the specific app can react to those interactions.
 */
object AppRater {

    /**
     * 72 * 60 * 60 * 1000 = 259,200,000 ms, which fits in Int, so adding it to a Long timestamp
     * below widens safely.
     */
    private const val DAYS_UNTIL_PROMPT_MS = 72 * 60 * 60 * 1000 // 72 hours
    /**
     * The prompt needs at least this many counted launches; the count keeps growing past it and is
     * never reset here.
     */
    private const val LAUNCHES_UNTIL_PROMPT = 7

    @JvmStatic
    fun onAppLaunched(context: Context, appName: String, listener: AppRaterInteractionListener) {
        // Set by both the rate and the skip buttons, this flag ends all counting and prompting for
        // good.
        if (SharedPrefsHelper.isAppRaterDoNotShowAgain) {
            return
        }

        // The count is saved before the time check, so every launch counts even while the
        // first-launch time is still being set.
        val launchCount = SharedPrefsHelper.appRaterLaunchCount + 1
        SharedPrefsHelper.saveAppRaterLaunchCount(launchCount)

        // Get dates for this launch
        var firstLaunchTime = SharedPrefsHelper.appRaterFirstLaunchDate

        // Zero means no first-launch time is stored yet, so this launch starts the 72-hour window.
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis()
            SharedPrefsHelper.saveAppRaterFirstLaunchDate(firstLaunchTime)
        }

        // Wait for the minimum amount of launches and time before opening
        if (launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() > firstLaunchTime + DAYS_UNTIL_PROMPT_MS) {
            // Need to reset the milliseconds to track the next 72 hours even if remind later is chosen
            SharedPrefsHelper.saveAppRaterFirstLaunchDate(System.currentTimeMillis())
            // The window restarts just before the dialog shows, so choosing remind later waits
            // another 72 hours, with the launch count already past the minimum.
            showRateDialog(context, appName, listener)
        }
    }

    /**
     * The host app gets these callbacks to react to the dialog; they do not change the stored
     * prompt state.
     */
    interface AppRaterInteractionListener {
        fun displayed()
        fun onRateClick()
        fun onRemindClick()
        fun onSkipClick()
    }

    /**
     * The dialog cannot be cancelled, so it only closes through one of the three buttons, and each
     * of them calls the listener.
     */
    private fun showRateDialog(context: Context, appName: String, listener: AppRaterInteractionListener) {
        MaterialDialog.Builder(context)
            .title(context.getString(R.string.title_app_rater, appName))
            .content(R.string.apprater_message)
            .positiveText(R.string.apprater_rate)
            .positiveColorRes(R.color.brand)
            .negativeText(R.string.apprater_remind)
            .negativeColorRes(R.color.brand)
            .neutralText(R.string.apprater_skip)
            .neutralColorRes(R.color.text_secondary)
            .cancelable(false)
            .onPositive(PositiveClickListener(listener, context))
            .onNegative(NegativeClickListener(listener))
            .onNeutral(NeutralClickListener(listener))
            .build()
            .show()

        // Called right after show(), before the user has picked any option.
        listener.displayed()
    }
}
