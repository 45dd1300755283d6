package pl.valraren.feature.hotelcard.main

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.main.design.HotelCardHeader
import pl.valraren.feature.hotelcard.main.design.HotelCardYourOffer
import pl.valraren.feature.hotelcard.main.model.HotelCardHeaderUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardHeadlineUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardParticipantsAndDatesUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardRoomAndFoodUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardTravelConditionsUiModel
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel
import pl.valraren.feature.hotelcard.main.navigation.HotelCardDirection
import pl.valraren.feature.hotelcard.main.navigation.HotelCardNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.button.TuiButtonDefaults
import pl.valraren.library.design.compose.card.HotelDetailsCard
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.gallery.TuiImageGallery
import pl.valraren.library.design.compose.invisible
import pl.valraren.library.design.compose.list.TuiBannerItem
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun HotelCardScreen(
    navigation: HotelCardNavigation,
    viewModel: HotelCardViewModel = hiltViewModel(),
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The host is remembered so the queued snackbar survives recompositions of this screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // System back is routed to the view model as the same intent as the toolbar arrow, so both
    // paths run one navigation decision instead of popping the back stack directly.
    BackHandler {
        viewModel.handleIntent(HotelCardIntent.NavigateUpPressed)
    }

    HotelCardScreen(
        viewState = state,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState,
    )

    // Only HotelCardDirection values are handed to navigation; other actions arriving here are
    // ignored by this block.
    pl.valraren.core.compose.ActionsEffect { direction ->
        if (direction is HotelCardDirection) navigation.navigate(direction)
    }

    // Snackbar side effects go to the host remembered above, so messages survive recomposition and
    // appear in this screen's scaffold.
    pl.valraren.core.compose.ActionsEffect { effect ->
        when (effect) {
            is HotelCardSideEffect.ShowErrorSnackBar -> snackbarHostState.showTuiSnackbar(
                message = effect.message,
                tuiSnackbarType = TuiSnackbarType.Error,
            )

            is HotelCardSideEffect.ShowSuccessSnackbar -> snackbarHostState.showTuiSnackbar(
                message = effect.message,
                tuiSnackbarType = TuiSnackbarType.Success,
            )
        }
    }
}

@Composable
internal fun HotelCardScreen(
    viewState: HotelCardViewState,
    intent: (HotelCardIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
) {

    val topAppBarState = rememberTuiTopAppBarState()
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    val skeletonAnimationEnabled = rememberSkeletonAnimationState()

    // This is reassigned on every recomposition, so the shared skeleton state always follows
    // viewState.isLoading and every element using it shimmers or stops together.
    skeletonAnimationEnabled.isLoading = viewState.isLoading

    TuiScaffold(
        topBar = {
            HotelCardTopBar(
                model = viewState.headline,
                scrollBehavior = scrollBehavior,
                visibility = viewState.isScreenStateVisible,
                intent = intent,
                skeletonState = skeletonAnimationEnabled,
            )
        },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
        content = { padding ->
            if (viewState.isScreenStateVisible) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        screenState = viewState.screenState,
                        false,
                    )
                }
            } else {
                // The nested scroll connection lets the list drive the pinned top app bar's
                // scrolled appearance; scaffold padding keeps items clear of the bar.
                HotelCardContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(padding),
                    intent = intent,
                    viewState = viewState,
                    skeletonState = skeletonAnimationEnabled,
                )
            }
            ImagePreview(
                isVisible = viewState.isImagePreviewVisible,
                url = viewState.imagePreviewUrl,
                intent = intent,
            )
            viewState.dialog?.let { dialog ->
                HotelCardDialog(
                    dialog = dialog,
                    intent = intent,
                )
            }
        },
    )
}

@Composable
private fun HotelCardTopBar(
    model: HotelCardHeadlineUiModel,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    visibility: Boolean,
    intent: (HotelCardIntent) -> Unit,
    skeletonState: SkeletonAnimationState,
) {
    TuiTopAppBar(
        title = {
            Text(
                text = model.hotelName,
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(skeletonState),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(onClick = remember(intent) { { intent(HotelCardIntent.NavigateUpPressed) } }) {
                Icon(
                    painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_arrow_back),
                    contentDescription = null,
                )
            }
        },
        actions = {
            FavouriteIconButton(
                visibility = visibility,
                isFavourite = model.isFavourite,
                isEnabled = model.isFavouriteEnabled,
                onClick = remember(intent) { { intent(HotelCardIntent.FavouritePressed) } },
            )
            ShareIconButton(
                visibility = visibility,
                onClick = remember(intent) { { intent(HotelCardIntent.SharePressed) } },
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun LoginDialog(intent: (HotelCardIntent) -> Unit) {
    // All dialog texts come from localized resources; confirm sends the login intent and dismiss
    // sends the generic dialog dismiss intent.
    val title = stringResource(R.string.favourites_offer_alert_title)
    val body = stringResource(R.string.favourites_offer_alert_body)
    val confirmButtonText = stringResource(R.string.favourites_offer_alert_ctaButton_login_label)
    val dismissButtonText = stringResource(R.string.favourites_offer_alert_ctaButton_dismiss_label)

    TuiBasicDialogWithButtons(
        title = title,
        message = body,
        confirmButtonText = confirmButtonText,
        dismissButtonText = dismissButtonText,
        onConfirmationButtonClicked = remember(intent) { { intent(HotelCardIntent.LoginDialogConfirmPressed) } },
        onDismiss = remember(intent) { { intent(HotelCardIntent.DialogDismissPressed) } },
    )
}

private fun LazyListScope.hotelCardHeader(
    header: HotelCardHeaderUiModel,
    skeletonState: SkeletonAnimationState,
    intent: (HotelCardIntent) -> Unit,
) {
    // The header and its spacer share one lazy item, so the gap always scrolls together with the
    // header.
    item {
        HotelCardHeader(
            model = header,
            enabled = skeletonState,
            onFavouritePressed = remember(intent) { { intent(HotelCardIntent.HeaderPrimaryPressed) } },
            onCallPressed = remember(intent) { { intent(HotelCardIntent.HeaderSecondaryPressed) } },
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

private fun LazyListScope.yourOfferSection(
    yourOfferUiModel: HotelCardYourOfferUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    item { HorizontalDivider() }
    item { SectionHeader(stringResource(R.string.hotelCard_yourOffer_heading)) }
    item { HotelCardYourOffer(uiModel = yourOfferUiModel, intent = intent) }
    item { Spacer(modifier = Modifier.height(24.dp)) }
}

private fun LazyListScope.participantsAndDatesSection(
    participantsAndDatesUiModel: HotelCardParticipantsAndDatesUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    val loadingStateButtonVisible = participantsAndDatesUiModel.isLoadingStateButtonVisible
    // The heading and all list rows form a single lazy item, so the section is measured and
    // scrolled as one block.
    item {
        SectionHeader(
            heading = stringResource(R.string.hotelCard_participantsAndDates_heading),
            loading = loadingStateButtonVisible,
            onChangeClick = remember(intent) { { intent(HotelCardIntent.ParticipantsHeadingPressed) } },
        )

        TuiListItem(
            title = stringResource(R.string.hotelCard_participantsAndDatesListItem_participants_label),
            subtitle = participantsAndDatesUiModel.participantsHelperText,
            isFirst = true,
            divider = false,
            loading = loadingStateButtonVisible,
            content = { ListItemChevron() },
        )
        // The date range row draws the closing divider only when it is the last visible row, i.e.
        // when no flight rows follow it.
        TuiListItem(
            title = stringResource(R.string.hotelCard_participantsAndDatesListItem_dateRange_label),
            subtitle = participantsAndDatesUiModel.dateRangeHelperText,
            isFirst = false,
            divider = participantsAndDatesUiModel.isDateRangeLast,
            loading = loadingStateButtonVisible,
            content = { ListItemChevron() },
        )
        // Flight rows appear only when the model marks them visible; the departure row closes the
        // group only if the return row is absent.
        if (participantsAndDatesUiModel.isDepartureFlightVisible) {
            TuiListItem(
                title = stringResource(R.string.hotelCard_participantsAndDatesListItem_departureFlight_label),
                subtitle = participantsAndDatesUiModel.departureFlightHelperText,
                isFirst = false,
                divider = participantsAndDatesUiModel.isDepartureFlightLast,
                loading = loadingStateButtonVisible,
                content = { ListItemChevron() },
                onClick = remember(intent) { { intent(HotelCardIntent.DepartureFlightPressed) } },
            )
        }
        // When shown, the return flight row is always the last row of the group, so its divider is
        // fixed to true.
        if (participantsAndDatesUiModel.isReturnFlightVisible) {
            TuiListItem(
                title = stringResource(R.string.hotelCard_participantsAndDatesListItem_returnFlight_label),
                subtitle = participantsAndDatesUiModel.returnFlightHelperText,
                isFirst = false,
                divider = true,
                loading = loadingStateButtonVisible,
                content = { ListItemChevron() },
                onClick = remember(intent) { { intent(HotelCardIntent.ReturnFlightPressed) } },
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }

    item {
        Text(
            text = stringResource(R.string.hotelCard_participantsAndDates_description),
            style = TuiTheme.typography.body.body2Regular,
            color = TuiTheme.colors.grayscale5,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

private fun LazyListScope.roomAndFoodSection(
    roomAndFoodUiModel: HotelCardRoomAndFoodUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    val loadingStateButtonVisible = roomAndFoodUiModel.isLoadingStateButtonVisible
    item {
        SectionHeader(
            heading = stringResource(R.string.hotelCard_roomAndFood_heading),
            loading = loadingStateButtonVisible,
            onChangeClick = remember(intent) { { intent(HotelCardIntent.RoomAndFoodHeadingPressed) } },
        )

        TuiListItem(
            title = stringResource(R.string.hotelCard_roomAndFoodListItem_room_label),
            subtitle = roomAndFoodUiModel.roomHelperText,
            isFirst = true,
            divider = false,
            loading = loadingStateButtonVisible,
            content = { ListItemChevron() },
        )
        TuiListItem(
            title = stringResource(R.string.hotelCard_roomAndFoodListItem_food_label),
            subtitle = roomAndFoodUiModel.foodHelperText,
            isFirst = false,
            divider = true,
            loading = loadingStateButtonVisible,
            content = { ListItemChevron() },
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    item {
        Text(
            text = stringResource(R.string.hotelCard_roomAndFood_description),
            style = TuiTheme.typography.body.body2Regular,
            color = TuiTheme.colors.grayscale5,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

private fun LazyListScope.hotelSection(
    hotelDescription: String,
    topReasonsCard: HotelDetailsCardUiModel?,
    intent: (HotelCardIntent) -> Unit,
) {
    item {
        HorizontalDivider()
        SectionHeader(heading = stringResource(R.string.hotelCard_hotel_heading))
        TuiBannerItem(
            title = stringResource(R.string.hotelCard_hotelBannerItem_hotelDescription_heading_label),
            description = hotelDescription,
            expandable = true,
            showDivider = true,
            maxLines = 3,
            content = {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(pl.valraren.library.design.R.drawable.ic_resort_24dp),
                    contentDescription = null,
                    tint = TuiTheme.colors.blue5,
                )
            },
            action = {
                IconButton(onClick = { intent(HotelCardIntent.HotelDescriptionPressed) }) {
                    ListItemChevron()
                }
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_rooms_label),
            isFirst = true,
            divider = false,
            content = { ListItemChevron() },
            onClick = remember(intent) { { intent(HotelCardIntent.RoomsPressed) } },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_meals_label),
            isFirst = false,
            divider = false,
            content = { ListItemChevron() },
            onClick = remember(intent) { { intent(HotelCardIntent.MealsPressed) } },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_reviews_label),
            isFirst = false,
            divider = false,
            content = { ListItemChevron() },
            onClick = remember(intent) { { intent(HotelCardIntent.ReviewsPressed) } },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_showOnMap_label),
            isFirst = false,
            divider = true,
            content = { ListItemChevron() },
            onClick = remember(intent) { { intent(HotelCardIntent.ShowOnMapPressed) } },
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
    // With no top reasons card, no lazy item is added at all rather than an empty one.
    topReasonsCard?.let {
        item { HotelDetailsCard(topReasonsCard) }
    }

    item {
        Text(
            text = stringResource(R.string.hotelCard_hotelReasonsStart_ctaButton_label),
            style = TuiTheme.typography.body.body2SemiBold,
            color = TuiTheme.colors.energyBlue1,
        )
    }
}

private fun LazyListScope.travelConditionsSection(
    travelConditionsUiModel: HotelCardTravelConditionsUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    val loadingStateButtonVisible = travelConditionsUiModel.isLoadingStateButtonVisible
    item {
        HorizontalDivider()
        SectionHeader(heading = stringResource(R.string.hotelCard_travelConditions_heading))
        // isFirst is true only for index 0 and the divider only for lastIndex; an empty list
        // renders just the divider and heading, with no rows.
        travelConditionsUiModel.travelConditions.forEachIndexed { index, item ->
            TuiListItem(
                title = item.label,
                isFirst = index == 0,
                divider = index == travelConditionsUiModel.travelConditions.lastIndex,
                loading = loadingStateButtonVisible,
                trailingContent = { ListItemChevron() },
                onClick = remember(intent, item) { { intent(HotelCardIntent.TravelConditionPressed(item)) } },
            )
        }
    }
}

private fun LazyListScope.offerDurationDescriptionSection(
    seasonStart: String,
    seasonEnd: String,
) {
    item {
        Spacer(modifier = Modifier.height(12.dp))
        // The season start and end strings are inserted into the localized template in that order.
        Text(
            text = stringResource(R.string.hotelCard_travelConditions_description, seasonStart, seasonEnd),
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
}

@Composable
internal fun SectionHeader(
    heading: String,

    loading: Boolean = false,
    onChangeClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1 lets the heading take the remaining width, pushing the change button to the end
        // of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .skeletonAnimation(loading),
            text = heading,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.heading.h4SemiBold,
        )
        // The change button is hidden while loading and whenever no handler is given, so headers
        // without onChangeClick are never clickable.
        if (!loading && onChangeClick != null) {
            val title = stringResource(id = R.string.hotelCard_ctaButton_change_label)
            TuiButton(
                colors = TuiButtonDefaults.outlineButtonColors(
                    contentColor = TuiTheme.colors.energyBlue1,
                ),
                text = title,
                type = ButtonType.Outline,
                style = TuiTheme.typography.body.body2SemiBold,
                icon = {
                    Icon(
                        painter = painterResource(pl.valraren.library.design.R.drawable.ic_edit),
                        contentDescription = null,
                    )
                },
                onClick = onChangeClick,
            )
        }
    }
}

@Composable
private fun ImagePreview(
    isVisible: Boolean,
    url: String,
    intent: (HotelCardIntent) -> Unit,
) {
    // Offsets equal to the full height make the gallery slide in from below its own bounds and
    // slide back out the same way.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
        ),
    ) {
        // The gallery always gets exactly one image, so initialPage 0 is the only valid page.
        TuiImageGallery(
            mediasUrls = listOf(url),
            initialMediaPosition = 0,
            onClosePressed = remember(intent) { { intent(HotelCardIntent.ImagePreviewDismissed) } },
        )
    }
}

@Composable
private fun HotelCardDialog(
    dialog: HotelCardDialogType,
    intent: (HotelCardIntent) -> Unit,
) {
    // Only the login dialog has a UI here; any other dialog type renders nothing.
    when (dialog) {
        is HotelCardDialogType.LoginDialog -> LoginDialog(intent)
        else -> Unit
    }
}

@Composable
private fun HotelCardContent(
    modifier: Modifier = Modifier,
    intent: (HotelCardIntent) -> Unit,
    viewState: HotelCardViewState,
    skeletonState: SkeletonAnimationState,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
    ) {
        hotelCardHeader(
            header = viewState.header,
            skeletonState = skeletonState,
            intent = intent,
        )
        yourOfferSection(viewState.yourOfferUiModel, intent)
        // Each optional section is added only when its model flags it visible; the offer, hotel
        // and season text sections are always present.
        if (viewState.participantsAndDatesUiModel.isSectionVisible) {
            participantsAndDatesSection(viewState.participantsAndDatesUiModel, intent)
        }
        if (viewState.roomAndFoodUiModel.isSectionVisible) {
            roomAndFoodSection(viewState.roomAndFoodUiModel, intent)
        }
        hotelSection(viewState.hotelDescription, viewState.topReasonsCard, intent)
        // The travel conditions section starts with its own divider, separating it from the hotel
        // section above.
        if (viewState.travelConditionsUiModel.isSectionVisible) {
            travelConditionsSection(viewState.travelConditionsUiModel, intent)
        }
        offerDurationDescriptionSection(
            seasonStart = viewState.seasonStart,
            seasonEnd = viewState.seasonEnd,
        )
    }
}

@Composable
private fun FavouriteIconButton(
    visibility: Boolean,
    isFavourite: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Visibility is applied through the invisible modifier, and enabled comes separately from the
    // headline model, so the button can be shown yet not clickable.
    IconButton(
        modifier = Modifier.invisible(visibility),
        enabled = isEnabled,
        onClick = onClick,
    ) {
        // The filled heart with the red tint marks a favourite; otherwise the outline icon keeps
        // the default tint.
        if (isFavourite) {
            Icon(
                painter = painterResource(pl.valraren.library.design.R.drawable.ic_heart_filled),
                contentDescription = null,
                tint = TuiTheme.colors.red2,
            )
        } else {
            Icon(
                painter = painterResource(pl.valraren.library.design.R.drawable.ic_heart_outline),
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun ShareIconButton(visibility: Boolean, onClick: () -> Unit) {
    IconButton(
        modifier = Modifier.invisible(visibility),
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_share),
            contentDescription = null,
        )
    }
}

@ScreenPreview
@Composable
private fun HotelCardScreenPreview() {
    TuiThemePreview {
        // The preview renders the mapper's initial state with a no-op intent.
        HotelCardScreen(
            viewState = HotelCardViewStateMapper.initial(),
            snackbarHostState = remember { SnackbarHostState() },
        )
    }
}
