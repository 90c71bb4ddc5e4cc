/*
 * Room converters between column values and Kotlin types: Date as epoch milliseconds, string lists
 * as JSON array text and ListingType as its name.
 */
package com.galvedex.android.streeteasy.flagship.local.database

import androidx.room.TypeConverter
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import org.json.JSONArray
import java.util.Date

class Converters {
    /**
     * A null column stays null in both directions.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromList(list: List<String>): String = JSONArray(list).toString()

    @TypeConverter
    fun toList(value: String): List<String> = JSONArray(value).let { array -> List(array.length()) { array.getString(it) } }

    /**
     * valueOf throws when the name matches no constant.
     */
    @TypeConverter
    fun stringToListingType(value: String): ListingType = ListingType.valueOf(value)

    @TypeConverter
    fun listingTypeToString(type: ListingType): String = type.name
}
