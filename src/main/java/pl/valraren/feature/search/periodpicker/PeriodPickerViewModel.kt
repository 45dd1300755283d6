/*
 * Runs a date-range picker screen. On creation it loads the calendar filter and maps it into the
 * initial view state, or into an error screen state if loading fails. Date taps and Clear reshape
 * the start, end and openEndRange fields through transform. Select and Navigate Up leave the
 * screen only by emitting side effects. The end date is returned only once the range has been
 * closed.
 */
package pl.valraren.feature.search.periodpicker

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.periodpicker.navigation.PeriodPickerDirection
import pl.valraren.library.format.iso.IsoDateParser
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetCalendarFilterUseCase

@HiltViewModel
internal class PeriodPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val periodPickerMapper: PeriodPickerMapper,
    private val isoDateParser: IsoDateParser,
    private val getCalendarFilterUseCase: GetCalendarFilterUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper
) : MviViewModel<PeriodPickerViewState>(
    PeriodPickerViewState(),
    mviConfig
) {
    init {
        // Loading starts as soon as the view model is built, so the first rendered state already
        // shows the loading screen.
        loadCalendar()
    }

    private fun loadCalendar() = launch {
        transform {
            copy(
                isLoading = true,
                isScreenStateVisible = true
            )
        }

        getCalendarFilterUseCase().onSuccess { calendarFilter ->
            transform {
                // The mapper's result replaces the whole state instead of copying it, so the
                // mapper alone sets the loading and screen-state flags after success.
                periodPickerMapper.mapToInitialState(
                    calendarFilter = calendarFilter
                )
            }
        }.onFailure { throwable ->
            transform {
                copy(
                    isLoading = false,
                    isScreenStateVisible = true,
                    screenState = errorScreenStateMapper.mapToErrorScreenState(
                        throwable = throwable
                    )
                )
            }
        }
    }

    /**
     * Each intent goes to its own handler, and every branch launches a coroutine.
     */
    fun handleIntent(intent: PeriodPickerIntent) = when (intent) {
        is PeriodPickerIntent.SelectPressed -> onSelectPressed()
        is PeriodPickerIntent.ClearPressed -> onClearPressed()
        is PeriodPickerIntent.DateSelected -> onDateSelected(
            dateInMillis = intent.dateInMillis
        )
        is PeriodPickerIntent.NavigateUpPressed -> launch {
            emitSideEffect(
                PeriodPickerDirection.NavigateUp
            )
        }
    }

    private fun onDateSelected(dateInMillis: Long) = launch {
        transform { val state = this
            // A date not before the start closes an open range; otherwise a new range starts,
            // ending at the last selectable date.
            if (
                state.startDateMillis != null
                && state.endDateMillis != null
                && state.openEndRange
                && dateInMillis >= state.startDateMillis
            ) {
                // For example, with start 1000, end 5000 and an open range, a tap at 3000 sets the
                // end to 3000 and closes the range.
                state.copy(
                    endDateMillis = dateInMillis,
                    openEndRange = false
                )
            } else {
                // A tap at 500 in that state, or any tap on a closed range, starts over with start
                // 500 and the end at the last selectable date. The end is null if there are no
                // selectable dates.
                state.copy(
                    startDateMillis = dateInMillis,
                    endDateMillis = state.selectableDates.lastOrNull(),
                    openEndRange = true
                )
            }
        }
    }

    private fun onClearPressed() = launch {
        transform { val state = this
            // openEndRange is reset as well, so the next tap always starts a new range.
            state.copy(
                startDateMillis = null,
                endDateMillis = null,
                openEndRange = false
            )
        }
    }

    private fun onSelectPressed() = launch {
        // This reads a snapshot of the current state at the moment of the press rather than going
        // through transform.
        with(viewState.value) {
            emitSideEffect(
                PeriodPickerDirection.NavigateUpWithResult(
                    startDateIso = startDateMillis?.let {
                        isoDateParser.toIsoStringDate(millis = it)
                    },
                    endDateIso = endDateMillis?.let {
                        isoDateParser.toIsoStringDate(millis = it)
                    }.takeIf { openEndRange.not() }
                )
            )
        }
    }
}
