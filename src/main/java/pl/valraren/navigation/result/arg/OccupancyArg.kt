/*
 * Parcelable party makeup: adults count, children's birth dates as strings, and participants
 * count.
 */
package pl.valraren.navigation.result.arg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OccupancyArg(
    val adultsCount: Int,
    val childrenBirthDatesIso: List<String>,
    val participantsCount: Int,
) : Parcelable
