/*
 * Builds the map screen's state from its required navigation argument and turns the back action
 * into a navigation side effect. The argument is read once from the SavedStateHandle during
 * construction. The init block then copies its name and coordinates into the state. handleIntent
 * sends NavigateUpPressed on to emit HotelCardMapDirection.NavigateUp.
 */
package pl.valraren.feature.hotelcard.map

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapArg
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapDirection
import pl.valraren.library.map.MapMarkerUiModel

@HiltViewModel
public class HotelCardMapViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<HotelCardMapViewState>(HotelCardMapViewState(), mviConfig) {

    /**
     * This read throws IllegalArgumentException when the argument is absent or null, so
     * construction fails instead of showing an empty map.
     */
    private val arguments: HotelCardMapArg = HotelCardMapFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCardMapArg

    init {
        // Fill the title and the hotel marker from the navigation argument
        launch {
            transform {
                copy(
                    title = arguments.name,
                    marker = MapMarkerUiModel(
                        "",
                        arguments.latitude,
                        arguments.longitude,
                        MapMarkerUiModel.Type.Hotel,
                    ),
                )
            }
        }
    }

    public fun handleIntent(intent: HotelCardMapIntent) {
        // Because the subject is a sealed type, this when must cover every subclass, so each new
        // intent has to be handled here.
        when (intent) {
            is HotelCardMapIntent.NavigateUpPressed -> onNavigateUpPressed()
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(HotelCardMapDirection.NavigateUp)
        }
    }
}
