/*
 * Converts one charter offer response into display values: a transfer model for each flight leg,
 * both prices as Double, and departure date strings, with missing fields becoming empty strings or
 * null.
 */
package com.syveza.tui.model.charter

import pl.valraren.library.repositories.data.model.CharterCarrierResponse
import pl.valraren.library.repositories.data.model.CharterOfferResponse

class CharterOfferViewModel(charterOfferResponse: CharterOfferResponse) {
    val departureTransferModel : CharterTransferViewModel = CharterTransferViewModel(charterOfferResponse.departureFlight, getDepartureCarrier(charterOfferResponse.carriers))
    val returnTransferModel : CharterTransferViewModel = CharterTransferViewModel(charterOfferResponse.returnFlight, getReturnCarrier(charterOfferResponse.carriers))
    /**
     * totalPrice is null when price or originalFullPrice is missing; pricePerPerson works the same
     * way.
     */
    val totalPrice : Double? = if (charterOfferResponse.price != null && charterOfferResponse.price?.originalFullPrice != null) charterOfferResponse.price?.originalFullPrice?.toDouble() else null
    val pricePerPerson : Double? = if (charterOfferResponse.price != null && charterOfferResponse.price?.originalPerPersonPrice != null)
        charterOfferResponse.price?.originalPerPersonPrice?.toDouble() else null
    val offerCode : String = charterOfferResponse.offerCode ?: ""


    private fun getDepartureCarrier(carriers: Array<CharterCarrierResponse>?) : String {
        return carriers?.firstOrNull()?.name ?: ""
    }

    // With exactly two carriers the second one operates the return flight
    private fun getReturnCarrier(carriers: Array<CharterCarrierResponse>?) : String {
        // Any other count reuses the first carrier's name, so [A, B] gives B but [A, B, C] gives
        // A; a null or empty array gives an empty string.
        return if (carriers?.size == 2) carriers.getOrNull(1)?.name ?: "" else getDepartureCarrier(carriers)
    }

    /**
     * Both dates are read from each flight's departure, so the return date is the day the return
     * flight leaves.
     */
    val departureDateString = charterOfferResponse.departureFlight?.departure?.date ?: ""
    val returnDateString =  charterOfferResponse.returnFlight?.departure?.date ?: ""

}
