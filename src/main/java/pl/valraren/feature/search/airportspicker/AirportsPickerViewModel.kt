/*
 * Holds the state of an airport multi-select screen. On creation it fetches the airport filter,
 * maps its airports to UI models, and sets the loading and screen-state flags according to the
 * outcome. User intents arrive through handleIntent, which dispatches to private handlers. Each
 * handler launches a coroutine that either rewrites the view state through transform or emits a
 * navigation side effect. The selection handlers keep isSelectAll in step with the per-airport
 * isSelected flags, and the select action returns the ids of the currently selected airports to
 * the caller.
 */
package pl.valraren.feature.search.airportspicker

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.airportspicker.navigation.AirportsPickerDirection
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetAirportFilterUseCase

@HiltViewModel
internal class AirportsPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val airportsPickerMapper: AirportsPickerMapper,
    private val getAirportFilterUseCase: GetAirportFilterUseCase,
) : MviViewModel<AirportsPickerViewState>(
    initialState = AirportsPickerViewState(),
    mviConfig = mviConfig,
) {
    init {
        // Loading starts as soon as the view model is built, so observers see the initial state
        // only until the first transform sets isLoading.
        loadAirports()
    }

    private fun loadAirports() = launch {
        // The screen-state overlay is visible while loading. It is hidden only on success; on
        // failure it stays visible with the mapped error screen state.
        transform { copy(isLoading = true, isScreenStateVisible = true) }
        getAirportFilterUseCase().onSuccess { airportFilter ->
            transform {
                copy(
                    airports = airportsPickerMapper.mapToUiModel(airportFilter.airports),
                    isLoading = false,
                    isScreenStateVisible = false,
                )
            }
        }.onFailure { throwable ->
            transform {
                copy(
                    isLoading = false,
                    isScreenStateVisible = true,
                    screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                )
            }
        }
    }

    private fun onAirportSelected(id: String) = launch {
        transform { val viewState = this
            val airports = viewState.airports.map { airport ->
                if (airport.id == id) {
                    // Tapping toggles the airport, but a disabled airport always ends unselected:
                    // a disabled one that is currently selected becomes false, and so does a
                    // disabled unselected one.
                    airport.copy(isSelected = !airport.isSelected && airport.isEnabled)
                } else {
                    airport
                }
            }
            // "Select all" is on when every enabled airport is selected (or none is enabled)
            viewState.copy(
                isSelectAll = airports.filter { it.isEnabled }.all { it.isSelected },
                airports = airports,
            )
        }
    }

    private fun onClearPressed() = launch {
        // Clearing deselects every airport, disabled ones included, and turns select-all off.
        transform { val viewState = this
            viewState.copy(
                isSelectAll = false,
                airports = viewState.airports.map { airport ->
                    airport.copy(isSelected = false)
                },
            )
        }
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(AirportsPickerDirection.NavigateUp)
    }

    private fun onSelectAllPressed() = launch {
        transform { val viewState = this
            viewState.copy(
                isSelectAll = !viewState.isSelectAll,
                airports = viewState.airports.map { airport ->
                    airport.copy(isSelected = !viewState.isSelectAll && airport.isEnabled)
                },
            )
        }
    }

    private fun onSelectPressed() = launch {
        emitSideEffect(
            AirportsPickerDirection.NavigateUpWithResult(
                airportIds = viewState.value.airports.filter { it.isSelected }
                    .map { airport -> airport.id },
            ),
        )
    }

    fun handleIntent(intent: AirportsPickerIntent) {
        // Each intent type is routed to exactly one handler.
        when (intent) {
            is AirportsPickerIntent.NavigateUpPressed -> onNavigateUpPressed()
            is AirportsPickerIntent.AirportSelected -> onAirportSelected(intent.id)
            is AirportsPickerIntent.SelectAllSelected -> onSelectAllPressed()
            is AirportsPickerIntent.ClearPressed -> onClearPressed()
            is AirportsPickerIntent.SelectPressed -> onSelectPressed()
        }
    }
}
