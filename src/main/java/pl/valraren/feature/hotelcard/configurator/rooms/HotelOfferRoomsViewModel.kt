/*
 * Drives one step of a room-by-room configurator for a hotel offer, where each step picks a room
 * and food option for one occupancy. On creation it loads the market currency, then the hotel
 * search state, which gives the occupancy count and this room's guests. From these it sets the
 * title and button label, then fetches the room groups and maps them into cards. User intents go
 * through handleIntent and change card selection, the gallery or navigation. Confirming saves the
 * selected food option's offer code for this room index, then opens the next room's step or, after
 * the last room, the hotel card with every saved code.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.hotelcard.configurator.rooms.mapper.HotelOfferRoomsMapper
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsDirection
import pl.valraren.library.design.compose.roomcard.FoodOptionUiModel
import pl.valraren.library.design.compose.roomcard.RoomCardUiModel
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOfferRoomsUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOfferSelectedRoomOfferCodesUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.SaveHotelOfferSelectedRoomOfferCodeUseCase

@HiltViewModel
class HotelOfferRoomsViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val mapper: HotelOfferRoomsMapper,
    private val getHotelOfferRoomsUseCase: GetHotelOfferRoomsUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getHotelSearchStateUseCase: GetHotelSearchStateUseCase,
    private val getHotelOfferSelectedRoomOfferCodesUseCase: GetHotelOfferSelectedRoomOfferCodesUseCase,
    private val saveHotelOfferSelectedRoomOfferCodeUseCase: SaveHotelOfferSelectedRoomOfferCodeUseCase,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<HotelOfferRoomsViewState>(HotelOfferRoomsViewState(), mviConfig) {

    /**
     * Read once from the saved state; its offerCode keys every use case call, so all steps of one
     * configurator share saved selections.
     */
    private val hotelOfferRoomsArg: HotelOfferRoomsArg =
        HotelOfferRoomsFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelOfferRoomsArg
    /**
     * Stays 0 until the hotel search succeeds, so before then hasMultipleOccupancies is false and
     * isLastRoom compares roomIndex with -1.
     */
    private var occupancySize: Int = 0

    @VisibleForTesting
    var roomIndex: Int = hotelOfferRoomsArg.currentRoom

    init {
        // Loading starts as soon as the ViewModel is built, before any intent arrives.
        getInitialData()
    }

    /**
     * Turns the throwable into a string resource and emits it as a one-off side effect, so errors
     * after a user action leave the current screen state untouched.
     */
    private suspend fun emitErrorSnackBar(throwable: Throwable) {
        emitSideEffect(
            HotelOfferRoomsSideEffect.ShowErrorSnackBar(
                stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage())
            )
        )
    }

    /**
     * Called only after the search state has loaded; the currency text is handed to the mapper so
     * the card prices can show it.
     */
    private fun getHotelOfferRooms(currencyDisplayValue: String) {
        launch {
            val getHotelOfferRoomsResult = getHotelOfferRoomsUseCase(
                GetHotelOfferRoomsUseCase.Input(
                    offerCode = hotelOfferRoomsArg.offerCode,
                    roomIndex = roomIndex,
                    airportCode = hotelOfferRoomsArg.airportCode,
                    departureHour = hotelOfferRoomsArg.departureHour,
                    startDate = hotelOfferRoomsArg.startDate,
                    endDate = hotelOfferRoomsArg.endDate,
                ),
            )

            getHotelOfferRoomsResult.onSuccess { roomGroups ->
                transform {
                    copy(
                        roomCardUiModels = mapper.mapToRoomCardUiModel(roomGroups, currencyDisplayValue),
                        isScreenStateVisible = false,
                        isLoading = false,
                    )
                }
            }
                .onFailure { showErrorScreenState(it) }
        }
    }

    private fun getInitialData() {
        launch {
            // A currency failure does not stop loading; the cards are mapped with an empty
            // currency text instead.
            var currencyDisplayValue = ""

            getSelectedMarketCurrencyUseCase(Unit)
                .onSuccess { currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(it) }
                .onFailure { currencyDisplayValue = "" }

            // forceUpdate is taken from the navigation argument.
            val getHotelSearchOccupanciesResult = getHotelSearchStateUseCase(
                GetHotelSearchStateUseCase.Input(
                    offerCode = hotelOfferRoomsArg.offerCode,
                    hotelCode = hotelOfferRoomsArg.hotelCode,
                    forceUpdate = hotelOfferRoomsArg.forceUpdateHotelSearch,
                ),
            )

            getHotelSearchOccupanciesResult
                .onSuccess { hotelSearch ->
                    occupancySize = hotelSearch.occupancies.size
                    val hasMultipleOccupancies = hasMultipleOccupancies()
                    // Indexing occupancies by roomIndex requires roomIndex to be within the list,
                    // or the lookup throws.
                    val adultCount = hotelSearch.occupancies[roomIndex].adultsCount
                    // Children are derived as participants minus adults, e.g. 4 participants with
                    // 2 adults gives 2 children.
                    val childrenCount = hotelSearch.occupancies[roomIndex].participantsCount - hotelSearch.occupancies[roomIndex].adultsCount

                    setScreenTitle(
                        hasMultipleOccupancies = hasMultipleOccupancies,
                        roomIndex = roomIndex,
                        adultCount = adultCount,
                        childrenCount = childrenCount,
                    )
                    setNextButtonLabel()
                    // Rooms are fetched only when the search state loads; if it fails, the error
                    // screen is shown and no room request is made.
                    getHotelOfferRooms(currencyDisplayValue)
                }
                .onFailure { showErrorScreenState(it) }
        }
    }

    /**
     * Takes the first card marked selected, then the first food option marked selected in it;
     * returns null if either is missing.
     */
    private fun getSelectedFoodOption(roomCardUiModels: List<RoomCardUiModel>): FoodOptionUiModel? =
        roomCardUiModels.find { it.isSelected }?.foodOptions?.find { it.isSelected }

    private fun hasMultipleOccupancies() = occupancySize > 1

    /**
     * For example, with 3 occupancies only roomIndex 2 is the last room.
     */
    private fun isLastRoom() = roomIndex == (occupancySize - 1)

    private fun onFoodOptionSelected(roomCode: String, foodId: String) {
        // The mapper rebuilds the card list from the current state, so the food selection follows
        // the latest room selection.
        transform { copy(roomCardUiModels = mapper.mapToSelectedFoodOptions(roomCardUiModels, roomCode, foodId)) }
    }

    private fun onGalleryItemClick(gallery: List<String>, mediaPosition: Int) {
        // A non-null selectedImagePosition is what marks the full-screen gallery as open.
        transform { copy(selectedImagePosition = mediaPosition, imagesUrls = gallery) }
    }

    private fun onNavigateUpPressed() {
        launch {
            // Back first closes an open full-screen gallery; only when none is shown does it leave
            // the screen.
            val isFullScreenVisible = viewState.value.selectedImagePosition != null

            if (isFullScreenVisible) {
                transform { copy(selectedImagePosition = null) }
            } else {
                emitSideEffect(HotelOfferRoomsDirection.NavigateUp)
            }
        }
    }

    private fun onRoomMarkedAsSelected(roomCode: String) {
        transform { copy(roomCardUiModels = mapper.mapToSelectedRoom(roomCardUiModels, roomCode)) }
    }

    private fun onRoomSelected() {
        launch {
            // Without a selected food option nothing is saved, and the user sees a snackbar
            // instead of moving on.
            val selectedFoodOption = getSelectedFoodOption(viewState.value.roomCardUiModels) ?: run {
                emitErrorSnackBar(Throwable("Selected Food option is null"))
                return@launch
            }

            // The choice between the two flows is made against occupancySize loaded during
            // initialisation.
            if (isLastRoom()) {
                onRoomSelectedForLastRoom(selectedFoodOption.offerCode)
            } else {
                onRoomSelectedForNotLastRoom(selectedFoodOption.offerCode)
            }
        }
    }

    /**
     * Saves this room's code, then reads back all saved codes for the offer and passes the list to
     * the hotel card; a failure in either call shows a snackbar and navigation does not happen.
     */
    private suspend fun onRoomSelectedForLastRoom(selectedFoodOptionOfferCode: String) {
        saveHotelOfferSelectedRoomOfferCodeUseCase(
            SaveHotelOfferSelectedRoomOfferCodeUseCase.Input(
                offerCode = hotelOfferRoomsArg.offerCode,
                roomIndex = roomIndex,
                selectedRoomOfferCode = selectedFoodOptionOfferCode,
            ),
        )
            .onSuccess {
                getHotelOfferSelectedRoomOfferCodesUseCase(GetHotelOfferSelectedRoomOfferCodesUseCase.Input(hotelOfferRoomsArg.offerCode))
                    .onSuccess { selectedFoodOfferCodes ->
                        emitSideEffect(
                            HotelOfferRoomsDirection.ToHotelCard(
                                hotelOfferRoomsArg.offerCode,
                                selectedFoodOfferCodes,
                            ),
                        )
                    }
                    .onFailure { emitErrorSnackBar(it) }
            }
            .onFailure { emitErrorSnackBar(it) }
    }

    /**
     * Saves this room's code, then opens the same configurator for roomIndex + 1 with the same
     * offer, hotel, airport, hour and dates.
     */
    private suspend fun onRoomSelectedForNotLastRoom(selectedFoodOptionOfferCode: String) {
        saveHotelOfferSelectedRoomOfferCodeUseCase(
            SaveHotelOfferSelectedRoomOfferCodeUseCase.Input(
                offerCode = hotelOfferRoomsArg.offerCode,
                roomIndex = roomIndex,
                selectedRoomOfferCode = selectedFoodOptionOfferCode,
            ),
        )
            .onSuccess {
                emitSideEffect(
                    HotelOfferRoomsDirection.ToNextRoomConfigurator(
                        offerCode = hotelOfferRoomsArg.offerCode,
                        hotelCode = hotelOfferRoomsArg.hotelCode,
                        airportCode = hotelOfferRoomsArg.airportCode,
                        roomIndex = roomIndex + 1,
                        departureHour = hotelOfferRoomsArg.departureHour,
                        startDate = hotelOfferRoomsArg.startDate,
                        endDate = hotelOfferRoomsArg.endDate,
                    ),
                )
            }
            .onFailure { emitErrorSnackBar(it) }
    }

    private fun setNextButtonLabel() {
        // The mapper is asked for the label with the last-room flag, so it depends on
        // occupancySize already being set.
        transform { copy(nextButtonLabel = mapper.mapToNextButtonLabel(isLastRoom())) }
    }

    private fun setScreenTitle(hasMultipleOccupancies: Boolean, roomIndex: Int, adultCount: Int, childrenCount: Int) {
        // The title is built from whether there are several occupancies, the room index and the
        // guest counts for this room.
        transform {
            copy(
                screenTitle = mapper.mapToScreenTitle(
                    hasMultipleOccupancies = hasMultipleOccupancies,
                    roomIndex = roomIndex,
                    adultCount = adultCount,
                    childrenCount = childrenCount,
                ),
            )
        }
    }

    private fun showErrorScreenState(error: Throwable) {
        // Only the screen state and loading flags change here; the room cards are left as they were.
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
                isLoading = false,
            )
        }
    }

    /**
     * Single entry point for the UI; each intent type maps to one private handler.
     */
    fun handleIntent(intent: HotelOfferRoomsIntent) {
        when (intent) {
            is HotelOfferRoomsIntent.FoodOptionSelected -> onFoodOptionSelected(intent.roomCode, intent.foodId)
            is HotelOfferRoomsIntent.GalleryItemClicked -> onGalleryItemClick(intent.mediaUrls, intent.initialPosition)
            is HotelOfferRoomsIntent.NavigateUpPressed -> onNavigateUpPressed()
            is HotelOfferRoomsIntent.RoomMarkedAsSelected -> onRoomMarkedAsSelected(intent.roomCode)
            is HotelOfferRoomsIntent.RoomSelected -> onRoomSelected()
        }
    }
}
