package pl.valraren.feature.checkout.userdata.bookingpersonform

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormNavigation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.focus.OnKeyboardCloseFocusClearer
import pl.valraren.library.design.compose.icons.tuiIcons
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.ScreenState

@Composable
fun BookingPersonFormScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: BookingPersonFormNavigation = BookingPersonFormNavigation(navigator),
    model: BookingPersonFormViewModel = hiltViewModel(),
) {
    val state = model.viewState.collectAsStateWithLifecycle()
    // The same requester maps go to both the content and SideEffectsHandler, so effects can move
    // focus to the fields the content actually attached them to.
    val textFieldRequesters = getTextFieldRequesters()
    val pickerFieldRequesters = getPickerFieldRequesters()
    val focusManager = LocalFocusManager.current
    // Remembered so the same snackbar host survives recomposition; a new instance each time would
    // drop any snackbar being shown.
    val snackbarState = remember { SnackbarHostState() }

    BookingPersonFormScreen(
        viewState = state.value,
        onIntent = model::handleIntent,
        snackbarHostState = snackbarState,
        textFieldRequesters = textFieldRequesters,
        pickerFieldRequesters = pickerFieldRequesters,
        focusManager = focusManager,
    )

    // Connects this form's view model to the checkout-wide view model; shared intents arrive
    // through handleSharedIntent.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        model = model,
        onSharedIntent = model::handleSharedIntent,
    )
    // Clears focus when the keyboard is closed, so a field does not stay focused with no keyboard
    // showing.
    OnKeyboardCloseFocusClearer(focusManager)
    NavigationHandler(model = model, navigation = navigation)
    SideEffectsHandler(
        model = model,
        snackbarState = snackbarState,
        focusManager = focusManager,
        pickerFieldRequesters = pickerFieldRequesters,
        textFieldRequesters = textFieldRequesters,
    )
    // The system back gesture is routed through the view model as the same intent as the app bar
    // arrow, so leaving the form follows one path instead of popping the back stack directly.
    BackHandler {
        model.handleIntent(BookingPersonFormIntent.NavigateUpPressed)
    }
}

@ScreenPreview
@Composable
private fun BookingPersonFormScreenPreview() {
    TuiThemePreview {
        // Empty requester maps and a default view state let the preview render without a view
        // model or navigation.
        BookingPersonFormScreen(
            viewState = BookingPersonFormViewState(),
            onIntent = {},
            snackbarHostState = remember { SnackbarHostState() },
            textFieldRequesters = emptyMap(),
            pickerFieldRequesters = emptyMap(),
            focusManager = LocalFocusManager.current,
        )
    }
}

/**
 * The modifier is applied once to the outer Box and a fresh Modifier chain to ScreenState, which
 * the lint rule flags.
 */
@Suppress("ReusedModifierInstance")
@Composable
private fun BookingPersonFormScreenState(
    state: BookingPersonFormViewState,
    values: PaddingValues,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ScreenState(
            screenState = state.screenState,
            modifier = Modifier
                .padding(values)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun BookingPersonFormTopBar(
    behavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiTopAppBar(
        title = { Text(stringResource(id = R.string.checkout_personal_data_screen_title)) },
        scrollBehavior = behavior,
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // Null content description; the arrow has no text label for accessibility
                // services.
                Icon(tuiIcons.arrowLeft, null)
            }
        },
    )
}
