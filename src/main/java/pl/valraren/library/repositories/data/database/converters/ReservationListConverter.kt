/*
 * Stores the upsells column of UpcomingReservationEntity as JSON with Gson. A null list is written
 * as NULL, and a NULL column reads back as an empty list.
 */
package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.valraren.library.repositories.data.database.reservations.entities.UpcomingReservationEntity

/**
 * The upsells of an upcoming reservation stored as one JSON array.
 */
class ReservationListConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromUpsells(list: List<UpcomingReservationEntity.Upsell>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toUpsells(value: String?): List<UpcomingReservationEntity.Upsell> =
        value?.let {
            // The TypeToken carries the element type, so each array item becomes an Upsell object.
            gson.fromJson<List<UpcomingReservationEntity.Upsell>>(
                it,
                object : TypeToken<List<UpcomingReservationEntity.Upsell>>() {}.type
            )
        }.orEmpty()
}
