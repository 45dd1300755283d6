/*
 * Parcelable navigation result holding a list of airport ids, which may be empty.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirportsPickerResult(val airportIds: List<String>) : Parcelable
