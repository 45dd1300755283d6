/*
 * Drives a hotel search screen by keeping one view state, turning user intents into state changes
 * and navigation side effects, and fetching hotel suggestions as the user types. handleIntent is
 * the public entry point, and each handler starts its own coroutine. Text changes pass through
 * onSearchValueChanged, which either resets to the initial screen state or calls
 * searchSuggestions. searchSuggestions shows loading, awaits the use case, then shows a results
 * list, a no-results state or an error state. A shared counter ensures that only the most recently
 * started search applies its outcome.
 */
package pl.valraren.feature.search.hotelsearch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.hotelsearch.model.HotelSuggestionUiModel
import pl.valraren.feature.search.hotelsearch.navigation.HotelSearchDirection
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.search.SearchUiModel
import pl.valraren.library.repositories.domain.model.search.SearchSuggestion
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSearchSuggestionsUseCase

@HiltViewModel
internal class HotelSearchViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSearchSuggestionsUseCase: GetSearchSuggestionsUseCase,
) : MviViewModel<HotelSearchViewState>(HotelSearchViewState(), mviConfig) {

    /**
     * Incremented once per search request and checked again after the request returns. For
     * example, "Par" gets id 1 and then "Pari" gets id 2; when the answer for id 1 arrives,
     * latestSearchId is 2, so that answer is dropped.
     */
    private var latestSearchId = 0

    init {
        // Fills the placeholder, button label and initial screen state before any intent is
        // handled, so the first render already has text.
        initSearch()
    }

    private fun initSearch() {
        transform {
            copy(
                searchUiModel =
                    SearchUiModel(
                        placeholder = stringResourceResolver.getString(R.string.search_hotelSearch_topNavBarCombinationSearchCore_placeholder),
                        actionButtonLabel = stringResourceResolver.getString(R.string.search_hotelSearch_topNavBarCombinationCtaButton_label)
                    ),
                isLoading = false,
                isScreenStateVisible = true,
                screenState = prepareEmptySearchScreenState(),
            )
        }
    }

    /**
     * Navigation goes out as a one-off side effect rather than state, so it is not replayed when
     * the state is collected again.
     */
    private fun onCancelPressed() {
        launch {
            emitSideEffect(HotelSearchDirection.NavigateUp)
        }
    }

    private fun onHotelPressed(code: String) {
        launch {
            emitSideEffect(
                HotelSearchDirection.ToHotel(code),
            )
        }
    }

    /**
     * Handles the gap left by real-time search. Non-blank text of one or two characters, such as
     * "Ro", is searched on press. Text of three or more characters, such as "Rome", was already
     * searched while typing, so it is ignored.
     */
    private fun onSearchPressed() {
        launch {
            val searchText = viewState.value.searchUiModel.value
            // Even if the real time search is triggered after 3rd char,
            // we still need to react to user manually pressing the ongoing button
            // in case the search text is not empty and does not fulfill the real time search criteria
            if (searchText.isNotBlank() && searchText.length < REAL_TIME_SEARCH_MIN_LENGTH) {
                searchSuggestions(searchText)
            }
        }
    }

    private fun onSearchValueChanged(searchText: String) {
        launch {
            // The previous value must be read before the transform below overwrites it, because
            // the branches compare old and new text.
            val currentSearchText = viewState.value.searchUiModel.value

            transform {
                copy(
                    searchUiModel = searchUiModel.copy(
                        value = searchText
                    )
                )
            }

            // Clearing the field shows the initial screen state again without making a request.
            // Going from blank to blank changes nothing here.
            if (searchText.isBlank() && currentSearchText.isNotBlank()) {
                transform {
                    copy(
                        isLoading = false,
                        isScreenStateVisible = true,
                        screenState = prepareEmptySearchScreenState()
                    )
                }
            } else if (
                shouldSearchSuggestions(
                    previousSearchText = currentSearchText,
                    searchText = searchText
                )
            ) {
                searchSuggestions(searchText)
            }
        }
    }

    private fun prepareEmptySearchScreenState(): ScreenStateUiModel =
        ScreenStateUiModel(
            stringResourceResolver.getString(R.string.search_hotelSearch_screenState_initial_heading),
            stringResourceResolver.getString(R.string.search_hotelSearch_screenState_initial_subheading),
            DesignR.drawable.ic_tui_logo_hotel,
        )

    private fun prepareNoResultsScreenState(): ScreenStateUiModel =
        ScreenStateUiModel(
            stringResourceResolver.getString(R.string.search_hotelSearch_screenState_noResults_heading),
            stringResourceResolver.getString(R.string.search_hotelSearch_screenState_noResults_subheading),
            DesignR.drawable.ic_tui_logo_search,
        )

    private suspend fun searchSuggestions(searchText: String) {
        // Pre-increment, so this call's id equals latestSearchId until another search starts.
        val searchId = ++latestSearchId
        // Clears earlier suggestions and hides the screen state, so stale results do not show
        // while loading.
        transform {
            copy(
                hotelSuggestions = HotelSearchViewState.INITIAL_HOTEL_SUGGESTIONS,
                isLoading = true,
                isScreenStateVisible = false,
            )
        }

        // This call suspends, and newer intents can start further searches before it resumes.
        val result = getSearchSuggestionsUseCase.invoke(searchText)

        // A newer search has started meanwhile; its outcome takes precedence.
        if (searchId != latestSearchId) return

        result.onSuccess { suggestions ->
            if (suggestions.isEmpty()) {
                showNoResultsScreenState()
            } else {
                showResults(suggestions)
            }
        }

        // A failure is turned into an error screen state by the mapper. A success has no
        // exception, so this does nothing.
        result.exceptionOrNull()?.let { exception ->
            showErrorScreenState(exception)
        }
    }

    private fun shouldSearchSuggestions(
        previousSearchText: String,
        searchText: String
    ): Boolean {
        // "Ber" to "Berl" searches, because the length changed and 4 ≥ 3. "Be" to "B" searches
        // through the second clause, so deleting characters searches even below three. "B" to "Be"
        // does not search (2 < 3 and the text is longer). A same-length replacement does not
        // search either.
        return (previousSearchText.length != searchText.length && searchText.length >= REAL_TIME_SEARCH_MIN_LENGTH)
            || searchText.length < previousSearchText.length
    }

    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable)
            )
        }
    }

    private fun showNoResultsScreenState() {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = prepareNoResultsScreenState(),
            )
        }
    }

    /**
     * Only code and name are carried into the UI model. The screen state is hidden so that the
     * list is visible.
     */
    private fun showResults(suggestions: List<SearchSuggestion>) {
        transform {
            copy(
                hotelSuggestions = suggestions.map {
                    HotelSuggestionUiModel(
                        code = it.code,
                        label = it.name,
                    )
                },
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    fun handleIntent(intent: HotelSearchIntent) {
        when (intent) {
            is HotelSearchIntent.CancelPressed -> onCancelPressed()
            is HotelSearchIntent.SearchValueChanged -> onSearchValueChanged(intent.searchText)
            is HotelSearchIntent.SearchPressed -> onSearchPressed()
            is HotelSearchIntent.HotelPressed -> onHotelPressed(intent.code)
        }
    }

    companion object {
        /**
         * Minimum text length for searching while typing; shorter text is searched on an explicit
         * press or when characters are deleted.
         */
        private const val REAL_TIME_SEARCH_MIN_LENGTH = 3
    }
}
