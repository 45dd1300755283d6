/*
 * Renders the market selection screen and connects it to its view model and navigation. The first
 * MarketScreen overload collects view state, turns back presses and the market select navigation
 * result into intents, and forwards navigation side effects to MarketNavigation. The second
 * overload is stateless: it draws the layout from a MarketViewState and reports every user action
 * through sendIntent. InfoSection supplies the fixed image and texts, and both previews render the
 * stateless overload with a default state.
 */
package pl.quararo.market.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.quararo.market.main.navigation.MarketNavigation
import pl.quararo.market.main.navigation.MarketNavigationDirection
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.invisible
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.navigation.compose.GetNavigationResult

@Composable
internal fun MarketScreen(
    navigation: MarketNavigation,
    model: MarketViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least started, so state updates stop while
    // the screen is in the background.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // The back press is not handled here. It is sent as an intent, so the view model decides what
    // going up means.
    BackHandler { model.handleIntent(MarketIntent.NavigateUpPressed) }

    // Delegating to the stateless overload keeps the layout free of view model and navigation
    // types, which lets previews call it with plain state.
    MarketScreen(
        state = viewState,
        sendIntent = { intent ->
            model.handleIntent(intent)
        },
    )

    pl.valraren.core.compose.ActionsEffect(model.sideEffect) {
        // Only MarketNavigationDirection effects lead to navigation. Any other side effect is
        // consumed and ignored.
        when (it) {
            is MarketNavigationDirection -> navigation.navigate(it)
            else -> {}
        }
    }
    // The result of the market select destination returns as an intent carrying the ordinal. The
    // selection then goes through the same handleIntent path as user actions.
    pl.valraren.navigation.compose.GetNavigationResult(navigation.getMarketSelectResult()) {
        model.handleIntent(MarketIntent.MarketSelected(it.marketTypeOrdinal))
    }
}

@Composable
internal fun MarketScreen(
    state: MarketViewState,
    sendIntent: (MarketIntent) -> Unit = {},
) {
    // The 16dp padding comes after verticalScroll, so it lies inside the scrolled content. The
    // system bar insets come first and stay outside the scrolling area.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selection button keeps its end alignment in every state. Its visibility follows the
        // negated isMarketSelectionButtonVisible flag through the invisible modifier.
        TuiButton(
            text = state.marketSelectionButtonLabel,
            type = ButtonType.Outline,
            onClick = { sendIntent(MarketIntent.SelectPressed) },
            modifier = Modifier
                .align(Alignment.End)
                .invisible(!state.isMarketSelectionButtonVisible),
            iconEnd = {},
        )
        Spacer(modifier = Modifier.height(32.dp))
        InfoSection()
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(32.dp))
        TuiButton(
            text = state.marketCtaButtonLabel,
            type = ButtonType.Filled,
            onClick = { sendIntent(MarketIntent.MarketCtaPressed) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun InfoSection() {
    // A null contentDescription marks the image as decorative for accessibility services.
    Image(
        painter = painterResource(pl.valraren.library.design.R.drawable.ic_plane_big),
        contentDescription = null,
    )
    Text(
        text = stringResource(pl.valraren.core.localization.R.string.market_text_selectMarketHeading),
        textAlign = TextAlign.Center,
        style = TuiTheme.typography.heading.h3Bold,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(pl.valraren.core.localization.R.string.market_text_selectMarketBody),
        textAlign = TextAlign.Center,
        style = TuiTheme.typography.body.body1Regular,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Both previews pass a default MarketViewState, so their labels and button visibility come from
 * that class's defaults.
 */
@ScreenPreview
@Composable
private fun MarketScreenStartPreview() {
    TuiThemePreview {
        MarketScreen(
            state = MarketViewState(),
        )
    }
}

@ScreenPreview
@Composable
private fun MarketScreenSelectPreview() {
    TuiThemePreview {
        MarketScreen(
            state = MarketViewState(),
        )
    }
}
