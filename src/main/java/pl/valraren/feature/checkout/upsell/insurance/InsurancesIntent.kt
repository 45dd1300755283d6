/*
 * Lists the actions the insurance upsell screen can send as a sealed set, so a `when` over them
 * can cover every case without an else branch.
 */
package pl.valraren.feature.checkout.upsell.insurance

sealed class InsurancesIntent {
    data object DialogClosed : InsurancesIntent()
    data object NavigateUpPressed : InsurancesIntent()
    data object NextActionPressed : InsurancesIntent()

    /**
     * @param isSelected Is the all-inclusive option selected
     */
    data class AllInclusiveResignationPressed(val isSelected: Boolean) : InsurancesIntent()
    data object AllInclusiveSelectPressed : InsurancesIntent()
    data object AllInclusiveTooltipPressed : InsurancesIntent()

    /**
     * @param upsellIndex Upsell index
     * @param isSelected Is this insurance selected
     * */
    data class InsuranceResignationPressed(
        val upsellIndex: Int,
        val isSelected: Boolean
    ) : InsurancesIntent()

    /**
     * A selection is keyed by a string id, while a resignation is keyed by an upsell index
     * together with the current selection flag.
     */
    data class InsuranceSelectPressed(val id: String) : InsurancesIntent()

    /**
     * This case and UrlPressed carry the same field but stay separate cases, so a handler can tell
     * them apart.
     */
    data class UpsellLinkPressed(val url: String) : InsurancesIntent()

    data class UrlPressed(val url: String) : InsurancesIntent()
}
