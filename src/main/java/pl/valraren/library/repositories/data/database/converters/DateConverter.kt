/*
 * Maps Joda DateTime and kotlinx Instant to a Long column and back; null stays null in both
 * directions.
 */
package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import kotlinx.datetime.Instant
import org.joda.time.DateTime

/**
 * Points in time stored as epoch milliseconds.
 */
class DateConverter {

    @TypeConverter
    fun fromDateTime(dateTime: DateTime?): Long? = dateTime?.millis

    /**
     * The zone is not stored: DateTime(millis) comes back in the default zone.
     */
    @TypeConverter
    fun toDateTime(millis: Long?): DateTime? = millis?.let { DateTime(it) }

    @TypeConverter
    fun fromInstant(instant: Instant?): Long? = instant?.toEpochMilliseconds()

    @TypeConverter
    fun toInstant(millis: Long?): Instant? = millis?.let { Instant.fromEpochMilliseconds(it) }
}
