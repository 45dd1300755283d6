/*
 * Builds a lazy-list item that shows a localized label, then a 16 dp spacer, then the ticket
 * stepper list items.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model.FacultativeTripConfiguratorUiModel
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The label takes its color from grayscale5 and its style from body2Regular in TuiTheme. This
 * lambda reads neither uiModel nor intent itself; both go unchanged to TicketStepperListItems,
 * which composes after the spacer.
 */
private fun ticketStepperItem(
    uiModel: FacultativeTripConfiguratorUiModel,
    intent: (FacultativeTripConfiguratorIntent) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.paymentProcess_tripConfigurator_ticketNumbers_label),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
    )
    Spacer(modifier = Modifier.height(16.dp))
    TicketStepperListItems(uiModel, intent)
}
