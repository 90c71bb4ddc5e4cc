/*
 * Converts java.util.Date to and from a JSON number of milliseconds since the epoch; for example,
 * 0 reads back as the epoch itself.
 */
package com.galvedex.android.streeteasy.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

/**
 * Stores a Date as its milliseconds since the epoch.
 */
class DateAdapter {
    fun create(): JsonAdapter<Date> = object : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader): Date? = Date(reader.nextLong())

        override fun toJson(writer: JsonWriter, value: Date?) {
            // A Date is never null here, because the nullSafe wrapper handles null in both
            // directions before this adapter runs.
            writer.value(value?.time)
        }
    }.nullSafe()
}
