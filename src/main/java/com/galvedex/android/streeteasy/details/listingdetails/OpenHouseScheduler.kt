/*
 * When invoked with a reminders flag, schedules an open house through the activity's view model,
 * passing the item's id, its calendar intent values and the activity's content resolver.
 */
package com.galvedex.android.streeteasy.details.listingdetails

internal class OpenHouseScheduler(private val activity: ListingDetailsActivity, private val oh: OpenHouseItem) : (Boolean) -> Unit {
    
    fun scheduleOpenHouse(allowReminders: Boolean) {
        // The view model and content resolver are looked up at call time rather than when the
        // scheduler is created.
        val viewModel = activity.getViewModel()
        val ohId = oh.openHouseId
        val calendarIntentValues = oh.calendarIntentModel
        val contentResolver = activity.getContentResolver()
        viewModel.scheduleOpenHouse(ohId, calendarIntentValues, contentResolver, allowReminders)
    }
    
    override fun invoke(allowReminders: Boolean) {
        return scheduleOpenHouse(allowReminders)
    }
}
