/*
 * Parcelable result carrying a list of occupancy arguments, which the type lets be empty.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.navigation.result.arg.OccupancyArg

@Parcelize
data class ParticipantsPickerResult(
    val occupancies: List<OccupancyArg>,
) : Parcelable
