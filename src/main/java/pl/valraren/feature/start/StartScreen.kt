/*
 * Draws the start screen and wires it to StartViewModel. The public composable collects the view
 * state with lifecycle awareness, turns side effects into navigation or an error snackbar, and
 * forwards picker results as intents. The private overload renders the state and turns every click
 * into a StartIntent. Data flows one way: state comes down from the view model, and user actions
 * and navigation results go back only through handleIntent.
 */
package pl.valraren.feature.start

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.common.search.SearchHeader
import pl.valraren.feature.start.design.EsadundCard
import pl.valraren.feature.start.design.EsadundLoginCard
import pl.valraren.feature.start.design.RecommendedCard
import pl.valraren.feature.start.model.StartDialogType
import pl.valraren.feature.start.navigation.StartDirection
import pl.valraren.feature.start.navigation.StartNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.AirportsPickerResult
import pl.valraren.navigation.result.DestinationPickerResult
import pl.valraren.navigation.result.ParticipantsPickerResult
import pl.valraren.navigation.result.PeriodPickerResult
import pl.valraren.navigation.result.RefreshSearchStateResult
import pl.valraren.navigation.result.StayLengthPickerResult

@Composable
internal fun StartScreen(
    navigation: StartNavigation,
    viewModel: StartViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates are drawn off
    // screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so that the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // The start screen is the root of its tab, so back leaves the app.
    BackHandler { navigation.finishActivity() }

    // Resolves to the private overload by its parameters. Passing handleIntent as a reference
    // keeps the stateless screen unaware of the view model.
    StartScreen(
        state = state,
        snackbarHostState = snackbarHostState,
        intent = viewModel::handleIntent,
    )

    // A side effect is either a StartDirection, handled by navigation, or an error message shown
    // through the same snackbar host the scaffold draws.
    ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is StartDirection -> navigation.navigate(action)
            is StartSideEffect.ShowErrorSnackBar -> snackbarHostState.showTuiSnackbar(
                message = action.message,
                type = TuiSnackbarType.Error,
            )
        }
    }

    // Registers the picker result handlers; each forwards a non-null result to the view model as
    // an intent and skips a null one.
    navigation.GetNavigationResults(viewModel::handleIntent)
}

/**
 * Hands the results of the search pickers (and of the offers list's search edit) to the view
 * model.
 */
@Composable
private fun StartNavigation.GetNavigationResults(intent: (StartIntent) -> Unit) {
    GetNavigationResult(getNavigationResult<AirportsPickerResult>()) { result ->
        result?.let { intent(StartIntent.AirportsPicked(it.airportIds)) }
    }
    GetNavigationResult(getNavigationResult<DestinationPickerResult>()) { result ->
        result?.let { intent(StartIntent.DestinationsPicked(it.selectedDestinationCodes)) }
    }
    // Either date inside the result may itself be null; it is forwarded as is.
    GetNavigationResult(getNavigationResult<PeriodPickerResult>()) { result ->
        result?.let { intent(StartIntent.PeriodPicked(it.startDateIso, it.endDateIso)) }
    }
    GetNavigationResult(getNavigationResult<ParticipantsPickerResult>()) { result ->
        result?.let { intent(StartIntent.ParticipantsPicked(it.occupancies)) }
    }
    // StayLengthPickerNavigation fills this result with durationFrom from its start and durationTo
    // from its end, so a 3 to 10 day pick arrives as StayLengthPicked(3, 10).
    GetNavigationResult(getNavigationResult<StayLengthPickerResult>()) { result ->
        result?.let { intent(StartIntent.StayLengthPicked(it.durationFrom, it.durationTo)) }
    }
    // Only the arrival of a result matters here; its contents are not read.
    GetNavigationResult(getNavigationResult<RefreshSearchStateResult>()) { result ->
        result?.let { intent(StartIntent.SearchStateRefreshed) }
    }
}

/**
 * Stateless: everything drawn comes from state, and every user action leaves through intent.
 */
@Composable
private fun StartScreen(
    state: StartViewState,
    snackbarHostState: SnackbarHostState,
    intent: (StartIntent) -> Unit,
) {
    // The scroll modifier comes before the scaffold padding, so the padding is applied inside the
    // scrolling content rather than around it.
    TuiScaffold(
        snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) },
        content = { padding: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top bar first, then the search header, reservation card and recommendations, in
                // that order down the column.
                StartTopBar(onSearchIconClick = { intent(StartIntent.SearchIconPressed) })
                SearchHeader(
                    model = state.search,
                    tabSelected = { intent(StartIntent.SearchTabSelected(it)) },
                    searchItemSelected = { intent(StartIntent.SearchItemSelected(it)) },
                    searchButtonPressed = { intent(StartIntent.SearchButtonPressed) },
                    tryAgainPressed = { intent(StartIntent.SearchTryAgainPressed) },
                )
                ReservationSection(state = state, intent = intent)
                RecommendationsSection(state = state, intent = intent)
            }
        },
    )

    // Drawn after the scaffold, outside the scrolling column. Confirming and dismissing both send
    // DialogClosed, and a null dialog draws nothing.
    when (val dialog = state.dialog) {
        is StartDialogType.ReleaseNotesDialog -> TuiBasicDialogWithButtons(
            message = dialog.releaseNotes,
            confirmButtonText = stringResource(R.string.common_ctaButton_ok_label),
            onConfirmationButtonClicked = { intent(StartIntent.DialogClosed) },
            onDismiss = { intent(StartIntent.DialogClosed) },
        )
        null -> Unit
    }
}

@Composable
private fun StartTopBar(onSearchIconClick: () -> Unit) {
    // SpaceBetween pushes the logo to the start of the row and the search button to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Image(
            painter = painterResource(pl.valraren.library.design.R.drawable.ic_tui_logo),
            contentDescription = null,
        )
        IconButton(onClick = onSearchIconClick) {
            Icon(
                painter = painterResource(pl.valraren.library.design.R.drawable.ic_search),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun ReservationSection(state: StartViewState, intent: (StartIntent) -> Unit) {
    val cardModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)
    // The reservation card wins when both flags are set; with neither flag set, the section draws
    // nothing.
    when {
        // Both callbacks read the reservation number from state.esadund, the same model the card
        // is drawn from.
        state.hasEsadund -> EsadundCard(
            model = state.esadund,
            modifier = cardModifier,
            onChatBeforeStartClick = { intent(StartIntent.ChatBeforeStartPressed(state.esadund.reservationNumber)) },
            onGoToReservationDetailsButtonClick = {
                intent(StartIntent.GoToReservationDetailsButtonPressed(state.esadund.reservationNumber))
            },
        )
        // EsadundUnavailableState sets this flag together with hasEsadund false, which is the case
        // that reaches this branch.
        state.isEsadundLoginVisible -> EsadundLoginCard(
            modifier = cardModifier,
            onGoToMyTuiButtonClick = { intent(StartIntent.GoToMyTuiButtonPressed) },
        )
    }
}

@Composable
private fun RecommendationsSection(state: StartViewState, intent: (StartIntent) -> Unit) {
    // Returning early from the composable drops the spacer, heading and row at once when
    // recommendations are hidden.
    if (!state.isRecommendationsVisible) return
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.start_cardSection_recommended_heading),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.heading.h3Bold,
    )
    // Keyed on the loading flag, so when the flag flips the remembered animation state is thrown
    // away and built again for the new value.
    val skeletonState = key(state.isRecommendationsLoading) {
        rememberSkeletonAnimationState(isLoading = state.isRecommendationsLoading)
    }
    LazyRow(
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are keyed by id, which Compose requires to be unique in the list. Every card
        // shares the one skeleton state, so all cards show loading together.
        items(state.recommendations, key = { it.id }) { recommendation ->
            RecommendedCard(
                title = recommendation.title,
                imageUrl = recommendation.imageUrl,
                onClick = { intent(StartIntent.RecommendationPressed(recommendation.id)) },
                loadingState = skeletonState,
                modifier = Modifier.width(280.dp),
            )
        }
    }
}
