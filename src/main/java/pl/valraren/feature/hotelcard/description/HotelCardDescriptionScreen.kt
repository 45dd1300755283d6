/*
 * Renders a hotel's description screen: a scaffold with a pinned top app bar and, below it, either
 * a loading or screen-state view or a scrolling list of detail cards. The public overload collects
 * the view model's view state and passes it, with the view model's intent handler, to the
 * stateless internal overload, so every UI event goes back to the view model as an intent. Side
 * effects from the view model are observed separately, and only navigation directions are handed
 * to the navigation object. One scroll behavior is created per screen and shared between the top
 * bar and the list.
 */
package pl.valraren.feature.hotelcard.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R as localizationR
import pl.valraren.feature.hotelcard.description.navigation.HotelCardDescriptionDirection
import pl.valraren.feature.hotelcard.description.navigation.HotelCardDescriptionNavigation
import pl.valraren.library.design.R as designR
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.card.HotelDetailsCard
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
fun HotelCardDescriptionScreen(
    navigation: HotelCardDescriptionNavigation,
    viewModel: HotelCardDescriptionViewModel = hiltViewModel()

) {
    // Collection is tied to the lifecycle, so the state only updates while the screen is at least
    // started, and each new value recomposes the content.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Delegating to the stateless overload lets previews render a hand-built state without a view
    // model.
    HotelCardDescriptionScreen(
        state = viewState,
        intent = viewModel::handleIntent,
    )

    // Any side effect that is not a HotelCardDescriptionDirection is ignored here.
    ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = { action ->
            if (action is HotelCardDescriptionDirection) navigation.navigate(action)
        }
    )
}

@Composable
internal fun HotelCardDescriptionScreen(
    state: HotelCardDescriptionViewState,
    intent: (HotelCardDescriptionIntent) -> Unit = {}
) {
    // The same behavior object must reach both the top bar and the list's nestedScroll modifier.
    // Without that shared connection, the bar would not react to the list being scrolled.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    TuiScaffold(
        topBar = {
            HotelCardDescriptionTopBar(
                title = stringResource(localizationR.string.hotelCard_hotelCardDescription_topNavBar_heading),
                onNavigateBackPressed = { intent(HotelCardDescriptionIntent.NavigateUpPressed) },
                behavior = scrollBehavior
            )
        },
        content = { innerPadding ->
            if (state.isScreenStateVisible) {
                // When isScreenStateVisible is true, the list is not composed at all. Only
                // screenState and isLoading decide what is shown instead.
                LoadingScreenState(
                    model = state.screenState,
                    isLoading = state.isLoading,
                    modifier = Modifier.padding(innerPadding).fillMaxWidth()
                )
            } else {
                HotelCardDescriptionList(
                    values = innerPadding,
                    behavior = scrollBehavior,
                    state = state,
                    intent = intent
                )
            }
        }
    )
}

@ScreenPreview
@Composable
private fun HotelCardDescriptionScreenPreview() {
    TuiThemePreview {
        // The preview builds sample data with a simple and a sectioned details card, plus a long
        // description.
        HotelCardDescriptionScreen(
            state = HotelCardDescriptionViewState(
                hotelShortDescription = "Das Hotel verfügt über 221 Zimmer und würde mit Einführung des LEGOLAND eines der größten Hotel franchisenehmer im Süden Deutschlands.",
                detailsCardUiModels = listOf(
                    HotelDetailsCardUiModel.SimpleHtmlDescription(
                        heading = "Położenie",
                        iconResId = designR.drawable.ic_location_pin,
                        descriptionList = listOf("w centrum Alanyi", "ok. 100 m od plaży"),
                    ),
                    HotelDetailsCardUiModel.ComplexHtmlDescription(
                        heading = "Hotel",
                        iconResId = designR.drawable.ic_room,
                        sections = listOf("Karty" to listOf("Visa", "MasterCard")),
                    ),
                ),
                isScreenStateVisible = false,
                isLoading = false,
            )
        )
    }
}

@Composable
private fun HotelCardDescriptionList(
    values: PaddingValues,
    behavior: TuiTopAppBarScrollBehavior,
    state: HotelCardDescriptionViewState,
    intent: (HotelCardDescriptionIntent) -> Unit
) {
    // The scaffold padding keeps the list clear of the top bar. The 16 dp contentPadding scrolls
    // with the items, and spacedBy puts a 16 dp gap between cards.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .nestedScroll(behavior.nestedScrollConnection),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The short-description card is always the first item, even when hotelShortDescription is
        // null. In that case orEmpty gives it empty text, so only its heading and icon carry
        // content.
        item {
            HotelDetailsCard(
                model = HotelDetailsCardUiModel.SimpleDescription(
                    heading = stringResource(localizationR.string.hotelCard_hotelCardDescription_hotelDetailsCard_shortDescription_title),
                    iconResId = designR.drawable.ic_booking,
                    description = state.hotelShortDescription.orEmpty()
                )
            )
        }
        // One list item per details card
        state.detailsCardUiModels.forEach { detailsCardUiModel ->
            item {
                // Cards from the view state get click callbacks that wrap the tapped URL, phone
                // number or email in the matching intent. The leading short-description card gets
                // none of these callbacks.
                HotelDetailsCard(
                    model = detailsCardUiModel,
                    onClickWebUrl = { intent(HotelCardDescriptionIntent.WebUrlPressed(it)) },
                    onClickPhoneNumber = { intent(HotelCardDescriptionIntent.PhoneNumberPressed(it)) },
                    onClickEmailAddress = { intent(HotelCardDescriptionIntent.EmailAddressPressed(it)) }
                )
            }
        }
    }
}

@Composable
private fun HotelCardDescriptionTopBar(
    title: String,
    behavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The bar does not navigate by itself. A back tap only calls the caller's lambda, which sends
    // NavigateUpPressed to the view model.
    TuiTopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackPressed,
                content = ComposableSingletons.backIcon
            )
        },
        scrollBehavior = behavior
    )
}
