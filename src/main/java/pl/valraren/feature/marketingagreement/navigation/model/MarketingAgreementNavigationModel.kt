/*
 * Holds the popup's four texts as a parcelable value. The Parcelize plugin generates the code that
 * writes and reads the Parcel.
 */
package pl.valraren.feature.marketingagreement.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketingAgreementNavigationModel(
    val title: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String
) : Parcelable
