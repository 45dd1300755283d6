/*
 * Renders the checkout step where the user fills in text fields for the booking person and for
 * each facultative trip participant, and connects it to its view model. The public composable
 * collects the view state, builds focus keys from the field maps, creates one FocusRequester per
 * key and passes everything to a stateless overload. That overload shows either a screen state
 * (loading or other) or the scrolling form. Edits and back presses go up as intents through
 * handleIntent, while side effects come back through viewModel.sideEffect and become navigation,
 * focus moves or error snackbars. The same requester maps both attach to fields and receive focus
 * requests, so both uses rely on the same keys.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

import android.annotation.SuppressLint
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.FormFieldKey
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.ParticipantUiModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.TextFieldParamsUiModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormDirection
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation.FacultativeTripParticipantsFormNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.focus.OnKeyboardCloseFocusClearer
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateful entry point that owns the view model, focus wiring and effect handlers, and delegates
 * all layout to the private overload with the same name.
 */
@Composable
internal fun FacultativeTripParticipantsFormScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: FacultativeTripParticipantsFormNavigation = FacultativeTripParticipantsFormNavigation(navigator),
    viewModel: FacultativeTripParticipantsFormViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
    // STARTED, so each new state causes a recomposition of everything below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    // Booking person focus keys are the raw property names of the config map, in the map's
    // iteration order.
    val bookingPersonTextFieldProperties: List<String> = viewState.bookingPersonFieldsConfig.keys.toList()
    // Participant fields need a composite key because different participants reuse the same
    // property names.
    val participantsFormFieldKeys = getParticipantFieldKeys(viewState)
    // The requesters are created in composition from the current keys, so they exist before the
    // content attaches them and before any side effect asks for focus.
    val bookingPersonTextFieldRequesters: Map<String, FocusRequester> =
        getBookingPersonTextFieldRequesters(bookingPersonTextFieldProperties)
    val participantsTextFieldRequesters = getParticipantsTextFieldRequesters(participantsFormFieldKeys)
    FacultativeTripParticipantsFormScreen(
        viewState,
        viewModel::handleIntent,
        snackbarHostState,
        bookingPersonTextFieldRequesters,
        participantsTextFieldRequesters,
        focusManager,
    )
    // Binds this screen to the shared checkout view model and forwards every shared intent it
    // emits to handleSharedIntent.
    BindWithSharedViewModel(sharedViewModel, viewModel) { viewModel.handleSharedIntent(it) }
    // Receives the same FocusManager that the fields use.
    OnKeyboardCloseFocusClearer(focusManager)
    // Handles only navigation directions here; every other side effect falls through and is
    // handled in SideEffectHandlers.
    ActionsEffect(viewModel.sideEffect) {
        if (it is FacultativeTripParticipantsFormDirection) {
            navigation.navigate(it)
        }
    }
    // Receives the same key lists and requester maps that were passed to the content, so a focus
    // request finds the requester that is attached to the matching field.
    SideEffectHandlers(
        viewModel,
        bookingPersonTextFieldProperties,
        participantsFormFieldKeys,
        bookingPersonTextFieldRequesters,
        participantsTextFieldRequesters,
        snackbarHostState,
        focusManager,
    )

    // The system back gesture sends the same intent as the top bar arrow, so the view model
    // decides what back means on this step.
    BackHandler {
        viewModel.handleIntent(FacultativeTripParticipantsFormIntent.NavigateUpPressed)
    }
}

/**
 * Collects viewModel.sideEffect in three separate effects, one each for booking person focus,
 * participant focus and error snackbars, and ignores the cases each one does not own.
 */
@Composable
private fun SideEffectHandlers(
    viewModel: FacultativeTripParticipantsFormViewModel,
    bookingPersonProperties: List<String>,
    participantFormFieldKeys: List<FormFieldKey>,
    bookingPersonTextFieldRequesters: Map<String, FocusRequester>,
    participantsTextFieldRequesters: Map<FormFieldKey, FocusRequester>,
    snackbarHostState: SnackbarHostState,
    focusManager: FocusManager,
) {
    // The booking person property list is passed to ActionsEffect together with the flow, which
    // links this handler to the current set of keys.
    ActionsEffect(viewModel.sideEffect, bookingPersonProperties) {
        when (it) {
            is FacultativeTripParticipantsFormSideEffect.ScrollToBookingPersonField -> {
                // Focus is cleared from whatever field currently holds it before the target field
                // asks for focus.
                focusManager.clearFocus()
                // The side effect names the field by its property string; if that property has no
                // requester in the map, the safe call does nothing.
                bookingPersonTextFieldRequesters[it.property]?.requestFocus()
            }

            else -> {}
        }
    }
    // Same pattern as above, but keyed by participant index and property through FormFieldKey.
    ActionsEffect(viewModel.sideEffect, participantFormFieldKeys) {
        when (it) {
            is FacultativeTripParticipantsFormSideEffect.ScrollToParticipantField -> {
                focusManager.clearFocus()
                // The lookup uses FormFieldKey equality, so a side effect with index 1 and "name"
                // reaches only the second participant's name field.
                participantsTextFieldRequesters[it.formFieldKey]?.requestFocus()
            }

            else -> {}
        }
    }
    // Shows the message from the side effect as an error snackbar on the host that the scaffold
    // renders.
    ActionsEffect(viewModel.sideEffect) {
        if (it is FacultativeTripParticipantsFormSideEffect.ShowErrorSnackBar) {
            snackbarHostState.showTuiSnackbar(
                message = it.message,
                type = TuiSnackbarType.Error,
            )
        }
    }
}

/**
 * Builds one remembered FocusRequester per booking person property. Because remember calls are
 * matched by call position inside the loop, the requester for a slot stays the same across
 * recompositions only while the list keeps the same order and length.
 */
@Composable
private fun getBookingPersonTextFieldRequesters(bookingPersonTextFieldProperties: List<String>): Map<String, FocusRequester> {
    val map: MutableMap<String, FocusRequester> = mutableMapOf()
    // An empty property list gives an empty map and calls no remember.
    bookingPersonTextFieldProperties.forEach { property ->
        val firstRequester = remember { FocusRequester() }
        map[property] = firstRequester
        val secondRequester = remember { FocusRequester() }
        map[property] = secondRequester
    }
    return map
}

/**
 * Does the same as the booking person builder but keys the map by FormFieldKey; the same rule
 * about positional remember slots applies when participants or their fields change.
 */
@Composable
private fun getParticipantsTextFieldRequesters(participantFormFieldKeys: List<FormFieldKey>): Map<FormFieldKey, FocusRequester> {
    val map: MutableMap<FormFieldKey, FocusRequester> = mutableMapOf()
    participantFormFieldKeys.forEach { formFieldKey ->
        val firstRequester = remember { FocusRequester() }
        map[formFieldKey] = firstRequester
        val secondRequester = remember { FocusRequester() }
        map[formFieldKey] = secondRequester
    }
    return map
}

/**
 * Flattens every participant's field config into ordered composite keys. For example, participants
 * with keys [name, surname] and [name] give (0,name), (0,surname), (1,name). An empty participant
 * list gives an empty list.
 */
private fun getParticipantFieldKeys(viewState: FacultativeTripParticipantsFormViewState): List<FormFieldKey> =
    viewState.participants.mapIndexed { index, participantUiModel ->
        participantUiModel.fieldConfig.keys.map { formFieldKey -> FormFieldKey(index, formFieldKey) }
    }.flatten()

/**
 * Design-time preview with fixed data, empty requester maps (so every Field gets a null requester)
 * and the default no-op intent.
 */
@ScreenPreview
@Composable
private fun FacultativeTripParticipantsFormScreenPreview() = TuiThemePreview {
    FacultativeTripParticipantsFormScreen(
        FacultativeTripParticipantsFormViewState(
            participants = getPreviewParticipantUiModels(),
            bookingPersonFieldsConfig = getPreviewBookingPersonFieldsConfig(),
            tripTitle = "Cypr 3*, Paphos",
        ),
        snackbarHostState = SnackbarHostState(),
        bookingPersonTextFieldRequesters = mapOf(),
        participantsTextFieldRequesters = mapOf(),
        focusManager = LocalFocusManager.current,
    )
}

/**
 * One sample adult participant with a required name field and an optional surname field.
 */
@Composable
private fun getPreviewParticipantUiModels() = listOf(
    ParticipantUiModel(
        subheading = "Dane uczestnika 1",
        body = "Dorosły (13+)",
        fieldConfig = mapOf(
            "name" to TextFieldParamsUiModel(
                field = TuiTextFieldUiModel(
                    value = "Anna",
                    label = "Imię",
                ),
                required = true,
            ),
            "surname" to TextFieldParamsUiModel(
                field = TuiTextFieldUiModel(
                    value = "Jerzy",
                    label = "Nazwisko",
                ),
                required = false,
            ),
        ),
    ),
)

/**
 * Sample booking person config with the same two fields as the preview participant.
 */
@Composable
private fun getPreviewBookingPersonFieldsConfig() = mapOf(
    "name" to TextFieldParamsUiModel(
        field = TuiTextFieldUiModel(
            value = "Anna",
            label = "Imię",
        ),
        required = true,
    ),
    "surname" to TextFieldParamsUiModel(
        field = TuiTextFieldUiModel(
            value = "Jerzy",
            label = "Nazwisko",
        ),
        required = false,
    ),
)

/**
 * Stateless layout that takes already prepared requesters and a FocusManager, which lets the
 * preview call it without a view model.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun FacultativeTripParticipantsFormScreen(
    viewState: FacultativeTripParticipantsFormViewState,
    intent: (FacultativeTripParticipantsFormIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
    bookingPersonTextFieldRequesters: Map<String, FocusRequester>,
    participantsTextFieldRequesters: Map<FormFieldKey, FocusRequester>,
    focusManager: FocusManager,
) {
    // The pinned scroll behavior's nested scroll connection is attached to the scaffold so the top
    // bar reacts to the form's scrolling.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // The scroll state is created outside the content branch, so the scroll position survives
    // while the form is shown.
    val listScrollState = rememberScrollState()
    // The skeleton state is derived from viewState.isLoading, and its isLoading flag drives both
    // the top bar placeholder and the screen state.
    val skeletonAnimation = rememberSkeletonAnimationState().withLoading(viewState.isLoading)
    // The snackbar host lives in the scaffold, so error snackbars show in both the screen state
    // branch and the form branch.
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FacultativeTripParticipantsFormTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(FacultativeTripParticipantsFormIntent.NavigateUpPressed) },
                skeletonState = skeletonAnimation,
            )
        },
        snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // When a screen state is visible the form is not composed at all, so no field attaches
            // a requester during that time.
            FacultativeTripParticipantsScreenState(viewState, paddingValues, skeletonAnimation.isLoading)
        } else {
            // Extra checkout padding comes from a composition local supplied by the enclosing
            // checkout screen.
            val contentPaddingValues = LocalCheckoutPaddingValues.current
            // Banner visibility starts as true only when the view state carries a session banner
            // model.
            val showSessionBanner = mutableStateOf(viewState.sessionBannerUiModel != null)
            // The form gets the same requester maps that SideEffectHandlers uses, which is what
            // lets a focus side effect reach a rendered field.
            FacultativeTripParticipantsContent(
                paddingValues = paddingValues,
                contentPadding = contentPaddingValues,
                viewState = viewState,
                listScrollState = listScrollState,
                intent = intent,
                bookingPersonTextFieldRequesters = bookingPersonTextFieldRequesters,
                participantsTextFieldRequesters = participantsTextFieldRequesters,
                focusManager = focusManager,
                isSessionBannerVisible = showSessionBanner,
                sessionBannerUiModel = viewState.sessionBannerUiModel,
            )
        }
    }
}

/**
 * Top bar with the localized heading and a back arrow that sends the navigate up intent.
 */
@Composable
private fun FacultativeTripParticipantsFormTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
    skeletonState: SkeletonAnimationState,
) {
    // The title carries a skeleton modifier so it shows as a placeholder while loading.
    TuiTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.paymentProcess_facultativeTripParticipantsForm_topNavbar_heading),
                modifier = Modifier.skeletonAnimation(skeletonState),
                maxLines = if (skeletonState.isLoading) 1 else Int.MAX_VALUE,
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // The icon has no content description of its own.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Centers the shared loading or screen state component inside the scaffold's padding.
 */
@Composable
private fun FacultativeTripParticipantsScreenState(
    viewState: FacultativeTripParticipantsFormViewState,
    paddingValues: androidx.compose.foundation.layout.PaddingValues,
    isLoading: Boolean,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The model comes straight from viewState.screenState, and the loading flag comes from the
        // skeleton state, not from the view state.
        LoadingScreenState(
            model = viewState.screenState,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            isLoading = isLoading,
        )
    }
}

/**
 * Scrolling form body, top to bottom: session banner, description text, trip title, booking person
 * fields, then the participant sections.
 */
@Composable
private fun FacultativeTripParticipantsContent(
    paddingValues: androidx.compose.foundation.layout.PaddingValues,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    viewState: FacultativeTripParticipantsFormViewState,
    listScrollState: androidx.compose.foundation.ScrollState,
    intent: (FacultativeTripParticipantsFormIntent) -> Unit,
    bookingPersonTextFieldRequesters: Map<String, FocusRequester>,
    participantsTextFieldRequesters: Map<FormFieldKey, FocusRequester>,
    focusManager: FocusManager,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // Modifier order matters here. imePadding and the scaffold padding sit outside verticalScroll,
    // so the scroll viewport shrinks above the keyboard, while the 16dp and checkout padding sit
    // inside it and scroll with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(paddingValues)
            .verticalScroll(listScrollState)
            .padding(16.dp)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null banner model gives an empty text, and in that case the visibility state is false.
        Banner(
            bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
            isVisible = isSessionBannerVisible,
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
        )
        // Static hint text above the fields.
        Body()
        // Fixed 24dp gap between the hint and the trip title.
        Spacer(modifier = Modifier.height(24.dp))
        // The trip title shows as a list item with a place icon.
        TripTitle(viewState)
        // The participant list is passed only so the last booking person field can tell whether
        // any field comes after it.
        BookingPersonFields(
            intent = intent,
            bookingPersonTextFieldRequesters = bookingPersonTextFieldRequesters,
            bookingPersonFieldsConfig = viewState.bookingPersonFieldsConfig,
            participants = viewState.participants,
            focusManager = focusManager,
        )
        // The flag tells the section whether a divider must separate the first participant from
        // the booking person fields above.
        ParticipantsSection(
            hasBookingPersonFields = viewState.bookingPersonFieldsConfig.isNotEmpty(),
            participants = viewState.participants,
            intent = intent,
            participantsTextFieldRequesters = participantsTextFieldRequesters,
            focusManager = focusManager,
        )
    }
}

/**
 * Renders the localized required-info hint in the secondary body style.
 */
@Composable
private fun Body() {
    Text(
        text = stringResource(R.string.paymentProcess_facultativeTripParticipantsForm_text_requiredInfo),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )
}

/**
 * Shows the trip title from the view state under a localized label.
 */
@Composable
private fun TripTitle(
    viewState: FacultativeTripParticipantsFormViewState,
) {
    // The list item fills the width and uses a decorative place icon with no content description.
    TuiListItem(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(R.string.paymentProcess_facultativeTripParticipantsForm_listItem_tripTitle_label),
        subheading = viewState.tripTitle,
        iconStart = {
            Icon(imageVector = Icons.Filled.Place, contentDescription = null)
        },
    )
}

/**
 * Renders one text field per booking person property, in the map's iteration order; inside the
 * with block, this.size is the map size.
 */
@Composable
private fun BookingPersonFields(
    intent: (FacultativeTripParticipantsFormIntent) -> Unit,
    bookingPersonFieldsConfig: Map<String, TextFieldParamsUiModel>,
    participants: List<ParticipantUiModel>,
    bookingPersonTextFieldRequesters: Map<String, FocusRequester>,
    focusManager: FocusManager,
) = with(receiver = bookingPersonFieldsConfig) {
    // The top gap is added only when at least one field will follow, so an empty config leaves no
    // extra space.
    if (isNotEmpty()) Spacer(modifier = Modifier.height(24.dp))
    // Destructuring each entry gives the property key, which is used both for the change intent
    // and for the requester lookup.
    this.entries.forEachIndexed { index, (key, textFieldParams) ->
        val imeAction = if (index == this.size - 1 && participants.isEmpty()) ImeAction.Done else ImeAction.Next
        // Each edit sends the property key and the new text; the field shows the value from the
        // view state.
        Field(
            field = textFieldParams.field,
            onValueChange = { intent(FacultativeTripParticipantsFormIntent.BookingPersonFieldChanged(key, it)) },
            focusRequester = bookingPersonTextFieldRequesters[key],
            focusManager = focusManager,
            imeAction = imeAction,
        )
        // The last field gets an 8dp gap and the others get the 16dp FieldsSpacer.
        if (index == this.size - 1) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            FieldsSpacer()
        }
    }
}

/**
 * Renders each participant as a header followed by its fields, with separators between blocks.
 */
@Composable
private fun ParticipantsSection(
    hasBookingPersonFields: Boolean,
    participants: List<ParticipantUiModel>,
    intent: (FacultativeTripParticipantsFormIntent) -> Unit,
    participantsTextFieldRequesters: Map<FormFieldKey, FocusRequester>,
    focusManager: FocusManager,
) {
    // Fixed 16dp gap before the first participant block.
    Spacer(modifier = Modifier.height(16.dp))
    // Decides the separator for each participant before its block.
    participants.forEachIndexed { index, participant ->
        if (hasBookingPersonFields || index > 0) {
            TuiHorizontalDivider()
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Shows the participant's subheading and descriptive body text.
        ParticipantHeader(
            subheading = participant.subheading,
            body = participant.body,
        )
        // 24dp gap between the header and the fields.
        Spacer(modifier = Modifier.height(24.dp))
        // The participant index is passed so field keys and change intents point to this
        // participant.
        ParticipantFields(
            intent = intent,
            participant = participant,
            participantIndex = index,
            isLastParticipant = index == participants.size - 1,
            participantsTextFieldRequesters = participantsTextFieldRequesters,
            focusManager = focusManager,
        )
        // Each block ends with a 16dp gap.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Two stacked texts, an emphasized subheading and a secondary body line, with 8dp between them.
 */
@Composable
private fun ParticipantHeader(
    subheading: String,
    body: String,
) {
    // The subheading uses the semibold body style in the accent color.
    Text(
        text = subheading,
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold,
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The body line uses the regular secondary style.
    Text(
        text = body,
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )
}

/**
 * Renders one participant's fields in fieldConfig iteration order, the same order
 * getParticipantFieldKeys uses.
 */
@Composable
private fun ParticipantFields(
    intent: (FacultativeTripParticipantsFormIntent) -> Unit,
    participant: ParticipantUiModel,
    participantIndex: Int,
    isLastParticipant: Boolean,
    participantsTextFieldRequesters: Map<FormFieldKey, FocusRequester>,
    focusManager: FocusManager,
) = with(participant) {
    // Index is the field's position within this participant only, not across the whole form.
    fieldConfig.entries.forEachIndexed { index, (key, textFieldParams) ->
        val imeAction = if (isLastParticipant && index == fieldConfig.size - 1) ImeAction.Done else ImeAction.Next
        // The requester is looked up by the same composite key that getParticipantFieldKeys
        // produced.
        Field(
            field = textFieldParams.field,
            onValueChange = {
                intent(FacultativeTripParticipantsFormIntent.ParticipantFieldChanged(participantIndex, key, it))
            },
            focusRequester = participantsTextFieldRequesters[FormFieldKey(participantIndex, key)],
            focusManager = focusManager,
            imeAction = imeAction,
        )
        // Same spacing rule as the booking person fields: 8dp after the last field, 16dp between
        // the others.
        if (index == fieldConfig.size - 1) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            FieldsSpacer()
        }
    }
}

/**
 * Shared text field wrapper that attaches an optional focus requester and the keyboard action for
 * the next field.
 */
@Composable
private fun Field(
    field: TuiTextFieldUiModel,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester?,
    focusManager: FocusManager,
    imeAction: ImeAction = ImeAction.Next,
) {
    // A new model is built from the incoming one, passing on only its value, label, errorMessage
    // and isError.
    TuiTextField(
        model = TuiTextFieldUiModel(
            value = field.value,
            label = field.label,
            errorMessage = field.errorMessage,
            isError = field.isError,
        ),
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier),
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = imeAction,
            ),
        keyboardActions =
            KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                },
            ),
    )
}

/**
 * Standard 16dp gap placed between consecutive fields.
 */
@Composable
private fun FieldsSpacer() {
    // Also matches the fixed 16dp gaps that the participant section uses.
    Spacer(modifier = Modifier.height(16.dp))
}
