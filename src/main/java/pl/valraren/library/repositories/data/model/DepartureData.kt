/*
 * Departure choice with its coordinates held as strings.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureData(
    val code: String? = null,
    val enabled: Boolean? = null,
    val label: String? = null,
    val value: String? = null,
    val latitude: String?,
    val longitude: String?,
    val groupName: String? = null,
) : Parcelable
