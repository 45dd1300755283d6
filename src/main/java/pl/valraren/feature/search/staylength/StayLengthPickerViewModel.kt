/*
 * Loads a stay-length duration filter, choosing the global-search or offer-details source from
 * navigation arguments, and keeps the picker's options in MVI view state. On creation it fetches
 * the filter, stores it, and maps it either to the initial options or to an error screen state.
 * Screen intents select one option, change a stepper count, or confirm, which emits a navigate-up
 * result with a start and an end. Fixed options take their bounds from the stored filter, so
 * confirming has an effect only after a successful load.
 */
package pl.valraren.feature.search.staylength

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.getFilterUseCase
import pl.valraren.feature.search.staylength.StayLengthPickerIntent.NavigateUpPressed
import pl.valraren.feature.search.staylength.StayLengthPickerIntent.SelectPressed
import pl.valraren.feature.search.staylength.StayLengthPickerIntent.StayLengthSelected
import pl.valraren.feature.search.staylength.StayLengthPickerIntent.StepperPressed
import pl.valraren.feature.search.staylength.navigation.StayLengthPickerDirection
import pl.valraren.library.repositories.domain.model.search.SourceType
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.model.search.common.staylength.SearchDurationFilter
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetDurationFilterUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetHotelOfferDurationFilterUseCase

@HiltViewModel
internal class StayLengthPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getDurationFilterUseCase: GetDurationFilterUseCase,
    private val getHotelOfferDurationFilterUseCase: GetHotelOfferDurationFilterUseCase,
    private val stayLengthPickerMapper: StayLengthPickerMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<StayLengthPickerViewState>(StayLengthPickerViewState(), mviConfig) {

    private val args = StayLengthPickerFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * valueOf throws IllegalArgumentException if the argument string matches no SourceType
     * constant.
     */
    private val sourceTypeArg = SourceType.valueOf(args.sourceType)

    /**
     * The trip type argument is optional; when it is absent, offer lookups use BY_PLANE.
     */
    private val tripTypeArg = args.tripType?.let { TripType.valueOf(it) } ?: TripType.BY_PLANE
    private val offerCodeArg = args.offerCode

    /**
     * Set only when loading succeeds; onSelectPressed reads it to resolve the range of a fixed
     * option.
     */
    private var durationFilter: SearchDurationFilter? = null

    init {
        setInitialViewState()
    }

    /**
     * Passes both loaders to getFilterUseCase with the source type; the offer-details loader also
     * sends the offer code and trip type.
     */
    private suspend fun getDurationFilter(sourceType: SourceType) = getFilterUseCase(
        sourceType,
        onGlobalSearch = { getDurationFilterUseCase(Unit) },
        onOfferDetails = {
            getHotelOfferDurationFilterUseCase(
                GetHotelOfferDurationFilterUseCase.Input(
                    offerCode = offerCodeArg,
                    tripType = tripTypeArg
                )
            )
        }
    )

    private fun onSelectPressed() {
        launch {
            // If no option is selected, both branches below end without emitting, so the screen
            // stays open.
            val selectedStayLength = viewState.value.stayLengths.firstOrNull { it.selected }

            // A stepper option returns a single-value range, e.g. count 5 gives start 5 and end 5.
            selectedStayLength?.stepper?.let { stepper ->
                emitSideEffect(
                    StayLengthPickerDirection.NavigateUpWithResult(
                        start = stepper.count,
                        end = stepper.count
                    )
                )
            } ?: run {
                // The option id is used as an index into durationRanges, e.g. id 2 reads the third
                // range; an id out of range or an unloaded filter emits nothing.
                durationFilter?.durationRanges?.let { durationRanges ->
                    val selectedId = selectedStayLength?.id ?: return@let
                    durationRanges.getOrNull(selectedId)?.let { duration ->
                        emitSideEffect(
                            StayLengthPickerDirection.NavigateUpWithResult(
                                start = duration.minValue,
                                end = duration.maxValue
                            )
                        )
                    }
                }
            }
        }
    }

    private fun onStayLengthSelected(id: Int) {
        launch {
            transform {
                // Single selection: only the option with the matching id ends up selected, and an
                // unknown id clears every selection.
                copy(
                    stayLengths = stayLengths.map { stayLength ->
                        stayLength.copy(selected = stayLength.id == id)
                    }
                )
            }
        }
    }

    private fun onStepperPressed(id: Int, count: Int) {
        launch {
            transform {
                copy(
                    stayLengths = stayLengths.map { stayLength ->
                        when (stayLength.id == id && stayLength.stepper != null) {
                            true -> stayLength.copy(
                                stepper = stayLength.stepper?.copy(count = count)
                            )

                            false -> stayLength
                        }
                    }
                )
            }
        }
    }

    private fun setInitialViewState() {
        launch {
            // Shows the loading state before the request so the screen does not show stale
            // content.
            transform { copy(isLoading = true, isScreenStateVisible = true) }

            // Exactly one of the success and failure branches runs for the returned Result.
            getDurationFilter(sourceTypeArg).apply {
                onSuccess {
                    durationFilter = it
                    // On success the mapper builds the state from the filter instead of copying
                    // fields from the current state.
                    transform { stayLengthPickerMapper.mapToInitialState(it) }
                }

                exceptionOrNull()?.let {
                    transform {
                        copy(
                            isLoading = false,
                            isScreenStateVisible = true,
                            screenState = errorScreenStateMapper.mapToErrorScreenState(it)
                        )
                    }
                }
            }
        }
    }

    /**
     * Entry point for screen events; each branch launches its own coroutine, so handling does not
     * block the caller.
     */
    fun handleIntent(intent: StayLengthPickerIntent) {
        when (intent) {
            is SelectPressed -> onSelectPressed()
            is NavigateUpPressed -> launch { emitSideEffect(StayLengthPickerDirection.NavigateUp) }
            is StayLengthSelected -> onStayLengthSelected(id = intent.id)
            is StepperPressed -> onStepperPressed(id = intent.id, count = intent.count)
        }
    }
}
