/*
 * Builds a lazy-list item lambda that shows the hour field.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model.FacultativeTripConfiguratorUiModel

/**
 * The returned lambda captures uiModel and intent and passes both unchanged to HourTextField each
 * time it composes.
 */
private fun hourItem(
    uiModel: FacultativeTripConfiguratorUiModel,
    intent: (FacultativeTripConfiguratorIntent) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    HourTextField(uiModel, intent)
}
