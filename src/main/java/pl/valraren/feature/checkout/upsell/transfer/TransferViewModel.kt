/*
 * Runs the transfer upsell step of checkout. On creation it loads the market currency and the
 * saved transfer upsell, then maps them into TransferViewState. User intents add or remove cart
 * variants or set the resignation option: each cart call first marks loading in the state and
 * sends ShowLoadingOnPriceSummary, and sends PriceLoaded once the call returns, whether it
 * succeeds or fails. Shared checkout intents drive the session banner and the validated move to
 * the next screen. All state changes go through transform on the current view state, and the
 * currency must be set before the upsell is mapped.
 */
package pl.valraren.feature.checkout.upsell.transfer

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper
import pl.valraren.feature.checkout.upsell.transfer.navigation.TransferDirection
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

/**
 * Transfer upsell screen.
 */
@HiltViewModel
internal class TransferViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val upsellCardsMapper: UpsellCardsMapper,
    private val transferMapper: TransferMapper,
    private val sessionTimerMapper: SessionTimerMapper,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<TransferViewState>(
    initialState = TransferViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Display currency passed to the card mapper; setupInitialData sets it before initTransfer
     * runs, and it falls back to empty when the currency lookup fails.
     */
    private var currency = ""

    init {
        setupInitialData()
    }

    /**
     * Marks the card as loading (which also disables resignation), then applies the returned cart
     * so the mapper can mark selected cards; on failure it only clears the loading flag and shows
     * a snackbar.
     */
    private fun addUpsellToCart(upsellId: String) {
        launch {
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            showUpsellVariantLoading(upsellId, true)
            addUpsellToCartUseCase(upsellId)
                .onSuccess { transferCart ->
                    showUpsellVariantSelected(transferCart)
                }
                .onFailure { throwable ->
                    showUpsellVariantLoading(upsellId, false)
                    showErrorSnackBar(throwable)
                }
            // Sent on both outcomes so the price summary never keeps the loading state from the
            // start of this call.
            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * A failure here swaps the whole screen for an error state, unlike cart calls, which only show
     * a snackbar.
     */
    private suspend fun initTransfer() {
        getSavedCheckoutUpsellUseCase(CheckoutUpsellType.TRANSFER)
            .onSuccess { upsell ->
                showUpsellViewState(upsell)
            }
            .onFailure {
                showError(it)
            }
    }

    private fun onHideRefreshSessionBanner() {
        launch {
            transform {
                copy(
                    sessionBannerUiModel = null,
                )
            }
        }
    }

    /**
     * Blocks navigation until validate passes; otherwise the shared checkout flow is told an
     * upsell error occurred.
     */
    private fun onNavigateToNextScreen() {
        launch {
            if (validate()) {
                emitSideEffect(TransferDirection.ToRouter)
            } else {
                emitSideEffect(CheckoutIntent.UpsellValidationErrorOccurred)
            }
        }
    }

    /**
     * Clears any price summary loading before the checkout host navigates up.
     */
    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
            emitSideEffect(CheckoutDirection.NavigateUp)
        }
    }

    /**
     * Turning resignation on while a card is selected first removes that card from the cart; for
     * example, with card A selected and isSelected true, this goes to
     * removeUpsellFromCartResignationSelected("A"). Turning it off, or having no selection, only
     * changes the resignation flag and leaves the cards as they are.
     */
    private fun onResignationButtonPressed(isSelected: Boolean) {
        launch {
            // Takes the first selected card only; any further selected cards are not removed here.
            val selectedUpsellId = viewState.value.upsellUiModels.find { it.isSelected}?.upsellId
            if (isSelected && selectedUpsellId != null) {
                removeUpsellFromCartResignationSelected(selectedUpsellId)
            } else {
                setResignationSelected(isSelected)
            }
        }
    }

    private fun onSelectUpsellButtonPressed(upsellId: String) {
        launch {
            val selectedUpsell = viewState.value.upsellUiModels.firstOrNull { it.upsellId == upsellId }
            // A card selected now is removed, anything else is added; an unknown id yields null,
            // orFalse counts it as unselected, so it goes to add.
            if (!selectedUpsell?.isSelected.orFalse()) {
                addUpsellToCart(upsellId)
            } else {
                removeUpsellFromCart(upsellId)
            }
        }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            transform {
                copy(
                    sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs),
                )
            }
        }
    }

    private fun onUrlPressed(url: String) {
        launch {
            emitSideEffect(CheckoutDirection.ToCustomTabs(url))
        }
    }

    /**
     * Shared removal helper: the caller's onFailure runs first, then the snackbar is always shown,
     * so callers must not show their own.
     */
    private suspend fun removeFromCart(
        selectedUpsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: (throwable: Throwable) -> Unit,
    ) {
        removeUpsellFromCartUseCase(selectedUpsellId)
            .onSuccess { transferCart ->
                onSuccess(transferCart)
            }
            .onFailure { throwable ->
                onFailure(throwable)

                showErrorSnackBar(throwable)
            }
    }

    /**
     * Mirrors addUpsellToCart for removal, with loading on the tapped card and resignation
     * disabled while the call runs.
     */
    private fun removeUpsellFromCart(upsellId: String) {
        launch {
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            showUpsellVariantLoading(upsellId, true)
            removeFromCart(
                selectedUpsellId = upsellId,
                onSuccess = { transferCart ->
                    showUpsellVariantSelected(transferCart)
                },
                onFailure = {
                    showUpsellVariantLoading(upsellId, false)
                }
            )
            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * Puts the loading state on the resignation control and disables every card button instead of
     * one card.
     */
    private fun removeUpsellFromCartResignationSelected(upsellId: String) {
        launch {
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            setResignationLoading(true)
            removeFromCart(
                selectedUpsellId = upsellId,
                onSuccess = {
                    setResignationLoading(false)
                    showUpsellVariantSelected(it)
                    setResignationSelected(true, it)
                },
                onFailure = {
                    setResignationLoading(false)
                }
            )
            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * The card buttons are enabled as the inverse of the flag, so false enables every card again.
     */
    private fun setResignationLoading(isLoading: Boolean) {
        transform {
            copy(
                upsellUiModels = upsellUiModels.map { it.copy(isButtonEnabled = !isLoading) },
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isLoading = isLoading
                )
            )
        }
    }

    /**
     * An empty cart leaves the cards unchanged; a non-empty one remaps their selection. Either way
     * resignation ends enabled and not loading.
     */
    private fun setResignationSelected(
        isResignationSelected: Boolean,
        cart: List<CartUpsellVariant> = emptyList(),
    ) {
        transform {
            copy(
                upsellUiModels = if (cart.isNotEmpty()) upsellCardsMapper.mapToVariantSelected(
                    upsellUiModels = upsellUiModels,
                    cart = cart,
                ) else upsellUiModels,
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = isResignationSelected,
                    isEnabled = true,
                    isLoading = false,
                ),
            )
        }
    }

    /**
     * The use case takes Unit as its parameter; only the success path sets a display value.
     */
    private suspend fun setupCurrency() {
        getSelectedMarketCurrencyUseCase(Unit).onSuccess { marketCurrencyDomain ->
            currency = marketCurrencyMapper.mapToDisplayValue(marketCurrencyDomain)
        }.onFailure {
            currency = ""
        }
    }

    private fun setupInitialData() {
        // Both steps run in one coroutine in order, so the cards are mapped with the currency
        // already resolved.
        launch {
            setupCurrency()
            initTransfer()
        }
    }

    /**
     * Ends the initial loading and shows the mapped error screen state in place of content.
     */
    private fun showError(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                screenStateUiModel = errorScreenStateMapper.mapToErrorScreenState(throwable),
                isScreenStateVisible = true
            )
        }
    }

    /**
     * The throwable is turned into a string resource that is resolved to text here before being
     * sent as a side effect.
     */
    private suspend fun showErrorSnackBar(throwable: Throwable) {
        emitSideEffect(
            TransferSideEffect.ShowErrorSnackbar(
                message = stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage())
            )
        )
    }

    /**
     * Disables the resignation option while any card is loading and enables it again when loading
     * ends.
     */
    private fun showUpsellVariantLoading(upsellId: String, isLoading: Boolean) {
        transform {
            val resignationUiModel = upsellResignationUiModel?.copy(
                isEnabled = !isLoading,
            )
            val updateVariants = upsellCardsMapper.mapToVariantLoading(
                upsellUiModels = upsellUiModels,
                upsellId = upsellId,
                isLoading = isLoading,
            )
            copy(
                upsellUiModels = updateVariants,
                upsellResignationUiModel = resignationUiModel
            )
        }
    }

    /**
     * Applying a cart always clears resignation selection, since the cards now reflect what is in
     * the cart.
     */
    private fun showUpsellVariantSelected(cart: List<CartUpsellVariant>) {
        transform {
            val cartUpdated = upsellCardsMapper.mapToVariantSelected(
                upsellUiModels = upsellUiModels,
                cart = cart,
            )
            copy(
                upsellUiModels = cartUpdated,
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = false,
                    isEnabled = true,
                )
            )
        }
    }

    /**
     * Fills the whole screen from the upsell and clears the loading and error flags. The details
     * card is built only for a non-blank description, and the resignation model only when
     * resignation is available.
     */
    private fun showUpsellViewState(upsell: CheckoutUpsell) {
        transform {
            copy(
                heading = upsell.title,
                upsellDetailsCardUiModel = upsell.description.isNotBlank().ifTrue {
                    upsellCardsMapper.mapToUpsellDetailsCardUiModel(
                        upsell = upsell,
                        iconStartResId = R.drawable.ic_bus_front,
                    )
                },
                upsellUiModels = transferMapper.mapToUpsellCardUiModels(variants = upsell.variants, currency = currency),
                upsellResignationUiModel = upsell.resignationAvailable.ifTrue {
                    upsellCardsMapper.mapToUpsellResignationUiModel(
                        upsell = upsell,
                    )
                },
                upsellLinksUiModels = upsellCardsMapper.mapToLinksUiModels(
                    checkoutUpsell = upsell,
                ),
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    /**
     * Elvis binds tighter than ||, so this reads (resignation ?: true) || any card. With
     * resignation present but unselected and no card selected, this gives false || false, which is
     * false; with no resignation model it is always true.
     */
    private fun validate(): Boolean {
        val isResignationSelected = viewState.value.upsellResignationUiModel?.isSelected
        val isAnyUpsellSelected = viewState.value.upsellUiModels.any { it.isSelected == true }

        // Valid when there is no resignation option, resignation is chosen, or any upsell is selected
        return isResignationSelected ?: true || isAnyUpsellSelected
    }

    fun handleIntent(intent: TransferIntent) {
        // Each handler starts its own coroutine, so this returns at once without waiting for the
        // work.
        when (intent) {
            is TransferIntent.NavigateUpPressed -> {
                onNavigateUpPressed()
            }

            is TransferIntent.ResignationButtonPressed -> {
                onResignationButtonPressed(intent.isSelected)
            }

            is TransferIntent.SelectUpsellButtonPressed -> {
                onSelectUpsellButtonPressed(intent.upsellId)
            }

            is TransferIntent.UrlPressed -> {
                onUrlPressed(intent.url)
            }
        }
    }

    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        // Only navigation and the session banner are handled here; every other shared intent is
        // ignored.
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> {
                onNavigateToNextScreen()
            }

            is CheckoutSharedIntent.HideRefreshSessionBanner -> {
                onHideRefreshSessionBanner()
            }

            is CheckoutSharedIntent.ShowRefreshSessionBanner -> {
                onShowRefreshSessionBanner(intent.remainingTimeMs)
            }
            else -> { /* no-op */
            }
        }
    }
}
