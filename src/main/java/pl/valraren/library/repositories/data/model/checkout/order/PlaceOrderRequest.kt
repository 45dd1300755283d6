/*
 * Holds the immutable data needed to place a checkout order: confirmations, payment choice,
 * participants, the reservation person and per-trip required information, each grouped in its own
 * nested data class. As data classes, they get value-based equality, copy and toString, and
 * nothing here validates or transforms the values.
 */
package pl.valraren.library.repositories.data.model.checkout.order

import pl.valraren.library.repositories.data.model.checkout.participient.ParticipantTypeRequest
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

data class PlaceOrderRequest(
    val clientConfirmations: ClientConfirmationsRequest,
    val paymentInformation: PaymentInformationRequest,
    val participants: List<ParticipantRequest>,
    val reservationPerson: ReservationPersonRequest,
    val tripRequiredInfos: List<FacultativeTripRequiredInfoRequest>
) {
    data class ClientConfirmationsRequest(
        val selectedConfirmations: List<String>
    )

    /**
     * Only bank may be null; paymentMode is always required.
     */
    data class PaymentInformationRequest(
        val bank: String?,
        val paymentMode: String
    )

    /**
     * Birth date may be null; all other participant fields are required.
     */
    data class ParticipantRequest(
        val birthDate: LegacyLocalDate?,
        val index: Int,
        val name: String,
        val participantType: ParticipantTypeRequest,
        val personRef: String,
        val sex: String,
        val surname: String
    )

    data class ReservationPersonRequest(
        val apartmentNumber: String?,
        val city: String,
        val country: String,
        val email: String,
        val name: String,
        val phoneNumber: String,
        val postalCode: String,
        val sex: String,
        val street: String,
        val streetNumber: String,
        val surname: String
    )

    /**
     * Groups the answers required for one activity, split into customer-level and
     * participant-level entries.
     */
    data class FacultativeTripRequiredInfoRequest(
        val activityUuid: String,
        val customerInfos: List<CustomerInfoRequest>,
        val participantInfos: List<ParticipantInfoRequest>
    ) {
        data class CustomerInfoRequest(
            val id: String,
            val value: String
        )

        /**
         * Unlike CustomerInfoRequest, each entry also carries a ref string alongside its id and
         * value.
         */
        data class ParticipantInfoRequest(
            val id: String,
            val ref: String,
            val value: String
        )
    }
}
