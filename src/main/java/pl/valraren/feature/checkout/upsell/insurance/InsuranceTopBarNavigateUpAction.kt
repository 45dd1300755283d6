/*
 * Builds a remembered top-bar back callback that sends NavigateUpPressed.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Keyed on intent, so recomposition keeps the same lambda.
 */
@Composable
internal fun rememberInsuranceTopBarNavigateUpAction(
    intent: (InsurancesIntent) -> Unit,
): () -> Unit = remember(intent) { { intent(InsurancesIntent.NavigateUpPressed) } }
