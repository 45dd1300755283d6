/*
 * Carries adult and child counts with optional child birth dates, room, board, and per-person
 * names and refs for a booking.
 */
package pl.valraren.library.repositories.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Deprecated("Remove this class after migration to new reservation flow")
@Parcelize
data class Occupancy(
    val adultsCount: Int,
    val childrenCount: Int,
    val childrenBirthDates: List<String>? = null,
    val roomCode: String? = null,
    val roomName: String? = null,
    val boardCode: String? = null,
    val boardName: String? = null,
    val personNames: List<String>? = null,
    val personRefs: List<String>? = null,
): Parcelable
