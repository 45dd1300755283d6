/*
 * Renders the sort and filter buttons row under the offers list search bar, shrinking and fading
 * it as a top app bar scroll behaviour collapses. The row's full height is fixed, and after each
 * composition its negated pixel value is written as the scroll state's height offset limit, so the
 * behaviour can collapse the row down to zero. The current offset then sets the drawn height.
 * While the skeleton state is loading, two placeholder blocks replace the buttons; otherwise each
 * press is sent to the caller as an intent.
 */
package pl.valraren.feature.offers.list.design

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.feature.offers.list.OffersListIntent
import pl.valraren.feature.offers.list.model.FiltersTopBarButtonUiModel
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun OffersListSearchBarButtons(
    loadingState: SkeletonAnimationState,
    filtersButton: FiltersTopBarButtonUiModel,
    intent: (OffersListIntent) -> Unit,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The row height is converted to pixels with the current density, since the scroll state's
    // limit and offset are in pixels.
    val maxHeightPx = with(density) { RowHeight.toPx() }

    // Ensure scroll behaviour limits match this composable's height
    SideEffect {
        // SideEffect runs after every successful composition, so the comparison skips rewriting an
        // unchanged limit. The limit is negative because the scroll offset moves below zero as the
        // content collapses.
        if (scrollBehavior.contentState.heightOffsetLimit != -maxHeightPx) {
            scrollBehavior.contentState.heightOffsetLimit = -maxHeightPx
        }
    }

    // The scroll offset is added to the full pixel height and converted back to dp. For example,
    // at density 2 the maximum is 92 px, and an offset of -46 px gives 46 px, which is 23 dp.
    val heightDp = with(density) { (maxHeightPx + scrollBehavior.contentState.heightOffset).toDp() }

    // Doubling collapsedFraction makes the row fade out twice as fast as it shrinks. At 0.25
    // collapsed the alpha is 0.5, and it reaches 0 at half collapsed.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(heightDp)
                .padding(horizontal = 16.dp)
                .alpha(1 - scrollBehavior.contentState.collapsedFraction * 2)
                .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The loading branch swaps both buttons for skeleton blocks of similar footprint inside
        // the same row.
        if (loadingState.isLoading) LoadingSkeletonContent(loadingState) else {
            // The sort button uses a fixed localized label and icon.
            OffersListTopBarButton(
                text = stringResource(pl.valraren.core.localization.R.string.offers_sortingOptionsPicker_topNavbar_heading),
                iconPainter = painterResource(pl.valraren.library.design.R.drawable.ic_sort),
                onClick = { intent(OffersListIntent.SearchSortingPressed) },
            )

            // The filter button's label and icon come from the UI model, as in the preview's
            // "Filtry: 5" with the filter-on icon.
            OffersListTopBarButton(
                text = filtersButton.text,
                iconPainter = painterResource(filtersButton.iconResId),
                onClick = { intent(OffersListIntent.SearchFilterPressed) },
            )
        }
    }
}

/**
 * This preview shows the loaded state with a populated filters model.
 */
@ComponentPreview
@Composable
private fun OffersListSearchBarButtonsPreview() {
    TuiThemePreview {
        OffersListSearchBarButtons(
            loadingState = rememberSkeletonAnimationState(isLoading = false),
            filtersButton =
                FiltersTopBarButtonUiModel(
                    text = "Filtry: 5",
                    iconResId = pl.valraren.library.design.R.drawable.ic_filter_on,
                ),
            intent = {},
            scrollBehavior = TuiTopAppBarDefaults.enterAlwaysScrollBehavior(),
        )
    }
}

/**
 * This preview shows the skeleton state with a default filters model.
 */
@ComponentPreview
@Composable
private fun OffersListSearchBarButtonsLoadingPreview() {
    TuiThemePreview {
        OffersListSearchBarButtons(
            loadingState = rememberSkeletonAnimationState(isLoading = true),
            filtersButton = FiltersTopBarButtonUiModel(),
            intent = { },
            scrollBehavior = TuiTopAppBarDefaults.enterAlwaysScrollBehavior(),
        )
    }
}

/**
 * This is the expanded height of the row, and its pixel value becomes the collapse limit.
 */
private val RowHeight = 46.dp

/**
 * A text-style button with a 20 dp leading icon. The icon has a null content description because
 * the text already labels the button.
 */
@Composable
private fun OffersListTopBarButton(
    text: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TuiButton(
        text = text,
        type = ButtonType.Text,
        onClick = onClick,
        textStyle = TuiTheme.typography.body.body2SemiBold,
        iconStart = {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        },
        modifier = modifier,
    )
}

/**
 * Two 20 by 64 dp placeholders, one per button, keep the evenly spaced layout close to the loaded
 * state.
 */
@Composable
private fun LoadingSkeletonContent(loadingState: SkeletonAnimationState) {
    // One modifier instance is shared by both placeholders so that they animate identically.
    val modifier =
        Modifier
            .height(20.dp)
            .width(64.dp)
            .skeletonAnimation(loadingState)

    Spacer(modifier)
    Spacer(modifier)
}
