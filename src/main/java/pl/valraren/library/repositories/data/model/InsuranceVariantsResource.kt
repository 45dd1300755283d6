/*
 * Parcelable pair of a code and a defaultOnHotelCard flag, both nullable and null by default.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceVariantsResource(val defaultOnHotelCard: Boolean? = null,
                                     val code: String? = null)
    : Parcelable
