/*
 * Pairs four strings with a list of special request groups; data class equality compares all five
 * properties.
 */
package pl.valraren.library.repositories.domain.model.reservation.specialrequests

data class SpecialRequestSelectionConfiguration(
    val label: String,
    val placeholder: String,
    val nextSelectionButtonText: String,
    val removeSelectionLabel: String,
    val requestGroups: List<SpecialRequestGroup>
)
