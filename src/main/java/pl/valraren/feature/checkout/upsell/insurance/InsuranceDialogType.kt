/*
 * Dialogs the insurances screen can show; the all-inclusive tooltip carries its title, body and
 * button text.
 */
package pl.valraren.feature.checkout.upsell.insurance

sealed class InsuranceDialogType {
    data class AllInclusiveTooltipDialog(
        val title: String,
        val body: String,
        val buttonLabel: String
    ) : InsuranceDialogType()
}
