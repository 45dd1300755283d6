/*
 * Backs the hotel gallery screen by loading one hotel's details and exposing its image URLs as
 * view state. On creation it reads the hotel code from the navigation arguments and starts the
 * fetch. It shows placeholder entries at first, then either the gallery or a mapped error screen
 * state. UI events enter through handleIntent, which routes each intent to a handler that either
 * updates state through transform or emits a navigation side effect. A back press first clears any
 * selected image before it navigates up.
 */
package pl.valraren.feature.hotelcard.gallery

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryArg
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryDirection
import pl.valraren.library.repositories.domain.model.offers.MediaData
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase

@HiltViewModel
class HotelCardGalleryViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getHotelDetailsUseCase: GetHotelDetailsUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<HotelCardGalleryViewState>(
    initialState = HotelCardGalleryViewState(),
    mviConfig = mviConfig,
) {
    /**
     * Read once at construction from the arguments held in SavedStateHandle, because init needs
     * hotelCode before any intent arrives.
     */
    private val arguments: HotelCardGalleryArg =
        HotelCardGalleryFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCardGalleryArg
    private val hotelCode: String = arguments.hotelCode

    init {
        loadHotelDetails(hotelCode)
    }

    private fun loadHotelDetails(hotelCode: String) {
        launch {
            // Placeholder entries fill the list while isLoading is true; the success or failure
            // branch replaces them.
            transform { copy(imagesUrls = loadingList, isLoading = true) }
            // Only one branch runs: success fills the gallery, and failure switches to the error
            // screen state.
            GetHotelDetailsUseCase.Input(hotelCode)
                .let { getHotelDetailsUseCase(it) }
                .onSuccess { hotelDetails ->
                    showGallery(hotelDetails)
                }
                .onFailure { exception ->
                    showErrorScreenState(exception)
                }
        }
    }

    private fun onImageSelected(position: Int) {
        transform { copy(selectedImagePosition = position) }
    }

    private fun onNavigateUpPressed() {
        launch {
            // With an image selected, back only clears the selection. For example, position 3
            // becomes null, and only the next press emits NavigateUp.
            if (viewState.value.selectedImagePosition != null) {
                transform { copy(selectedImagePosition = null) }
            } else {
                emitSideEffect(HotelCardGalleryDirection.NavigateUp)
            }
        }
    }

    private fun showErrorScreenState(error: Throwable) {
        transform {
            // Emptying imagesUrls removes the loading placeholders, so only the error screen state
            // is left to show.
            copy(
                imagesUrls = emptyList(),
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
                isLoading = false
            )
        }
    }

    private fun showGallery(hotelDetails: HotelDetails) {
        transform {
            // Entries of any other media type are dropped and gallery order is kept, so a gallery
            // with no IMAGE entries gives an empty list.
            val imagesUrls = hotelDetails.gallery
                .filter { it.mediaType == MediaData.MediaType.IMAGE }
                .map { it.url }
            copy(
                imagesUrls = imagesUrls,
                isScreenStateVisible = false,
                isLoading = false
            )
        }
    }

    fun handleIntent(intent: HotelCardGalleryIntent) {
        when (intent) {
            is HotelCardGalleryIntent.NavigateUpPressed -> onNavigateUpPressed()
            is HotelCardGalleryIntent.ImageSelected -> onImageSelected(intent.position)
        }
    }

    /**
     * The range 0..LOADING_LIST_SIZE is inclusive, so a size of 20 gives 21 placeholder strings,
     * "0" through "20".
     */
    companion object {
        // Placeholder items shown while the gallery is loading
        val loadingList = (0..LOADING_LIST_SIZE).map { it.toString() }
        private const val LOADING_LIST_SIZE = 20
    }
}
