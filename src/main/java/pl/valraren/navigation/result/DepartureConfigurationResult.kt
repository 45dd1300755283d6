/*
 * Parcelable value pairing the code of a previous offer with a new offer argument, with its parcel
 * code generated by @Parcelize.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

@Parcelize
data class DepartureConfigurationResult(
    val previousOfferCode: String,
    val newOffer: DepartureConfigurationOfferArg,
) : Parcelable
