/*
 * Backs a viewing-request screen where the user ticks morning, afternoon or evening slots across
 * three upcoming days. The ticks become a readable sentence for display and a JSON schedule sent
 * with a contact-agent request. refresh loads the dwelling and origin label from the Bundle,
 * builds the three day labels, then publishes a DisplayModel, and every tick or mode change
 * publishes again through updateDisplay. The schedule array and days list are state shared by the
 * text builders and analytics, and days must be filled before updateDisplay indexes it.
 */
package com.galvedex.android.streeteasy.scheduler

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SEAppError
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.util.EmailHelper
import com.galvedex.android.streeteasy.util.analytics.CustomDimension
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Folder
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class SchedulerViewModel(
    private val args: Bundle?,
    application: Application,
) : AndroidViewModel(application), SchedulerContracts.SchedulerListener {
    companion object {
        /**
         * Hours of the day in US Eastern time. Morning slots are offered while the hour is below
         * 11 and afternoon slots while it is below 18. The first offered day moves to tomorrow
         * only when the hour is above 18, so at exactly 18:00 today remains with just evening
         * open.
         */
        private const val MORNING_MAX: Int = 11
        private const val AFTERNOON_MAX: Int = 18
    }

    // public constants instance variables
    val displayModel = MutableLiveData<SchedulerContracts.DisplayModel>()
    /**
     * Posted with the dwelling as soon as a folder save is issued.
     */
    val showSaveEmailDialogEvent = LiveEvent<Dwelling>()

    // private member variables
    private var originLabel = "unknown"
    private val platform = application.getString(R.string.platform)

    // concrete internal member variables
    internal var mode = SchedulerContracts.DisplayMode.Scheduler

    private val isCanadian = SEApi.getIsCanadianIp()
    /**
     * Starts as the signed-in user's email when valid, else the stored hint, and may be null;
     * submit can replace it.
     */
    private var email =
        if (UserManager.hasValidEmail()) {
            UserManager.getCurrentUser()?.email
        } else {
            SharedPrefsHelper.getUserEmailHint()
        }
    /**
     * Sent as given only for Canadian IPs; for all others the request carries true.
     */
    private var allowMarketing = false

    // three slots (morning, afternoon, evening) for each of the three offered days
    private val schedule: BooleanArray = BooleanArray(9)
    /**
     * Stays null until the DwellingStore callback sets it; contact, save and anotherMessage do
     * nothing while it is null.
     */
    private var dwelling: Dwelling? = null
    /**
     * Three labels built by updateDates; label i pairs with schedule slots 3i to 3i+2.
     */
    private val days = ArrayList<String>()

    // computed instance variables
    internal val context: Context
        get() = getApplication<Application>()

    // private instance functions
    private fun contactAgent() {
        // Only a Listing can be contacted, so any other dwelling type silently returns.
        val listing = dwelling as? Listing ?: return
        val message =
            context.getString(R.string.contact_agent_message, listing.title)
        val params = SEApi.jsonParamsForContactAgents(
            listing,
            originLabel,
            email,
            null,
            message,
            generateSWUSchedule(),
            null,
            null,
            false,
            if (isCanadian) allowMarketing else true,
            1,
            platform,
        )
        // On success the email is kept as the future hint. An already saved listing goes straight
        // to Sent, otherwise saveDwelling runs and its callback switches to Sent.
        SEApi.contactAgents(listing.contacts, params, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
            }

            override fun apiRequestEnded() {
            }

            override fun apiCompleted(apiCallType: SEApi.ApiCallType?, `object`: Any?) {
                if (`object` is SEApi.Error) {
                    SEAppError.trackErrorWithDialog(`object`, context, null)
                } else {
                    SharedPrefsHelper.saveUserEmailHint(email.orEmpty())
                    if (listing.isSaved()) {
                        mode = SchedulerContracts.DisplayMode.Sent
                        updateDisplay()
                    } else {
                        saveDwelling()
                    }
                }
            }
        })

        // Tracked as soon as the request is issued, whatever its outcome.
        SETracker.trackContactViaEmail(listing, *getCustomDimensions())
    }

    private fun getAdlib(): String {
        val list = mutableListOf<String>()
        days.forEachIndexed { idx, date ->
            val day = schedule.slice((idx * 3)..(idx * 3) + 2).mapIndexed { i, checked ->
                if (checked) {
                    context.getString(
                        when (i % 3) {
                            0 -> R.string.morning
                            1 -> R.string.afternoon
                            else -> R.string.evening
                        },
                    ).lowercase()
                } else {
                    null
                }
            }.mapNotNull { it }

            if (day.isNotEmpty()) {
                // Keeps only the label before the comma, dropping the month and day. The today and
                // tomorrow labels are lowercased to read mid-sentence, while weekday names stay as
                // formatted.
                var dayString = date.split(",").first()
                if (dayString == context.getString(R.string.today) || dayString == context.getString(
                        R.string.tomorrow,
                    )) dayString =
                    dayString.lowercase()
                val s = "$dayString in the %s"
                // reversed so the separators before the last item turn into " and "
                val schedule = day.joinToString(", ").reversed().replace(" ,", " dna ").reversed()
                list.add(String.format(s, schedule))
            }
        }

        // Empty when no slot is ticked.
        return if (list.isNotEmpty()) "I'm available ${
            list.joinToString(
                " and ",
            )
        }." else ""
    }

    /**
     * Same slot walk as getAdlib, but it keeps the full "label, Month d" text and joins slots with
     * " or ". Each day becomes one JSON option, and org.json drops a key whose value is null, so
     * days with no ticks are absent.
     */
    private fun generateSWUSchedule(): String {
        val list = days.mapIndexed { idx, date ->
            val day = schedule.slice((idx * 3)..(idx * 3) + 2).mapIndexed { i, checked ->
                if (checked) {
                    context.getString(
                        when (i % 3) {
                            0 -> R.string.morning
                            1 -> R.string.afternoon
                            else -> R.string.evening
                        },
                    ).lowercase()
                } else {
                    null
                }
            }.mapNotNull { it }

            return@mapIndexed if (day.isNotEmpty()) {
                val s = "$date during the %s"
                // reversed so the separators before the last item turn into " or "
                val schedule = day.joinToString(", ").reversed().replace(" ,", " ro ").reversed()
                String.format(s, schedule)
            } else {
                null
            }
        }

        val keys = arrayOf("option_one", "option_two", "option_three")
        val json = JSONObject()
        // Indexes list 0 to 2, which relies on updateDates having put exactly three labels in
        // days.
        0.until(3).map {
            json.put(keys[it], list[it])
        }
        return json.toString()
    }

    /**
     * Encodes all nine slots as 0/1 joined by "|", e.g. only day one morning gives
     * "1|0|0|0|0|0|0|0|0".
     */
    private fun getCustomDimensions(): Array<CustomDimension> {
        val s = schedule.map {
            if (it) "1" else "0"
        }.joinToString("|")

        return arrayOf(CustomDimension("testDim1", s))
    }

    /**
     * The listener sets Sent whatever the save returns. With no dwelling or no selected folder
     * nothing is sent and mode is left unchanged.
     */
    internal fun saveDwelling() {
        val listener = object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() {
            }

            override fun apiRequestEnded() {
            }

            override fun apiCompleted(apiCallType: SEApi.ApiCallType?, `object`: Any?) {
                mode = SchedulerContracts.DisplayMode.Sent
                updateDisplay()
            }
        }

        dwelling?.let {
            val folder = UserManager.getSelectedFolder() ?: return@let
            saveDwellingToFolder(folder, listener)
        }
    }

    /**
     * Example: at 20:00 Eastern on June 3 the labels are "<tomorrow>, June 4", "<weekday>, June 5"
     * and "<weekday>, June 6". At 10:00 they are "<today>, June 3", "<tomorrow>, June 4" and
     * "<weekday>, June 5".
     */
    private fun updateDates() {
        val fullDateFormat = SimpleDateFormat("MMMM d", Locale.US)
        val dayDateFormat = SimpleDateFormat("EEEE", Locale.US)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("EST5EDT"), Locale.US)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val today = calendar.clone() as Calendar
        if (currentHour > AFTERNOON_MAX) {
            today.add(Calendar.DAY_OF_MONTH, 1)
        }
        days.clear()
        String.format(
            "%s, %s",
            context.getString(if (currentHour > AFTERNOON_MAX) R.string.tomorrow else R.string.today),
            fullDateFormat.format(today.time),
        ).also {
            days.add(it)
        }
        today.add(Calendar.DAY_OF_MONTH, 1)
        String.format(
            "%s, %s",
            if (currentHour > AFTERNOON_MAX) {
                dayDateFormat.format(
                    today.time,
                )
            } else {
                context.getString(R.string.tomorrow)
            },
            fullDateFormat.format(today.time),
        ).also {
            days.add(it)
        }
        today.add(Calendar.DAY_OF_MONTH, 1)
        String.format(
            "%s, %s",
            dayDateFormat.format(today.time),
            fullDateFormat.format(today.time),
        ).also {
            days.add(it)
        }
    }

    /**
     * The hour is read again on every call, so slot availability follows the clock. postValue lets
     * the API callbacks call this off the main thread.
     */
    internal fun updateDisplay() {
        val currentTime =
            Calendar.getInstance(TimeZone.getTimeZone("EST5EDT"), Locale.US)
                .get(Calendar.HOUR_OF_DAY)
        displayModel.postValue(
            SchedulerContracts.DisplayModel(
                mode,
                days[0],
                days[1],
                days[2],
                currentTime < MORNING_MAX,
                currentTime < AFTERNOON_MAX,
                getAdlib(),
                allowMarketing,
                isCanadian,
            ),
        )
    }

    // Interface Functions
    override fun setScheduleChecked(index: Int, isChecked: Boolean) {
        // The index is day*3 plus the slot (0 morning, 1 afternoon, 2 evening), and anything
        // outside 0 to 8 throws. The display is refreshed so the sentence updates.
        schedule[index] = isChecked
        updateDisplay()
    }

    override fun allowMessaging(optIn: Boolean) {
        // No refresh here; the value is read at send time and on the next display.
        allowMarketing = optIn
    }

    /**
     * A null input keeps the current email. An invalid address switches the screen to Email mode
     * instead of sending.
     */
    override fun submit(inputEmail: String?) {
        inputEmail?.let {
            email = it
        }
        if (EmailHelper.isValidEmail(email)) {
            contactAgent()
        } else {
            mode = SchedulerContracts.DisplayMode.Email
            updateDisplay()
        }
    }

    override fun refresh() {
        // The Bundle carries a store key, not the dwelling itself; the dwelling arrives through
        // the store callback.
        args?.getString("dwelling_store", null)?.let { key ->
            DwellingStore.get(key, ({ dwelling = it }))
        }

        args?.getString("origin_label", null)?.let {
            originLabel = it
        }

        // Dates must be built before updateDisplay reads days[0] to days[2].
        updateDates()
        updateDisplay()
    }

    override fun anotherMessage() {
        dwelling?.let { SERouter.presentContact(it) }
    }

    // Public Functions
    fun saveDwellingToFolder(folder: Folder, listener: SEApi.SEApiCallbackListener) {
        // The dialog event is posted right after the save is issued, before its callback
        // completes.
        dwelling?.let {
            SaveItemHelper.saveDwellingToFolder(it, folder, listener)
            showSaveEmailDialogEvent.postValue(it)
        }
    }

    // initialise the view model
    init {
        // Declared after all property initializers, so the fields that refresh uses are set by the
        // time it runs.
        refresh()
    }
}
