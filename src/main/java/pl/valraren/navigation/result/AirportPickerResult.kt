/*
 * Parcelable navigation result holding a single airport id, which may be null.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirportPickerResult(val airportId: String?) : Parcelable
