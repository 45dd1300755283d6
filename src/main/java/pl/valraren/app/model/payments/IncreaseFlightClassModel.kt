/*
 * Parcelable aggregate of an upsell group and its id, per-class availability, offer type and
 * seat-choice data.
 */
package pl.valraren.app.model.payments

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.library.repositories.domain.model.offers.OfferInfoData

/**
 * Parcelize can generate the write and read code only because each nested property type is itself
 * Parcelable or an enum.
 */
@Parcelize
data class IncreaseFlightClassModel(
    val upsellGroup: UpsellContainerViewModel,
    val rmwsUpsellId: String,
    val flightClassIncreaseAvailability: FlightClassIncreaseAvailability,
    val offerType: OfferInfoData.OfferType,
    val chooseSeatUpsellModel: ChooseSeatsData
) : Parcelable
