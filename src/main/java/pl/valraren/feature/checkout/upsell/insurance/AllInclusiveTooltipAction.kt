/*
 * Builds a remembered no-argument callback that sends AllInclusiveTooltipPressed.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Keyed on intent only, so the lambda survives recomposition.
 */
@Composable
internal fun rememberAllInclusiveTooltipAction(
    intent: (InsurancesIntent) -> Unit,
): () -> Unit = remember(intent) { { intent(InsurancesIntent.AllInclusiveTooltipPressed) } }
