/*
 * Parcelable result holding a picked stay length as integer from and to bounds.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StayLengthPickerResult(
    val durationFrom: Int,
    val durationTo: Int,
) : Parcelable
