/*
 * Loads flight classes as soon as the view model is built and folds the outcome into the legend
 * screen's state. Success maps the classes into legend items, and failure builds an error screen
 * state from the throwable. The single intent, navigate-up, goes out as a side effect instead of
 * changing state.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.upsell.planeseats.legend.navigation.PlaneSeatLegendDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.domain.model.flightclasses.FlightClass
import pl.valraren.library.repositories.domain.usecase.flightclasses.GetFlightClassesUseCase

@HiltViewModel
class PlaneSeatLegendViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    private val getFlightClassesUseCase: GetFlightClassesUseCase,
    private val planeSeatLegendMapper: PlaneSeatLegendMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<PlaneSeatLegendViewState>(
    initialState = PlaneSeatLegendViewState(),
    mviConfig = mviConfig
) {

    /**
     * Loading starts at construction, so the initial isLoading of true holds until the use case
     * returns.
     */
    init {
        getFlightClasses()
    }

    private fun getFlightClasses() = launch {
        getFlightClassesUseCase(Unit)
            .onSuccess { flightClasses ->
                showFlightClasses(flightClasses)
            }
            .onFailure { throwable ->
                showErrorScreen(throwable)
            }
    }

    private fun onNavigateUp() = launch {
        emitSideEffect(PlaneSeatLegendDirection.NavigateUp)
    }

    /**
     * Both outcomes clear isLoading, but only this failure path makes the screen state visible;
     * legend keeps its previous value, which is empty on first load.
     */
    private fun showErrorScreen(throwable: Throwable) = transform {
        copy(
            isLoading = false,
            isScreenStateVisible = true,
            screenState = errorScreenStateMapper.mapToErrorScreenState(throwable)
        )
    }

    /**
     * Success hides any error screen, though screenState itself keeps whatever value it had.
     */
    private fun showFlightClasses(flightClasses: List<FlightClass>) = transform {
        copy(
            legend = planeSeatLegendMapper.mapToLegendItemUiModels(flightClasses),
            isLoading = false,
            isScreenStateVisible = false,
        )
    }

    fun handleIntent(intent: PlaneSeatLegendMapIntent) {
        when (intent) {
            is PlaneSeatLegendMapIntent.NavigateUpPressed -> onNavigateUp()
        }
    }
}
