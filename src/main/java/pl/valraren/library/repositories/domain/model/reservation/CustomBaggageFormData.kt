/*
 * Holds a custom baggage form's state: participants, nullable field descriptors for participants,
 * direction, baggage, additional info and transfer, and the selected transfer mode. Each
 * descriptor is a Type with a label, an optional placeholder and an optional Option list.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class CustomBaggageFormData(
    val participants: List<Participant>,
    val participantsType: Type?,
    val directionType: Type?,
    val baggageType: Type?,
    val additionalInfoType: Type?,
    val transferType: Type?,
    val selectedTransferType: TransferType?
) {
    data class Type(
        val label: String,
        val placeholder: String? = null,
        val options: List<Option>? = null
    )

    data class Option(
        val key: String,
        val value: String,
        val configName: String? = null,
        val price: Double? = null,
        val size: String? = null
    )

    /**
     * Selections are nullable, so a participant may carry none.
     */
    data class Participant(
        val id: String,
        val name: String,
        val additionalInformation: String?,
        val selectedBaggageType: String?,
        val selectedTransferDirection: String?
    )

    enum class TransferType {
        CHOOSE,
        NOT_CHOOSE
    }
}
