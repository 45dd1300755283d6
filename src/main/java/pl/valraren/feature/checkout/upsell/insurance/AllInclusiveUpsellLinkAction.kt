/*
 * Builds a remembered callback that forwards a tapped link string as UpsellLinkPressed.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Emits the same intent type as rememberInsuranceUpsellLinkAction.
 */
@Composable
internal fun rememberAllInclusiveUpsellLinkAction(
    intent: (InsurancesIntent) -> Unit,
): (String) -> Unit = remember(intent) { { link: String -> intent(InsurancesIntent.UpsellLinkPressed(link)) } }
