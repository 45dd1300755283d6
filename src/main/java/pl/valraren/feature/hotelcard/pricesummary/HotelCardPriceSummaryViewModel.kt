/*
 * Loads one offer's price details when the view model is created and turns them into screen state:
 * a total price, an old total shown only when discounted, and one row per participant. The offer
 * code comes from the fragment arguments in the saved state and is reused for the checkout
 * direction. Loading sets the loading flag, calls the price use case, and either formats the
 * result with the selected market currency or maps the failure to an error screen state. The
 * navigation intents only emit side effects and leave the state untouched.
 */
package pl.valraren.feature.hotelcard.pricesummary

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.pricesummary.model.PricesSummaryUiModel
import pl.valraren.feature.hotelcard.pricesummary.navigation.HotelCardPriceSummaryDirection
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase

@HiltViewModel
class HotelCardPriceSummaryViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getOfferPriceDetailsUseCase: GetOfferPriceDetailsUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
) : MviViewModel<HotelCardPriceSummaryViewState>(HotelCardPriceSummaryViewState(), mviConfig) {

    /**
     * Must stay above the init block, because property initializers and init blocks run in
     * declaration order and init already reads this value.
     */
    private val offerCode: String =
        HotelCardPriceSummaryFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode

    init {
        getOfferPriceDetails(offerCode)
    }

    fun handleIntent(intent: HotelCardPriceSummaryIntent) {
        when (intent) {
            HotelCardPriceSummaryIntent.NavigateUpPressed -> onNavigateUpPressed()
            HotelCardPriceSummaryIntent.PurchaseButtonPressed -> onPurchaseButtonPressed()
        }
    }

    /**
     * Used only for child and infant rows, whose subheading includes the participant's birth date.
     */
    private fun formatBirthDate(birthDate: String): String = dateTimeFormatter.format(birthDate, Format.LongDayMonthYear)

    @Suppress("MagicNumber", "LongMethod")
    private fun getOfferPriceDetails(offerCode: String) {
        launch {
            // Both the success and the failure path reset the loading flag, so it never stays on
            // after the call completes.
            transform { copy(isLoading = true) }
            // Requests the price details for this offer code without forcing a refresh.
            getOfferPriceDetailsUseCase.invoke(GetOfferPriceDetailsUseCase.Params(offerCode = offerCode, forceRefresh = false))
                .onSuccess {
                    showOfferDetailsPriceData(it)
                }
                .onFailure {
                    showErrorScreen(it)
                }
        }
    }

    /**
     * A discount exists only when the discounted amount is strictly lower than the full amount.
     * For example, amount 1000 and discountAmount 800 gives true, while equal amounts give false.
     */
    fun hasDiscount(offerDetailsPrice: OfferDetailsPrice): Boolean =
        offerDetailsPrice.priceInformationData.priceData.discountAmount <
            offerDetailsPrice.priceInformationData.priceData.amount

    private fun onNavigateUpPressed(): Unit = launch {
        emitSideEffect(HotelCardPriceSummaryDirection.NavigateUp)
    }

    private fun onPurchaseButtonPressed(): Unit = launch {
        emitSideEffect(HotelCardPriceSummaryDirection.ToCheckout(offerCode = offerCode))
    }

    /**
     * Returns an empty string when there is no discount, matching how the total's old price is
     * handled in showOfferDetailsPriceData.
     */
    private fun resolveOldPrice(participant: OfferDetailsPrice.PriceInformationData.PriceData.ParticipantsPriceData, currency: String): String =
        if (participant.discountAmount < participant.amount) {
            participant.amount.toPrice(currency)
        } else {
            ""
        }

    /**
     * Uses the same per-participant discount rule as resolveOldPrice. For example, amount 500 and
     * discountAmount 400 yields the formatted 400 followed by the currency.
     */
    private fun resolvePrice(participant: OfferDetailsPrice.PriceInformationData.PriceData.ParticipantsPriceData, currency: String): String =
        if (participant.discountAmount < participant.amount) {
            participant.discountAmount.toPrice(currency)
        } else {
            participant.amount.toPrice(currency)
        }

    private fun showErrorScreen(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable)
            )
        }
    }

    private suspend fun showOfferDetailsPriceData(offerDetailsPrice: OfferDetailsPrice) {
        // If the currency lookup fails, the currency becomes an empty string rather than an error.
        // Prices are then still shown, but without a currency.
        val currentCurrency = getSelectedMarketCurrencyUseCase.invoke(Unit)
            .map { marketCurrencyMapper.mapToDisplayValue(it) }
            .getOrNull().orEmpty()
        val items = offerDetailsPrice.toUiModels(currentCurrency)
        transform {
            copy(
                fullPrice = if (hasDiscount(offerDetailsPrice)) {
                    offerDetailsPrice.priceInformationData.priceData.discountAmount.toPrice(currentCurrency)
                } else {
                    offerDetailsPrice.priceInformationData.priceData.amount.toPrice(currentCurrency)
                },
                oldFullPrice = if (hasDiscount(offerDetailsPrice)) {
                    offerDetailsPrice.priceInformationData.priceData.amount.toPrice(currentCurrency)
                } else {
                    ""
                },
                items = items,
                isLoading = false,
                isScreenStateVisible = false
            )
        }
    }

    /**
     * Puts the currency after the formatted number, separated by a space. With an empty currency,
     * the result ends in a trailing space.
     */
    fun Double.toPrice(currency: String): String = "${priceFormatter.format(this)} $currency"

    /**
     * Produces one row per participant, in the order the participants appear in the price data.
     */
    private fun OfferDetailsPrice.toUiModels(currentCurrency: String): List<PricesSummaryUiModel> =
        priceInformationData.priceData.participantsPriceData.map { participant ->
            when (participant.participantType) {
                ParticipantType.ADULT -> {
                    PricesSummaryUiModel(
                        subheading = stringResourceResolver.getString(R.string.hotelCard_priceSummary_contentItem_adult_subheading),
                        price = resolvePrice(participant, currentCurrency),
                        oldPrice = resolveOldPrice(participant, currentCurrency)
                    )
                }

                // Children and infants share one subheading, which embeds the formatted birth
                // date. Because the when is used as an expression, it must cover every participant
                // type, so a new type needs its own branch here.
                ParticipantType.CHILD, ParticipantType.INFANT -> {
                    PricesSummaryUiModel(
                        subheading = stringResourceResolver.getString(
                            R.string.hotelCard_priceSummary_contentItem_child_subheading,
                            formatBirthDate(participant.birthDate)
                        ),
                        price = resolvePrice(participant, currentCurrency),
                        oldPrice = resolveOldPrice(participant, currentCurrency)
                    )
                }
            }
        }
}
