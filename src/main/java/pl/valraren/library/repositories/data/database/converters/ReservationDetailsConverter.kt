/*
 * Serializes five list columns of ReservationDetailsEntity to JSON arrays with one shared Gson
 * instance: accommodations, flights, info banners, participants and upsells. The private fromJson
 * helper parses them back. Each from method maps null to null, and each to method maps a null
 * column to an empty list.
 */
package pl.valraren.library.repositories.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.valraren.library.repositories.data.database.reservations.entities.ReservationDetailsEntity

/**
 * JSON columns of the reservation details; missing values read back as empty lists.
 */
class ReservationDetailsConverter {

    private val gson = Gson()

    /**
     * The function is inline and reified, so the anonymous TypeToken at each call site carries the
     * concrete element type. Gson therefore builds objects such as Flight rather than generic
     * maps. If Gson returns null for the JSON literal null, the result is still an empty list.
     */
    private inline fun <reified T> fromJson(value: String?): List<T> =
        value?.let { gson.fromJson<List<T>>(it, object : TypeToken<List<T>>() {}.type) }.orEmpty()

    @TypeConverter
    fun fromAccommodations(list: List<ReservationDetailsEntity.Accommodation>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toAccommodations(value: String?): List<ReservationDetailsEntity.Accommodation> = fromJson(value)

    @TypeConverter
    fun fromFlights(list: List<ReservationDetailsEntity.Flight>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toFlights(value: String?): List<ReservationDetailsEntity.Flight> = fromJson(value)

    @TypeConverter
    fun fromInfoBanners(list: List<ReservationDetailsEntity.InfoBanner>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toInfoBanners(value: String?): List<ReservationDetailsEntity.InfoBanner> = fromJson(value)

    @TypeConverter
    fun fromParticipants(list: List<ReservationDetailsEntity.Participant>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toParticipants(value: String?): List<ReservationDetailsEntity.Participant> = fromJson(value)

    @TypeConverter
    fun fromUpsells(list: List<ReservationDetailsEntity.Upsell>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toUpsells(value: String?): List<ReservationDetailsEntity.Upsell> = fromJson(value)
}
