/*
 * Wraps the all-inclusive resignation flag into an AllInclusiveResignationPressed intent.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Keyed on intent, so recomposition reuses the same lambda.
 */
@Composable
internal fun rememberAllInclusiveResignationAction(
    intent: (InsurancesIntent) -> Unit,
): (Boolean) -> Unit = remember(intent) {
    { resigned: Boolean -> intent(InsurancesIntent.AllInclusiveResignationPressed(resigned)) }
}
