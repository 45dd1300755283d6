/*
 * Fixes, per entry, the list of upsell types it accepts in allowedUpsells. The two lists share
 * eight types: the first seven in the same order, plus TRANSFER. MY_TUI adds DIGITAL_CARE after
 * TRANSFER, while PAYMENT_PROCESS puts PRICE_GUARANTEE, FLEXIBLE_GUARANTEE, GTZW and FIRST_MINUTE
 * before it.
 */
package pl.valraren.app.components.model

import pl.valraren.library.repositories.data.model.upsell.UpsellTypeResource

/**
 * The kinds of upsells each place of the app offers: MyTUI after the booking, and the payment
 * process of the legacy checkout.
 */
enum class UpsellsConfiguration(val allowedUpsells: List<UpsellTypeResource>) {
    /**
     * Nine types, ending with DIGITAL_CARE, which only this entry accepts.
     */
    MY_TUI(
        listOf(
            UpsellTypeResource.INSURANCE,
            UpsellTypeResource.ALL_INCLUSIVE_INSURANCE,
            UpsellTypeResource.FLIGHT_CLASS,
            UpsellTypeResource.PLANE_SEATS_RESERVATION,
            UpsellTypeResource.FACULTATIVE_TRIPS,
            UpsellTypeResource.BAGGAGE,
            UpsellTypeResource.BAGGAGE_SKI,
            UpsellTypeResource.TRANSFER,
            UpsellTypeResource.DIGITAL_CARE
        )
    ),
    /**
     * Twelve types; PRICE_GUARANTEE, FLEXIBLE_GUARANTEE, GTZW and FIRST_MINUTE appear only here.
     */
    PAYMENT_PROCESS(
        listOf(
            UpsellTypeResource.INSURANCE,
            UpsellTypeResource.ALL_INCLUSIVE_INSURANCE,
            UpsellTypeResource.FLIGHT_CLASS,
            UpsellTypeResource.PLANE_SEATS_RESERVATION,
            UpsellTypeResource.FACULTATIVE_TRIPS,
            UpsellTypeResource.BAGGAGE,
            UpsellTypeResource.BAGGAGE_SKI,
            UpsellTypeResource.PRICE_GUARANTEE,
            UpsellTypeResource.FLEXIBLE_GUARANTEE,
            UpsellTypeResource.GTZW,
            UpsellTypeResource.FIRST_MINUTE,
            UpsellTypeResource.TRANSFER
        )
    )
}
