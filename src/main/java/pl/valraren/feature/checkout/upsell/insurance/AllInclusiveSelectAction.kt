/*
 * Builds a remembered select callback that sends AllInclusiveSelectPressed.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The String argument is ignored, so every call sends one intent.
 */
@Composable
internal fun rememberAllInclusiveSelectAction(
    intent: (InsurancesIntent) -> Unit,
): (String) -> Unit = remember(intent) { { _: String -> intent(InsurancesIntent.AllInclusiveSelectPressed) } }
