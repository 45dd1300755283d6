/*
 * Draws a screen for picking a multi-factor authentication method, with a top bar, a list of radio
 * options and an optional phone number field, plus a select button in the bottom bar. The public
 * composable reads the view model's state and passes it to a private overload that takes only
 * state and a callback. Every user action, including system back, goes back as an MfaPickerIntent
 * through handleIntent. The view model answers with new state, which redraws the screen, or with
 * MfaPickerDirection side effects, which are handed to the navigation object.
 */
package pl.valraren.feature.mfa

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.mfa.navigation.MfaPickerDirection
import pl.valraren.feature.mfa.navigation.MfaPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.input.PhoneNumberTextField
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

@Composable
fun MfaPickerScreen(navigation: MfaPickerNavigation, viewModel: MfaPickerViewModel = hiltViewModel()) {

    // Collection stops while the lifecycle is below STARTED, so no state is gathered while the
    // screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Wrapped in remember so the same host is kept across recompositions instead of being rebuilt
    // on each one.
    val phoneSnackbarMessageHostState = remember { SnackbarHostState() }

    val focusManager = LocalFocusManager.current

    // Remembered so the requester attached to the phone field's modifier stays the same object
    // across recompositions.
    val phoneNumberFocusRequester = remember { FocusRequester() }

    // The view model's handleIntent is passed as a method reference, so the composables below see
    // only state and a callback.
    MfaPickerScreen(
        viewState = state,
        intent = viewModel::handleIntent,
        snackbarHostState = phoneSnackbarMessageHostState,
        focusRequester = phoneNumberFocusRequester,
        focusManager = focusManager
    )

    // Side effects are handled separately from view state; any MfaPickerDirection action is sent
    // on to the navigation object.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is MfaPickerDirection -> {
                navigation.navigate(action)
            }
        }
    }

    // System back sends the same intent as the toolbar arrow, so the view model decides what going
    // back does in both cases.
    BackHandler {
        viewModel.handleIntent(MfaPickerIntent.NavigateUpPressed)
    }
}

@Composable
private fun MfaPickerScreen(
    viewState: MfaPickerViewState,
    intent: (MfaPickerIntent) -> Unit,
    snackbarHostState: SnackbarHostState,
    focusRequester: FocusRequester,
    focusManager: FocusManager
) {
    // The scaffold's modifier gets this behavior's nested scroll connection, so list scrolling
    // reaches the top bar's state.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(
        state = rememberTuiTopAppBarState()
    )

    // The padding values from the scaffold are applied to the content, so the list starts below
    // the top bar and ends above the bottom bar.
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MfaPickerTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(MfaPickerIntent.NavigateUpPressed) }
            )
        },
        bottomBar = {
            MfaPickerBottomBar(
                selectButtonLabel = viewState.selectButtonLabel,
                onSelectClicked = { intent(MfaPickerIntent.SelectClicked) }
            )
        },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        MfaPickerContent(
            viewState = viewState,
            intent = intent,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            focusManager = focusManager,
            focusRequester = focusRequester
        )
    }
}

/**
 * Gets the scroll behavior from the scaffold and raises a callback when the back arrow is tapped.
 */
@Composable
private fun MfaPickerTopBar(scrollBehavior: TuiTopAppBarScrollBehavior, onNavigateBackPressed: () -> Unit) {
    TuiTopAppBar(
        scrollBehavior = scrollBehavior,
        title = { Text(stringResource(R.string.mfa_header)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // The auto-mirrored arrow flips in right-to-left layouts, so it always points
                // toward going back.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.global_back)
                )
            }
        }
    )
}

@Composable
private fun MfaPickerBottomBar(selectButtonLabel: String, onSelectClicked: () -> Unit) {
    // The 16dp padding sits outside the navigation-bar inset, and imePadding comes last. Compose
    // subtracts insets already used higher in the chain, so the keyboard height is not added on
    // top of the navigation bar, and the button stays above the keyboard.
    Box(
        modifier = Modifier
            .padding(all = 16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The label comes from view state, so the view model controls the button text.
        TuiButton(
            text = selectButtonLabel,
            type = ButtonType.Filled,
            onClick = onSelectClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun MfaPickerContent(
    viewState: MfaPickerViewState,
    intent: (MfaPickerIntent) -> Unit,
    modifier: Modifier,
    focusManager: FocusManager,
    focusRequester: FocusRequester
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp)
    ) {

        // The description comes before the title, and each is its own lazy item ahead of the
        // option rows.
        item {
            Text(
                text = stringResource(R.string.mfa_description),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        item {
            Text(
                text = stringResource(id = R.string.mfa_title),
                style = MaterialTheme.typography.headlineMedium,
            )
        }

        // Each UI model becomes one radio row. Selection is not stored here: a tap sends
        // MfaTypeSelected with that row's type, and the checked state comes back through
        // isSelected. The isFirst and isLast flags are passed through unchanged.
        items(viewState.mfaItemUiModels) { item ->
            TuiRadioListItem(
                selected = item.isSelected,
                label = item.label,
                onSelected = { intent(MfaPickerIntent.MfaTypeSelected(item.type)) },
                subheading = item.subheading,
                isFirst = item.isFirst,
                isLast = item.isLast
            )
        }

        // The SMS prompt and the phone field are added or removed together, depending only on this
        // flag.
        if (viewState.isPhoneNumberInputVisible) {
            item {
                Text(
                    text = stringResource(R.string.mfa_smsPrompt),
                    style = MaterialTheme.typography.headlineMedium,
                )
            }

            // The field shows phoneNumberUiModel from view state, and each edit is sent as
            // PhoneNumberChanged, so the typed value is held in the view model.
            item {
                PhoneNumberTextField(
                    model = viewState.phoneNumberUiModel,
                    onPhoneNumberFieldValueChange = { intent(MfaPickerIntent.PhoneNumberChanged(it)) },
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    imeAction = ImeAction.Done,
                    modifier = Modifier.focusRequester(focusRequester)
                )
            }
        }

    }
}

@ScreenPreview
@Composable
private fun MfaPickerScreenPreview() {
    TuiThemePreview {
    }
}
