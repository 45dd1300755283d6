/*
 * Parcelable result holding a picked period as nullable start and end date strings.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodPickerResult(
    val startDateIso: String?,
    val endDateIso: String?,
) : Parcelable
