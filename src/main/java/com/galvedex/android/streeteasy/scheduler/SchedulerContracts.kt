/*
 * Groups the scheduler's contracts: a listener for user actions, a three-state display mode, and
 * an immutable display model holding three day labels, time-slot flags, free text and messaging
 * opt-in state.
 */
package com.galvedex.android.streeteasy.scheduler

class SchedulerContracts {
    interface SchedulerListener {
        fun setScheduleChecked(index: Int, isChecked: Boolean)
        fun anotherMessage()
        /**
         * emailInput defaults to null, so callers may submit without an email.
         */
        fun submit(emailInput : String? = null)
        fun refresh()
        fun allowMessaging(optIn: Boolean)
    }

    enum class DisplayMode{
        Scheduler,
        Email,
        Sent
    }

    data class DisplayModel(
        val mode: DisplayMode,
        val day1: String,
        val day2: String,
        val day3: String,
        val morningEnabled: Boolean,
        val afternoonEnabled: Boolean,
        val adlib: String,
        val messagingOptedIn: Boolean,
        val displayMessagingOptIn: Boolean
    )
}
