/*
 * Runs the elastic package upsell step of checkout. At start-up it reads the market currency and
 * then the saved upsell, and maps both into the view state. User intents add or remove a variant
 * from the cart, or toggle the resignation option. Each cart call is wrapped in price-summary
 * loading side effects and a per-card or resignation loading flag, and the cart that comes back is
 * mapped onto the cards. Shared checkout intents handle moving on, which is gated by validation,
 * and the session banner. The currency field must be set before the upsell cards are mapped.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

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
import pl.valraren.feature.checkout.upsell.elasticpackage.navigation.ElasticPackageDirection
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
internal class ElasticPackageViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val upsellCardsMapper: UpsellCardsMapper,
    private val elasticPackageMapper: ElasticPackageMapper,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val stringResourceResolver: StringResourceResolver,
    private val sessionTimerMapper: SessionTimerMapper,
) : MviViewModel<ElasticPackageViewState>(initialState = ElasticPackageViewState(), mviConfig = mviConfig) {

    /**
     * Set by getCurrency and read by showUpsell when it formats the card prices. It stays an empty
     * string when the currency lookup fails or maps to nothing.
     */
    private var currency: String = ""

    init {
        // Both loads run in one coroutine, so the currency is always resolved before the upsell
        // cards are built.
        setupInitialData()
    }

    fun handleIntent(intent: ElasticPackageIntent) {
        when (intent) {
            is ElasticPackageIntent.NavigateUpPressed -> onNavigateUpPressed()
            is ElasticPackageIntent.ResignationButtonPressed -> onResignationButtonPressed(intent.isSelected)
            is ElasticPackageIntent.UpsellButtonPressed -> onUpsellButtonPressed(intent.upsellId)
            is ElasticPackageIntent.UrlPressed -> onUrlPressed(intent.url)
        }
    }

    /**
     * Only navigation and the session banner concern this screen; the other three shared intents
     * are ignored here.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()

            is CheckoutSharedIntent.FacultativeTripListReload,
            is CheckoutSharedIntent.CheckoutSummaryReload,
            is CheckoutSharedIntent.ValuePicked,
            -> Unit

            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
        }
    }

    /**
     * The price summary is put into loading first and always gets PriceLoaded at the end, whether
     * the call succeeds or fails. On success the returned cart marks the selected cards and also
     * unselects resignation. On failure only the card's loading flag is cleared and a snackbar is
     * shown.
     */
    private fun addUpsellToCart(upsellId: String) = launch {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)

        showUpsellVariantLoading(upsellId, isLoading = true)
        addUpsellToCartUseCase(upsellId)
            .onSuccess {
                showUpsellVariantSelected(it)
            }
            .onFailure {
                showUpsellVariantLoading(upsellId, isLoading = false)
                showErrorSnackBar(it)
            }

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * Failure, or a null display value, falls back to an empty string, so the screen still loads
     * without a currency.
     */
    private suspend fun getCurrency() {
        currency = getSelectedMarketCurrencyUseCase(Unit)
            .getOrNull()
            ?.let(marketCurrencyMapper::mapToDisplayValue)
            ?: ""
    }

    /**
     * A failed load replaces the content with a full error screen, not a snackbar.
     */
    private suspend fun initUpsell() {
        getSavedCheckoutUpsellUseCase.invoke(CheckoutUpsellType.ELASTIC_PACKAGE_GTZW)
            .onSuccess { showUpsell(it) }
            .onFailure { showError(it) }
    }

    private fun onHideRefreshSessionBanner() = launch { transform { copy(sessionBannerUiModel = null) } }

    /**
     * If validation fails, the upsell screen stays put and the checkout host is told through
     * UpsellValidationErrorOccurred.
     */
    private fun onNavigateToNextScreen() = launch {
        if (validate()) {
            emitSideEffect(ElasticPackageDirection.ToRouter)
        } else {
            emitSideEffect(CheckoutIntent.UpsellValidationErrorOccurred)
        }
    }

    /**
     * The price summary's loading is hidden before leaving, so it is not left spinning if a cart
     * call was in progress.
     */
    private fun onNavigateUpPressed() = launch {
        emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
        emitSideEffect(CheckoutDirection.NavigateUp)
    }

    private fun onResignationButtonPressed(isSelected: Boolean) = launch {
        // Only the first selected card is considered; removing it from the cart is what selecting
        // resignation implies.
        val selectedUpsellId = viewState.value.upsells.firstOrNull { it.isSelected }?.upsellId

        // Deselecting resignation, or selecting it with nothing in the cart, changes state only,
        // with no cart call; deselecting leaves the upsell cards untouched.
        if (isSelected && selectedUpsellId != null) {
            removeUpsellFromCartResignationSelected(selectedUpsellId)
        } else {
            setResignationSelected(isResignationSelected = isSelected, cart = emptyList())
        }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) = launch {
        transform { copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs)) }
    }

    private fun onUpsellButtonPressed(upsellId: String) = launch {
        // A press toggles the card: a selected card is removed, anything else is added. An id
        // missing from the list counts as not selected through orFalse, so it goes to
        // addUpsellToCart.
        if (viewState.value.upsells.firstOrNull { it.upsellId == upsellId }?.isSelected.orFalse()) {
            removeUpsellFromCart(upsellId)
        } else {
            addUpsellToCart(upsellId)
        }
    }

    private fun onUrlPressed(url: String) = launch {
        emitSideEffect(CheckoutDirection.ToCustomTabs(url))
    }

    /**
     * Shared by both removal paths. The caller's failure handler resets its own loading flag
     * before the snackbar is emitted.
     */
    private suspend fun removeFromCart(
        selectedUpsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        removeUpsellFromCartUseCase(selectedUpsellId)
            .onSuccess(onSuccess)
            .onFailure {
                onFailure(it)
                showErrorSnackBar(it)
            }
    }

    /**
     * Works like addUpsellToCart, but removes the card. On success the returned cart remaps the
     * cards and unselects resignation.
     */
    private fun removeUpsellFromCart(upsellId: String) = launch {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)

        showUpsellVariantLoading(upsellId, isLoading = true)
        removeFromCart(
            upsellId,
            { cart -> showUpsellVariantSelected(cart = cart) },
            { showUpsellVariantLoading(upsellId, isLoading = false) },
        )

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * While this runs, the resignation control shows loading instead of the card. On success
     * resignation is marked selected and the cards are remapped against the cart that remains.
     */
    private fun removeUpsellFromCartResignationSelected(upsellId: String) = launch {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)

        setResignationLoading(isLoading = true)
        removeFromCart(
            upsellId,
            { cart -> setResignationSelected(isResignationSelected = true, cart = cart) },
            { setResignationLoading(isLoading = false) },
        )

        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * Every card button is disabled while resignation loads, so no card can start a cart call at
     * the same time.
     */
    private fun setResignationLoading(isLoading: Boolean) = transform {
        copy(
            upsells = upsells.map { upsell -> upsell.copy(isButtonEnabled = !isLoading) },
            upsellResignation = upsellResignation?.copy(isLoading = isLoading),
        )
    }

    /**
     * Cards are remapped unless the cart is empty and resignation is being deselected; for
     * example, deselecting resignation with no cart keeps the current cards as they are. In every
     * case resignation ends enabled and not loading.
     */
    private fun setResignationSelected(isResignationSelected: Boolean, cart: List<CartUpsellVariant>) = transform {
        copy(
            upsells = if (cart.isNotEmpty() || isResignationSelected) {
                upsellCardsMapper.mapToVariantSelected(upsells, cart)
            } else {
                upsells
            },
            upsellResignation = upsellResignation?.copy(
                isSelected = isResignationSelected,
                isEnabled = true,
                isLoading = false,
            ),
        )
    }

    private fun setupInitialData() = launch {
        getCurrency()
        initUpsell()
    }

    /**
     * This hides the content loader and shows the mapped error screen state in its place.
     */
    private fun showError(throwable: Throwable) = transform {
        copy(
            isLoading = false,
            isScreenStateVisible = true,
            screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
        )
    }

    /**
     * The message is resolved from a string resource chosen by the error type.
     */
    private suspend fun showErrorSnackBar(throwable: Throwable) = emitSideEffect(
        ElasticPackageSideEffect.ShowErrorSnackBar(
            stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage()),
        ),
    )

    /**
     * The details card is built only for a non-blank description, and the resignation model only
     * when the upsell allows resignation. The cards use the currency that was read earlier.
     */
    private fun showUpsell(upsell: CheckoutUpsell) = transform {
        copy(
            heading = upsell.title,
            upsellDetailsCard = upsell.description.isNotBlank().ifTrue {
                upsellCardsMapper.mapToUpsellDetailsCardUiModel(
                    upsell = upsell,
                    iconStartResId = R.drawable.ic_change,
                )
            },
            upsells = elasticPackageMapper.mapToUpsellCards(upsell.variants, currency),
            upsellResignation = upsell.resignationAvailable.ifTrue {
                upsellCardsMapper.mapToUpsellResignationUiModel(upsell = upsell)
            },
            upsellLinksUiModels = upsellCardsMapper.mapToLinksUiModels(upsell),
            isLoading = false,
            isScreenStateVisible = false,
        )
    }

    /**
     * Resignation is disabled while any card call runs, which mirrors setResignationLoading
     * disabling the cards.
     */
    private fun showUpsellVariantLoading(upsellId: String, isLoading: Boolean) = transform {
        copy(
            upsells = upsellCardsMapper.mapToVariantLoading(upsells, upsellId, isLoading),
            upsellResignation = upsellResignation?.copy(isEnabled = !isLoading),
        )
    }

    /**
     * A card selected from a cart response always unselects resignation, so the two choices never
     * hold together.
     */
    private fun showUpsellVariantSelected(cart: List<CartUpsellVariant>) = transform {
        copy(
            upsells = upsellCardsMapper.mapToVariantSelected(upsells, cart),
            upsellResignation = upsellResignation?.copy(isSelected = false, isEnabled = true),
        )
    }

    // Valid when there is no resignation option, the resignation is chosen, or any upsell is selected.
    private fun validate(): Boolean = viewState.value.upsellResignation?.isSelected != false ||
        viewState.value.upsells.any { it.isSelected }
}
