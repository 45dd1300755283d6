/*
 * Names one group of special requests and lists its selections.
 */
package pl.valraren.library.repositories.data.model.mytui

data class ReservationSpecialRequestGroupRequest(
    val groupName: String,
    val specialRequestSelects: List<ReservationSpecialRequestSelectRequest>
)
