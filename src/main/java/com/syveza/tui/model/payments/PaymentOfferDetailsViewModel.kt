/*
 * Turns checkout data into a flat set of display strings for a payment screen's offer summary. The
 * secondary constructor pulls each field from the checkout data through private companion helpers.
 * Most helpers read `priceInfoData` first and fall back to `offerInfoData` or top-level checkout
 * fields when that data is missing or empty. The file ends with a private `age` extension used to
 * list children's ages.
 */
package com.syveza.tui.model.payments

import android.content.Context
import com.syveza.tui.R as AppResources
import com.syveza.tui.extensions.OfferTypeMapper
import com.syveza.tui.utils.OfferUtils
import com.syveza.tui.utils.SummaryTextFormatter
import org.joda.time.DateTime
import org.joda.time.Years
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.appendIfBuilderNotEmpty
import pl.valraren.app.core.extensions.appendIfNotEmpty
import pl.valraren.library.repositories.domain.model.offers.CheckoutFlightInformationModel
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.OfferInfoData
import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData

/**
 * Holds only preformatted strings plus a trip type code, so the view can bind them without more
 * logic. `created` is stamped when the object is built unless a caller passes it in.
 */
data class PaymentOfferDetailsViewModel(
    val departureAirport: String,
    val returnAirport: String,
    val hotelLabel: String,
    val breadcrumb: String,
    val hotelStandard: String,
    val participants: String,
    val startDate: String,
    val mealInfo: String,
    val roomLabel: String,
    val hotelCode: String,
    val tripType: Int,
    val departureFlightLabel: String,
    val returnFlightLabel: String,
    val promotionLabel: String,
    val charterPriceIncluded: List<String>,
    val created: DateTime = DateTime.now(),
    val tooltip: String
) {
    /**
     * Uses named arguments throughout, which lets `created` keep its default even though `tooltip`
     * comes after it. Both airport labels are read from `departureFlightData`: the return airport
     * is that flight's arrival airport.
     */
    constructor(context: Context, checkoutViewData: CheckoutViewData) : this(
        departureAirport = getDepartureAirport(checkoutViewData.departureFlightData),
        returnAirport = getArrivalAirport(checkoutViewData.departureFlightData),
        hotelLabel = checkoutViewData.offerInfoData?.hotelName.orEmpty(),
        breadcrumb = checkoutViewData.offerInfoData?.breadcrumb.orEmpty(),
        hotelStandard = checkoutViewData.offerInfoData?.hotelStandard?.toString().orEmpty(),
        participants = getParticipantsInfo(context, checkoutViewData),
        startDate = OfferTypeMapper.buildDetailsText(
            context,
            checkoutViewData.offerInfoData?.startDate,
            checkoutViewData.offerInfoData?.returnDate,
            checkoutViewData.offerInfoData?.lengthOfStay
        ),
        mealInfo = getMealInfo(checkoutViewData),
        roomLabel = getRoomLabel(checkoutViewData),
        hotelCode = checkoutViewData.offerInfoData?.hotelCode.orEmpty(),
        tripType = OfferTypeMapper.offerInfoTypeCode(checkoutViewData.offerInfoData?.offerType),
        departureFlightLabel = getDepartureLabel(context, checkoutViewData),
        returnFlightLabel = getReturnLabel(context, checkoutViewData),
        promotionLabel = OfferUtils.findPromotionWithMinExpiration(checkoutViewData.promotions)?.label
            .orEmpty(),
        charterPriceIncluded = checkoutViewData.offerInfoData?.usp?.toList().orEmpty(),
        tooltip = checkoutViewData.offerInfoData?.standardTooltip.orEmpty(),
    )

    /**
     * The helpers live in the companion object because the delegating constructor call runs before
     * an instance exists and can only call static-like members.
     */
    private companion object {
        // Builds the airport name, then adds the separating space only if a name was written, then
        // adds the code with the "(" and ")" arguments.
        private fun getAirportLabel(airportName: String?, airportCode: String?) = StringBuilder()
            .appendIfNotEmpty(airportName)
            .appendIfBuilderNotEmpty(" ")
            .appendIfNotEmpty(airportCode, "(", ")")
            .toString()

        private fun getDepartureAirport(departureFlightData: CheckoutFlightInformationModel?) =
            getAirportLabel(
                departureFlightData?.departureAirportName,
                departureFlightData?.departureAirportCode
            )

        private fun getArrivalAirport(departureFlightData: CheckoutFlightInformationModel?) =
            getAirportLabel(
                departureFlightData?.arrivalAirportName,
                departureFlightData?.arrivalAirportCode
            )

        // Charter offers get a route label built from airport names. Any other offer type,
        // including a null `offerInfoData`, goes to `describeDepartureFlight`, whose null result
        // becomes "".
        private fun getDepartureLabel(context: Context, checkoutViewData: CheckoutViewData): String {
            val departureFlightData = checkoutViewData.departureFlightData
            val offerInfoData = checkoutViewData.offerInfoData
            return if (offerInfoData?.offerType == OfferInfoData.OfferType.CHARTER) {
                getCharterLabel(context, AppResources.string.departureFlightLabel, departureFlightData)
            } else {
                SummaryTextFormatter.describeDepartureFlight((context), checkoutViewData.departureFlightData)
                    .orEmpty()
            }
        }

        // Mirrors `getDepartureLabel` for the return leg, reading `returnFlightData` instead.
        private fun getReturnLabel(context: Context, checkoutViewData: CheckoutViewData): String {
            val returnFlightData = checkoutViewData.returnFlightData
            val offerInfoData = checkoutViewData.offerInfoData
            return when {
                offerInfoData?.offerType == OfferInfoData.OfferType.CHARTER -> getCharterLabel(
                    context,
                    AppResources.string.returnFlightLabel,
                    returnFlightData
                )

                else -> SummaryTextFormatter.describeReturnFlight(
                    context,
                    returnFlightData
                ).orEmpty()
            }
        }

        // Returns "" when there is no flight data for this leg. Otherwise it formats the string
        // resource given by `labelResId`.
        private fun getCharterLabel(
            context: Context,
            labelResId: Int,
            flightData: CheckoutFlightInformationModel?
        ): String = flightData?.let {
            // Joins the departure and arrival names with "-". The dash is added only after a
            // departure name was written, so a missing departure name leaves only the arrival
            // name.
            val formatString = StringBuilder()
                .appendIfNotEmpty(flightData.departureAirportName)
                .appendIfBuilderNotEmpty("-")
                .appendIfNotEmpty(flightData.arrivalAirportName)
                .toString()

            // Passes both `flightDate` and `departureDateTime` to the formatter, which decides how
            // they appear in the label.
            SummaryTextFormatter.buildLabel(
                context,
                labelResId,
                formatString,
                flightData.flightDate,
                flightData.departureDateTime
            )
        } ?: ""

        private fun getRoomLabel(response: CheckoutViewData): String {
            val offerInfoData = response.offerInfoData
            val roomName = offerInfoData?.roomName
            val roomCode = offerInfoData?.roomCode
            // Occupancies take priority over the offer's single room. For example, two occupancies
            // named "Double" and "Family" give "Double, Family". A null occupancy name adds an
            // empty entry instead of being skipped.
            return response.priceInfoData?.occupancies?.takeIf {
                it.isNotEmpty()
            }?.let {
                // Falls back to the room name and code only when occupancies are null or empty.
                it.joinToString(", ") { occupancy -> occupancy.roomName.orEmpty() }
            }
                ?: StringBuilder()
                    .appendIfNotEmpty(roomName)
                    .appendIfBuilderNotEmpty(" ")
                    .appendIfNotEmpty(roomCode, "(", ")")
                    .toString()
        }

        // For each occupancy, a null board name is dropped and repeated names appear once. For
        // example, boards ["AI", "AI", null] give "AI". If every board name is null, the result is
        // "" rather than the offer's meal info.
        private fun getMealInfo(response: CheckoutViewData): String {
            val mealInfoFromDetails = response.offerInfoData?.mealInfo
            val occupancies = response.priceInfoData?.occupancies
            return when {
                occupancies.isNullOrEmpty() -> mealInfoFromDetails.orEmpty()
                else -> occupancies.mapNotNull { it.boardName }
                    .distinct()
                    .joinToString(", ") { it }
            }
        }

        private fun getParticipantsInfo(context: Context, checkoutViewData: CheckoutViewData): String {
            val participants = checkoutViewData.priceInfoData?.participants
            // Every participant whose type is not exactly "ADULT" counts as a child, including a
            // null type.
            val adults = participants?.filter { it.personType == "ADULT" }
            val children = participants?.filter { it.personType != "ADULT" }
            // The summary needs at least one adult and one child. Otherwise, or when
            // `participants` is null, the prebuilt `checkoutViewData.participants` text is shown.
            return if (adults.isNullOrEmpty() || children.isNullOrEmpty()) {
                checkoutViewData.participants.orEmpty()
            } else {
                // For example, with 2 adults and children born 5 and 8 full years ago, the adult
                // and child counts go through their plural resources and the ages argument is "5,
                // 8". A child with no birth date is listed as 0.
                context.getString(
                    AppResources.string.participantsSummary,
                    context.resources.getQuantityString(
                        AppResources.plurals.adultsCount,
                        adults.size,
                        adults.size
                    ),
                    context.resources.getQuantityString(
                        AppResources.plurals.childrenCount,
                        children.size,
                        children.size
                    ),
                    children.joinToString(", ") { it.age.toString() }
                )
            }
        }
    }
}

/** Full years from the participant's birth date until today; 0 when it is missing. */
private val ParticipantInfoData.age: Int
    get() = birthDate?.let { Years.yearsBetween(DateTime.parse(it, Constants.DEFAULT_DATE_FORMATTER), DateTime.now()).years } ?: 0
