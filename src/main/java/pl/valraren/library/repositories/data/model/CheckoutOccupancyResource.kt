/*
 * Holds one room's occupancy for a checkout: how many adults, the children's birth dates, room and
 * board details, and the people assigned.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(
    message = "This class will be removed. Use CheckoutViewResponse instead"
)
/**
 * Only adultsCount is required; every other property defaults to null.
 */
data class CheckoutOccupancyResource(
    val adultsCount: Int,
    val childrenBirthDates: List<String>? = null,
    val roomCode: String? = null,
    val roomName: String? = null,
    val boardCode: String? = null,
    val boardName: String? = null,
    val personRefs: List<String>? = null,
    val personNames: List<String>? = null
) : Parcelable
