/*
 * Immutable Parcelable holder of nullable texts and an insurance flag; with no defaults, callers
 * must pass all four values.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalDataProcessing (
    val fullInformation: String?,
    val insurance: String?,
    val insuranceSelectionRequired: Boolean?,
    val shortInformation: String?
) : Parcelable
