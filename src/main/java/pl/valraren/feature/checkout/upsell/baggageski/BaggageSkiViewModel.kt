/*
 * Drives the baggage/ski upsell step of checkout. On creation it loads the market currency and
 * then the saved upsell, and maps them into view state: variant cards, an optional details card,
 * an optional resignation option and links. A tap on a card adds that variant to the cart or
 * removes it through use cases. Each call is bracketed by price summary loading side effects and a
 * loading flag, and the cart that comes back decides which cards are selected. Choosing
 * resignation first removes any selected variant. When checkout asks to move on, validate reads
 * the resignation flag and the selected cards and picks routing onward or a validation error.
 */
package pl.valraren.feature.checkout.upsell.baggageski

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.baggageski.navigation.BaggageSkiDirection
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

/**
 * Manages selected baggage/ski upsell variants and the session banner
 */
@HiltViewModel
class BaggageSkiViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val baggageSkiMapper: BaggageSkiMapper,
    private val upsellCardsMapper: UpsellCardsMapper,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<BaggageSkiViewState>(BaggageSkiViewState(), mviConfig) {

    /**
     * Set before the upsell is mapped, because both calls run in order inside one coroutine in
     * setupInitialData. If the currency lookup fails it stays empty and is passed as is to the
     * card mapper.
     */
    private var currencyDisplayValue: String = ""

    init {
        setupInitialData()
    }

    /**
     * Handles UI events from Baggage Ski screen composables
     */
    fun handleIntent(intent: BaggageSkiIntent) {
        when (intent) {
            is BaggageSkiIntent.NavigateUpPressed -> onNavigateUpClicked()
            is BaggageSkiIntent.OnUpsellButtonClicked -> onUpsellButtonClicked(intent.upsellId)
            is BaggageSkiIntent.UrlPressed -> onUrlPressed(intent.url)
            is BaggageSkiIntent.UpsellResignationPressed -> onUpsellResignationPressed(intent.isSelected)
        }
    }

    /**
     * Handles UI events from other screens related to the session banner and navigation to the next step
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        // Reload and value-picked shared intents are ignored on this screen.
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
            is CheckoutSharedIntent.CheckoutSummaryReload,
            is CheckoutSharedIntent.FacultativeTripListReload,
            is CheckoutSharedIntent.ValuePicked,
            -> Unit
        }
    }

    private fun setupInitialData() {
        launch {
            getSelectedMarketCurrencyUseCase(Unit)
                .onSuccess { selectedMarketCurrency -> currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(selectedMarketCurrency) }
                .onFailure { currencyDisplayValue = "" }

            // Runs only after the currency call has finished, so showUpsell reads the currency
            // value already set. On failure the error screen state is shown instead of the
            // content.
            getSavedCheckoutUpsellUseCase(CheckoutUpsellType.BAGGAGE_SKI)
                .onSuccess { upsells -> showUpsell(upsells) }
                .onFailure(::showError)
        }
    }


    /**
     * The details card needs more than one variant and a non-blank description. For example, two
     * variants with a description show it, while a single variant never does.
     */
    private fun CheckoutUpsell.shouldShowUpsellDetailsCard() =
        variants.size > 1 && description.isNotBlank()

    /**
     * Replaces all content fields in one transform and turns off loading and the screen state
     * overlay. Card icons are requested only when the upsell has showIcon and no details card is
     * shown.
     */
    private fun showUpsell(upsell: CheckoutUpsell) {
        transform {
            copy(
                upsellHeading = upsell.title,
                upsellDetailsCardUiModel = upsell.shouldShowUpsellDetailsCard().ifTrue {
                    upsellCardsMapper.mapToUpsellDetailsCardUiModel(
                        upsell,
                        R.drawable.ic_ski_equipment,
                    )
                },
                upsellCardUiModels = baggageSkiMapper.mapToBaggageSkiUpsellCard(
                    upsell.variants,
                    currencyDisplayValue,
                    upsell.showIcon && !upsell.shouldShowUpsellDetailsCard(),
                ),
                upsellResignationUiModel = upsell.resignationAvailable.ifTrue { upsellCardsMapper.mapToUpsellResignationUiModel(upsell = upsell) },
                upsellLinksUiModels = upsellCardsMapper.mapToLinksUiModels(upsell),
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    /**
     * Leaves the earlier content fields as they are and only shows an error screen state built
     * from the throwable.
     */
    private fun showError(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenStateUiModel = errorScreenStateMapper.mapToErrorScreenState(throwable),
            )
        }
    }

    /**
     * If resignation is being turned on while a card is selected, that variant is removed from the
     * cart first, and resignation becomes selected only on success. Otherwise the flag is set
     * locally with an empty cart.
     */
    private fun onUpsellResignationPressed(isSelected: Boolean) {
        launch {
            val selectedUpsell = viewState.value.upsellCardUiModels.firstOrNull { it.isSelected }

            if (isSelected && selectedUpsell != null) {
                removeUpsellFromCartWithResignation(selectedUpsell.upsellId)
            } else {
                setResignationSelected(isSelected, emptyList())
            }
        }
    }

    /**
     * first throws if no card has this id. The card's current isSelected picks add or remove, so a
     * second tap undoes the first.
     */
    private fun onUpsellButtonClicked(upsellId: String) {
        launch {
            val upsell = viewState.value.upsellCardUiModels.first { it.upsellId == upsellId }
            if (!upsell.isSelected) addUpsellToCart(upsellId)
            else removeUpsellFromCart(upsellId)
        }
    }

    /**
     * PriceLoaded is emitted after both success and failure, closing the loading started at the
     * top. On success the returned cart sets the selection and deselects resignation. On failure
     * the snackbar is shown and the card loading flag is cleared.
     */
    private suspend fun addUpsellToCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
        setVariantLoading(upsellId, true)

        addUpsellToCartUseCase(upsellId)
            .onSuccess { setVariantSelected(it) }
            .onFailure {
                emitErrorSnackBar(it)
                setVariantLoading(upsellId, false)
            }

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * Uses the same bracketing as addUpsellToCart. The shared helper shows the snackbar on
     * failure, so only the loading reset is passed here.
     */
    private suspend fun removeUpsellFromCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
        setVariantLoading(upsellId, true)

        removeUpsellFromCart(
            upsellId,
            onSuccess = { setVariantSelected(it) },
            onFailure = { setVariantLoading(upsellId, false) }
        )

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * On success resignation becomes selected and the cards are matched to the returned cart. On
     * failure only the resignation spinner is cleared.
     */
    private fun removeUpsellFromCartWithResignation(upsellId: String) {
        launch {
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            setResignationLoading(isLoading = true)

            removeUpsellFromCart(
                upsellId,
                onSuccess = { setResignationSelected(true, it) },
                onFailure = { setResignationLoading(false) }
            )

            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * Shared by both removal paths. The caller's failure callback resets state before the snackbar
     * is emitted.
     */
    private suspend fun removeUpsellFromCart(
        selectedUpsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        removeUpsellFromCartUseCase(selectedUpsellId)
            .onSuccess(onSuccess)
            .onFailure {
                onFailure(it)
                emitErrorSnackBar(it)
            }
    }


    /**
     * The resignation option is disabled while a card is loading and enabled again when isLoading
     * is false.
     */
    private fun setVariantLoading(upsellId: String, isLoading: Boolean) {
        transform {
            copy(
                upsellCardUiModels = upsellCardsMapper.mapToVariantLoading(
                    upsellCardUiModels,
                    upsellId,
                    isLoading,
                ),
                upsellResignationUiModel = upsellResignationUiModel?.copy(isEnabled = !isLoading),
            )
        }
    }

    /**
     * Mirrors setVariantLoading: every card button is disabled while the resignation request runs.
     */
    private fun setResignationLoading(isLoading: Boolean) {
        transform {
            copy(
                upsellCardUiModels = upsellCardUiModels.map { it.copy(isButtonEnabled = !isLoading) },
                upsellResignationUiModel = upsellResignationUiModel?.copy(isLoading = isLoading),
            )
        }
    }

    /**
     * Any card-driven cart change deselects resignation and enables it again.
     */
    private fun setVariantSelected(cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellCardUiModels = upsellCardsMapper.mapToVariantSelected(
                    upsellCardUiModels,
                    cart,
                ),
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = false,
                    isEnabled = true,
                ),
            )
        }
    }

    /**
     * Cards are remapped only when there is a cart or resignation is selected. For example,
     * (false, empty) leaves the cards untouched, (true, empty) maps them against an empty cart,
     * and (true, cart) maps them against the returned cart.
     */
    private fun setResignationSelected(isResignationSelected: Boolean, cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellCardUiModels = if (cart.isNotEmpty() || isResignationSelected) upsellCardsMapper.mapToVariantSelected(upsellCardUiModels, cart)
                else upsellCardUiModels,
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = isResignationSelected,
                    isEnabled = true,
                    isLoading = false,
                ),
            )
        }
    }


    private fun onUrlPressed(url: String) {
        // The link is opened through a checkout direction side effect, not by this screen.
        launch { emitSideEffect(CheckoutDirection.ToCustomTabs(url)) }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        // The mapper turns the remaining milliseconds into the banner model. A null model hides
        // the banner.
        launch { transform { copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs)) } }
    }

    private fun onHideRefreshSessionBanner() {
        launch { transform { copy(sessionBannerUiModel = null) } }
    }

    private fun onNavigateUpClicked() {
        launch {
            // Clears the price summary loading indicator before leaving, so it is not left on
            // after navigating up.
            emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
            emitSideEffect(CheckoutDirection.NavigateUp)
        }
    }

    private fun onNavigateToNextScreen() {
        launch {
            // Failing validation emits a checkout intent instead of navigating.
            if (validate()) emitSideEffect(BaggageSkiDirection.ToRouter)
            else emitSideEffect(CheckoutIntent.UpsellValidationErrorOccurred)
        }
    }

    // Valid when there is no resignation option, the resignation is chosen, or any variant is selected
    private fun validate(): Boolean {
        // The != false check treats a null resignation model, as when no resignation option is
        // shown, the same as a selected one.
        val selectedResignation = viewState.value.upsellResignationUiModel?.isSelected != false
        val selectedVariantId = viewState.value.upsellCardUiModels.any { it.isSelected }

        return selectedResignation || selectedVariantId
    }

    /**
     * The snackbar text comes from the mapper based on the throwable.
     */
    private suspend fun emitErrorSnackBar(throwable: Throwable) = emitSideEffect(BaggageSkiSideEffect.ShowErrorSnackBar(baggageSkiMapper.mapToSnackBarErrorMessage(throwable)))
}
