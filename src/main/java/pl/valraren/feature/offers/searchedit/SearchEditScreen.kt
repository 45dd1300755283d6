/*
 * Renders the screen for editing an offers search and wires it to SearchEditViewModel. The public
 * entry collects the view model's state, forwards every UI event as a SearchEditIntent to
 * handleIntent, routes SearchEditDirection side effects to SearchEditNavigation, and turns picker
 * results into intents. A private stateless overload draws the scaffold with a collapsing top bar,
 * the search header and a centered summary of the chosen filters. State flows down as
 * SearchEditViewState and events flow up through a single intent callback, so the drawing code
 * never touches the view model directly.
 */
package pl.valraren.feature.offers.searchedit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.common.search.SearchHeader
import pl.valraren.feature.common.search.SearchUiModel
import pl.valraren.feature.offers.R
import pl.valraren.feature.offers.searchedit.navigation.SearchEditDirection
import pl.valraren.feature.offers.searchedit.navigation.SearchEditNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.AirportsPickerResult
import pl.valraren.navigation.result.DestinationPickerResult
import pl.valraren.navigation.result.ParticipantsPickerResult
import pl.valraren.navigation.result.PeriodPickerResult
import pl.valraren.navigation.result.StayLengthPickerResult

/**
 * Preview builds a state from a default SearchUiModel and a fixed summary sentence, and passes no
 * intent, so taps in the preview do nothing.
 */
@ScreenPreview
@Composable
private fun SearchEditPreview() {
    TuiThemePreview {
        SearchEditScreen(
            state =
                SearchEditViewState(
                    search = SearchUiModel(),
                    selectedFiltersText = "Lotnisko wylotu: Warszawa z każdego; Cel podróży: Turcja. Antalya.; Zakres dat: 5-ty tydzień; Czas pobytu: W zależności od oferty; Uczestnicy: 2 dorosłych (18+ lat).",
                ),
        )
    }
}

@Composable
internal fun SearchEditScreen(
    navigation: SearchEditNavigation,
    model: SearchEditViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state,
    // so the screen reads the latest value once it becomes visible again.
    val state = model.viewState.collectAsStateWithLifecycle()
    SearchEditScreen(
        state = state.value,
        intent = { model.handleIntent(it) },
    )
    pl.valraren.core.compose.ActionsEffect(model.sideEffect) {
        // Side effects that are not SearchEditDirection are ignored here; only directions reach
        // the navigation object.
        if (it is SearchEditDirection) {
            navigation.navigate(it)
        }
    }
    // Picker results are delivered to the same handleIntent as UI events, so a value chosen on
    // another screen is handled like any other intent.
    navigation.GetNavigationResults(model::handleIntent)
}

@Composable
private fun SearchEditScreen(
    state: SearchEditViewState,
    intent: (SearchEditIntent) -> Unit = {},
) {
    // The same behavior instance goes to the scaffold's nestedScroll modifier and to the top bar,
    // so scrolling the column collapses the medium app bar until it reaches its collapsed height.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The content column applies the scaffold padding inside verticalScroll, so the padding
    // scrolls with the content instead of staying fixed.
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            SearchEditTopBar(
                scrollBehavior = scrollBehavior,
                intent = intent,
            )
        },
        content = { padding ->
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues = padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SearchHeader(
                    model = state.search,
                    tabSelected = { intent(SearchEditIntent.SearchTabSelected(it)) },
                    searchItemSelected = { intent(SearchEditIntent.SearchItemSelected(it)) },
                    searchButtonPressed = { intent(SearchEditIntent.SearchButtonPressed) },
                    tryAgainPressed = { intent(SearchEditIntent.SearchTryAgainPressed) },
                )
                // While the header shows its error state, the filter summary is hidden, leaving
                // only the header's error and try-again UI.
                if (!state.search.isErrorScreenStateVisible) {
                    Text(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                        text = state.selectedFiltersText,
                        style = TuiTheme.typography.body.body1SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
    )
}

@Composable
private fun SearchEditTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (SearchEditIntent) -> Unit = {},
) {
    TuiMediumTopAppBar(
        title = { Text(stringResource(R.string.offers_searchEdit_topNavbar_heading)) },
        navigationIcon = {
            IconButton(onClick = { intent(SearchEditIntent.NavigateUpPressed) }) {
                // Pressing close sends NavigateUpPressed to the intent callback instead of
                // navigating from here, with a localized back label for accessibility.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.common_back_button),
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Listens for five picker result types on the navigation wrapper, each keyed by its result class's
 * canonical name, and maps each result into the matching picked intent by copying its fields. With
 * the default empty callback, results are received but dropped.
 */
@Composable
private fun SearchEditNavigation.GetNavigationResults(intent: (SearchEditIntent) -> Unit = {}) {
    this.navigationWrapper.getNavigationResult<AirportsPickerResult>(AirportsPickerResult::class.java.canonicalName.orEmpty()).apply {
        GetNavigationResult(this) {
            intent(SearchEditIntent.AirportsPicked(it.airportIds))
        }
    }
    this.navigationWrapper.getNavigationResult<DestinationPickerResult>(DestinationPickerResult::class.java.canonicalName.orEmpty()).apply {
        GetNavigationResult(this) {
            intent(SearchEditIntent.DestinationsPicked(destinationCodes = it.selectedDestinationCodes))
        }
    }
    this.navigationWrapper.getNavigationResult<PeriodPickerResult>(PeriodPickerResult::class.java.canonicalName.orEmpty()).apply {
        GetNavigationResult(this) {
            // Start and end dates are forwarded as the ISO strings the picker returned; no parsing
            // happens on this screen.
            intent(SearchEditIntent.PeriodPicked(startDateIso = it.startDateIso, endDateIso = it.endDateIso))
        }
    }
    this.navigationWrapper.getNavigationResult<ParticipantsPickerResult>(ParticipantsPickerResult::class.java.canonicalName.orEmpty()).apply {
        GetNavigationResult(this) {
            // Occupancies are passed through unchanged, so whatever grouping of participants the
            // picker produced reaches the view model as is.
            intent(SearchEditIntent.ParticipantsPicked(occupancies = it.occupancies))
        }
    }
    this.navigationWrapper.getNavigationResult<StayLengthPickerResult>(StayLengthPickerResult::class.java.canonicalName.orEmpty()).apply {
        GetNavigationResult(this) {
            // durationFrom and durationTo travel together in one intent, so a stay-length range is
            // never applied half-updated.
            intent(
                SearchEditIntent.StayLengthPicked(durationFrom = it.durationFrom, durationTo = it.durationTo),
            )
        }
    }
}
