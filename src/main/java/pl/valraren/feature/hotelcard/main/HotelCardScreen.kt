/*
 * Renders the hotel card screen with Jetpack Compose. The public HotelCardScreen collects the view
 * model's state, forwards back presses and user actions to handleIntent, and routes one-off side
 * effects either to navigation or to a snackbar host. The internal HotelCardScreen is stateless,
 * taking a view state and an intent callback, so previews can drive it directly. Inside a scaffold
 * it shows either a full-screen state or a lazy column built from section helpers that append
 * items in a fixed order, and it overlays an image preview and an optional dialog. One skeleton
 * animation state, keyed on the loading flag, is shared by the top bar title and the header.
 */
package pl.valraren.feature.hotelcard.main

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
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
import androidx.compose.runtime.key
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
import pl.valraren.feature.hotelcard.main.model.PromotionUiModel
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
import pl.valraren.library.design.R as DesignR

/**
 * Stateful entry point. The view model comes from Hilt by default, and the snackbar host is
 * remembered, so the same host receives every message for as long as this composable stays in the
 * composition.
 */
@Composable
fun HotelCardScreen(
    navigation: HotelCardNavigation,
    viewModel: HotelCardViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background and the latest value is read on return.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    // The system back gesture is turned into a NavigateUpPressed intent instead of popping the
    // back stack directly, so what happens on back is decided by the view model's handling of that
    // intent.
    BackHandler {
        viewModel.handleIntent(HotelCardIntent.NavigateUpPressed)
    }

    // Delegates to the stateless overload; the handleIntent method reference gives every user
    // action a single path into the view model.
    HotelCardScreen(
        viewState = state,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState,
    )

    // Navigation side effects go to the navigation; snackbar side effects go to the host
    // remembered above, so messages appear in this screen's scaffold.
    ActionsEffect(viewModel.sideEffect) { effect ->
        when (effect) {
            is HotelCardDirection -> navigation.navigate(effect)
            is HotelCardSideEffect.ShowErrorSnackBar -> snackbarHostState.showTuiSnackbar(
                message = effect.message,
                type = TuiSnackbarType.Error,
            )

            is HotelCardSideEffect.ShowSuccessSnackbar -> snackbarHostState.showTuiSnackbar(
                message = effect.message,
                type = TuiSnackbarType.Success,
            )
        }
    }
}

/**
 * Stateless overload: everything drawn comes from viewState and every user action leaves through
 * intent, whose no-op default lets callers such as the preview omit it.
 */
@Composable
internal fun HotelCardScreen(
    viewState: HotelCardViewState,
    intent: (HotelCardIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
) {

    // The app bar state is remembered here and fed to a pinned scroll behavior; that behavior's
    // nestedScrollConnection is attached to the content list below, so scrolling the list reaches
    // the bar.
    val topAppBarState = rememberTuiTopAppBarState()
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // The skeleton state is immutable, so it is rebuilt whenever viewState.isLoading changes; every
    // element using it shimmers or stops together.
    val skeletonAnimationState = key(viewState.isLoading) {
        rememberSkeletonAnimationState(isLoading = viewState.isLoading)
    }

    // In the content slot the image preview and any dialog are emitted after the main content, so
    // they are drawn above it.
    TuiScaffold(
        topBar = {
            HotelCardTopBar(
                model = viewState.headline,
                scrollBehavior = scrollBehavior,
                invisible = viewState.isScreenStateVisible,
                intent = intent,
                skeletonState = skeletonAnimationState,
            )
        },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
        content = { padding ->
            if (viewState.isScreenStateVisible) {
                // When the full-screen state is shown it is centred in the whole content area
                // without the scaffold padding, and the same flag is passed to the top bar as
                // invisible, which affects the favourite and share buttons.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The screen state model comes straight from viewState.screenState; this
                    // branch replaces the whole section list.
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = viewState.screenState,
                        isLoading = false,
                    )
                }
            } else {
                // The nested scroll connection lets list scrolling drive the pinned top bar's
                // state, and the scaffold padding keeps the first and last items clear of the
                // bars.
                HotelCardContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(padding),
                    intent = intent,
                    viewState = viewState,
                    skeletonState = skeletonAnimationState,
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

/**
 * Top bar whose title shimmers with the shared skeleton state while loading; the 64 dp minimum
 * width keeps a placeholder of some width even when hotelName is short or empty, and the title is
 * cut to one line with an ellipsis.
 */
@Composable
private fun HotelCardTopBar(
    model: HotelCardHeadlineUiModel,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    invisible: Boolean,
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
            IconButton(onClick = remember(intent) { NavigateUpPressedAction(intent) }) {
                // The icon passes a null content description, so accessibility services do not
                // announce it separately; the surrounding IconButton carries the click, and its
                // handler is remembered per intent so the same object is reused across
                // recompositions.
                Icon(
                    painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_arrow_left_1_5),
                    contentDescription = null,
                )
            }
        },
        actions = {
            FavouriteIconButton(
                invisible = invisible,
                isFavourite = model.isFavourite,
                isEnabled = model.isFavouriteEnabled,
                onClick = remember(intent) { FavouriteIconPressedAction(intent) },
            )
            ShareIconButton(
                invisible = invisible,
                onClick = remember(intent) { ShareIconPressedAction(intent) },
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Shown while viewState.dialog is a LoginDialog; confirm sends LoginDialogConfirmPressed and
 * dismissal sends DialogDismissPressed, and the dialog stays on screen until the view model clears
 * the dialog field.
 */
@Composable
private fun LoginDialog(intent: (HotelCardIntent) -> Unit) {
    val title = stringResource(R.string.favourites_offer_alert_title)
    val body = stringResource(R.string.favourites_offer_alert_body)
    val confirmButtonText = stringResource(R.string.favourites_offer_alert_ctaButton_login_label)
    val dismissButtonText = stringResource(R.string.favourites_offer_alert_ctaButton_dismiss_label)

    // Both callbacks are wrapped in remember keyed on intent, so a recomposition with the same
    // intent hands the dialog the same lambda instances.
    TuiBasicDialogWithButtons(
        title = title,
        message = body,
        confirmButtonText = confirmButtonText,
        dismissButtonText = dismissButtonText,
        onConfirmationButtonClicked = remember(intent) { { intent(HotelCardIntent.LoginDialogConfirmPressed) } },
        onDismiss = remember(intent) { { intent(HotelCardIntent.DialogDismissPressed) } },
    )
}

/**
 * LazyListScope extensions like this one are not composables; they only register items, and each
 * item's content is composed lazily when it comes into view.
 */
private fun LazyListScope.hotelCardHeader(
    header: HotelCardHeaderUiModel,
    skeletonState: SkeletonAnimationState,
    intent: (HotelCardIntent) -> Unit,
) {
    // Header and its trailing 24 dp spacer share one item, so they are composed together and
    // scroll as a unit.
    item {
        // The header receives the shared skeleton state, so it shimmers in step with the top bar
        // title.
        HotelCardHeader(
            model = header,
            loadingState = skeletonState,
            onGalleryClick = remember(intent) { GalleryPressedAction(intent) },
            onTripAdvisorRatingClick = remember(intent) { HeaderShowHotelRatingItemPressedAction(intent) },
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The your-offer section is split into four items, so the divider, heading, body and spacer are
 * each composed independently as they scroll in and out of view.
 */
private fun LazyListScope.yourOfferSection(
    yourOfferUiModel: HotelCardYourOfferUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    item { HorizontalDivider() }
    item { SectionHeader(stringResource(R.string.hotelCard_yourOffer_heading)) }
    // The intent callback is passed on unchanged, so actions inside the offer component reach the
    // view model through the same path as the rest of the screen.
    item { HotelCardYourOffer(uiModel = yourOfferUiModel, onIntent = intent) }
    item { Spacer(modifier = Modifier.height(24.dp)) }
}

/**
 * Shared row icon; the null content description means accessibility services rely on the row's
 * label text instead.
 */
@Composable
private fun ListIcon(@DrawableRes id: Int) {
    Icon(painter = painterResource(id = id), contentDescription = null)
}

/**
 * Heading and all rows sit in one item; one loading flag drives every row's placeholder and hides
 * the heading's Change button.
 */
private fun LazyListScope.participantsAndDatesSection(
    participantsAndDatesUiModel: HotelCardParticipantsAndDatesUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    // Read once outside the item, so the heading and every row use the same value within a pass.
    val loading = participantsAndDatesUiModel.isLoadingStateButtonVisible
    item {
        SectionHeader(
            heading = stringResource(R.string.hotelCard_participantsAndDates_heading),
            loading = loading,
            onChangeClick = remember(intent) { ChangeParticipantsAndDatesButtonPressedAction(intent) },
        )

        // Participants is always the first row; the date range, departure and return rows follow
        // in that order.
        TuiListItem(
            label = stringResource(R.string.hotelCard_participantsAndDatesListItem_participants_label),
            helperText = participantsAndDatesUiModel.participantsHelperText,
            isFirst = true,
            loading = loading,
            iconStart = { ListIcon(DesignR.drawable.ic_people) },
        )
        // The date range row closes the group only when no flight rows follow it.
        TuiListItem(
            label = stringResource(R.string.hotelCard_participantsAndDatesListItem_dateRange_label),
            helperText = participantsAndDatesUiModel.dateRangeHelperText,
            isLast = participantsAndDatesUiModel.isDateRangeLast,
            loading = loading,
            iconStart = { ListIcon(DesignR.drawable.ic_calendar) },
        )
        // The departure row is clickable and its isLast flag comes from the model, which decides
        // whether this row closes the group when the return row is hidden.
        if (participantsAndDatesUiModel.isDepartureFlightVisible) {
            TuiListItem(
                label = stringResource(R.string.hotelCard_participantsAndDatesListItem_departureFlight_label),
                helperText = participantsAndDatesUiModel.departureFlightHelperText,
                isLast = participantsAndDatesUiModel.isDepartureFlightLast,
                loading = loading,
                iconStart = { ListIcon(DesignR.drawable.ic_plane_take_off_right) },
                onClick = remember(intent) { DepartureTravelPressedAction(intent) },
            )
        }
        // When shown, the return flight row is always the last row of the group.
        if (participantsAndDatesUiModel.isReturnFlightVisible) {
            TuiListItem(
                label = stringResource(R.string.hotelCard_participantsAndDatesListItem_returnFlight_label),
                helperText = participantsAndDatesUiModel.returnFlightHelperText,
                isLast = true,
                loading = loading,
                iconStart = { ListIcon(DesignR.drawable.ic_plane_take_off_left) },
                onClick = remember(intent) { ReturnTravelPressedAction(intent) },
            )
        }
    }
    // A separate spacer item gives a 24 dp gap after the group without adding padding inside it.
    item { Spacer(modifier = Modifier.height(24.dp)) }
}

/**
 * Always exactly two rows, room first and food last, with the section's loading flag driving both
 * rows and the Change button in the heading.
 */
private fun LazyListScope.roomAndFoodSection(
    roomAndFoodUiModel: HotelCardRoomAndFoodUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    val loading = roomAndFoodUiModel.isLoadingStateButtonVisible
    item {
        SectionHeader(
            heading = stringResource(R.string.hotelCard_roomAndFood_heading),
            loading = loading,
            onChangeClick = remember(intent) { ChangeHotelRoomAndFoodButtonPressedAction(intent) },
        )

        TuiListItem(
            label = stringResource(R.string.hotelCard_roomAndFoodListItem_room_label),
            helperText = roomAndFoodUiModel.roomHelperText,
            isFirst = true,
            loading = loading,
            iconStart = { ListIcon(DesignR.drawable.ic_room) },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_roomAndFoodListItem_food_label),
            helperText = roomAndFoodUiModel.foodHelperText,
            isLast = true,
            loading = loading,
            iconStart = { ListIcon(DesignR.drawable.ic_food) },
        )
    }
    item { Spacer(modifier = Modifier.height(24.dp)) }
}

/**
 * One item holds the divider, heading, description banner and four navigation rows; the optional
 * top-reasons card becomes its own item only when it is non-null.
 */
private fun LazyListScope.hotelSection(
    hotelDescription: String,
    topReasonsCard: HotelDetailsCardUiModel?,
    intent: (HotelCardIntent) -> Unit,
) {
    item {
        HorizontalDivider()
        SectionHeader(heading = stringResource(R.string.hotelCard_hotel_heading))
        // The description is capped at HotelCardDefaults.HotelDescriptionMaxLines; the button slot
        // calls HotelSectionButton(intent) and then invokes the value it returns.
        TuiBannerItem(
            label = stringResource(R.string.hotelCard_hotelBannerItem_hotelDescription_heading_label),
            helperText = hotelDescription,
            isFirst = true,
            helperTextMaxLines = HotelCardDefaults.HotelDescriptionMaxLines,
            iconStart = { ListIcon(DesignR.drawable.ic_booking) },
            button = { HotelSectionButton(intent)() },
        )
        // The rooms, meals, reviews and map rows carry no helper text and no loading flag, and
        // each click handler is remembered per intent; the map row closes the group.
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_rooms_label),
            iconStart = { ListIcon(DesignR.drawable.ic_room) },
            onClick = remember(intent) { ShowHotelRoomsItemPressedAction(intent) },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_meals_label),
            iconStart = { ListIcon(DesignR.drawable.ic_food) },
            onClick = remember(intent) { ShowHotelFoodItemPressedAction(intent) },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_reviews_label),
            iconStart = { ListIcon(DesignR.drawable.ic_message) },
            onClick = remember(intent) { HotelSectionRatingPressedAction(intent) },
        )
        TuiListItem(
            label = stringResource(R.string.hotelCard_hotelListItem_showOnMap_label),
            isLast = true,
            iconStart = { ListIcon(DesignR.drawable.ic_location_pin) },
            onClick = remember(intent) { ShowHotelMapItemPressedAction(intent) },
        )
    }
    // A null card adds no item, so no extra gap appears; a non-null card brings its own 24 dp
    // spacer above it.
    topReasonsCard?.let { card ->
        item {
            Spacer(modifier = Modifier.height(24.dp))
            HotelDetailsCard(model = card)
        }
    }
    // Trailing 24 dp spacer, added whether or not the top-reasons card is present.
    item { Spacer(modifier = Modifier.height(24.dp)) }
}

/**
 * Rows are built from the model's travelConditions list in order, and each row sends an intent
 * carrying its own condition.
 */
private fun LazyListScope.travelConditionsSection(
    travelConditionsUiModel: HotelCardTravelConditionsUiModel,
    intent: (HotelCardIntent) -> Unit,
) {
    val loading = travelConditionsUiModel.isLoadingStateButtonVisible
    // The click handler is remembered on both intent and item, so each row keeps its own handler;
    // with a single condition, index 0 is also lastIndex and that row gets both isFirst and
    // isLast.
    item {
        HorizontalDivider()
        SectionHeader(heading = stringResource(R.string.hotelCard_travelConditions_heading), loading = loading)
        // isFirst is true only for index 0 and isLast only for lastIndex; an empty list renders
        // just the divider and heading, with no rows.
        travelConditionsUiModel.travelConditions.forEachIndexed { index, item ->
            TuiListItem(
                label = item.label,
                isFirst = index == 0,
                isLast = index == travelConditionsUiModel.travelConditions.lastIndex,
                loading = loading,
                onClickIcon = { ListIcon(DesignR.drawable.ic_arrow_long_up_right_2_5) },
                onClick = remember(intent, item) { TravelConditionPressedAction(intent, item) },
            )
        }
    }
}

/**
 * Footer filled from a format string with seasonStart and seasonEnd inserted in that order;
 * HotelCardContent adds it even when the travel conditions section is hidden.
 */
private fun LazyListScope.offerDurationDescriptionSection(
    seasonStart: String,
    seasonEnd: String,
) {
    item {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.hotelCard_travelConditions_description, seasonStart, seasonEnd),
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
}

/**
 * Heading row used by the sections above. The text takes all remaining width, and the Change
 * button appears only when loading is false and onChangeClick is not null.
 */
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
        // weight(1f) pushes the button to the right edge; this text uses the Boolean overload of
        // skeletonAnimation rather than the shared skeleton state.
        Text(
            modifier = Modifier
                .weight(1f)
                .skeletonAnimation(loading),
            text = heading,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.heading.h4SemiBold,
        )
        // Both conditions must hold: the hotel and travel conditions sections pass no handler, so
        // they show only the heading, and the other sections lose the button while loading is
        // true.
        if (!loading && onChangeClick != null) {
            TuiButton(
                colors = TuiButtonDefaults.outlineButtonColors(
                    contentColor = TuiTheme.colors.energyBlue1,
                ),
                text = stringResource(id = R.string.hotelCard_ctaButton_change_label),
                type = ButtonType.Outline,
                textStyle = TuiTheme.typography.body.body2SemiBold,
                iconStart = {
                    Icon(
                        painter = painterResource(DesignR.drawable.ic_edit),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                },
                onClick = onChangeClick,
            )
        }
    }
}

/**
 * Image overlay that slides vertically: the offset lambdas return the full height, so it enters
 * from one full height below and leaves the same way.
 */
@Composable
private fun ImagePreview(
    isVisible: Boolean,
    url: String,
    intent: (HotelCardIntent) -> Unit,
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
        ),
    ) {
        // The gallery gets a one-element list starting at position 0; closing sends an intent, and
        // the overlay hides only once isImagePreviewVisible in the state turns false.
        TuiImageGallery(
            mediasUrls = listOf(url),
            initialMediaPosition = 0,
            onClosePressed = remember(intent) { ImagePreviewNavigateUpAction(intent) },
        )
    }
}

/**
 * Chooses the composable for the dialog type; LoginDialog is the only case handled, and it gets
 * the same intent callback.
 */
@Composable
private fun HotelCardDialog(
    dialog: HotelCardDialogType,
    intent: (HotelCardIntent) -> Unit,
) {
    when (dialog) {
        is HotelCardDialogType.LoginDialog -> LoginDialog(intent)
    }
}

/**
 * Builds the scrolling list in a fixed order: header, your offer, participants and dates, room and
 * food, hotel, travel conditions, then the season footer. The participants, room and food, and
 * travel conditions sections are added only when their models report isSectionVisible.
 */
@Composable
private fun HotelCardContent(
    modifier: Modifier = Modifier,
    intent: (HotelCardIntent) -> Unit,
    viewState: HotelCardViewState,
    skeletonState: SkeletonAnimationState,
) {
    // The 16 dp content padding goes around the whole list, on top of the scaffold padding passed
    // in through the modifier.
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
        if (viewState.participantsAndDatesUiModel.isSectionVisible) {
            participantsAndDatesSection(viewState.participantsAndDatesUiModel, intent)
        }
        if (viewState.roomAndFoodUiModel.isSectionVisible) {
            roomAndFoodSection(viewState.roomAndFoodUiModel, intent)
        }
        hotelSection(viewState.hotelDescription, viewState.topReasonsCard, intent)
        if (viewState.travelConditionsUiModel.isSectionVisible) {
            travelConditionsSection(viewState.travelConditionsUiModel, intent)
        }
        offerDurationDescriptionSection(
            seasonStart = viewState.seasonStart,
            seasonEnd = viewState.seasonEnd,
        )
    }
}

/**
 * Heart button, filled and tinted red2 when isFavourite is true and outlined otherwise; isEnabled
 * comes from the headline model, and the invisible flag goes to the invisible modifier.
 */
@Composable
private fun FavouriteIconButton(
    invisible: Boolean,
    isFavourite: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    IconButton(
        modifier = Modifier.invisible(invisible),
        enabled = isEnabled,
        onClick = onClick,
    ) {
        if (isFavourite) {
            Icon(
                painter = painterResource(DesignR.drawable.ic_heart_filled),
                contentDescription = null,
                tint = TuiTheme.colors.red2,
            )
        } else {
            Icon(
                painter = painterResource(DesignR.drawable.ic_heart_outline),
                contentDescription = null,
            )
        }
    }
}

/**
 * Share button with the same invisible handling as the favourite button, so both top bar actions
 * follow the screen state flag together.
 */
@Composable
private fun ShareIconButton(invisible: Boolean, onClick: () -> Unit) {
    IconButton(
        modifier = Modifier.invisible(invisible),
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(id = DesignR.drawable.ic_share),
            contentDescription = null,
        )
    }
}

/**
 * Preview of the stateless overload with sample data. Fields not passed keep their
 * HotelCardViewState defaults, and isLoading is false, so the skeleton state starts out not
 * loading.
 */
@ScreenPreview
@Composable
private fun HotelCardScreenPreview() {
    TuiThemePreview {
        // Hotel card screen filled with sample data, with a no-op intent.
        HotelCardScreen(
            viewState = HotelCardViewState(
                headline = HotelCardHeadlineUiModel(hotelName = "Hotel Blue Star"),
                header = HotelCardHeaderUiModel(
                    hotelName = "Hotel Blue Star",
                    hotelCode = "HBS",
                    hotelStandard = 5.0f,
                    tripAdvisorNumberOfReviews = 100,
                    tripAdvisorRating = 4.5f,
                    images = listOf("1", "2", "3", "4", "5", "6", "7"),
                    promotions = listOf(
                        PromotionUiModel(
                            id = "1",
                            label = "Lato 2024 First Minute",
                            backgroundColor = 0xFFA0D9B7.toInt(),
                            contentColor = 0xFF282271.toInt(),
                        ),
                    ),
                ),
                isLoading = false,
                roomAndFoodUiModel = HotelCardRoomAndFoodUiModel(
                    roomHelperText = "Room helper text",
                    foodHelperText = "Food helper text",
                    isLoadingStateButtonVisible = false,
                ),
            ),
            snackbarHostState = remember { SnackbarHostState() },
        )
    }
}
