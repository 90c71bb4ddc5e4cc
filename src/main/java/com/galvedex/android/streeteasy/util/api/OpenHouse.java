/*
 * Represents one open-house slot: start and end dates, an appointment-only flag, a streaming URL
 * and a start countdown, built from explicit values or from JSON via parseJson. openHouseString
 * turns the slot into a label line, using formatTime to render the start with a weekday and no
 * AM/PM marker and the end with the marker. Both steps use the device's default time zone.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import com.galvedex.android.streeteasy.util.JSONObjectHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class OpenHouse implements Serializable {
    public int id;
    public Date starts;
    public Date ends;
    public boolean byAppointmentOnly = false;
    public String publicStreamingUrl = null;
    public int secondsToStart = 0;

    public OpenHouse(int idVal, Date startsVal, Date endsVal, boolean byAppointmentOnly,
                     int secondsToStartVal, String publicStreamingUrlVal) {
        id = idVal;
        starts = startsVal;
        ends = endsVal;
        this.byAppointmentOnly = byAppointmentOnly;
        secondsToStart = secondsToStartVal;
        publicStreamingUrl = publicStreamingUrlVal;
    }

    /**
     * Format a date as a description of time within the week.
     *
     * @param date         Date to format
     * @param minimumWidth Always include minutes, even on the full hour
     * @param dayFormat    Format for day of week
     * @param spaceBeforeAm Whether to append the AM/PM marker after a space
     * @return 12-hour display string representation of day plus time
     */
    private String formatTime(Date date, boolean minimumWidth, String dayFormat, boolean spaceBeforeAm) {
        // Example: 14:00 with dayFormat EEE, minimumWidth false and spaceBeforeAm false gives "Tue
        // 2", and 14:30 gives "Tue 2:30". With spaceBeforeAm true and no dayFormat, 14:30 gives
        // "2:30 PM".
        StringBuilder result = new StringBuilder();

        if (dayFormat != null) {
            final SimpleDateFormat dayFormatParser = new SimpleDateFormat(dayFormat, Locale.US);

            result.append(dayFormatParser.format(date));
        }

        // The space is added only when a day was written, so a time-only result has no leading
        // space.
        if (result.length() > 0) {
            result.append(" ");
        }

        Calendar c = Calendar.getInstance();

        c.setTime(date);

        String amPmToken = "";
        // When the flag is false the pattern carries no a token at all, so no AM/PM marker is
        // printed.
        if (spaceBeforeAm) {
            amPmToken = " a";
        }

        final String h = "h" + amPmToken;
        final String hMm = "h:mm" + amPmToken;

        if (c.get(Calendar.MINUTE) == 0 && !minimumWidth) {
            SimpleDateFormat timeFormat = new SimpleDateFormat(h, Locale.US);

            result.append(timeFormat.format(date));
        } else {
            SimpleDateFormat timeFormat = new SimpleDateFormat(hMm, Locale.US);

            result.append(timeFormat.format(date));
        }

        return result.toString();
    }

    public String openHouseString(String openHouseLabel, String byAppointmentLabel) {
        String openHouseText = openHouseLabel;

        if (starts != null && ends != null) {
            boolean unbordered = false;
            boolean includeStartAmPm = false;
            boolean includeEndAmPm = true;
            String startTime = "";

            Calendar c = Calendar.getInstance();
            c.setTime(starts);

            // A start at hour zero, midnight, is taken to carry no time of day, so only the
            // weekday is shown. For example, a Saturday slot from 13:00 to 15:30 gives " Sat 1 -
            // 3:30 PM", while a midnight start gives " Sat".
            if (c.get(Calendar.HOUR_OF_DAY) != 0) {
                String startTimeStr = formatTime(starts, unbordered, "EEE", includeStartAmPm);
                String endTimeStr = formatTime(ends, unbordered, null, includeEndAmPm);
                
                startTime = String.format(" %s - %s", startTimeStr, endTimeStr);
            } else {
                SimpleDateFormat df = new SimpleDateFormat("EEE", Locale.US);
                startTime = " " + df.format(starts);
            }

            // The comma only separates the time from the by-appointment label.
            String comma = "";
            if (byAppointmentOnly && !TextUtils.isEmpty(startTime)) {
                comma = ",";
            }

            // With labels "Open House" and "By appointment" and the flag set, this gives e.g.
            // "Open House: Sat 1 - 3:30 PM, By appointment". When either date is null the method
            // returns the bare label without a colon.
            openHouseText = String.format("%s:%s%s%s", openHouseLabel, startTime,
                    comma, (byAppointmentOnly) ? (" " + byAppointmentLabel) : "");
        }

        return openHouseText;
    }

    /**
     * Overwrites every field, including those with initializers, so it can refresh an existing
     * instance. Missing keys give id 0, no appointment requirement and a zero countdown.
     */
    public void parseJson(JSONObject json) {
        id = json.optInt("id");
        starts = SEApi.parseDateString(json, "starts_at");
        ends = SEApi.parseDateString(json, "ends_at");
        byAppointmentOnly = json.optBoolean("appointment_only", false);
        publicStreamingUrl = JSONObjectHelper.optString(json, "public_streaming_url", null);
        secondsToStart = json.optInt("seconds_to_start", 0);
    }

    /**
     * Leaves publicStreamingUrl null and secondsToStart 0 from the field initializers.
     */
    public OpenHouse(int id, Date starts, Date ends, boolean byAppointmentOnly) {
        this.id = id;
        this.starts = starts;
        this.ends = ends;
        this.byAppointmentOnly = byAppointmentOnly;
    }

    public OpenHouse(JSONObject json) {
        parseJson(json);
    }
}
