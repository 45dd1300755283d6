/*
 * Holds three composable lambdas as static fields, each built once and reused. They draw a
 * back-arrow icon, a footer text line inside a lazy list item, and the food screen fed one fixed
 * all-inclusive card with two entries.
 */
package pl.valraren.feature.hotelcard.food

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.theme.TuiTheme

internal object ComposableSingletons {

    // @formatter:off
    @JvmField val lambda1: @Composable () -> Unit =
        @Composable {
            // A null contentDescription makes accessibility services treat the arrow as
            // decorative.
            Icon(painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_arrow_left_1_5), contentDescription = null)
        }

    @JvmField val lambda2: @Composable LazyItemScope.() -> Unit =
        @Composable { Text(text = stringResource(pl.valraren.core.localization.R.string.hotelCard_configurator_food_text_footer), color = TuiTheme.colors.grayscale5, style = TuiTheme.typography.body.body2Regular) }

    /**
     * The trailing empty lambda fills the screen's second parameter and does nothing.
     */
    @JvmField val lambda3: @Composable () -> Unit =
        @Composable { HotelCardFoodScreen(viewState = HotelCardFoodViewState(foodUiModels = listOf(HotelDetailsCardUiModel.SimpleHtmlDescription(heading = "All inclusive", descriptionList = listOf("śniadanie: w formie bufetu", "obiad: w formie bufetu")))), { }) }
    // @formatter:on
}
