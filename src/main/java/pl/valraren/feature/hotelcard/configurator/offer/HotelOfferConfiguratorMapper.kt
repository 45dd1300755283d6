/*
 * Turns hotel offer domain data and search state into display strings and UI models for a hotel
 * offer configurator screen, using injected string resources, date and price formatters and a
 * clock. Offer lists are first built from HotelOfferDetails; later, single entries are swapped in
 * place by offer code when a departure configuration result arrives. The search bar label joins
 * airport, duration and occupancy fragments and leaves out the absent ones. The other functions
 * decide whether the month-navigation arrow shows, build the month heading and fill in the
 * empty-state text.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import javax.inject.Inject
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.hotelcard.configurator.offer.model.HotelOfferUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.SearchBarUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferDetails
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

class HotelOfferConfiguratorMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter,
    private val clock: Clock,
    private val priceFormatter: PriceFormatter,
) {
    /**
     * Returns a list with the same size and order; if no offer matches previousOfferCode the
     * content is unchanged, and if several match, every one of them is replaced.
     */
    fun updateHotelOfferWithOfferDepartureConfiguration(
        hotelOffers: List<HotelOfferUiModel>,
        previousOfferCode: String,
        newOfferDetails: DepartureConfigurationOfferArg,
        currency: String,
    ): List<HotelOfferUiModel> =
        hotelOffers.map {
            // Only the offer whose code matches the previous code is replaced, and it takes the
            // new offer code, so a later update must pass this new code as previousOfferCode. Its
            // duration, accommodation and isSelected are kept unchanged.
            if (it.offerCode == previousOfferCode) {
                it.copy(
                    offerCode = newOfferDetails.offerCode,
                    departure = buildDepartureLabel(newOfferDetails.departureAirportName, newOfferDetails.departureTime),
                    price = mapToPrice(newOfferDetails.originalFullPrice, currency),
                )
            } else {
                it
            }
        }

    /**
     * Copies the given state, so any field other than heading, subheading and image keeps its
     * incoming value.
     */
    fun mapToEmptyScreenStateUiModel(screenState: ScreenStateUiModel): ScreenStateUiModel =
        screenState.copy(
            heading = stringResourceResolver.getString(R.string.hotelCard_configurator_screenState_noOffers_heading),
            subheading = stringResourceResolver.getString(R.string.hotelCard_configurator_screenState_noOffers_subheading),
            imageResId = pl.valraren.library.design.R.drawable.ic_tui_logo_search,
        )

    fun mapToHotelOfferUiModels(
        selectedOfferCode: String?,
        hotelOfferDetails: List<HotelOfferDetails>,
        tripType: TripType,
        currency: String,
    ): List<HotelOfferUiModel> =
        hotelOfferDetails.map {
            HotelOfferUiModel(
                offerCode = it.offerCode,
                isSelected = selectedOfferCode == it.offerCode,
                departure = mapToDeparture(departureDetails = it, tripType = tripType),
                duration = mapToOtherTripDurationDates(it),
                accommodation = mapToOtherTripAccommodation(it),
                price = mapToPrice(it.price, currency),
            )
        }

    fun mapToIsMonthlyOffersStartArrowVisible(date: LocalDate?): Boolean {
        if (date == null) {
            return false
        }
        // The current date is taken in the clock's own zone, so the month compared can differ from
        // UTC near midnight.
        val now = clock.now().toLocalDateTime(clock.zone())
        // The arrow is hidden only when the date falls in the current month of the current year;
        // any other month, past or future, shows it.
        return !(date.month == now.month && date.year == now.year)
    }

    /**
     * A null start date gives an empty heading instead of a formatted month.
     */
    fun mapToMonthlyOffersHeading(startDate: LocalDate?): String =
        startDate?.let { date ->
            dateTimeFormatter.format(date, format = Format.LongMonthYear)
        } ?: ""

    fun mapToSearchBarLabel(hotelSearchState: HotelSearchState): String {
        // listOfNotNull drops a null airport or occupancy label, while the duration is always
        // present; a plane trip gives "<airport>, 7 <days text>, <adults>, <children>".
        return listOfNotNull(
            // Airport label
            toAirport(hotelSearchState),
            // Duration Label
            toDuration(hotelSearchState),
            // Occupancies label
            toOccupancies(hotelSearchState),
        ).joinToString(", ")
    }

    fun mapToSearchBarSearchTypeUiModel(tripType: TripType): SearchBarUiModel.SearchTypeUiModel =
        when (tripType) {
            TripType.BY_CAR -> SearchBarUiModel.SearchTypeUiModel.Car
            TripType.SKI -> SearchBarUiModel.SearchTypeUiModel.Ski
            else -> SearchBarUiModel.SearchTypeUiModel.Airplane
        }

    private fun toAirport(hotelSearchState: HotelSearchState): String? =
        when (hotelSearchState.tripType) {
            TripType.BY_PLANE -> hotelSearchState.airportName
            TripType.BY_CAR,
            TripType.SKI,
            TripType.CHARTER,
            -> null
        }

    private fun toDuration(hotelSearchState: HotelSearchState): String {
        val daysText = stringResourceResolver.getString(R.string.hotelCard_configurator_searchBar_days_label)
        // Equal bounds of 7 and 7 give "7 <days text>"; bounds of 7 and 10 give "7-10 <days
        // text>".
        return if (hotelSearchState.durationFrom == hotelSearchState.durationTo) {
            "${hotelSearchState.durationFrom} $daysText"
        } else {
            "${hotelSearchState.durationFrom}-${hotelSearchState.durationTo} $daysText"
        }
    }

    private fun toOccupancies(hotelSearchState: HotelSearchState): String? {
        val adultsCount = hotelSearchState.adultsCount
        val adultsText: String =
            stringResourceResolver.getQuantityString(
                R.plurals.adults,
                adultsCount,
                adultsCount,
            ) + ", "

        val childrenCount = hotelSearchState.childrenBirthDates.size
        val childText: String =
            stringResourceResolver.getQuantityString(
                R.plurals.children,
                childrenCount,
                childrenCount,
            )

        // Returns null only when adults plus children total zero or less; otherwise the children
        // text is shown even when there are no children.
        return if (hotelSearchState.adultsCount + hotelSearchState.childrenBirthDates.size <= 0) null else {
            adultsText + childText
        }
    }

    /**
     * Wraps the plural accommodation text for the offer's duration in parentheses.
     */
    private fun mapToOtherTripAccommodation(
        duration: HotelOfferDetails,
    ): String =
        "(" +
            stringResourceResolver.getQuantityString(
                R.plurals.accommodation,
                duration.duration,
                duration.duration,
            ) +
            ")"

    /**
     * Both dates use LongDayMonthYear and are inserted into the heading resource in the order
     * departure, then return.
     */
    private fun mapToOtherTripDurationDates(duration: HotelOfferDetails): String =
        stringResourceResolver.getString(
            R.string.hotelCard_configurator_tripCard_heading_tripTypeOther,
            dateTimeFormatter.format(duration.departureDate, format = Format.LongDayMonthYear),
            dateTimeFormatter.format(duration.returnDate, format = Format.LongDayMonthYear),
        )

    private fun mapToDeparture(
        departureDetails: HotelOfferDetails,
        tripType: TripType,
    ): String =
        when (tripType) {
            TripType.BY_PLANE -> buildDepartureLabel(departureDetails.airportName, departureDetails.departureTime)
            TripType.BY_CAR,
            TripType.SKI,
            -> ""
            // error throws IllegalStateException.
            TripType.CHARTER -> error("Charter is not allowed in hotel offer configurator")
        }

    /**
     * Shared by the list mapping and by the in-place update, so both produce the same "name, time"
     * form.
     */
    private fun buildDepartureLabel(
        airportName: String,
        departureTime: String,
    ): String = "$airportName, $departureTime"

    /**
     * Formats the amount with PriceFormatter and passes it, together with the currency, into the
     * price resource string.
     */
    private fun mapToPrice(
        price: Double,
        currency: String,
    ): String =
        stringResourceResolver.getString(
            R.string.hotelCard_configurator_tripCard_price,
            priceFormatter.format(price),
            currency,
        )
}
