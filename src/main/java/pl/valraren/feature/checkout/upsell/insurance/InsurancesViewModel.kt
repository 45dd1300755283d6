/*
 * Drives the insurance upsell step of checkout for one room, picked by roomIndex from navigation
 * arguments. On creation it loads the market currency, the number of rooms, the room's insurance
 * upsells and its first all-inclusive upsell into InsurancesViewState. Screen intents and shared
 * checkout intents go to handlers that add or remove upsells through the cart use cases. Each cart
 * call is wrapped in price-summary loading side effects and per-control loading flags, and the
 * state is then rebuilt from the returned cart through InsuranceMapper. Resignation checkboxes and
 * selected variants feed validation, which decides whether moving on goes to the next room, to the
 * router, or reports a validation error.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orTrue
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.navArgs
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.insurance.model.AllInclusiveUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.InsuranceUiModel
import pl.valraren.feature.checkout.upsell.insurance.navigation.InsuranceNavArgs
import pl.valraren.feature.checkout.upsell.insurance.navigation.InsurancesDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutRoomUpsellsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase

/**
 * Starts from a default InsurancesViewState. The Init*Transform objects are handed this instance,
 * and insuranceMapper, sessionTimerMapper, marketCurrency and roomIndex are internal, so
 * same-module code such as those transforms can read them.
 */
@HiltViewModel
internal class InsurancesViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getSavedCheckoutRoomUpsellsUseCase: GetSavedCheckoutRoomUpsellsUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    internal val insuranceMapper: InsuranceMapper,
    internal val sessionTimerMapper: SessionTimerMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
) : MviViewModel<InsurancesViewState>(InsurancesViewState(), mviConfig) {

    /**
     * Number of occupancies in the saved checkout data. It stays 0 until initRoom succeeds. Until
     * then, onNavigateToNextScreen treats the current room as the last one: for roomIndex 0,
     * nextRoomIndex 1 is already >= 0.
     */
    private var roomCount = 0
    /**
     * Display form of the selected market currency, written by getMarketCurrency before any room
     * data is loaded.
     */
    internal var marketCurrency: String = ""
    /**
     * Index of the room this screen shows, read once from navigation arguments. It selects which
     * room's upsells are loaded and is the base for the next-room index.
     */
    internal val roomIndex = savedStateHandle.navArgs<InsuranceNavArgs>().roomIndex

    /**
     * Loading starts as soon as the view model is created, so no intent is needed to fill the
     * screen.
     */
    init {
        setupInitialData()
    }

    /**
     * Routes each screen intent to one handler. NextActionPressed shares onNavigateToNextScreen
     * with the shared NavigateToNextScreen intent, so both paths validate the same way.
     */
    fun handleIntent(intent: InsurancesIntent) {
        when (intent) {
            is InsurancesIntent.InsuranceSelectPressed -> onInsuranceSelectPressed(intent.id)
            is InsurancesIntent.InsuranceResignationPressed ->
                onInsuranceResignationPressed(intent.upsellIndex, intent.isSelected)
            is InsurancesIntent.AllInclusiveSelectPressed -> onAllInclusiveSelectPressed()
            is InsurancesIntent.NextActionPressed -> onNavigateToNextScreen()
            is InsurancesIntent.NavigateUpPressed -> onNavigateUpPressed()
            is InsurancesIntent.AllInclusiveResignationPressed ->
                onAllInclusiveResignationPressed(intent.isSelected)
            is InsurancesIntent.AllInclusiveTooltipPressed -> onAllInclusiveTooltipPressed()
            is InsurancesIntent.DialogClosed -> onDialogClosed()
            is InsurancesIntent.UpsellLinkPressed -> onUpsellLinkPressed(intent.url)
            is InsurancesIntent.UrlPressed -> onUrlPressed(intent.url)
        }
    }

    /**
     * Reacts to intents broadcast across checkout. Only next-screen navigation and showing or
     * hiding the session banner are handled; any other shared intent is ignored.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(
                intent.remainingTimeMs,
            )
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
            else -> Unit
        }
    }

    /**
     * Clears whichever dialog is currently in state.
     */
    private fun onDialogClosed() {
        transform {
            copy(dialog = null)
        }
    }

    /**
     * Builds the all-inclusive tooltip dialog. The body depends on whether the all-inclusive price
     * is present and not blank; a missing model, a missing price or a blank price all count as
     * unavailable.
     */
    private fun onAllInclusiveTooltipPressed() {
        val isAllInclusivePriceAvailable =
            viewState.value.allInclusiveUiModel?.uiModel?.priceValue?.isNotBlank()
        transform {
            copy(
                dialog = InsuranceDialogType.AllInclusiveTooltipDialog(
                    title = stringResourceResolver.getString(
                        R.string.paymentProcess_insurance_basicDialog_allInclusiveTooltip_title,
                    ),
                    body = getAllInclusiveDialogTooltipBody(
                        isAllInclusivePriceAvailable.orFalse(),
                    ),
                    buttonLabel = stringResourceResolver.getString(
                        R.string.paymentProcess_insurance_basicDialogCtaButton_allInclusiveTooltip_label,
                    ),
                ),
            )
        }
    }

    private fun getAllInclusiveDialogTooltipBody(isAvailable: Boolean): String {
        return if (isAvailable) {
            stringResourceResolver.getString(
                R.string.paymentProcess_insurance_basicDialog_allInclusiveAvailableTooltip_body,
            )
        } else {
            stringResourceResolver.getString(
                R.string.paymentProcess_insurance_basicDialog_allInclusiveUnavailableTooltip_body,
            )
        }
    }

    /**
     * Both link handlers open the URL through the same custom tabs side effect.
     */
    private fun onUpsellLinkPressed(url: String) {
        launch {
            emitSideEffect(CheckoutDirection.ToCustomTabs(url))
        }
    }

    private fun onUrlPressed(url: String) {
        launch {
            emitSideEffect(CheckoutDirection.ToCustomTabs(url))
        }
    }

    /**
     * Emits the hide-loading side effect first, then NavigateUp, in that order within one
     * coroutine.
     */
    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
            emitSideEffect(CheckoutDirection.NavigateUp)
        }
    }

    /**
     * Validates first, then picks the destination. With roomIndex 0 and roomCount 3, nextRoomIndex
     * is 1, so room 1's upsells are fetched. With roomIndex 2 and roomCount 3, nextRoomIndex 3 >=
     * 3, so it goes straight to the router without a fetch.
     */
    private fun onNavigateToNextScreen() {
        launch {
            if (validate()) {
                val nextRoomIndex = roomIndex + 1
                val isLastRoom = nextRoomIndex >= roomCount
                // The next room's upsells are fetched only when a next room exists. A failed fetch
                // yields null and routes to ToRouter, just like the last room. A successful but
                // empty list is non-null and still leads to ToNextRoom.
                val nextRoomUpsells = if (isLastRoom) null else getNextInsurance(nextRoomIndex)
                if (nextRoomUpsells != null) {
                    emitSideEffect(InsurancesDirection.ToNextRoom(nextRoomIndex))
                } else {
                    emitSideEffect(InsurancesDirection.ToRouter)
                }
            } else {
                // When validation fails there is no navigation; the checkout host is told through
                // a side effect instead.
                emitSideEffect(CheckoutIntent.UpsellValidationErrorOccurred)
            }
        }
    }

    /**
     * Toggles the all-inclusive upsell: a selected one is removed from the cart, otherwise it is
     * added. Both callbacks clear the button loading flag. PriceLoaded is emitted only after the
     * suspending cart call returns, whether it succeeded or failed.
     */
    private fun onAllInclusiveSelectPressed() {
        launch {
            // The model is read before any loading state is applied, so isSelected reflects the
            // state at the moment of the press.
            val allInclusiveUiModel = viewState.value.allInclusiveUiModel?.uiModel
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            showAllInclusiveUpsellLoading(true)

            if (allInclusiveUiModel?.isSelected.orFalse()) {
                // On a successful removal, allInclusiveResignationSelected = true is passed to the
                // mapper. A successful add keeps the default of false.
                removeFromCart(
                    upsellId = allInclusiveUiModel?.upsellId.orEmpty(),
                    onSuccess = {
                        showAllInclusiveUpsellLoading(false)
                        showUpsellVariantSelected(cart = it, allInclusiveResignationSelected = true)
                    },
                    onFailure = {
                        showAllInclusiveUpsellLoading(false)
                    },
                )
            } else {
                addToCart(
                    upsellId = allInclusiveUiModel?.upsellId.orEmpty(),
                    onSuccess = { cart ->
                        showAllInclusiveUpsellLoading(false)
                        showUpsellVariantSelected(cart)
                    },
                    onFailure = {
                        showAllInclusiveUpsellLoading(false)
                    },
                )
            }
            emitSideEffect(CheckoutIntent.PriceLoaded)
        }
    }

    /**
     * Searches every insurance group for the pressed variant. first throws if no shown upsell has
     * this id, so the id must come from the current state. A selected variant is removed from the
     * cart; an unselected one is added.
     */
    private fun onInsuranceSelectPressed(upsellId: String) {
        launch {
            val upsellUiModel = viewState.value.insuranceUiModels
                .flatMap { it.upsellUiModels }
                .first { it.upsellId == upsellId }
            if (upsellUiModel.isSelected.orFalse()) {
                removeInsuranceUpsellFromCart(upsellId)
            } else {
                addInsuranceUpsellToCart(upsellId)
            }
        }
    }

    /**
     * Ticking resignation while all-inclusive is in the cart first removes it from the cart and,
     * on success, marks resignation selected. In every other case (unticking, or all-inclusive not
     * selected) only the checkbox flag changes, with no cart call.
     */
    private fun onAllInclusiveResignationPressed(isSelected: Boolean) {
        launch {
            val allInclusiveUiModel = viewState.value.allInclusiveUiModel?.uiModel
            if (isSelected && allInclusiveUiModel?.isSelected.orFalse()) {
                emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
                showAllInclusiveResignationLoading(true)
                // On success the cart-based rebuild runs with allInclusiveResignationSelected left
                // at false. The resignation flag is then set by a separate transform afterwards.
                removeFromCart(
                    upsellId = allInclusiveUiModel?.upsellId.orEmpty(),
                    onSuccess = {
                        showAllInclusiveResignationLoading(false)
                        showUpsellVariantSelected(cart = it)
                        setAllInclusiveResignationSelected(true)
                    },
                    onFailure = {
                        showAllInclusiveResignationLoading(false)
                    },
                )
                emitSideEffect(CheckoutIntent.PriceLoaded)
            } else {
                setAllInclusiveResignationSelected(isSelected)
            }
        }
    }

    /**
     * Adds one insurance variant, with only that variant shown as loading. On failure only its
     * loading flag is reset. On success there is no explicit reset; the state is rebuilt from the
     * returned cart, with no resignation pair passed.
     */
    private suspend fun addInsuranceUpsellToCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
        showInsuranceUpsellVariantLoading(upsellId = upsellId, isLoading = true)
        addToCart(
            upsellId = upsellId,
            onSuccess = { cart ->
                showUpsellVariantSelected(cart, resignationUpsellIndex = null)
            },
            onFailure = {
                showInsuranceUpsellVariantLoading(upsellId = upsellId, isLoading = false)
            },
        )
        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * Shared add helper. A success value goes to onSuccess. A failure runs onFailure before the
     * error snack bar is emitted. It suspends until the callbacks and the snack bar are done, so
     * callers can emit PriceLoaded afterwards.
     */
    private suspend fun addToCart(
        upsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: () -> Unit,
    ) {
        addUpsellToCartUseCase.invoke(upsellId).also { resultCatching ->
            resultCatching.getOrNull()?.let {
                onSuccess.invoke(it)
            }
            resultCatching.exceptionOrNull()?.let { error ->
                onFailure()
                showErrorSnackBar(error)
            }
        }
    }

    /**
     * Ticking resignation for group upsellIndex when one of its variants is selected removes that
     * variant from the cart first; otherwise only the flag is set. upsellIndex must be a valid
     * index into insuranceUiModels, or the lookup throws.
     */
    private fun onInsuranceResignationPressed(
        upsellIndex: Int,
        isSelected: Boolean,
    ) {
        launch {
            // Only the first selected variant of the group is used. For example, in a group with A
            // unselected and B selected, B is the one removed.
            val upsellModel = viewState.value.insuranceUiModels[upsellIndex]
                .upsellUiModels
                .firstOrNull { it.isSelected }
            if (upsellModel != null && isSelected) {
                emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
                showInsuranceResignationLoading(upsellIndex = upsellIndex, isLoading = true)
                // On success the mapper receives the pair (upsellIndex, true), so the group's
                // resignation is marked in the same rebuild that applies the cart change.
                removeFromCart(
                    upsellId = upsellModel.upsellId,
                    onSuccess = {
                        showInsuranceResignationLoading(upsellIndex = upsellIndex, isLoading = false)
                        showUpsellVariantSelected(
                            cart = it,
                            resignationUpsellIndex = upsellIndex,
                            resignationSelected = true,
                        )
                    },
                    onFailure = {
                        showInsuranceResignationLoading(upsellIndex = upsellIndex, isLoading = false)
                    },
                )
                emitSideEffect(CheckoutIntent.PriceLoaded)
            } else {
                setInsuranceResignationSelected(upsellIndex, isSelected)
            }
        }
    }

    /**
     * Counterpart of addInsuranceUpsellToCart for an already selected variant. On failure only
     * that variant's loading flag is reset; on success the state is rebuilt from the cart.
     */
    private suspend fun removeInsuranceUpsellFromCart(upsellId: String) {
        emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
        showInsuranceUpsellVariantLoading(
            upsellId = upsellId,
            isLoading = true,
        )
        removeFromCart(
            upsellId = upsellId,
            onSuccess = {
                showUpsellVariantSelected(
                    cart = it,
                )
            },
            onFailure = {
                showInsuranceUpsellVariantLoading(
                    upsellId = upsellId,
                    isLoading = false,
                )
            },
        )
        emitSideEffect(CheckoutIntent.PriceLoaded)
    }

    /**
     * Same result handling as addToCart, but against the removal use case.
     */
    private suspend fun removeFromCart(
        upsellId: String,
        onSuccess: (List<CartUpsellVariant>) -> Unit,
        onFailure: () -> Unit,
    ) {
        removeUpsellFromCartUseCase.invoke(upsellId).also { resultCatching ->
            resultCatching.getOrNull()?.let {
                onSuccess(it)
            }
            resultCatching.exceptionOrNull()?.let { error ->
                onFailure()
                showErrorSnackBar(error)
            }
        }
    }

    /**
     * Maps the throwable to a string resource and resolves it before emitting, so the side effect
     * carries the final text.
     */
    private suspend fun showErrorSnackBar(throwable: Throwable) {
        emitSideEffect(
            InsuranceSideEffect.ShowErrorSnackBar(
                message = stringResourceResolver.getString(
                    throwable.mapToSnackBarErrorMessage(),
                ),
            ),
        )
    }

    /**
     * Currency loads before room data within one coroutine, so marketCurrency is already set when
     * the init transforms run.
     */
    private fun setupInitialData() {
        launch {
            getMarketCurrency()
            initRoom()
        }
    }

    /**
     * A failed currency lookup is not reported; getOrNull drops the error.
     */
    private suspend fun getMarketCurrency() {
        val currency = getSelectedMarketCurrencyUseCase.invoke(Unit).getOrNull()
        marketCurrency = currency?.let { marketCurrencyMapper.mapToDisplayValue(it) }.orEmpty()
    }

    /**
     * On success it records the occupancy count, builds the insurance list and the all-inclusive
     * section, and only then applies the room transform. On failure it shows the error screen
     * state, and none of the upsell loading runs.
     */
    private suspend fun initRoom() {
        getSavedCheckoutDataUseCase.invoke(Unit).also { resultCatching ->
            resultCatching.getOrNull()?.let { data ->
                roomCount = data.occupancies.size
                initInsuranceList()
                initAllInclusive()
                transform(InitRoomTransform(this@InsurancesViewModel, data))
            }
            resultCatching.exceptionOrNull()?.let { error ->
                showError(error)
            }
        }
    }

    /**
     * Loads this room's INSURANCE upsells and applies them through InitInsuranceListTransform. A
     * failure switches the screen to the error state.
     */
    private suspend fun initInsuranceList() {
        getSavedCheckoutRoomUpsellsUseCase
            .invoke(
                GetSavedCheckoutRoomUpsellsUseCase.Params(
                    type = CheckoutUpsellType.INSURANCE,
                    roomIndex = roomIndex,
                ),
            ).also { resultCatching ->
                resultCatching.getOrNull()?.let {
                    transform(InitInsuranceListTransform(this@InsurancesViewModel, it))
                }
                resultCatching.exceptionOrNull()?.let { error ->
                    showError(error)
                }
            }
    }

    /**
     * Unlike the insurance list, a failure or an empty result here is silent: the all-inclusive
     * section is simply not initialised. Only the first returned upsell is used, so from a list of
     * two only index 0 is applied.
     */
    private suspend fun initAllInclusive() {
        val upsells = getSavedCheckoutRoomUpsellsUseCase
            .invoke(
                GetSavedCheckoutRoomUpsellsUseCase.Params(
                    type = CheckoutUpsellType.ALL_INCLUSIVE_INSURANCE,
                    roomIndex = roomIndex,
                ),
            ).getOrNull()

        if (!upsells.isNullOrEmpty()) {
            val allInclusiveUpsell = upsells.first()
            transform(InitAllInclusiveTransform(this@InsurancesViewModel, allInclusiveUpsell))
        }
    }

    /**
     * Turns off loading and shows an error screen state mapped from the throwable. It is used only
     * for failures during initial loading.
     */
    private fun showError(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(
                    throwable = throwable,
                ),
            )
        }
    }

    /**
     * Marks one insurance variant as loading or not through the mapper. For the same period it
     * disables the all-inclusive button and its resignation checkbox, since isButtonEnabled and
     * isEnabled both become !isLoading.
     */
    internal fun showInsuranceUpsellVariantLoading(
        upsellId: String,
        isLoading: Boolean,
    ) {
        transform {
            val updatedTooltipModels = insuranceMapper.mapToInsuranceUpsellVariantLoading(
                insuranceUiModels = viewState.value.insuranceUiModels,
                upsellId = upsellId,
                isLoading = isLoading,
            )
            val allInclusiveUiModel = copy(
                allInclusiveUiModel = this.allInclusiveUiModel?.let {
                    it.copy(
                        uiModel = it.uiModel.copy(
                            isButtonEnabled = !isLoading,
                        ),
                        upsellResignationUiModel = it.upsellResignationUiModel?.copy(
                            isEnabled = !isLoading,
                        ),
                    )
                },
            )
            allInclusiveUiModel.copy(
                insuranceUiModels = updatedTooltipModels,
            )
        }
    }

    /**
     * Same pattern for a group's resignation checkbox. The mapper flags group upsellIndex, and the
     * all-inclusive controls are disabled while isLoading is true and re-enabled when it is false.
     */
    internal fun showInsuranceResignationLoading(
        upsellIndex: Int,
        isLoading: Boolean,
    ) {
        transform {
            val insurances = insuranceMapper.mapToInsuranceUpsellResignationLoading(
                insuranceUiModels = viewState.value.insuranceUiModels,
                upsellIndex = upsellIndex,
                isLoading = isLoading,
            )
            val allInclusive = allInclusiveUiModel?.let {
                it.copy(
                    uiModel = it.uiModel.copy(
                        isButtonEnabled = !isLoading,
                    ),
                    upsellResignationUiModel = it.upsellResignationUiModel?.copy(
                        isEnabled = !isLoading,
                    ),
                )
            }
            copy(
                insuranceUiModels = insurances,
                allInclusiveUiModel = allInclusive,
            )
        }
    }

    /**
     * Rebuilds the insurance and all-inclusive models from a cart returned by an add or remove.
     * resignationUpsellIndex and resignationSelected are paired only when an index is given: (2,
     * true) targets group 2, while null passes no pair to the mapper.
     */
    internal fun showUpsellVariantSelected(
        cart: List<CartUpsellVariant>,
        allInclusiveResignationSelected: Boolean = false,
        resignationUpsellIndex: Int? = null,
        resignationSelected: Boolean = false,
    ) {
        transform {
            val updatedUpsellModels = insuranceMapper.mapToInsuranceUpsellVariantSelected(
                insuranceUiModels = viewState.value.insuranceUiModels,
                cart = cart,
                resignationSelected = resignationUpsellIndex?.let {
                    it to resignationSelected
                },
            )

            copy(
                insuranceUiModels = updatedUpsellModels,
                allInclusiveUiModel = insuranceMapper.mapAllInclusiveVariant(
                    viewState.value.allInclusiveUiModel,
                    cart,
                    roomIndex,
                    allInclusiveResignationSelected,
                ),
            )
        }
    }

    /**
     * Loading state for the all-inclusive button itself. Besides disabling the button and its
     * resignation checkbox, it sets isButtonLoading, and it also passes the insurance list through
     * the variant-loading mapper.
     */
    internal fun showAllInclusiveUpsellLoading(
        isLoading: Boolean,
    ) {
        transform {
            val updatedTooltipModels = insuranceMapper.mapToInsuranceUpsellVariantLoading(
                insuranceUiModels = viewState.value.insuranceUiModels,
                upsellId = "",
                isLoading = isLoading,
            )
            val allInclusiveUiModel = copy(
                allInclusiveUiModel = this.allInclusiveUiModel?.let {
                    it.copy(
                        uiModel = it.uiModel.copy(
                            isButtonLoading = isLoading,
                            isButtonEnabled = !isLoading,
                        ),
                        upsellResignationUiModel = it.upsellResignationUiModel?.copy(
                            isEnabled = !isLoading,
                        ),
                    )
                },
            )
            allInclusiveUiModel.copy(
                insuranceUiModels = updatedTooltipModels,
            )
        }
    }

    /**
     * Like showAllInclusiveUpsellLoading, but the loading flag goes on the resignation model
     * (isLoading) rather than the button, which is only disabled.
     */
    internal fun showAllInclusiveResignationLoading(
        isLoading: Boolean,
    ) {
        transform {
            val updatedTooltipModels = insuranceMapper.mapToInsuranceUpsellVariantLoading(
                insuranceUiModels = viewState.value.insuranceUiModels,
                upsellId = "",
                isLoading = isLoading,
            )
            val allInclusiveUiModel = copy(
                allInclusiveUiModel = this.allInclusiveUiModel?.let {
                    it.copy(
                        uiModel = it.uiModel.copy(
                            isButtonEnabled = !isLoading,
                        ),
                        upsellResignationUiModel = it.upsellResignationUiModel?.copy(
                            isEnabled = !isLoading,
                            isLoading = isLoading,
                        ),
                    )
                },
            )
            allInclusiveUiModel.copy(
                insuranceUiModels = updatedTooltipModels,
            )
        }
    }

    /**
     * Clearing sessionBannerUiModel hides the banner; it runs inside a coroutine like the show
     * path.
     */
    private fun onHideRefreshSessionBanner() {
        launch {
            transform {
                copy(sessionBannerUiModel = null)
            }
        }
    }

    /**
     * The banner model is built by the mapper from the remaining session time in milliseconds.
     */
    private fun onShowRefreshSessionBanner(
        refreshSessionRemainingTimeMs: Long,
    ) {
        launch {
            transform {
                copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(refreshSessionRemainingTimeMs))
            }
        }
    }

    /**
     * Changes only the checkbox state of group upsellIndex through the mapper, with no cart call.
     */
    private fun setInsuranceResignationSelected(
        upsellIndex: Int,
        isSelected: Boolean,
    ) {
        transform {
            copy(
                insuranceUiModels = insuranceMapper.mapToInsuranceResignationSelected(
                    insuranceUiModels = viewState.value.insuranceUiModels,
                    upsellIndex = upsellIndex,
                    isSelected = isSelected,
                ),
            )
        }
    }

    /**
     * Sets the all-inclusive resignation flag. Nothing changes if there is no all-inclusive model
     * or it has no resignation model.
     */
    private fun setAllInclusiveResignationSelected(
        isSelected: Boolean,
    ) {
        transform {
            copy(
                allInclusiveUiModel = allInclusiveUiModel?.let {
                    it.copy(
                        upsellResignationUiModel = it.upsellResignationUiModel?.copy(
                            isSelected = isSelected,
                        ),
                    )
                },
            )
        }
    }

    /**
     * The screen is valid when every insurance group passes and the all-inclusive section, if
     * present, passes too; a missing all-inclusive model counts as valid. Insurance groups are
     * checked first, and a failure there returns early.
     */
    @Suppress("ReturnCount")
    private fun validate(): Boolean {
        val insuranceModels = viewState.value.insuranceUiModels
        val isTooltipsValid = validate(insuranceModels)

        if (!isTooltipsValid) {
            return false
        }

        val allInclusiveModel = viewState.value.allInclusiveUiModel
        return allInclusiveModel?.let { validate(allInclusiveModel) }.orTrue()
    }

    private fun validate(
        insuranceUiModels: List<InsuranceUiModel>,
    ): Boolean {
        return insuranceUiModels.all { insuranceUiModel ->
            validate(insuranceUiModel)
        }
    }

    /**
     * A group with a resignation option needs either resignation ticked or at least one variant
     * selected. Two unselected variants with resignation unticked fail; the same group with
     * resignation ticked passes. A group without a resignation model always passes.
     */
    private fun validate(
        insurance: InsuranceUiModel,
    ): Boolean {
        val upsellResignationUiModel = insurance.upsellResignationUiModel
        return if (upsellResignationUiModel != null) {
            val isUpsellResignationSelected = upsellResignationUiModel.isSelected
            if (!isUpsellResignationSelected) {
                val isUpsellSelected = insurance.upsellUiModels.any { it.isSelected }
                isUpsellSelected
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * Checked only while the button is enabled and a resignation model exists; then either the
     * resignation or the upsell must be selected. The loading helpers set isButtonEnabled to
     * false, so a check made during a running all-inclusive or insurance call passes this section.
     */
    private fun validate(
        allInclusive: AllInclusiveUiModel,
    ): Boolean {
        val allInclusiveButtonUiModel = allInclusive.uiModel

        val isButtonIsEnabled = allInclusiveButtonUiModel.isButtonEnabled
        val upsellResignationUiModel = allInclusive.upsellResignationUiModel

        return if (isButtonIsEnabled && upsellResignationUiModel != null) {
            val isResignationSelected = upsellResignationUiModel.isSelected
            val isUpsellSelected = allInclusiveButtonUiModel.isSelected

            isResignationSelected || isUpsellSelected
        } else {
            true
        }
    }

    /**
     * Used by onNavigateToNextScreen: returns the next room's insurance upsells, or null when the
     * lookup fails.
     */
    private suspend fun getNextInsurance(
        nextRoomIndex: Int,
    ): List<CheckoutUpsell>? = getSavedCheckoutRoomUpsellsUseCase
        .invoke(
            GetSavedCheckoutRoomUpsellsUseCase.Params(
                type = CheckoutUpsellType.INSURANCE,
                roomIndex = nextRoomIndex,
            ),
        ).getOrNull()
}
