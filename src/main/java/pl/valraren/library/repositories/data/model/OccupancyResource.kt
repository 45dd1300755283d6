/*
 * Parcelable room occupancy where only adultsCount is required; the board, room, child, person and
 * participant fields default to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OccupancyResource(
    val adultsCount: Int,
    val childrenBirthDates: List<String>? = null,
    val boardCode: Code? = null,
    val boardName: String? = null,
    val roomCode: String? = null,
    val roomName: String? = null,
    val personNames: List<String>? = null,
    val personRefs: List<String>? = null,
    val participantsCount: Int? = null,
) : Parcelable {
    /**
     * The set of values boardCode can take.
     */
    enum class Code {
        G, V, A, H
    }
}
