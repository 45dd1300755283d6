/*
 * Immutable nested schedule model: the schedule holds groups, each group holds time slots, and
 * each slot holds its languages and products. The discount code, message and label are kept once
 * at the schedule level, not per product.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class FacultativeTripSchedule(
    val groups: List<FacultativeTripsScheduleGroup>,
    val discountCode: String,
    val discountMessage: String,
    val discountLabel: String,
) {

    /**
     * A named group of slots, identified by its id.
     */
    data class FacultativeTripsScheduleGroup(
        val id: String,
        val name: String,
        val slots: List<FacultativeTripsScheduleGroupSlot>,
    ) {

        data class FacultativeTripsScheduleGroupSlot(
            val id: String,
            val time: String,
            val languages: List<FacultativeTripLanguage>,
            val products: List<FacultativeTripsScheduleGroupSlotProduct>,
        ) {

            /**
             * Holds quantity bounds and several prices side by side; type is free text, while
             * ticketType is a fixed enum.
             */
            data class FacultativeTripsScheduleGroupSlotProduct(
                val productId: String,
                val code: String,
                val name: String,
                val maxQuantity: Int,
                val minQuantity: Int,
                val discountedPrice: Double,
                val topPriceLabel: String,
                val originalPrice: Double,
                val topPrice: Double,
                val quantity: Int,
                val type: String,
                val ticketType: TicketType,
            ) {

                /**
                 * Fixed set of three ticket categories.
                 */
                enum class TicketType {
                    ADULT, CHILD, OTHER
                }
            }
        }
    }
}
