package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opening hours of an office on one weekday; day 0 is Sunday.
 */
@Parcelize
data class WorkingDay(
    val day: Int? = null,
    val open: String? = null,
    val close: String? = null
) : Parcelable
