/*
 * Turns offer domain models into card UI models, with departure, duration, price and promotion
 * labels built from string resources and injected formatters. mapToUiModels builds one card per
 * offer. updateOfferCardUiModelsWithOfferDepartureConfiguration later patches existing cards after
 * a departure is chosen: it rewrites the departure label, offer code and prices of the matching
 * card. Both paths go through resolvePriceLabel and resolveOldPriceLabel. So a freshly built card
 * and a reconfigured one follow the same discount and currency rules.
 */
package pl.valraren.feature.common.offercard

import androidx.compose.ui.graphics.toArgb
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.design.compose.card.OfferCardUiModel.PromotionUiModel
import pl.valraren.library.design.compose.theme.Colors
import pl.valraren.library.format.color.ColorParser
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.offers.MediaData
import pl.valraren.library.repositories.domain.model.offers.MediaData.MediaType.IMAGE
import pl.valraren.library.repositories.domain.model.offers.OfferDetails
import pl.valraren.library.repositories.domain.model.offers.OfferPrice
import pl.valraren.library.repositories.domain.model.offers.OfferPromotion
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector.ALL_PERSONS
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector.PER_PERSON
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

/**
 * Holds only injected collaborators in private vals and no mutable state, so the same instance can
 * map any number of lists.
 */
class OfferCardMapper @Inject constructor(
	private val stringResourceResolver: StringResourceResolver,
	private val marketCurrencyMapper: MarketCurrencyMapper,
	private val dateTimeFormatter: DateTimeFormatter,
	private val priceFormatter: PriceFormatter,
	private val colorParser: ColorParser,
) {

	/**
	 * Output keeps the order and size of the input list, and an empty list of offers gives an
	 * empty list of cards.
	 */
	fun mapToUiModels(
		offers: List<OfferDetails>,
		marketCurrency: MarketCurrency?,
		priceSelector: OfferPriceSelector,
		departureConfigurationEnabled: Boolean
	): List<OfferCardUiModel> {
		return offers.map { offer ->
			mapToOfferCardUiModel(
				offer = offer,
				marketCurrency = marketCurrency,
				priceSelector = priceSelector,
				departureConfigurationEnabled = departureConfigurationEnabled
			)
		}
	}

	/**
	 * Only cards whose offerCode equals previousOfferCode are rebuilt; every other card is
	 * returned as the same instance. If several cards match, each gets the same configuration; if
	 * none match, the list content is unchanged. Because the rebuilt card takes the new offer
	 * code, a second call with the old code no longer finds it.
	 */
	fun updateOfferCardUiModelsWithOfferDepartureConfiguration(
		offerCardUiModels: List<OfferCardUiModel>,
		previousOfferCode: String,
		departureConfigurationOfferArg: DepartureConfigurationOfferArg,
		priceSelector: OfferPriceSelector,
		marketCurrency: MarketCurrency?
	): List<OfferCardUiModel> {
		return offerCardUiModels.map { item ->
			if (item.offerCode == previousOfferCode) {
				mapOfferCardToDepartureConfiguredOfferCard(
					offerCardUiModel = item,
					departureConfigurationOfferArg = departureConfigurationOfferArg,
					priceSelector = priceSelector,
					marketCurrency = marketCurrency
				)
			} else {
				item
			}
		}
	}

	private fun mapOfferCardToDepartureConfiguredOfferCard(
		offerCardUiModel: OfferCardUiModel,
		departureConfigurationOfferArg: DepartureConfigurationOfferArg,
		priceSelector: OfferPriceSelector,
		marketCurrency: MarketCurrency?
	): OfferCardUiModel {
		// copy keeps every other field of the existing card, such as hotel data, promotions,
		// favourite flag, isDepartureVisible and helper text; only these three labels and the code
		// change.
		return offerCardUiModel.copy(
			departureLabel = mapToDepartureLabel(
				departureAirport = departureConfigurationOfferArg.departureAirportName,
				departureTime = departureConfigurationOfferArg.departureTime
			),
			offerCode = departureConfigurationOfferArg.offerCode,
			price = resolvePriceLabel(
				originalPerPersonPrice = departureConfigurationOfferArg.originalPerPersonPrice,
				discountPerPersonPrice = departureConfigurationOfferArg.discountPerPersonPrice,
				originalFullPrice = departureConfigurationOfferArg.originalFullPrice,
				discountFullPrice = departureConfigurationOfferArg.discountFullPrice,
				selector = priceSelector,
				currency = marketCurrency
			),
			oldPrice = resolveOldPriceLabel(
				originalPerPersonPrice = departureConfigurationOfferArg.originalPerPersonPrice,
				discountPerPersonPrice = departureConfigurationOfferArg.discountPerPersonPrice,
				originalFullPrice = departureConfigurationOfferArg.originalFullPrice,
				discountFullPrice = departureConfigurationOfferArg.discountFullPrice,
				selector = priceSelector,
				currency = marketCurrency
			)
		)
	}

	/**
	 * Departure is visible only when both airport and departure date are non-empty. The review
	 * count is shown only when it is above zero.
	 */
	private fun mapToOfferCardUiModel(
		offer: OfferDetails,
		marketCurrency: MarketCurrency?,
		priceSelector: OfferPriceSelector,
		departureConfigurationEnabled: Boolean
	) = OfferCardUiModel(
		breadcrumbs = offer.breadcrumbs,
		isDepartureVisible = offer.departureAirport.isNotEmpty() && offer.departureDate.isNotEmpty(),
		departureLabel = offer.toDepartureLabel(),
		departureHelperText = resolveDepartureHelperText(departureConfigurationEnabled),
		durationLabel = offer.toDurationLabel(),
		favourite = offer.favorite,
		hotelName = offer.hotel.name,
		hotelStandard = offer.hotel.standard,
		imageUrl = offer.media.getFirstImageUriOrEmpty(),
		mealInfoLabel = offer.mealInfo,
		offerCode = offer.offerCode,
		isPromoted = offer.promoted,
		isSoldOut = offer.soldOut,
		price = offer.price.getPriceLabel(selector = priceSelector, currency = marketCurrency),
		oldPrice = offer.price.getOldPriceLabel(
			selector = priceSelector,
			currency = marketCurrency
		),
		promotions = offer.promotions.toPromotionUiModels(offer.soldOut),
		isTripAdvisorReviewVisible = offer.hotel.rating.numberOfReviews > 0,
		tripAdvisorNumberOfReviews = offer.hotel.rating.numberOfReviews,
		tripAdvisorRating = offer.hotel.rating.value
	)

	/**
	 * Returns an empty string when departure configuration is disabled, so no helper text is
	 * loaded from resources.
	 */
	private fun resolveDepartureHelperText(departureConfigurationEnabled: Boolean): String {
		return if (departureConfigurationEnabled) {
			stringResourceResolver.getString(R.string.offers_list_hotelCardCardItem_departure_helperText)
		} else {
			""
		}
	}

	private fun OfferDetails.toDepartureLabel(): String {
		return mapToDepartureLabel(
			departureAirport = departureAirport,
			departureTime = departureTime
		)
	}

	/**
	 * Airport and time are passed as the first and second format arguments of the label resource.
	 */
	private fun mapToDepartureLabel(departureAirport: String, departureTime: String): String {
		return stringResourceResolver.getString(
			R.string.offer_offerCard_departure_label,
			departureAirport,
			departureTime
		)
	}

	/**
	 * The local vals shadow the offer's properties of the same names, but each initializer still
	 * reads the receiver's property, since a local is not in scope in its own initializer. The
	 * result has the shape "<departure date>-<return date> (<duration text>)".
	 */
	private fun OfferDetails.toDurationLabel(): String {
		val departureDate = dateTimeFormatter.format(departureDate, Format.LongDayMonthYear)
		val returnDate = dateTimeFormatter.format(returnDate, Format.LongDayMonthYear)
		val duration = duration.getAccommodationDuration()
		return "$departureDate-$returnDate ($duration)"
	}

	/**
	 * The same number is passed twice: once to pick the plural form and once as the format
	 * argument inside the text.
	 */
	private fun Int.getAccommodationDuration(): String {
		return stringResourceResolver.getQuantityString(
			R.plurals.accommodation,
			this,
			this
		)
	}

	/**
	 * Takes the url of the first media item typed IMAGE, and gives an empty string when no item is
	 * an image.
	 */
	private fun List<MediaData>.getFirstImageUriOrEmpty(): String {
		return firstOrNull { media -> media.mediaType == IMAGE }?.url.orEmpty()
	}

	private fun OfferPrice.getPriceLabel(
		selector: OfferPriceSelector,
		currency: MarketCurrency?
	): String {
		return resolvePriceLabel(
			originalPerPersonPrice = originalPerPersonPrice,
			discountPerPersonPrice = discountPerPersonPrice,
			originalFullPrice = originalFullPrice,
			discountFullPrice = discountFullPrice,
			selector = selector,
			currency = currency
		)
	}

	private fun OfferPrice.getOldPriceLabel(
		selector: OfferPriceSelector,
		currency: MarketCurrency?
	): String {
		return resolveOldPriceLabel(
			originalPerPersonPrice = originalPerPersonPrice,
			discountPerPersonPrice = discountPerPersonPrice,
			originalFullPrice = originalFullPrice,
			discountFullPrice = discountFullPrice,
			selector = selector,
			currency = currency
		)
	}

	/**
	 * The old price appears only when a currency is known and the discounted value is strictly
	 * lower than the original; it then shows the original price. Example per person: original 1000
	 * and discount 900 give an old-price label built from 1000. With a discount of 1000, the label
	 * is empty.
	 */
	private fun resolveOldPriceLabel(
		originalPerPersonPrice: Double,
		discountPerPersonPrice: Double,
		originalFullPrice: Double,
		discountFullPrice: Double,
		selector: OfferPriceSelector,
		currency: MarketCurrency?
	): String {
		return when (selector) {
			PER_PERSON -> when {
				currency != null && discountPerPersonPrice.hasDiscount(originalPerPersonPrice) -> {
					originalPerPersonPrice.mapPricePerPerson(currency)
				}

				else -> ""
			}

			ALL_PERSONS -> when {
				currency != null && discountFullPrice.hasDiscount(originalFullPrice) -> {
					originalFullPrice.mapPriceAllPersons(currency)
				}

				else -> ""
			}
		}
	}

	/**
	 * A null currency yields an empty price for both selectors. Otherwise the discounted price
	 * wins only when it is lower than the original. Example: original 1000 and discount 900 give a
	 * label from 900; a discount of 1000 falls through to the original 1000.
	 */
	private fun resolvePriceLabel(
		originalPerPersonPrice: Double,
		discountPerPersonPrice: Double,
		originalFullPrice: Double,
		discountFullPrice: Double,
		selector: OfferPriceSelector,
		currency: MarketCurrency?
	): String {
		return when (selector) {
			PER_PERSON -> when {
				currency != null && discountPerPersonPrice.hasDiscount(originalPerPersonPrice) -> {
					discountPerPersonPrice.mapPricePerPerson(currency)
				}

				currency != null -> originalPerPersonPrice.mapPricePerPerson(currency)
				else -> ""
			}

			ALL_PERSONS -> when {
				currency != null && discountFullPrice.hasDiscount(originalFullPrice) -> {
					discountFullPrice.mapPriceAllPersons(currency)
				}

				currency != null -> originalFullPrice.mapPriceAllPersons(currency)
				else -> ""
			}
		}
	}

	/**
	 * Uses strict less-than, so an equal price is not treated as a discount.
	 */
	private fun Double.hasDiscount(originalPrice: Double) = this < originalPrice

	/**
	 * The per-person suffix resource is appended right after the currency, with no separator added
	 * here.
	 */
	private fun Double.mapPricePerPerson(currency: MarketCurrency): String {
		return "${mapToPriceWithCurrency(currency)}${stringResourceResolver.getString(R.string.offer_hotelCard_price_perPerson_text)}"
	}

	/**
	 * Same shape as the per-person label, but with the full-price suffix resource.
	 */
	private fun Double.mapPriceAllPersons(currency: MarketCurrency): String {
		return "${mapToPriceWithCurrency(currency)}${stringResourceResolver.getString(R.string.offer_hotelCard_price_fullPrice_text)}"
	}

	/**
	 * Joins the formatted amount and the currency display value with a single space.
	 */
	private fun Double.mapToPriceWithCurrency(currency: MarketCurrency) =
		"${priceFormatter.format(this)} ${marketCurrencyMapper.mapToDisplayValue(currency)}"

	/**
	 * A sold-out offer drops all its own promotions and shows just the predefined sold-out badge.
	 */
	private fun List<OfferPromotion>.toPromotionUiModels(
		isSoldOut: Boolean
	): List<PromotionUiModel> {
		return when {
			isSoldOut -> listOf(getSoldOutPredefinedItem())
			else -> toPromotionUiModels()
		}
	}

	/**
	 * Colors come from the light palette on every call, whatever the active theme; the id is fixed
	 * to "0".
	 */
	private fun getSoldOutPredefinedItem() =
		PromotionUiModel(
			id = "0",
			backgroundColor = Colors.lightTuiColors().grayscale5.toArgb(),
			contentColor = Colors.lightTuiColors().grayscale1.toArgb(),
			label = stringResourceResolver.getString(R.string.offer_offerCard_soldOut_label),
			description = ""
		)

	/**
	 * Blank labels are filtered out before indexing, so ids are consecutive over the kept items.
	 * For example, labels "A", " ", "B" give ids "0" for A and "1" for B.
	 */
	private fun List<OfferPromotion>.toPromotionUiModels(): List<PromotionUiModel> =
		this.filterNot { it.label.isBlank() }
			.mapIndexed { index, promotion -> promotion.toOfferPromotionUiModel(index) }

	/**
	 * Background and content colors are converted from the promotion's values by colorParser; the
	 * label and description are copied as they are.
	 */
	private fun OfferPromotion.toOfferPromotionUiModel(index: Int) =
		PromotionUiModel(
			id = "$index",
			backgroundColor = colorParser.toIntColor(backgroundColor),
			contentColor = colorParser.toIntColor(contentColor),
			label = label,
			description = description
		)
}
