/*
 * Parcelable bundle of a price, two airport names, three passenger counts and an optional
 * flight-class upsell, written and read by the Parcelize plugin.
 */
package pl.valraren.app.model.payments

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.valraren.app.components.model.upsell.UpsellContainerViewModel

@Parcelize
data class ChooseSeatsData(
    val price: Double,
    val departureAirportName: String,
    val arrivalAirportName: String,
    val adultsCount: Int,
    val childrenCount: Int,
    val infantsCount: Int,
    val flightClassUpsell: UpsellContainerViewModel?
) : Parcelable
