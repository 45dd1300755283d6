/*
 * Drives a hotel card screen: it loads a hotel either directly by hotel code, or through an offer
 * code that is first resolved into hotel, room, season and dates. It then fills the view state
 * with hotel details, offer price and favourite status. UI events arrive as HotelCardIntent values
 * in handleIntent, which routes each to a handler that either changes the view state through
 * transform or emits a side effect, mostly a HotelCardDirection navigation target. Fields such as
 * offerCode, hotelCode, roomCode, the dates and textToShare are filled by the loading coroutines
 * and read later by the handlers, so a press that arrives before loading finishes may return
 * early, send empty strings or show an error snackbar, depending on the handler. Favourite changes
 * are applied to the state at once and rolled back if the request fails.
 */
package pl.valraren.feature.hotelcard.main

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job

import org.jetbrains.annotations.VisibleForTesting

import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.common.travel.model.TravelRouteType
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ChangeHotelRoomAndFoodButtonPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ChangeParticipantsAndDatesButtonPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.DepartureTravelPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.DialogDismissPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.FavouriteIconPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.FullPriceTooltipPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.GalleryPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.GetOfferPricePressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.InsurancePriceTooltipPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.LoginDialogConfirmPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.NavigateUpPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.OfferConfiguratorButtonPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.PhoneNumberPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.PurchaseButtonPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.PurchaseWithDefaultInsuranceButtonPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ReturnTravelPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ShareIconPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ShowHotelDetailsItemPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ShowHotelFoodItemPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ShowHotelMapItemPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ShowHotelRatingItemPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.ShowHotelRoomsItemPressed
import pl.valraren.feature.hotelcard.main.HotelCardIntent.TravelConditionPressed
import pl.valraren.feature.hotelcard.main.mapper.HotelCardMapper
import pl.valraren.feature.hotelcard.main.mapper.HotelCardYourOfferUiModelMapper
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.NavigateUp
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ShareOffer
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToCheckout
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToCheckoutWithInsurance
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToCustomTabs
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToFullPriceSummary
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToGallery
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelDescription
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelFood
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelMap
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelOfferConfigurator
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelOfferRoomsConfigurator
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelRating
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToHotelRooms
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToLoginStart
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToTelephonyDial
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection.ToTravelCard
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.model.offers.details.OfferCodeResolved
import pl.valraren.library.repositories.domain.model.offers.details.OfferDetailsPrice
import pl.valraren.library.repositories.domain.model.offers.details.OfferTravelConditions
import pl.valraren.library.repositories.domain.usecase.favourites.AddToFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.favourites.DeleteFromFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.favourites.IsOfferFavouriteUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferCodeResolvedUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetTravelConditionsUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase

import timber.log.Timber

/**
 * Loading starts from init, so the view model begins fetching as soon as it is created.
 * hotelCardMapper and errorScreenStateMapper are internal rather than private, and
 * HotelDetailsStateTransform and ErrorScreenStateTransform receive this view model itself.
 */
@HiltViewModel
class HotelCardViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val stringResourceResolver: StringResourceResolver,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val isOfferFavouriteUseCase: IsOfferFavouriteUseCase,
    private val addToFavouritesUseCase: AddToFavouritesUseCase,
    private val deleteFromFavouritesUseCase: DeleteFromFavouritesUseCase,
    private val getOfferCodeResolvedUseCase: GetOfferCodeResolvedUseCase,
    private val getOfferPriceDetailsUseCase: GetOfferPriceDetailsUseCase,
    private val getHotelDetailsUseCase: GetHotelDetailsUseCase,
    private val getTravelConditionsUseCase: GetTravelConditionsUseCase,
    internal val hotelCardMapper: HotelCardMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    internal val errorScreenStateMapper: ErrorScreenStateMapper,
    private val yourOfferUiModelMapper: HotelCardYourOfferUiModelMapper,
) : MviViewModel<HotelCardViewState>(HotelCardViewState(), mviConfig) {

    /**
     * Navigation arguments are read once at construction; each of these three lines parses the
     * SavedStateHandle again on its own.
     */
    private val offerCodeArg = HotelCardFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode
    /**
     * When both codes are present, init uses this one and ignores offerCodeArg.
     */
    private val hotelCodeArg = HotelCardFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCode
    /**
     * Sent with every price request; when null, an empty list is sent instead.
     */
    private val selectedRoomOfferCodes =
        HotelCardFragmentArgs.fromSavedStateHandle(savedStateHandle).selectedRoomOfferCodes

    /**
     * Filled asynchronously by initCurrency and read when price details are mapped; it is empty
     * until the currency lookup succeeds and is set back to empty if the lookup fails.
     */
    private var currencyDisplayValue: String = ""

    // Last started favourites operation, cancelled before a new one starts.
    private var favouritesOperationJob: Job? = null

    /**
     * Set to the argument code once the offer resolves, then replaced by the code returned with
     * the price details, which becomes null when that code is empty. The purchase, price refresh,
     * full-price tooltip and travel handlers return early while it is null.
     */
    @VisibleForTesting
    var offerCode: String? = null

    /**
     * Taken from the loaded hotel details rather than from hotelCodeArg, so it stays null until
     * details load; most navigation handlers send an empty string in the meantime.
     */
    @VisibleForTesting
    var hotelCode: String? = null

    /**
     * roomCode, departureDate and arrivalDate are set only from a resolved offer code, so nothing
     * in this class fills them on the hotel-code path.
     */
    @VisibleForTesting
    var roomCode: String? = null

    @VisibleForTesting
    var departureDate: String? = null

    @VisibleForTesting
    var arrivalDate: String? = null

    /**
     * The hotel URL from the loaded details; the share handler shows a GeneralError snackbar while
     * it is null.
     */
    @VisibleForTesting
    var textToShare: String? = null

    /**
     * Stored from the TripAdvisor part of the hotel details each time details load.
     */
    @VisibleForTesting
    var hotelRating: HotelDetails.TripAdvisor? = null

    /**
     * The currency lookup is launched first, and the price area is put into its loading state
     * before either loading path starts.
     */
    init {
        initCurrency()
        setHotelCardYourOfferLoading()

        when {
            // Hotel-code path: shows the no-offer price area, loads details and travel conditions,
            // and requests no price.
            hotelCodeArg != null -> loadHotelDetails(hotelCodeArg)
            // Offer-code path: resolves the code, then loads details, price and favourite status.
            offerCodeArg != null -> resolveOfferCode(offerCodeArg)
            else -> showErrorScreenState(IllegalStateException("Missing offerCode or hotelCode argument"))
        }
    }

    /**
     * Single entry point for UI events; each branch calls one handler and passes along any payload
     * the intent carries, such as an upsell code, phone number or URL.
     */
    fun handleIntent(intent: HotelCardIntent) {
        when (intent) {
            is FavouriteIconPressed -> onFavouriteIconPressed()
            is ShareIconPressed -> onShareIconPressed()
            is LoginDialogConfirmPressed -> onLoginConfirmPressed()
            is DialogDismissPressed -> onDialogDismissPressed()
            is NavigateUpPressed -> onNavigateUpPressed()
            is ShowHotelRoomsItemPressed -> onShowHotelRoomsPressed()
            is ShowHotelFoodItemPressed -> onShowHotelFoodPressed()
            is ShowHotelRatingItemPressed -> onShowHotelRatingItemPressed()
            is ShowHotelMapItemPressed -> onShowHotelMapPressed()
            is ChangeParticipantsAndDatesButtonPressed -> onChangeParticipantsAndDatesButtonPressed()
            is ChangeHotelRoomAndFoodButtonPressed -> onChangeHotelRoomAndFoodButtonPressed()
            is ShowHotelDetailsItemPressed -> onShowHotelDescriptionItemPressed()
            is GalleryPressed -> onGalleryPressed()
            is FullPriceTooltipPressed -> onFullPriceTooltipPressed()
            is GetOfferPricePressed -> onGetOfferPricePressed()
            is InsurancePriceTooltipPressed -> onInsurancePriceTooltipPressed()
            is OfferConfiguratorButtonPressed -> onConfiguratorButtonPressed()
            is PurchaseButtonPressed -> onPurchaseButtonPressed()
            is PurchaseWithDefaultInsuranceButtonPressed -> onPurchaseWithDefaultInsuranceButtonPressed(intent.code)
            is PhoneNumberPressed -> onPhoneNumberPressed(intent.phoneNumber)
            is DepartureTravelPressed -> onDepartureTravelPressed()
            is ReturnTravelPressed -> onReturnTravelPressed()
            is TravelConditionPressed -> onTravelConditionPressed(intent.url)
        }
    }

    /**
     * Returns the Job of the launched coroutine so updateFavourites can keep it and cancel it on
     * the next press. The icon is switched to favourite before the request is made. On success a
     * success snackbar is shown; on failure an error snackbar is shown and the icon is switched
     * back.
     */
    private fun addToFavourites(offerCode: String) = launchAndGetJob {
        setFavouritesStatus(isFavourite = true)

        addToFavouritesUseCase(offerCode)
            .onSuccess {
                emitSideEffect(
                    HotelCardSideEffect.ShowSuccessSnackbar(
                        stringResourceResolver.getString(R.string.favourites_offer_snackbar_addToFavoritesSuccess_label)
                    )
                )
            }
            .onFailure { error ->
                emitSideEffect(HotelCardSideEffect.ShowErrorSnackBar(hotelCardMapper.mapAddToFavouritesError(error)))
                // Rolls back the favourite state set at the start of this coroutine.
                setFavouritesStatus(isFavourite = false)
            }
    }

    /**
     * Works like addToFavourites but shows no snackbars: the icon is cleared first and restored to
     * favourite only if the delete fails.
     */
    private fun deleteFromFavourites(offerCode: String) = launchAndGetJob {
        setFavouritesStatus(isFavourite = false)

        deleteFromFavouritesUseCase(offerCode).onFailure {
            setFavouritesStatus(isFavourite = true)
        }
    }

    /**
     * Shared by both loading paths and the map handler; a season is passed only when loading for a
     * resolved offer.
     */
    private suspend fun getHotelDetailsResult(hotelCode: String, season: String? = null): Result<HotelDetails> =
        getHotelDetailsUseCase(GetHotelDetailsUseCase.Input(hotelCode = hotelCode, season = season))

    /**
     * Requests the price for offerCode together with any preselected room offer codes. On success
     * the view state is filled from the result. On failure the price area switches to an
     * error-with-retry model.
     */
    @VisibleForTesting
    internal suspend fun getOfferPriceDetails(offerCode: String) {
        getOfferPriceDetailsUseCase(
            GetOfferPriceDetailsUseCase.Params(
                offerCode, selectedRoomOfferCodes?.toList() ?: emptyList()
            )
        ).onSuccess { offerDetailsPrice ->
            onGetOfferPriceDetailsSuccess(offerDetailsPrice)
            // The favourite status is checked again only for a usable returned code: status OK
            // with offerCode "ABC" checks "ABC", while a blank code or any other status skips the
            // check.
            if (offerDetailsPrice.status == OfferDetailsPrice.Status.OK && offerDetailsPrice.offerCode
                    .isNotBlank()
            ) {
                isOfferFavorite(offerCode = offerDetailsPrice.offerCode)
            }
        }.onFailure {
            onGetOfferPriceDetailsFailure()
        }
    }

    /**
     * Called only on the hotel-code path here; success fills travelConditionsUiModel, and failure
     * applies TravelConditionsFailedStateTransform.
     */
    @VisibleForTesting
    internal suspend fun getTravelConditions() {
        getTravelConditionsUseCase().onSuccess {
            onGetTravelConditionsSuccess(it)
        }.onFailure {
            onGetTravelConditionsFailed()
        }
    }

    /**
     * Runs in its own coroutine so the rest of init does not wait for it; the mapped display value
     * is cached for later price mapping.
     */
    private fun initCurrency() {
        launch {
            getSelectedMarketCurrencyUseCase(Unit)
                .onSuccess { currency ->
                    currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(currency)
                }.onFailure {
                    // Clearing the value on failure keeps any earlier display value from being
                    // reused.
                    currencyDisplayValue = ""
                }
        }
    }

    /**
     * Failures are only logged, and the current favourite state is left as it is.
     */
    private suspend fun isOfferFavorite(offerCode: String) {
        isOfferFavouriteUseCase(offerCode).onSuccess { isFavorite ->
            updateOfferFavoriteState(isFavorite)
        }.onFailure {
            Timber.e(it, "Failed to get offer favorite state")
        }
    }

    /**
     * The no-offer price area is shown first because this path has no offer to price. Travel
     * conditions are requested only after the details succeed; a details failure replaces the
     * screen with an error state.
     */
    private fun loadHotelDetails(hotelCode: String) {
        launch {
            showYourOfferForNoOfferCode()

            getHotelDetailsResult(hotelCode).onSuccess { hotelDetails ->
                setHotelInformation(hotelDetails)
                showHotelDetails(hotelDetails)
                getTravelConditions()
            }.onFailure { error -> showErrorScreenState(error) }
        }
    }

    /**
     * Suspends inside the resolveOfferCode coroutine, so the price and favourite requests launched
     * after it start only once details have loaded or failed. Unlike loadHotelDetails, it passes
     * the resolved season and does not load travel conditions.
     */
    private suspend fun loadHotelDetailsForOffer(offerCodeResolved: OfferCodeResolved) {
        getHotelDetailsResult(offerCodeResolved.hotelCode, offerCodeResolved.season)
            .onSuccess { hotelDetails ->
                setHotelInformation(hotelDetails)
                showHotelDetails(hotelDetails)
            }.onFailure { error -> showErrorScreenState(error) }
    }

    /**
     * Unlike the other configurator handlers, this one needs an offer code. Without one, an error
     * snackbar is built by mapping a plain Throwable and nothing is navigated. A missing hotel
     * code and missing dates are sent as empty strings, and no airport code is passed.
     */
    private fun onChangeHotelRoomAndFoodButtonPressed() {
        launch {
            if (offerCode == null) {
                Timber.e("OfferCode is null.")
                emitSideEffect(
                    HotelCardSideEffect.ShowErrorSnackBar(stringResourceResolver.getString(Throwable().mapToSnackBarErrorMessage()))
                )
                return@launch
            }

            emitSideEffect(
                ToHotelOfferRoomsConfigurator(
                    hotelCode = hotelCode.orEmpty(),
                    offerCode = offerCode.orEmpty(),
                    airportCode = null,
                    departureDate = departureDate.orEmpty(),
                    arrivalDate = arrivalDate.orEmpty()
                )
            )
        }
    }

    /**
     * Passes offerCode through unchanged, null included; emits the same direction as
     * onConfiguratorButtonPressed.
     */
    private fun onChangeParticipantsAndDatesButtonPressed() {
        launch {
            emitSideEffect(
                ToHotelOfferConfigurator(
                    hotelCode = hotelCode.orEmpty(),
                    offerCode = offerCode
                )
            )
        }
    }

    private fun onConfiguratorButtonPressed() {
        launch {
            emitSideEffect(
                ToHotelOfferConfigurator(
                    hotelCode = hotelCode.orEmpty(),
                    offerCode = offerCode
                )
            )
        }
    }

    private fun onDepartureTravelPressed() {
        launch {
            onEmitTravelCardEffect(TravelRouteType.DEPARTURE)
        }
    }

    /**
     * Clears both the dialog and the insurance tooltip, so one dismiss closes whichever is open.
     */
    private fun onDialogDismissPressed() {
        launch {
            transform { copy(dialog = null, isInsuranceTooltipVisible = false) }
        }
    }

    /**
     * Shared by the departure and return handlers; nothing is emitted while offerCode is null.
     */
    private suspend fun onEmitTravelCardEffect(travelRouteType: TravelRouteType) {
        val offerCode = this.offerCode ?: return
        emitSideEffect(ToTravelCard(offerCode = offerCode, type = travelRouteType))
    }

    /**
     * Only logged-in users toggle the favourite; for anyone else
     * FavouriteIconPressedStateTransform is applied and no favourites request is made.
     */
    private fun onFavouriteIconPressed() {
        launch {
            when (isUserLoggedInUseCase()) {
                true -> updateFavourites()
                false -> transform(FavouriteIconPressedStateTransform)
            }
        }
    }

    private fun onFullPriceTooltipPressed() {
        launch {
            val offerCode = offerCode ?: return@launch
            emitSideEffect(ToFullPriceSummary(offerCode))
        }
    }

    /**
     * Ignores both null and empty hotel codes, whereas most handlers send an empty string.
     */
    private fun onGalleryPressed() {
        launch {
            val hotelCode = hotelCode.takeIf { !it.isNullOrEmpty() } ?: return@launch
            emitSideEffect(ToGallery(hotelCode))
        }
    }

    /**
     * Replaces the loading price area with the mapper's error-with-retry model.
     */
    private fun onGetOfferPriceDetailsFailure() {
        val yourOfferUiModel = yourOfferUiModelMapper.mapToErrorWithRetryHotelCardYourOfferUiModel()
        transform(OfferPriceDetailsFailedStateTransform(yourOfferUiModel))
    }

    /**
     * Stores the returned offer code before building the UI, so later handlers act on the priced
     * offer. An empty code becomes null, which makes the purchase and travel handlers return
     * early. The currency shown is whatever currencyDisplayValue holds at this moment.
     */
    private fun onGetOfferPriceDetailsSuccess(offerDetailsPrice: OfferDetailsPrice) {
        offerCode = offerDetailsPrice.offerCode.takeIf { it.isNotEmpty() }
        val yourOfferUiModel = yourOfferUiModelMapper.mapToHotelCardYourOfferUiModel(
            currency = currencyDisplayValue,
            offerDetailsPrice = offerDetailsPrice
        )

        // A single transform updates the header promotions, price area, participants and dates,
        // room and food, and insurance image URL together.
        transform {
            copy(
                header = header.copy(
                    promotions = hotelCardMapper.mapToPromotionUiModels(offerDetailsPrice.promotions)
                ),
                yourOfferUiModel = yourOfferUiModel,
                participantsAndDatesUiModel = hotelCardMapper.mapToParticipantsAndDatesUiModel(offerDetailsPrice),
                roomAndFoodUiModel = hotelCardMapper.mapToRoomAndFoodUiModel(
                    status = offerDetailsPrice.status,
                    occupancies = offerDetailsPrice.offerData.occupancies
                ),
                insuranceUrl = offerDetailsPrice.suggestedInsuranceGroup.imageUrl
            )
        }
    }

    /**
     * Shows the loading state again and re-requests the price for the current offer; does nothing
     * when no offer code is known.
     */
    private fun onGetOfferPricePressed() {
        launch {
            val offerCode = this@HotelCardViewModel.offerCode ?: return@launch

            setHotelCardYourOfferLoading()
            getOfferPriceDetails(offerCode)
        }
    }

    private fun onGetTravelConditionsFailed() {
        transform(TravelConditionsFailedStateTransform)
    }

    private fun onGetTravelConditionsSuccess(offerTravelConditions: OfferTravelConditions) {
        transform {
            copy(
                travelConditionsUiModel = hotelCardMapper.mapToTravelConditionsUiModel(offerTravelConditions)
            )
        }
    }

    private fun onInsurancePriceTooltipPressed() {
        launch {
            transform(InsurancePriceTooltipPressedStateTransform)
        }
    }

    /**
     * Dismisses the dialog before navigating to the login start.
     */
    private fun onLoginConfirmPressed() {
        launch {
            onDialogDismissPressed()
            emitSideEffect(ToLoginStart)
        }
    }

    /**
     * Back closes an open image preview first, and NavigateUp is emitted only when no preview is
     * open. With the preview open, the first press closes it and the second navigates up.
     */
    private fun onNavigateUpPressed() {
        launch {
            when (viewState.value.isImagePreviewVisible) {
                true -> transform { copy(isImagePreviewVisible = false) }
                false -> emitSideEffect(NavigateUp)
            }
        }
    }

    private fun onPhoneNumberPressed(phoneNumber: String) {
        launch {
            emitSideEffect(ToTelephonyDial(phoneNumber))
        }
    }

    private fun onPurchaseButtonPressed() {
        launch {
            val offerCode = offerCode ?: return@launch
            emitSideEffect(ToCheckout(offerCode))
        }
    }

    /**
     * The upsell code comes from the intent, while the offer code comes from the view model's
     * state.
     */
    private fun onPurchaseWithDefaultInsuranceButtonPressed(upsellCode: String) {
        launch {
            val offerCode = this@HotelCardViewModel.offerCode ?: return@launch
            emitSideEffect(ToCheckoutWithInsurance(offerCode = offerCode, upsellCode = upsellCode))
        }
    }

    private fun onReturnTravelPressed() {
        launch {
            onEmitTravelCardEffect(TravelRouteType.RETURN)
        }
    }

    /**
     * Shares the hotel URL; before hotel details load there is nothing to share, so a GeneralError
     * snackbar is shown.
     */
    private fun onShareIconPressed() {
        launch {
            textToShare?.let { textToShare -> emitSideEffect(ShareOffer(textToShare)) } ?: showErrorSnackBar(
                GeneralError
            )
        }
    }

    private fun onShowHotelDescriptionItemPressed() {
        launch {
            emitSideEffect(ToHotelDescription(hotelCode.orEmpty()))
        }
    }

    private fun onShowHotelFoodPressed() {
        launch {
            emitSideEffect(ToHotelFood(hotelCode.orEmpty()))
        }
    }

    /**
     * Fetches the hotel details again, without a season, to get the name and coordinates; a
     * failure shows a snackbar rather than the error screen.
     */
    private fun onShowHotelMapPressed() {
        launch {
            getHotelDetailsResult(hotelCode.orEmpty()).onSuccess { details ->
                emitSideEffect(
                    ToHotelMap(
                        name = details.details.name,
                        latitude = details.details.latitude,
                        longitude = details.details.longitude,
                    )
                )
            }.onFailure { error -> showErrorSnackBar(error) }
        }
    }

    private fun onShowHotelRatingItemPressed() {
        launch {
            emitSideEffect(ToHotelRating(hotelCode.orEmpty()))
        }
    }

    /**
     * Both codes fall back to empty strings; nothing here sets roomCode on the hotel-code path, so
     * an empty room code is sent there.
     */
    private fun onShowHotelRoomsPressed() {
        launch {
            emitSideEffect(ToHotelRooms(hotelCode = hotelCode.orEmpty(), roomCode = roomCode.orEmpty()))
        }
    }

    private fun onTravelConditionPressed(url: String) {
        launch {
            emitSideEffect(ToCustomTabs(url = url))
        }
    }

    /**
     * The argument code is stored before the resolved fields, so later reads see the offer.
     * Details are awaited first; then the price request and the favourite check run as two
     * separate coroutines, so either can finish first. The favourite check here uses the argument
     * code, and getOfferPriceDetails may check again with the code it returns.
     */
    private fun resolveOfferCode(offerCode: String) {
        launch {
            getOfferCodeResolvedUseCase(offerCode).onSuccess { offerCodeResolved ->
                this@HotelCardViewModel.offerCode = offerCode
                roomCode = offerCodeResolved.roomCode
                departureDate = offerCodeResolved.startDate
                arrivalDate = offerCodeResolved.endDate

                loadHotelDetailsForOffer(offerCodeResolved)

                launch {
                    val offerCode = this@HotelCardViewModel.offerCode ?: return@launch
                    getOfferPriceDetails(offerCode)
                }

                launch {
                    isOfferFavorite(offerCode)
                }
            }.onFailure { error -> showErrorScreenState(error) }
        }
    }

    /**
     * Used both for the optimistic favourite update and for its rollback.
     */
    private fun setFavouritesStatus(isFavourite: Boolean) {
        transform(FavouritesStatusStateTransform(isFavourite))
    }

    /**
     * Builds a loading model with a visible subheading and an in-progress button; applied at
     * start-up and before each price refresh.
     */
    private fun setHotelCardYourOfferLoading() {
        transform {
            copy(
                yourOfferUiModel = HotelCardYourOfferUiModel(
                    isLoading = true,
                    isLoadingStateVisible = true,
                    loadingStateSubheading = stringResourceResolver.getString(R.string.hotelCard_yourOffer_priceLoading_subheading),
                    isLoadingStateButtonVisible = true,
                    loadingStateButtonAction = HotelCardYourOfferUiModel.LoadingStateButtonAction.LOADING_IN_PROGRESS,
                )
            )
        }
    }

    /**
     * Runs before showHotelDetails in both loading paths, so these fields are set by the time the
     * details are shown.
     */
    private fun setHotelInformation(hotelDetails: HotelDetails) {
        textToShare = hotelDetails.hotelUrl
        hotelCode = hotelDetails.details.code
        hotelRating = hotelDetails.tripAdvisor
    }

    /**
     * Wraps the transform in its own coroutine so it can be called from non-suspending code such
     * as init.
     */
    private fun showErrorScreenState(error: Throwable) {
        launch {
            transform(ErrorScreenStateTransform(this@HotelCardViewModel, error))
        }
    }

    /**
     * The throwable is mapped to a string resource id, which is then resolved into the snackbar
     * text.
     */
    private fun showErrorSnackBar(throwable: Throwable) {
        launch {
            emitSideEffect(HotelCardSideEffect.ShowErrorSnackBar(stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage())))
        }
    }

    /**
     * Launched separately, so the caller continues without waiting for the transform.
     */
    private fun showHotelDetails(hotelDetails: HotelDetails) {
        launch {
            transform(HotelDetailsStateTransform(hotelDetails, this@HotelCardViewModel))
        }
    }

    /**
     * Sets the price area for the hotel-code path, where there is no offer to price.
     */
    private fun showYourOfferForNoOfferCode() {
        val yourOfferUiModel = yourOfferUiModelMapper.mapToNoOfferHotelCardYourOfferUiModel()
        transform(YourOfferStateTransform(yourOfferUiModel))
    }

    /**
     * Reads the current icon state to choose the operation: a favourite is deleted, anything else
     * is added. The previous Job is cancelled first, so quick presses leave only the latest
     * request running. For example, pressing add and then delete quickly cancels the add if it is
     * still running and starts the delete. A null offerCode is sent as an empty string.
     */
    private fun updateFavourites() {
        val isFavourite = viewState.value.headline.isFavourite
        favouritesOperationJob = if (isFavourite) {
            favouritesOperationJob?.cancel()
            deleteFromFavourites(offerCode.orEmpty())
        } else {
            favouritesOperationJob?.cancel()
            addToFavourites(offerCode.orEmpty())
        }
    }

    /**
     * Applies the favourite status returned by isOfferFavouriteUseCase, as opposed to a change
     * made by the user.
     */
    private fun updateOfferFavoriteState(isFavorite: Boolean) {
        transform(OfferFavoriteStateTransform(isFavorite))
    }
}
