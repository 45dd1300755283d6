/*
 * Maps calendar offers to dated last-minute items and keeps them in step as prices arrive, the
 * selection changes or the price selector switches. mapDatesToLastMinuteUiModels builds the first
 * list. updateLastMinuteUiModelsWithFetchedPrice then fills in one date and clears its loader.
 * updateLastMinuteUiModelsWithPriceSelector reprices items from offers already fetched. Items are
 * matched by their date string throughout, and each method returns a new list built with map or
 * copy. Every price label comes from resolvePrice and is a formatted price, "-" or an empty
 * string.
 */
package pl.valraren.feature.offers.list.mapper

import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.offers.list.model.LastMinuteItemUiModel
import pl.valraren.library.design.R
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffer
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector
import pl.valraren.library.repositories.domain.model.search.TripType

internal class LastMinuteItemsMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val stringResourceResolver: StringResourceResolver
) {

    fun mapDatesToLastMinuteUiModels(
        type: TripType,
        calendarOffers: List<CalendarOffer>,
        priceSelector: OfferPriceSelector,
        currency: MarketCurrency?
    ): List<LastMinuteItemUiModel> = calendarOffers.mapIndexed { index, calendarOffer ->
        val price = calendarOffer.resolvePrice(priceSelector, currency.toDisplayCurrency())

        LastMinuteItemUiModel(
            date = calendarOffer.departureDate,
            displayDate = dateTimeFormatter.format(calendarOffer.departureDate, Format.ShortWeekdayDayMonth),
            price = price,
            iconResId = type.resolveIconResId(),
            isSelected = index == 0,
            isLoadingVisible = price.isBlank()
        )
    }

    fun mapSelectedLastMinuteUiModels(
        items: List<LastMinuteItemUiModel>,
        selectedDate: String
    ): List<LastMinuteItemUiModel> = items.map {
        // Every item whose date equals selectedDate is selected and all others are cleared.
        // Duplicate dates would all be selected, and an unknown date leaves nothing selected.
        it.copy(isSelected = it.date == selectedDate)
    }

    fun updateLastMinuteUiModelsWithFetchedPrice(
        date: String,
        priceSelector: OfferPriceSelector,
        currency: MarketCurrency?,
        items: List<LastMinuteItemUiModel>,
        offer: CalendarOffer?
    ): List<LastMinuteItemUiModel> = items.map { lastMinuteDate ->
        if (lastMinuteDate.date == date) {
            // isLoadingVisible is cleared even when offer is null, in which case the label becomes
            // "-".
            lastMinuteDate.copy(
                price = offer.resolvePrice(priceSelector, currency.toDisplayCurrency()),
                isLoadingVisible = false
            )
        } else {
            lastMinuteDate
        }
    }

    /**
     * Reprices only items that have a fetched offer with the same departure date, using the first
     * match. Items without a match keep their old label. isLoadingVisible is never changed here.
     */
    fun updateLastMinuteUiModelsWithPriceSelector(
        priceSelector: OfferPriceSelector,
        currency: MarketCurrency?,
        items: List<LastMinuteItemUiModel>,
        fetchedCalendarOffers: List<CalendarOffer>
    ): List<LastMinuteItemUiModel> = items.map { lastMinuteUiModel ->
        val fetchedOffer = fetchedCalendarOffers.firstOrNull { calendarOffer ->
            calendarOffer.departureDate == lastMinuteUiModel.date
        }
        fetchedOffer?.let {
            lastMinuteUiModel.copy(
                price = fetchedOffer.resolvePrice(priceSelector, currency.toDisplayCurrency())
            )
        } ?: lastMinuteUiModel
    }

    /**
     * CHARTER and BY_PLANE share the plane icon. The when has no else branch, so every TripType
     * value must be listed.
     */
    private fun TripType.resolveIconResId(): Int = when (this) {
        TripType.BY_PLANE -> R.drawable.ic_plane_up
        TripType.BY_CAR -> R.drawable.ic_car
        TripType.SKI -> R.drawable.ic_ski
        TripType.CHARTER -> R.drawable.ic_plane_up
    }

    /**
     * Returns "-" when the offer is null, or when it is fetched but has no price for the chosen
     * selector. Returns the localized price with currency when it is fetched with a price. Returns
     * "" when the offer exists but isPriceFetched is false. For example, PER_PERSON with
     * originalPerPersonPrice "1200" formats the chip string with "1200" and the currency text.
     */
    private fun CalendarOffer?.resolvePrice(priceSelector: OfferPriceSelector, currency: String): String {
        var label = ""
        val offerPrice = when (priceSelector) {
            OfferPriceSelector.PER_PERSON -> this?.originalPerPersonPrice.orEmpty()
            OfferPriceSelector.ALL_PERSONS -> this?.originalFullPrice.orEmpty()
        }
        label = when {
            this == null -> NO_PRICE_AVAILABLE_LABEL
            isPriceFetched && offerPrice.isNullOrBlank() -> NO_PRICE_AVAILABLE_LABEL
            isPriceFetched -> stringResourceResolver.getString(
                id = pl.valraren.core.localization.R.string.offers_list_chip_price_label,
                formatArgs = *arrayOf(offerPrice, currency)
            )
            else -> label
        }
        return label
    }

    /**
     * A null currency gives an empty string, so the price is then formatted with an empty currency
     * argument.
     */
    private fun MarketCurrency?.toDisplayCurrency(): String = this?.let { marketCurrencyMapper.mapToDisplayValue(it) }.orEmpty()

    companion object {
        private const val NO_PRICE_AVAILABLE_LABEL = "-"
    }
}
