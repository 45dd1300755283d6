/*
 * Loads one hotel's details for the hotel code taken from the navigation arguments as soon as the
 * view model is created. It maps the rooms to room card models and writes them, or an error screen
 * state, into the shared view state through transform. User intents arrive only through
 * handleIntent. A gallery click stores the URLs and the chosen position, and navigate-up clears
 * that position before a later press emits NavigateUp.
 */
package pl.valraren.feature.hotelcard.rooms

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.rooms.mapper.HotelCardRoomsMapper
import pl.valraren.feature.hotelcard.rooms.navigation.HotelCardRoomsDirection
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase
import timber.log.Timber

@HiltViewModel
class HotelCardRoomsViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getHotelDetailsUseCase: GetHotelDetailsUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val hotelCardRoomsMapper: HotelCardRoomsMapper
) : MviViewModel<HotelCardRoomsViewState>(initialState = HotelCardRoomsViewState(), mviConfig = mviConfig) {

    /**
     * Both arguments are read from the saved state handle while the instance is built, so init can
     * already use hotelCodeArg; roomCodeArg is later handed to the mapper together with the rooms.
     */
    private val hotelCodeArg = HotelCardRoomsFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCode
    private val roomCodeArg = HotelCardRoomsFragmentArgs.fromSavedStateHandle(savedStateHandle).roomCode

    init {
        loadHotelDetails(hotelCodeArg)
    }

    private fun loadHotelDetails(hotelCode: String) {
        launch {
            getHotelDetailsUseCase(GetHotelDetailsUseCase.Input(hotelCode)).apply {
                getOrNull()?.let { details ->
                    showRooms(details.rooms)
                }
                // A failed call leaves getOrNull null, so only this branch runs: it maps the
                // exception to an error screen state and ends loading.
                exceptionOrNull()?.let(::showErrorScreenState)
            }
        }
    }

    private fun onGalleryItemClick(gallery: List<String>, mediaPosition: Int) {
        transform {
            copy(
                imagesUrls = gallery,
                selectedImagePosition = mediaPosition
            )
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            when {
                // A back press while an image is selected only clears the selection; a second
                // press then emits NavigateUp.
                viewState.value.selectedImagePosition != null -> {
                    transform {
                        copy(
                            selectedImagePosition = null
                        )
                    }
                }

                else -> {
                    emitSideEffect(HotelCardRoomsDirection.NavigateUp)
                }
            }
        }
    }

    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                isScreenStateVisible = true,
                isLoading = false
            )
        }
    }

    private fun showRooms(rooms: List<HotelDetails.Room>) {
        val items = hotelCardRoomsMapper.mapToRoomCardUiModel(rooms, roomCodeArg)

        // An empty mapped list is treated as an error: the exception is logged with Timber and
        // mapped to an error screen state, while a non-empty list gives null.
        val errorScreenState: ScreenStateUiModel? = if (items.isEmpty()) {
            IllegalStateException(
                "No rooms details"
            ).also(Timber::e).let(errorScreenStateMapper::mapToErrorScreenState)
        } else null

        // With no error the previous screenState is kept but hidden; for example, 3 room cards
        // give isScreenStateVisible false and isLoading false.
        transform {
            copy(
                roomDetailsUiModels = items,
                screenState = errorScreenState ?: screenState,
                isScreenStateVisible = errorScreenState != null,
                isLoading = false
            )
        }
    }

    fun handleIntent(intent: HotelCardRoomsIntent) {
        when (intent) {
            is HotelCardRoomsIntent.NavigateUpPressed -> {
                onNavigateUpPressed()
            }

            is HotelCardRoomsIntent.GalleryItemClicked -> {
                onGalleryItemClick(intent.mediaUrls, intent.initialPosition)
            }
        }
    }
}
