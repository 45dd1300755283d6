/*
 * Holds a checkout schedule of facultative trips as nested immutable data classes: the response
 * holds groups, each group holds time slots, and each slot lists its languages and purchasable
 * products. The classes carry no behaviour, so any checks or conversions happen wherever they are
 * built or read.
 */
package pl.valraren.library.repositories.data.model.checkout

/**
 * The three discount fields are nullable, so a schedule can carry no discount data at all.
 */
data class FacultativeTripsScheduleResponse(
    val groups: List<FacultativeTripsScheduleGroupResponse>,
    val discountCode: String?,
    val discountMessage: String?,
    val discountLabel: String?,
) {
    data class FacultativeTripsScheduleGroupResponse(
        val name: String,
        val slots: List<FacultativeTripsScheduleGroupSlotResponse>
    ) {
        data class FacultativeTripsScheduleGroupSlotResponse(
            val languages: List<FacultativeTripsScheduleGroupSlotLanguageResponse>,
            val time: String,
            val products: List<FacultativeTripsScheduleGroupSlotProductResponse>
        ) {
            /**
             * Both fields default to null, so an entry may be built with neither a code nor a
             * name.
             */
            data class FacultativeTripsScheduleGroupSlotLanguageResponse(
                val code: String? = null,
                val name: String? = null
            )

            /**
             * Values are stored exactly as given; nothing here ties quantity to minQuantity or
             * maxQuantity, or discountedPrice to originalPrice.
             */
            data class FacultativeTripsScheduleGroupSlotProductResponse(
                val productId: String,
                val name: String,
                val code: String,
                val originalPrice: Double,
                val discountedPrice: Double,
                val topPrice: Double,
                val topPriceLabel: String,
                val quantity: Int,
                val maxQuantity: Int,
                val minQuantity: Int,
                val type: String,
                val ticketType: TicketTypeResponse
            ) {
                /**
                 * There are three fixed ticket kinds, so a `when` over this enum can be exhaustive
                 * without an else branch.
                 */
                enum class TicketTypeResponse {
                    ADULT,
                    CHILD,
                    OTHER
                }
            }
        }
    }
}
