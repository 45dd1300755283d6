/*
 * Drives the price-guarantee upsell step of checkout: on creation it loads the market currency and
 * then the saved price-guarantee upsell, and maps them into the view state's variant cards,
 * optional details card, optional resignation option and links. User intents add or remove a
 * variant, or choose resignation, through the cart use cases. Each cart change shows per-card
 * loading and a price-summary loading signal first, then updates the cards from the returned cart,
 * and ends with a price-loaded side effect. Shared checkout intents drive the session banner and
 * moving to the next screen, which is allowed only when validation passes.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper
import pl.valraren.feature.checkout.upsell.priceguarantee.navigation.PriceGuaranteeDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase

@HiltViewModel
class PriceGuaranteeViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val upsellCardsMapper: UpsellCardsMapper,
    private val priceGuaranteeMapper: PriceGuaranteeMapper,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val stringResourceResolver: StringResourceResolver
) : MviViewModel<PriceGuaranteeViewState>(PriceGuaranteeViewState(), mviConfig) {

    /**
     * Display form of the market currency, read by showUpsell when it builds the cards; it stays
     * an empty string if the currency lookup fails or returns null.
     */
    private var marketCurrency: String = ""

    init {
        // The currency is fetched before the upsell inside one coroutine, so the cards are built
        // with the currency already set.
        setupInitialData()
    }

    fun handleIntent(intent: PriceGuaranteeIntent) {
        // Routes screen-local intents; each handler starts its own coroutine.
        when (intent) {
            is PriceGuaranteeIntent.NavigateUpPressed -> onNavigateUpPressed()
            is PriceGuaranteeIntent.ResignationPressed -> onResignationPressed(intent.isSelected)
            is PriceGuaranteeIntent.UpsellButtonPressed -> onUpsellButtonPressed(intent.upsellId)
            is PriceGuaranteeIntent.UrlPressed -> onUrlPressed(intent.url)
        }
    }

    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        launch {
            // Summary reloads, trip list reloads and picked values from the shared checkout flow
            // are ignored on this screen.
            when (intent) {
                is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
                is CheckoutSharedIntent.CheckoutSummaryReload,
                is CheckoutSharedIntent.FacultativeTripListReload,
                is CheckoutSharedIntent.ValuePicked -> Unit
                is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
                is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
            }
        }
    }

    private suspend fun addUpsellToCart(upsellId: String) {
        // Steps run in order: price summary loading, card loading, the use case call, then
        // PriceLoaded, which is emitted on both success and failure so the summary never stays in
        // its loading state.
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
        showUpsellVariantLoading(upsellId, isLoading = true)
        addUpsellToCartUseCase(upsellId)
            .onSuccess { showUpsellVariantSelected(it) }
            .onFailure {
                // On failure only the loading flag is reset; the card's selection is left as it
                // was, and the error is shown as a snackbar.
                showUpsellVariantLoading(upsellId, isLoading = false)
                emitSideEffect(PriceGuaranteeSideEffect.ShowErrorSnackBar(stringResourceResolver.getString(it.mapToSnackBarErrorMessage())))
            }
        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    private suspend fun getMarketCurrency() {
        // A failed or null result falls back to an empty string rather than an error screen.
        marketCurrency = getSelectedMarketCurrencyUseCase(Unit).getOrNull()?.let {
            marketCurrencyMapper.mapToDisplayValue(it)
        } ?: ""
    }

    private suspend fun getUpsell() {
        // A failure here replaces the whole screen with the error screen state, unlike the cart
        // calls, which only show a snackbar.
        getSavedCheckoutUpsellUseCase(CheckoutUpsellType.PRICE_GUARANTEE)
            .onSuccess { showUpsell(it) }
            .onFailure { showError(it) }
    }

    private fun onHideRefreshSessionBanner() {
        launch {
            transform {
                copy(
                    sessionBannerUiModel = null
                )
            }
        }
    }

    private fun onNavigateToNextScreen() {
        launch {
            // Moving on is blocked while a resignation option exists and neither it nor any
            // variant is selected; the parent checkout is then told about the validation error.
            if (validate()) {
                emitSideEffect(PriceGuaranteeDirection.ToRouter)
            } else {
                emitSideEffect(CheckoutIntent.UpsellValidationErrorOccurred)
            }
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            // The price summary loading is hidden before navigating up, in case an add or remove
            // call is still running.
            emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
            emitSideEffect(CheckoutDirection.NavigateUp)
        }
    }

    private fun onResignationPressed(isSelected: Boolean) {
        launch {
            // Choosing resignation while a variant is selected removes that variant first, so
            // resignation and a variant are never selected together; in every other case,
            // including deselecting, only the resignation flag changes.
            val selectedUpsellId = viewState.value.upsellCardUiModels.firstOrNull { it.isSelected }?.upsellId
            if (isSelected && selectedUpsellId != null) {
                removeUpsellFromCartWithResignation(selectedUpsellId)
            } else {
                // The empty cart leaves the cards unchanged; for example, deselecting resignation
                // with no variant selected just sets isSelected to false.
                setResignationSelected(isSelected, emptyList())
            }
        }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            transform {
                copy(
                    sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs)
                )
            }
        }
    }

    private fun onUpsellButtonPressed(upsellId: String) {
        launch {
            // An id that matches no card counts as not selected, so it takes the add path.
            val isSelected = viewState.value.upsellCardUiModels.find { it.upsellId == upsellId }?.isSelected == true
            if (isSelected.not()) {
                addUpsellToCart(upsellId)
            } else {
                removeUpsellFromCart(upsellId)
            }
        }
    }

    private fun onUrlPressed(url: String) {
        launch { emitSideEffect(CheckoutDirection.ToCustomTabs(url)) }
    }

    private suspend fun removeUpsellFromCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
        showUpsellVariantLoading(upsellId, isLoading = true)
        // Calls the helper overload below; on failure the card is only taken out of loading, and
        // the helper emits the snackbar.
        removeUpsellFromCart(
            upsellId,
            onSuccess = { showUpsellVariantSelected(it) },
            onFailure = { showUpsellVariantLoading(upsellId, isLoading = false) }
        )
        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    private fun removeUpsellFromCartWithResignation(upsellId: String) {
        // Runs in its own coroutine, nested in the one started by onResignationPressed.
        launch {
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            setResignationLoading(true)
            // Resignation is marked selected only after the removal succeeds; on failure it just
            // leaves loading and stays unselected.
            removeUpsellFromCart(
                upsellId,
                onSuccess = {
                    setResignationLoading(false)
                    showUpsellVariantSelected(it)
                    setResignationSelected(true, it)
                },
                onFailure = { setResignationLoading(false) }
            )
            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * Disables every card button while the resignation request runs, and enables them again when
     * isLoading is false.
     */
    private fun setResignationLoading(isLoading: Boolean) {
        transform {
            copy(
                upsellCardUiModels = upsellCardUiModels.map {
                    it.copy(
                        isButtonEnabled = !isLoading
                    )
                },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isLoading = isLoading
                )
            )
        }
    }

    /**
     * Always clears the resignation loading flag and enables it; the cards are remapped only when
     * a cart is given.
     */
    private fun setResignationSelected(isResignationSelected: Boolean, cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellCardUiModels = if (cart.isNotEmpty()) {
                    upsellCardsMapper.mapToVariantSelected(upsellCardUiModels, cart)
                } else {
                    upsellCardUiModels
                },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isLoading = false,
                    isEnabled = true,
                    isSelected = isResignationSelected
                )
            )
        }
    }

    private fun setupInitialData() {
        launch {
            getMarketCurrency()
            getUpsell()
        }
    }

    /**
     * For example, two variants with a non-blank description give true, and a single variant gives
     * false whatever its description.
     */
    private fun CheckoutUpsell.shouldShowUpsellDetailsCard() = variants.size > 1 && description.isNotBlank()

    /**
     * Also clears the initial loading flag, so the error screen replaces the spinner.
     */
    private fun showError(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable)
            )
        }
    }

    /**
     * Builds the full content in one state update and hides any earlier error screen.
     */
    private fun showUpsell(upsell: CheckoutUpsell) {
        transform {
            copy(
                heading = upsell.title,
                isLoading = false,
                upsellDetailsCardUiModel = upsell.shouldShowUpsellDetailsCard().ifTrue {
                    // ifTrue leaves the details card model null when the condition is false.
                    upsellCardsMapper.mapToUpsellDetailsCardUiModel(upsell, R.drawable.ic_card)
                },
                upsellCardUiModels = priceGuaranteeMapper.mapToUpsellCardUiModels(
                    variants = upsell.variants,
                    currency = marketCurrency,
                    showIcon = upsell.showIcon && !upsell.shouldShowUpsellDetailsCard()
                ),
                upsellResignationUiModel = upsell.resignationAvailable.ifTrue {
                    // A null resignation model here turns off resignation handling for the rest of
                    // the session, and validate then passes.
                    upsellCardsMapper.mapToUpsellResignationUiModel(upsell = upsell)
                },
                upsellLinksUiModels = upsellCardsMapper.mapToLinksUiModels(upsell),
                isScreenStateVisible = false
            )
        }
    }

    /**
     * Resignation is disabled while a variant request runs and enabled again when loading ends, so
     * the two kinds of request cannot overlap.
     */
    private fun showUpsellVariantLoading(upsellId: String, isLoading: Boolean) {
        transform {
            copy(
                upsellCardUiModels = upsellCardsMapper.mapToVariantLoading(upsellCardUiModels, upsellId, isLoading),
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isEnabled = !isLoading
                )
            )
        }
    }

    /**
     * A successful add or remove always leaves resignation enabled and unselected;
     * removeUpsellFromCartWithResignation then sets it to selected in its next step.
     */
    private fun showUpsellVariantSelected(cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellCardUiModels = upsellCardsMapper.mapToVariantSelected(upsellCardUiModels, cart),
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isEnabled = true,
                    isSelected = false
                )
            )
        }
    }

    // Valid when there is no resignation option, the resignation is chosen or any variant is selected.
    private fun validate(): Boolean =
        viewState.value.upsellResignationUiModel == null ||
            viewState.value.upsellResignationUiModel?.isSelected == true ||
            viewState.value.upsellCardUiModels.any { it.isSelected }

    /**
     * Shared by both removal paths: the caller's callback runs first, then on failure the error
     * snackbar is emitted, so each caller only has to restore its own loading state.
     */
    private suspend fun removeUpsellFromCart(
        selectedUpsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        removeUpsellFromCartUseCase(selectedUpsellId)
            .onSuccess { onSuccess(it) }
            .onFailure {
                onFailure(it)
                emitSideEffect(PriceGuaranteeSideEffect.ShowErrorSnackBar(stringResourceResolver.getString(it.mapToSnackBarErrorMessage())))
            }
    }
}
