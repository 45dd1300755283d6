package pl.valraren.app.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The offer, flight and travellers for which the rooms of a hotel are chosen: [offerType] is the
 * trip type code, [showRoomCount] whether the room list names how many rooms of a kind are left.
 */
@Parcelize
data class RoomConfiguratorModel(
    val offerCode: String?,
    val airportCode: String,
    val duration: Int,
    val hotelCode: String,
    val adultsCount: Int,
    val startDate: String,
    val hours: String?,
    val childrenBirthdays: List<String>?,
    val roomIndex: Int,
    val offerType: Int,
    val showRoomCount: Boolean
) : Parcelable
