/*
 * Shows a list of travel offers under a collapsing top bar that holds a search bar, filter buttons
 * and a horizontal last-minute calendar, plus a shared error/empty state, snackbars and dialogs.
 * The stateful entry point collects the view model's state and passes it to a stateless overload,
 * which reports every user action back as an OffersListIntent sent to handleIntent. The view model
 * answers through sideEffect with navigation directions, snackbars and scroll resets, and results
 * returned by other screens through the navigation wrapper are turned into intents as well. The
 * list state, the calendar state and the top bar scroll behaviour are created once in the entry
 * point, so the side effects and the stateless UI act on the same objects.
 */
package pl.valraren.feature.offers.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R as LocalizeString
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersResult
import pl.valraren.feature.offers.list.design.OffersListSearchBarButtons
import pl.valraren.feature.offers.list.design.OffersLastMinuteCalendar
import pl.valraren.feature.offers.list.model.FiltersTopBarButtonUiModel
import pl.valraren.feature.offers.list.model.LastMinuteItemUiModel
import pl.valraren.feature.offers.list.model.SearchHeaderUiModel
import pl.valraren.feature.offers.list.navigation.OffersListDirection
import pl.valraren.feature.offers.list.navigation.OffersListNavigation
import pl.valraren.feature.offers.searchedit.navigation.SearchEditSuccessResult
import pl.valraren.feature.offers.sortingpicker.result.SortingOptionsPickerResult
import pl.valraren.library.design.R.drawable as TuiLibraryDrawable
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.controls.TuiSearchBar
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.list.LoadingMoreItem
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.DepartureConfigurationResult

/**
 * Stateful entry point that owns the remembered states and connects the view model, navigation and
 * snackbars to the stateless overload below.
 */
@Composable
internal fun OffersListScreen(
    navigation: OffersListNavigation,
    viewModel: OffersListViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest state when it returns.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val listScrollState = rememberLazyListState()
    val offersCalendarListState = rememberLazyListState()
    // The lambda reads the delegated viewState each time it is called, so it sees the current
    // calendar visibility and not the value from the first composition.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedExitUntilCollapsedContentScrollBehavior(
        canScroll = { viewState.isLastMinuteCalendarVisible }
    )

    // System back goes through the same intent as the toolbar arrow, so the view model decides in
    // one place what leaving the screen does.
    BackHandler {
        viewModel.handleIntent(OffersListIntent.NavigateUpPressed)
    }

    OffersListScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState,
        lazyListState = listScrollState,
        offersCalendarListState = offersCalendarListState,
        scrollBehavior = scrollBehavior,
    )

    // This collector acts only on OffersListDirection values and passes them to navigation. Any
    // other side effect type matches no branch and is ignored here.
    pl.valraren.core.compose.ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = {
            when (it) {
                is OffersListDirection -> navigation.navigate(it)
            }
        }
    )

    // Handles snackbars and scroll resets. scrollToItem is a suspend function, so onAction runs as
    // a suspending block, and each call finishes before the lambda returns.
    pl.valraren.core.compose.ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = {
            when (it) {
                is OffersListSideEffect.ShowFavouritesSuccessSnackbar -> {
                    snackbarHostState.showTuiSnackbar(
                        type = TuiSnackbarType.Success,
                        message = it.message,
                    )
                }

                is OffersListSideEffect.ShowFavouritesErrorSnackbar -> {
                    snackbarHostState.showTuiSnackbar(
                        type = TuiSnackbarType.Error,
                        message = it.message,
                    )
                }

                is OffersListSideEffect.ScrollCalendarToTheLeft -> {
                    // Jumps the calendar back to its first item without animation.
                    offersCalendarListState.scrollToItem(0)
                }

                is OffersListSideEffect.ScrollListToTheTop -> {
                    // The bar offset is reset by hand because a programmatic scrollToItem does not
                    // pass through the nested scroll connection that normally expands the bar.
                    scrollBehavior.resetOffset()
                    listScrollState.scrollToItem(0)
                }
            }
        }
    )

    // Called on every composition of the entry point, so the result listeners below stay
    // registered while the screen is shown.
    GetNavigationResults(navigation, viewModel::handleIntent)
}

/**
 * Each result is looked up under the canonical class name of its result type, so the screen that
 * produces it must store it under that same key.
 */
@Composable
private fun GetNavigationResults(navigation: OffersListNavigation, intent: (OffersListIntent) -> Unit) {
    // Only the picked sort code is forwarded; the view model applies it.
    GetNavigationResult(navigation.navigationWrapper.getNavigationResult<SortingOptionsPickerResult>(SortingOptionsPickerResult::class.java.canonicalName.orEmpty())) {
            intent(OffersListIntent.SortingOptionPicked(it.sortCode))
        }

    GetNavigationResult(navigation.navigationWrapper.getNavigationResult<OffersFiltersResult>(OffersFiltersResult::class.java.canonicalName.orEmpty())) {
            intent(OffersListIntent.FiltersPicked(it.selectedFilters))
        }

    // The result carries no data here. The intent only tells the view model that the search was
    // changed elsewhere.
    GetNavigationResult(navigation.navigationWrapper.getNavigationResult<SearchEditSuccessResult>(SearchEditSuccessResult::class.java.canonicalName.orEmpty())) {
            intent(OffersListIntent.SearchEdited)
        }

    // Both the code of the offer that was configured and the new offer are passed on.
    GetNavigationResult(navigation.navigationWrapper.getNavigationResult<DepartureConfigurationResult>(DepartureConfigurationResult::class.java.canonicalName.orEmpty())) {
            intent(OffersListIntent.OfferDepartureConfigured(it.previousOfferCode, it.newOffer))
        }
}

/**
 * Stateless overload that renders only from viewState and reports everything through intent. The
 * default no-op intent lets previews call it without a view model.
 */
@Composable
internal fun OffersListScreen(
    viewState: OffersListViewState,
    intent: (OffersListIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
    lazyListState: LazyListState,
    offersCalendarListState: LazyListState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
) {
    // Rebuilt whenever listStatus changes. Only the full Loading status shows skeletons.
    // LoadingMore keeps the current items readable and adds a footer row instead.
    val isLoading = viewState.listStatus == OfferListStatusUiState.Loading
    // key(isLoading) throws away the remembered skeleton state each time isLoading flips, so a new
    // animation state is built for the new value instead of the old one being reused.
    val loadingState = key(isLoading) { rememberSkeletonAnimationState(isLoading = isLoading) }

    // nestedScroll on the scaffold routes the list's scroll deltas to scrollBehavior, which
    // collapses or expands the top bar.
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            OffersListTopBar(
                showSearchBar = !viewState.isErrorScreenStateVisible,
                header = viewState.header,
                filtersButton = viewState.filtersButton,
                isLastMinuteCalendarVisible = viewState.isLastMinuteCalendarVisible,
                lastMinuteItems = viewState.lastMinuteItems,
                scrollBehavior = scrollBehavior,
                intent = intent,
                offersCalendarListState = offersCalendarListState,
                loadingState = loadingState
            )
        },
        snackbarHost = {
            TuiSnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        if (viewState.isErrorScreenStateVisible || viewState.isEmptyScreenStateVisible) {
            // Error and empty states share one full-screen view. Its primary button always sends
            // ScreenStatePressed, whatever the label in screenState says.
            LoadingScreenState(
                modifier = Modifier.padding(paddingValues),
                model = viewState.screenState,
                isLoading = viewState.listStatus == OfferListStatusUiState.Loading,
                onFilledButtonClick = {
                    intent(OffersListIntent.ScreenStatePressed)
                }
            )
        } else {
            // Only composed when neither full-screen state is visible, so the scroll effects below
            // also stop while one of them is shown.
            OffersList(
                viewState = viewState,
                loadingState = loadingState,
                intent = intent,
                scrollState = lazyListState,
                paddingValues = paddingValues,
            )

            // Derived so that only a flip of the Boolean triggers recomposition, not every change
            // of scroll offset. A list that is empty or shorter than the screen cannot scroll
            // forward, so this is already true when such a list first appears.
            val scrolledToTheBottom = remember {
                derivedStateOf {
                    lazyListState.canScrollForward.not()
                }
            }

            // Keyed on the status, so it runs once per status change. Only a full reload puts the
            // list back at its first item; LoadingMore and the other statuses keep the user's
            // position.
            LaunchedEffect(viewState.listStatus) {
                if (viewState.listStatus == OfferListStatusUiState.Loading) {
                    lazyListState.scrollToItem(0)
                }
            }

            // Keyed on the derived Boolean, so OfferListScrolledDown is sent once each time the list reaches
            // its end, not on every scroll frame. It is sent again only after the list becomes
            // scrollable again, e.g. once a new page has been appended, and the user reaches the
            // bottom again.
            LaunchedEffect(scrolledToTheBottom.value) {
                if (scrolledToTheBottom.value) {
                    intent(OffersListIntent.OfferListScrolledDown)
                }
            }
        }
    }

    // The dialog is drawn after the scaffold, on top of its content. A null dialog means none is
    // shown.
    viewState.dialog?.let {
        OffersListDialogs(it, intent)
    }
}

@Composable
private fun OffersListDialogs(
    dialog: OffersListDialogType,
    intent: (OffersListIntent) -> Unit
) {
    // Used as a statement over the dialog type, so a dialog type with no branch here would simply
    // draw nothing.
    when (dialog) {
        is OffersListDialogType.LoginDialog -> LoginDialog(intent)
        is OffersListDialogType.PromotionDialog -> PromotionDialog(
            dialog.title,
            dialog.description,
            intent
        )
    }
}

@Composable
private fun OffersList(
    viewState: OffersListViewState,
    loadingState: SkeletonAnimationState,
    intent: (OffersListIntent) -> Unit,
    scrollState: LazyListState,
    paddingValues: PaddingValues,
) {
    // 16dp of content padding surrounds the list and 16dp separates the rows.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        state = scrollState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Rows are created by count, with no stable keys. Each row gets the whole offers list, its
        // index and the LazyItemScope, and reads its own offer from them.
        items(viewState.offers.size) { index ->
            OffersItemContent(this, index, viewState.offers, loadingState, intent)
        }

        // One footer row follows the offers: a spinner while the next page loads, or an error row
        // that receives intent after a failed page load. Other statuses add no footer.
        when (viewState.listStatus) {
            OfferListStatusUiState.LoadingMore -> item { LoadingMoreItem() }
            OfferListStatusUiState.LoadingMoreError -> item { OffersListErrorItem(this, intent) }
            else -> Unit
        }
    }
}

@Composable
private fun LoginDialog(intent: (OffersListIntent) -> Unit) {
    // Dismissing and confirming send two different intents, so the view model can tell closing the
    // dialog apart from choosing to log in.
    TuiBasicDialogWithButtons(
        title = stringResource(id = LocalizeString.string.favourites_offer_alert_title),
        message = stringResource(id = LocalizeString.string.favourites_offer_alert_body),
        confirmButtonText = stringResource(id = LocalizeString.string.favourites_offer_alert_ctaButton_login_label),
        dismissButtonText = stringResource(id = LocalizeString.string.favourites_offer_alert_ctaButton_dismiss_label),
        onDismiss = { intent(OffersListIntent.LoginDismissPressed) },
        onConfirmationButtonClicked = { intent(OffersListIntent.LoginConfirmPressed) },
    )
}

@Composable
private fun PromotionDialog(
    title: String,
    description: String,
    intent: (OffersListIntent) -> Unit
) {
    // No dismiss button text is given. Both the confirm button and dismissal send
    // PromotionDialogDismissPressed, so the view model treats them the same.
    TuiBasicDialogWithButtons(
        title = title,
        message = description,
        confirmButtonText = stringResource(id = LocalizeString.string.offers_list_promotion_alert_ctaButton_confirm_label),
        onDismiss = { intent(OffersListIntent.PromotionDialogDismissPressed) },
        onConfirmationButtonClicked = { intent(OffersListIntent.PromotionDialogDismissPressed) },
    )
}

@Composable
private fun OffersListTopBar(
    header: SearchHeaderUiModel,
    filtersButton: FiltersTopBarButtonUiModel,
    isLastMinuteCalendarVisible: Boolean,
    lastMinuteItems: List<LastMinuteItemUiModel>,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (OffersListIntent) -> Unit,
    offersCalendarListState: LazyListState,
    loadingState: SkeletonAnimationState,
    showSearchBar: Boolean = true
) {
    // defaultMinSize keeps the title at least 64dp wide, so the skeleton is still visible while
    // the title text is empty.
    TuiTopAppBar(
        title = {
            Text(
                text = header.title,
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(loadingState)
            )
        },
        navigationIcon = {
            IconButton(onClick = { intent(OffersListIntent.NavigateUpPressed) }) {
                // contentDescription is null, so screen readers get no label for this button from
                // the icon itself.
                Icon(painter = painterResource(id = TuiLibraryDrawable.ic_arrow_back), contentDescription = null)
            }
        },
        bottom = {
            if (showSearchBar) {
                // Search bar, filter buttons and calendar are stacked in the bar's bottom slot.
                // When showSearchBar is false the whole column is left out, including the
                // calendar's visibility reporting.
                Column {
                    OffersListSearchBar(header, intent, loadingState)
                    OffersListSearchBarButtons(
                        loadingState = loadingState,
                        filtersButton = filtersButton,
                        scrollBehavior = scrollBehavior,
                        intent = intent,
                    )

                    // The container is composed even when the calendar is hidden, so its
                    // visibility tracking and effect stay in composition while the flag changes.
                    OffersLastMinuteCalendarContainer(
                        intent = intent,
                        isLastMinuteCalendarVisible = isLastMinuteCalendarVisible,
                        items = lastMinuteItems,
                        offersCalendarListState = offersCalendarListState,
                    )
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun OffersListSearchBar(
    header: SearchHeaderUiModel,
    intent: (OffersListIntent) -> Unit,
    loadingState: SkeletonAnimationState,
) {
    // The skeleton modifier covers the whole bar while loading. A click always sends
    // SearchEditionPressed, whatever the label says.
    TuiSearchBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .skeletonAnimation(loadingState),
        text = header.searchLabel,
        onClick = { intent(OffersListIntent.SearchEditionPressed) },
        startIcon = {
            Icon(
                painter = painterResource(
                    id = when (header.searchType) {
                        // The when is used as an expression over the SearchType values, so adding
                        // a new type fails to compile until it is given an icon here.
                        SearchHeaderUiModel.SearchType.Airplane -> TuiLibraryDrawable.ic_plane_up
                        SearchHeaderUiModel.SearchType.Car -> TuiLibraryDrawable.ic_car
                        SearchHeaderUiModel.SearchType.Ski -> TuiLibraryDrawable.ic_ski
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        },
        endIcon = {
            Icon(
                painter = painterResource(id = TuiLibraryDrawable.ic_edit),
                contentDescription = null,
            )
        }
    )
}

@Composable
private fun OffersLastMinuteCalendarContainer(
    intent: (OffersListIntent) -> Unit,
    isLastMinuteCalendarVisible: Boolean,
    items: List<LastMinuteItemUiModel>,
    offersCalendarListState: LazyListState,
) {
    // Indexes are reported only once the calendar has stopped scrolling
    val lastMinuteVisibleIndexes by remember {
        // Recomputed whenever the scroll flag or the layout info it reads changes. For example, if
        // the calendar settles with items 2 to 5 on screen, the value becomes [2, 3, 4, 5].
        derivedStateOf {
            if (!offersCalendarListState.isScrollInProgress) {
                offersCalendarListState.layoutInfo.visibleItemsInfo.map { it.index }
            } else {
                // While scrolling the value drops to an empty list. Because of this, settling
                // again on the same items still changes the effect key below ([2..5] then [] then
                // [2..5]), and the same indexes are reported again.
                emptyList()
            }
        }
    }

    // Only the drawing of the calendar depends on the flag. The state and effect in this container
    // stay composed either way.
    if (isLastMinuteCalendarVisible) {
        OffersLastMinuteCalendar(
            items = items,
            intent = intent,
            scrollState = offersCalendarListState,
        )
    }

    // LaunchedEffect restarts only when the list differs by equals, so layout passes that produce
    // the same indexes send nothing new.
    LaunchedEffect(lastMinuteVisibleIndexes) {
        // The empty list produced during scrolling is skipped, so only settled positions are
        // reported.
        if (lastMinuteVisibleIndexes.isNotEmpty()) {
            intent.invoke(OffersListIntent.LastMinuteItemsShown(lastMinuteVisibleIndexes))
        }
    }
}

/**
 * Preview of the empty state: listStatus is ContentLoaded, so no skeletons are shown and the
 * search area stays visible above the message.
 */
@ScreenPreview
@Composable
private fun EmptyScreenPreview() {
    TuiThemePreview {
        OffersListScreen(
            viewState = OffersListViewState(
                dialog = null,
                isEmptyScreenStateVisible = true,
                screenState = ScreenStateUiModel(
                    heading = "Brak ofert pasujących do Twojego zapytania",
                    subheading = "Zmień filtry lub zmień zapytanie",
                    filledButtonText = "Zmień wyszukiwanie",
                ),
                lastMinuteItems = emptyList(),
                isLastMinuteCalendarVisible = false,
                offers = emptyList(),
                header = SearchHeaderUiModel(
                    title = "Grecja · Kanarach",
                    searchLabel = "Wawa + 1, 2 dorosłych, 1 dziecko, 1 mie 3 cz, 10 czer",
                    searchType = SearchHeaderUiModel.SearchType.Airplane,
                ),
                filtersButton = FiltersTopBarButtonUiModel(),
                listStatus = OfferListStatusUiState.ContentLoaded
            ),
            snackbarHostState = remember {
                SnackbarHostState()
            },
            offersCalendarListState = rememberLazyListState(),
            lazyListState = rememberLazyListState(),
            scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior()
        )
    }
}

/**
 * Preview built from the default OffersListViewState, with a pinned scroll behaviour instead of
 * the collapsing one used on the real screen.
 */
@ScreenPreview
@Composable
private fun OffersListScreenPreview() {
    TuiThemePreview {
        OffersListScreen(
            viewState = OffersListViewState(),
            snackbarHostState = remember {
                SnackbarHostState()
            },
            offersCalendarListState = rememberLazyListState(),
            lazyListState = rememberLazyListState(),
            scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior()
        )
    }
}

