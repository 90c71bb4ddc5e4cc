/*
 * Holds a single open-house time slot and turns it into a display string. A slot can be built
 * directly through its constructors or from JSON through parseJson, which only fills the id, the
 * start and end dates, and the appointment flag. openHouseString builds the final text by calling
 * the private formatTime once for the start and once for the end. Formatting uses US locale names
 * and the device's default time zone.
 */
package com.galvedex.android.streeteasy.remote.rest.api;

import com.galvedex.android.streeteasy.util.api.SEApi;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The open house data structure holds information regarding a single open house.
 */
public class OpenHouse implements Serializable {
    public int id;
    public Date starts;
    public Date ends;
    public boolean byAppointmentOnly = false;
    public boolean userRegistered = false;
    /**
     * Only the six-argument constructor sets this and userRegistered. parseJson leaves both at
     * their defaults.
     */
    public int registrationsCount = 0;

    public OpenHouse(int id, Date starts, Date ends, boolean byAppointmentOnly,
                     int registrationsCount, boolean userRegistered) {
        this.id = id;
        this.starts = starts;
        this.ends = ends;
        this.byAppointmentOnly = byAppointmentOnly;
        this.userRegistered = userRegistered;
        this.registrationsCount = registrationsCount;
    }

    public OpenHouse(int id, Date starts, Date ends, boolean byAppointmentOnly) {
        this.id = id;
        this.starts = starts;
        this.ends = ends;
        this.byAppointmentOnly = byAppointmentOnly;
    }

    public OpenHouse(JSONObject jo) {
        parseJson(jo);
    }

    /**
     * Creates a formatted time string out of a date and a format string.
     */
    private String formatTime(Date calendar, boolean fractionalHours, String dateFormat, boolean isAmPmRequired) {
        StringBuilder formattedTime = new StringBuilder();

        if (dateFormat != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
            formattedTime.append(simpleDateFormat.format(calendar));
        }

        if (formattedTime.length() > 0) formattedTime.append(" ");

        Calendar sysCal = Calendar.getInstance();
        sysCal.setTime(calendar);
        // A time on the hour is shown without minutes unless fractionalHours is true. For example,
        // 14:00 gives "2" and 16:30 gives "4:30", each followed by " PM" when isAmPmRequired is
        // true. A non-null dateFormat prefixes the date part and a space, giving for example "Sat
        // 2".
        if (sysCal.get(Calendar.MINUTE) == 0 && !fractionalHours) {
            String timeFormat = "h" + (isAmPmRequired ? " a" : "");
            formattedTime.append(new SimpleDateFormat(timeFormat, Locale.US).format(calendar));
        }
        else {
            String timeFormat = "h:mm" + (isAmPmRequired ? " a" : "");
            formattedTime.append(new SimpleDateFormat(timeFormat, Locale.US).format(calendar));
        }

        return formattedTime.toString();
    }

    /**
     * Retrieves the open house string out of the fields that comprise the object.
     */
    public String openHouseString(String timeString, String timeString2) {
        String ohString = timeString;

        // If either end of the slot is missing, timeString is returned unchanged with no colon.
        if (this.starts != null && this.ends != null) {
            Calendar fromDate = Calendar.getInstance();
            fromDate.setTime(this.starts);

            String openHouseDateString;

            // A start at hour 0 is treated as a date-only slot and shows just the weekday. Any
            // other start shows a time range. For example, Sat 14:00 to 16:30 gives " Sat 2 - 4:30
            // PM", with AM/PM only on the end time.
            if (fromDate.get(Calendar.HOUR_OF_DAY) != 0) {
                String fromTimeFormat = formatTime(this.starts, false, "EEE", false);
                String toTimeFormat = formatTime(this.ends, false, null, true);
                openHouseDateString = String.format(" %s - %s", fromTimeFormat, toTimeFormat);
            }
            else {
                openHouseDateString = " " + new SimpleDateFormat("EEE", Locale.US).format(this.starts);
            }

            // openHouseDateString always begins with a space, so it is never empty. The comma
            // therefore appears exactly when byAppointmentOnly is set. For example, "Open House",
            // appointment-only with timeString2 "by appt", gives "Open House: Sat 2 - 4:30 PM, by
            // appt".
            boolean byAppointmentOnlyWithDate = this.byAppointmentOnly && !TextUtils.isEmpty(openHouseDateString);
            ohString = String.format("%s:%s%s%s", ohString, openHouseDateString, byAppointmentOnlyWithDate ? "," : "",
                    this.byAppointmentOnly ? " " + timeString2 : "");
        }

        return ohString;
    }

    public void parseJson(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        starts = SEApi.parseDateString(jsonObject, "starts_at");
        ends = SEApi.parseDateString(jsonObject, "ends_at");
        byAppointmentOnly = jsonObject.optBoolean("appointment_only", false);
    }
}
