/*
 * Carries optional information texts, an insurance value and an insurance-selection flag, all null
 * by default. Parcelize generates the Parcelable code, so instances can be placed in Android
 * Bundles or Intents; the class is deprecated.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Deprecated(message = "This class will be removed. Use CheckoutViewResponse instead")
@Parcelize
data class PersonalDataProcessingResource(
    val fullInformation: String? = null,
    val insurance: String? = null,
    val insuranceSelectionRequired: Boolean? = null,
    val shortInformation: String? = null,
) : Parcelable
