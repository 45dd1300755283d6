/*
 * Shows the checkout screen that explains personal data processing, driven by a Hilt view model.
 * The internal entry point collects the view model's state and hands it, with the view model's
 * handleIntent, to a stateless overload. It also listens to side effects, turning directions into
 * navigation. The stateless overload builds a scaffold with a collapsing top bar and shows either
 * a loading or screen-state view or a lazy list. One scroll behaviour is shared by the scaffold,
 * the bar and the list, so scrolling the list drives the bar's collapse.
 */
package pl.valraren.feature.checkout.personaldatapricessing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.personaldatapricessing.navigation.PersonalDataProcessingDetailsDirection
import pl.valraren.feature.checkout.personaldatapricessing.navigation.PersonalDataProcessingDetailsNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.messages.Message
import pl.valraren.library.design.compose.messages.MessageType
import androidx.compose.material3.Text
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun PersonalDataProcessingDetailsScreen(
    navigation: PersonalDataProcessingDetailsNavigation,
    viewModel: PersonalDataProcessingDetailsViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state, and each new value recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Passing only state and a method reference keeps the overload below free of the view model,
    // which is what lets the preview call it with a plain lambda.
    PersonalDataProcessingDetailsScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
    )
    // Only side effects that are PersonalDataProcessingDetailsDirection reach navigation; any
    // other action type is silently dropped.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is PersonalDataProcessingDetailsDirection -> navigation.navigate(action)
            else -> Unit
        }
    }
}

@Composable
private fun PersonalDataProcessingDetailsScreen(
    viewState: PersonalDataProcessingDetailsViewState,
    intent: (PersonalDataProcessingDetailsIntent) -> Unit,
) {
    // Created once here and passed to the scaffold modifier, the top bar and the list. All three
    // must use the same instance, or the bar would not react to the list's scrolling.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PersonalDataProcessingDetailsTopAppBar(
                scrollBehavior = scrollBehavior,
                onNavigateUpPressed = { intent(PersonalDataProcessingDetailsIntent.NavigateUpPressed) },
            )
        },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // When this branch is taken, the list is not composed at all. The scaffold padding
            // keeps the state view below the top bar.
            LoadingScreenState(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                model = viewState.screenState,
                isLoading = viewState.isLoading,
            )
        } else {
            // Only the description comes from the view state here. The banner and heading read
            // fixed string resources.
            PersonalDataProcessingDetailsContent(
                description = viewState.description,
                scrollBehavior = scrollBehavior,
                paddingValues = paddingValues,
                intent = intent,
            )
        }
    }
}

@ScreenPreview
@Composable
private fun PersonalDataProcessingDetailsScreenPreview() {
    // Only the description is set, so the preview renders with the view state's defaults for every
    // other field, which here leads to the content branch.
    TuiThemePreview {
        PersonalDataProcessingDetailsScreen(
            viewState = PersonalDataProcessingDetailsViewState(
                description = "Description",
            ),
            intent = {},
        )
    }
}

@Composable
private fun PersonalDataProcessingDetailsTopAppBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateUpPressed: () -> Unit,
) {
    // The title is centred and capped at two lines, with any overflow cut with an ellipsis. This
    // matters when the bar collapses to its smaller height.
    TuiMediumTopAppBar(
        title = {
            Text(
                text = stringResource(R.string.personal_data_processing_title),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        },
        scrollBehavior = scrollBehavior,
        navigationIcon = {
            IconButton(onClick = onNavigateUpPressed) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    )
}

@Composable
private fun PersonalDataProcessingDetailsContent(
    description: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    paddingValues: PaddingValues,
    intent: (PersonalDataProcessingDetailsIntent) -> Unit = {},
) {
    // The scaffold padding is applied after the nested-scroll modifier, so the list starts below
    // the bar. The 16dp content padding sits inside the scrolling area, so it scrolls with the
    // items.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .padding(paddingValues),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 16.dp,
        ),
    ) {
        // Items render in a fixed order: info banner, then heading, then the HTML description.
        item { PersonalDataProcessingInfoBanner() }
        item { PersonalDataInformationDetailsRow() }
        item {
            // The description is treated as HTML and converted on each composition. Each tapped
            // link, phone number or e-mail address becomes an intent carrying the tapped value,
            // leaving the handling to the view model.
            TuiClickableText(
                spanned = HtmlConverter.htmlToSpanned(description),
                style = TuiTheme.typography.body.body2Regular.copy(color = TuiTheme.colors.grayscale5),
                onClickWebUrl = { intent(PersonalDataProcessingDetailsIntent.WebUrlPressed(it)) },
                onClickPhoneNumber = { intent(PersonalDataProcessingDetailsIntent.PhoneNumberPressed(it)) },
                onClickEmailAddress = { intent(PersonalDataProcessingDetailsIntent.EmailAddressPressed(it)) },
            )
        }
    }
}

/**
 * Info message that opens the details: who processes the personal data given in checkout.
 */
@Composable
private fun PersonalDataProcessingInfoBanner() {
    // With no heading, the message shows only its description text, styled as an informational
    // message.
    Message(
        heading = null,
        description = stringResource(
            LocalizationR.string.paymentProcess_personalDataProcessing_text_tuiPersonalDataProcessingSubheading
        ),
        type = MessageType.Info,
    )
}

/**
 * Heading row of the details text, set 16dp below the info message.
 */
@Composable
private fun PersonalDataInformationDetailsRow() {
    // Padding of 16dp above and below separates this heading from the banner and from the
    // description that follows.
    Text(
        text = stringResource(LocalizationR.string.paymentProcess_personalDataProcessing_navbar_heading),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold,
    )
}
