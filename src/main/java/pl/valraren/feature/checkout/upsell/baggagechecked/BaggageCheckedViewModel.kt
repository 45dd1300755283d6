/*
 * Drives the checked-baggage upsell step of checkout. On creation it loads the market currency and
 * then the saved baggage upsell in one coroutine, and builds the cards, details card, resignation
 * option and links into the view state. Screen intents come in through handleIntent and
 * checkout-wide intents through handleSharedIntent. Each add or remove cart call sits between
 * ShowLoadingOnPriceSummary and PriceLoaded side effects. Around that call, the card's loading
 * flag and the resignation option's enabled flag are switched, and the returned cart then decides
 * which cards show as selected.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.baggagechecked.navigation.BaggageCheckedDirection
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase

@HiltViewModel
internal class BaggageCheckedViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val baggageCheckedMapper: BaggageCheckedMapper,
    private val upsellCardsMapper: UpsellCardsMapper,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<BaggageCheckedViewState>(
    initialState = BaggageCheckedViewState(),
    mviConfig = mviConfig
) {
    /**
     * Shared between setupInitialData, which writes it, and showUpsell, which reads it for card
     * prices. It stays empty when the currency lookup fails.
     */
    private var currencyDisplayValue: String = ""

    init {
        setupInitialData()
    }

    /**
     * On success the returned cart redraws card selection, and setVariantSelected also clears the
     * resignation tick. On failure a snack bar is shown and the card's loading flag is reset.
     * PriceLoaded is emitted in both cases, so the price summary spinner always stops.
     */
    private suspend fun addUpsellToCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)

        setVariantLoading(upsellId, isLoading = true)

        addUpsellToCartUseCase(upsellId).onSuccess {
            setVariantSelected(it)
        }.onFailure {
            emitErrorSnackBar(it)
            setVariantLoading(upsellId, isLoading = false)
        }

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * The mapper turns the throwable into a message, which is then emitted as the screen's snack
     * bar side effect.
     */
    private suspend fun emitErrorSnackBar(throwable: Throwable) {
        baggageCheckedMapper.mapToSnackBarErrorMessage(throwable).also {
            emitSideEffect(BaggageCheckedSideEffect.ShowErrorSnackBar(it))
        }
    }

    private fun onHideRefreshSessionBanner() {
        launch {
            transform { copy(sessionBannerUiModel = null) }
        }
    }

    private fun onNavigateToNextScreen() {
        launch {
            // A failed check stays on this screen and tells the shared checkout flow that upsell
            // validation failed.
            if (validate()) {
                emitSideEffect(BaggageCheckedDirection.ToRouter)
            } else {
                emitSideEffect(CheckoutIntent.UpsellValidationErrorOccurred)
            }
        }
    }

    private fun onNavigateUpClicked() {
        launch {
            // The price summary loading is hidden before leaving, so a spinner started by a cart
            // call on this screen does not outlive it.
            emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
            emitSideEffect(CheckoutDirection.NavigateUp)
        }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            transform { copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs)) }
        }
    }

    private fun onUpsellButtonClicked(upsellId: String) {
        launch {
            // A tap toggles the card: an unselected card is added to the cart and a selected one
            // is removed. first throws if no card in the state has this id.
            val upsellCardUiModel = viewState.value.upsellCardUiModels.first { it.upsellId == upsellId }
            if (upsellCardUiModel.isSelected.not()) {
                addUpsellToCart(upsellId)
            } else {
                removeUpsellFromCart(upsellId)
            }
        }
    }

    private fun onUpsellResignationPressed(isSelected: Boolean) {
        launch {
            val previouslySelectedUpsellId = viewState.value.upsellCardUiModels.firstOrNull { it.isSelected }?.upsellId

            // Ticking resignation while a card is selected first removes that card from the cart,
            // and the tick is set only if removal succeeds. In every other case, such as unticking
            // or nothing selected, the flag is set at once with an empty cart, so the cards stay
            // as they are.
            if (isSelected && previouslySelectedUpsellId != null) {
                removeUpsellFromCartWithResignation(previouslySelectedUpsellId)
            } else {
                setResignationSelected(isSelected, cart = emptyList())
            }
        }
    }

    private fun onUrlPressed(url: String) {
        launch {
            emitSideEffect(CheckoutDirection.ToCustomTabs(url))
        }
    }

    private suspend fun removeUpsellFromCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)

        setVariantLoading(upsellId, isLoading = true)
        // Uses the overload below, which also shows the error snack bar on failure.
        removeUpsellFromCart(
            selectedUpsellId = upsellId,
            onSuccess = { setVariantSelected(it) },
            onFailure = { setVariantLoading(upsellId, isLoading = false) }
        )

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * Unlike the suspend removeUpsellFromCart(upsellId), this starts its own coroutine because it
     * is called from inside onUpsellResignationPressed's launch. For example, with card A selected
     * and resignation ticked, A is removed; on failure the loading flag is cleared and resignation
     * stays unticked.
     */
    private fun removeUpsellFromCartWithResignation(upsellId: String) {
        launch {
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)

            setResignationLoading(true)
            removeUpsellFromCart(
                selectedUpsellId = upsellId,
                onSuccess = {
                    setResignationLoading(false)
                    setVariantSelected(it)
                    setResignationSelected(true, it)
                },
                onFailure = { setResignationLoading(false) }
            )

            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * While resignation is loading, every card button is disabled. A null resignation model stays
     * null.
     */
    private fun setResignationLoading(isLoading: Boolean) {
        transform {
            copy(
                upsellCardUiModels = upsellCardUiModels.map { it.copy(isButtonEnabled = isLoading.not()) },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isLoading = isLoading
                )
            )
        }
    }

    /**
     * With an empty cart the cards are left unchanged; otherwise their selection is rebuilt from
     * the cart. In both cases resignation is re-enabled and its loading is cleared.
     */
    private fun setResignationSelected(isResignationSelected: Boolean, cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellCardUiModels = with(upsellCardsMapper) {
                    if (cart.isNotEmpty()) {
                        mapToVariantSelected(upsellCardUiModels, cart)
                    } else {
                        upsellCardUiModels
                    }
                },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = isResignationSelected,
                    isEnabled = true,
                    isLoading = false
                )
            )
        }
    }

    /**
     * While any card is loading, the resignation option is disabled so the two cart actions cannot
     * overlap.
     */
    private fun setVariantLoading(upsellId: String, isLoading: Boolean) {
        transform {
            copy(
                upsellCardUiModels = with(upsellCardsMapper) {
                    mapToVariantLoading(upsellCardUiModels, upsellId, isLoading)
                },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isEnabled = isLoading.not()
                )
            )
        }
    }

    /**
     * Any cart update from a card untick the resignation option and re-enable it.
     */
    private fun setVariantSelected(cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellCardUiModels = with(upsellCardsMapper) {
                    mapToVariantSelected(upsellCardUiModels, cart)
                },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = false,
                    isEnabled = true
                )
            )
        }
    }

    private fun setupInitialData() {
        launch {
            // The currency is fetched first, in the same coroutine, so currencyDisplayValue is set
            // before showUpsell formats prices.
            getSelectedMarketCurrencyUseCase(Unit)
                .onSuccess {
                    currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(it)
                }.onFailure {
                    currencyDisplayValue = ""
                }

            getSavedCheckoutUpsellUseCase(CheckoutUpsellType.BAGGAGE_CHECKED)
                .onSuccess { upsell -> showUpsell(upsell) }
                .onFailure { showError(it) }
        }
    }

    /**
     * Clears the loading state and swaps the content for a mapped error screen.
     */
    private fun showError(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenStateUiModel = errorScreenStateMapper.mapToErrorScreenState(throwable)
            )
        }
    }

    private fun showUpsell(upsell: CheckoutUpsell) {
        transform {
            copy(
                upsellHeading = upsell.title,
                upsellDetailsCardUiModel = upsell.shouldShowUpsellDetailsCard().ifTrue {
                    upsellCardsMapper.mapToUpsellDetailsCardUiModel(upsell, R.drawable.ic_big_suitcase)
                },
                upsellCardUiModels = baggageCheckedMapper.mapToBaggageCheckedUpsellCard(
                    variants = upsell.variants,
                    currency = currencyDisplayValue,
                    showIcon = upsell.showIcon && !upsell.shouldShowUpsellDetailsCard()
                ),
                upsellResignationUiModel = upsell.resignationAvailable.ifTrue {
                    upsellCardsMapper.mapToUpsellResignationUiModel(upsell = upsell)
                },
                upsellLinksUiModels = upsellCardsMapper.mapToLinksUiModels(upsell),
                isLoading = false,
                isScreenStateVisible = false
            )
        }
    }

    /**
     * Shared by both remove paths. The caller's onFailure runs before the snack bar is emitted.
     */
    private suspend fun removeUpsellFromCart(
        selectedUpsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        removeUpsellFromCartUseCase(selectedUpsellId)
            .onSuccess { onSuccess(it) }
            .onFailure {
                onFailure(it)
                emitErrorSnackBar(it)
            }
    }

    private fun CheckoutUpsell.shouldShowUpsellDetailsCard(): Boolean {
        // For example, 1 variant never shows the card, while 2 variants need a description that is
        // not blank.
        return variants.size > 1 && description.isNotBlank()
    }

    /**
     * Passes when no resignation option exists or it is ticked. Otherwise at least one card must
     * be selected: an unticked resignation with no selected card fails, while the same with one
     * card selected passes.
     */
    private fun validate(): Boolean {
        val upsellResignationUiModel = viewState.value.upsellResignationUiModel
        if (upsellResignationUiModel != null && upsellResignationUiModel.isSelected.not()) {
            return viewState.value.upsellCardUiModels.any { it.isSelected }
        } else {
            return true
        }
    }

    /**
     * Each screen intent maps to one handler, and each handler launches its own coroutine.
     */
    fun handleIntent(intent: BaggageCheckedIntent) {
        when (intent) {
            is BaggageCheckedIntent.NavigateUpPressed -> onNavigateUpClicked()
            is BaggageCheckedIntent.UpsellButtonPressed -> onUpsellButtonClicked(intent.upsellId)
            is BaggageCheckedIntent.UrlPressed -> onUrlPressed(intent.url)
            is BaggageCheckedIntent.UpsellResignationPressed -> onUpsellResignationPressed(intent.isSelected)
        }
    }

    /**
     * Shared intents other than these three are ignored by this screen.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
            else -> Unit
        }
    }
}
