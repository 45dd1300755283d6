/*
 * Bundles a group's id and name with its list of special requests.
 */
package pl.valraren.library.repositories.domain.model.reservation.specialrequests

data class SpecialRequestGroup(
    val groupId: String,
    val groupName: String,
    val requests: List<SpecialRequest>
)
