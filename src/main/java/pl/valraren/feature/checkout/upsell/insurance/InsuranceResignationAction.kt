/*
 * Builds a remembered callback that reports a resignation toggle for one insurance, tagged with
 * that insurance's upsell index.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.valraren.feature.checkout.upsell.insurance.model.InsuranceUiModel

/**
 * Keyed on intent and insurance, so a new insurance model rebuilds the lambda; without an
 * upsellResignationUiModel the index sent is -1.
 */
@Composable
internal fun rememberInsuranceResignationAction(
    intent: (InsurancesIntent) -> Unit,
    insurance: InsuranceUiModel,
): (Boolean) -> Unit = remember(intent, insurance) {
    { resigned: Boolean ->
        intent(
            InsurancesIntent.InsuranceResignationPressed(
                insurance.upsellResignationUiModel?.upsellIndex ?: -1,
                resigned,
            )
        )
    }
}
