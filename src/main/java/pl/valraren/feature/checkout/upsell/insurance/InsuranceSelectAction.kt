/*
 * Builds a remembered select callback for one upsell card that sends InsuranceSelectPressed with
 * the card's upsellId.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.valraren.library.design.compose.card.UpsellCardUiModel

/**
 * The String argument is ignored; the id comes from model, which is a remember key.
 */
@Composable
internal fun rememberInsuranceSelectAction(
    intent: (InsurancesIntent) -> Unit,
    model: UpsellCardUiModel,
): (String) -> Unit = remember(intent, model) {
    { _: String -> intent(InsurancesIntent.InsuranceSelectPressed(model.upsellId)) }
}
