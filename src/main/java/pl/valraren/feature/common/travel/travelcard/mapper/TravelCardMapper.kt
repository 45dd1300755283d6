/*
 * Declares the four outputs each route direction must produce for the travel card, plus companion
 * helpers that both direction mappers import. The helpers depend only on their arguments: one
 * merges strings, one decides baggage visibility, and one chooses the stop label resource.
 */
package pl.valraren.feature.common.travel.travelcard.mapper

import pl.valraren.core.localization.R
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.model.TravelCardFlightData.TravelCardFlightSegment
import pl.valraren.feature.common.travel.travelcard.model.BaggageDetailsUiModel
import pl.valraren.library.design.compose.flightcard.FlightCardUiModel
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel

interface TravelCardMapper {
    fun getTitle(): String

    fun mapToBaggageDetails(data: TravelCardFlightData): BaggageDetailsUiModel

    fun mapToFlightCard(data: TravelCardFlightData): FlightCardUiModel

    fun mapToFlightDetails(data: TravelCardFlightData): FlightDetailsUiModel

    companion object {
        /**
         * Keeps first occurrence order. For example, [Eco, Eco] gives "Eco" and an empty list
         * gives an empty string.
         */
        fun List<String>.distinctAggregate(): String =
            this.distinct().joinToString(", ")

        fun isBaggageDetailsVisible(
            baggage: TravelCardFlightData.TravelCardBaggageLimit
        ): Boolean {
            return baggage.carryOnBaggageLimit.isNotEmpty() ||
                    baggage.mainBaggageLimit.isNotEmpty() ||
                    baggage.infantBaggageLimit.isNotEmpty()
        }

        /**
         * Segments that all share one flight number count as one flight with stops, giving the
         * inland label. Two or more distinct numbers give the transfer label, and an empty or
         * single-segment list gives inland.
         */
        fun resolveTransferLabel(segments: List<TravelCardFlightSegment>): Int {
            return if (segments.map { it.flightNumber }.distinct().size > 1) {
                R.string.travelCard_flightCard_transfer_label
            } else {
                R.string.travelCard_flightCard_inland_label
            }
        }
    }
}
