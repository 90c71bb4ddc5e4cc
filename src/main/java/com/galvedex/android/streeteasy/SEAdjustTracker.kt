package com.galvedex.android.streeteasy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Static object for tracking Adjust events
 */
object SEAdjustTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Tracks building expert email contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactBEEmail(zip: String?) {
        // Each event token comes from a string resource through the application instance, so the
        // instance must exist before any track call.
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_building_expert_email))
        // zuid is read from the current user at call time; with no user signed in, whatever id
        // that user object holds is sent.
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        // The zip may be null, and it is passed to the Adjust SDK exactly as given.
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks building expert phone contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactBEPhone(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_building_expert_phone))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks managed building email contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactManagedEmail(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_managed_building_email))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks managed building phone contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactManagedPhone(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_managed_building_phone))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks opaque email contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactOpaqueEmail(zip: String?) {
        // This follows the same pattern as the other contact events: an event token, then zuid and
        // hdp_zip parameters.
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_opaque_email))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks opaque phone contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactOpaquePhone(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_opaque_phone))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks profile email contact events
     */
    @JvmStatic
    fun trackContactProfileEmail() {
        // Profile contact events carry no zuid or zip parameters, unlike the listing contact
        // events.
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_profile_email))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks profile phone contact events
     */
    @JvmStatic
    fun trackContactProfilePhone() {
        // Same as the profile email event: the event token alone, with no callback parameters.
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_profile_phone))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks for rent email contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactRentEmail(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_for_rent_email))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks for rent phone contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactRentPhone(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_for_rent_phone))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks for sale email contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactSaleEmail(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_for_sale_email))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks for sale phone contact events
     *
     * @param zip zip code sent as the hdp_zip parameter
     */
    @JvmStatic
    fun trackContactSalePhone(zip: String?) {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_for_sale_phone))
        adjustEvent.addCallbackParameter("zuid", UserManager.currentUser.id.toString())
        adjustEvent.addCallbackParameter("hdp_zip", zip)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks rental HDP events
     */
    @JvmStatic
    fun trackHDPRent() {
        // The HDP view events send only the token, with no user or zip data.
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_for_rent_hdp))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks sale HDP events
     */
    @JvmStatic
    fun trackHDPSale() {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_contact_for_sale_hdp))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks registration events
     */
    @JvmStatic
    fun trackRegister() {
        // Sent without zuid; the event itself marks registration.
        val adjustEvent = AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_register))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks "Save Rental" events
     */
    @JvmStatic
    fun trackSaveRental() {
        val adjustEvent =
            AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_save_rental))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Tracks "Save Sale" events
     */
    @JvmStatic
    fun trackSaveSale() {
        // Declared var but never reassigned, so it behaves the same as the val used in the other
        // methods.
        var adjustEvent = AdjustEvent(StreetEasyApplication.getInstance().getString(R.string.adjust_event_save_sale))
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Notifies [Adjust] that the session is paused.
     */
    override fun onActivityPaused(activity: Activity) {
        // Adjust tracks sessions through these pause and resume calls, so this object must be
        // registered as the application's lifecycle callbacks for sessions to be measured.
        Adjust.onPause()
    }

    /**
     * Notifies [Adjust] that the session is resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        // Every resumed activity calls this, which keeps session tracking running as the user
        // moves between screens.
        Adjust.onResume()
    }

    /**
     * The interface requires these callbacks, but Adjust only needs pause and resume, so they do
     * nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
