/*
 * Builds a remembered callback that forwards a tapped link string as UpsellLinkPressed.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Behaves the same as rememberAllInclusiveUpsellLinkAction.
 */
@Composable
internal fun rememberInsuranceUpsellLinkAction(
    intent: (InsurancesIntent) -> Unit,
): (String) -> Unit = remember(intent) { { link: String -> intent(InsurancesIntent.UpsellLinkPressed(link)) } }
