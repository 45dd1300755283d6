/*
 * Collects checkout parts posted on the default EventBus and builds a PlaceOrder from them. Each
 * subscribed handler replaces one cached part: confirmations and payment info (converted to domain
 * objects), trip dates, customer details or participants. registerToEventBus has to run before
 * those events are posted, because these non-sticky handlers miss anything posted earlier.
 * buildPlaceOrder reads whatever is cached at call time, and parts that never arrived fall back to
 * their empty defaults.
 */
package pl.valraren.app.ui.payment.model

import com.syveza.tui.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.core.Constants
import pl.valraren.app.ui.paymentdata.model.CustomerDetailModel
import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.ClientConfirmationsResource
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender
import pl.valraren.library.repositories.domain.model.payment.ClientConfirmations
import pl.valraren.library.repositories.domain.model.payment.FacultativeTripExtraData
import pl.valraren.library.repositories.domain.model.payment.PaymentInfo
import pl.valraren.library.repositories.domain.model.payment.PlaceOrder
import pl.valraren.library.repositories.domain.model.payment.ReservationPerson
import pl.valraren.library.repositories.domain.model.payment.SingleParticipant

class PaymentFormModel {

    private var clientConfirmations: ClientConfirmations = ClientConfirmations()
    private var paymentInfo: PaymentInfo = PaymentInfo()
    private var tripRanges: TripRanges = TripRanges()
    private var customerDetailModel: CustomerDetailModel = CustomerDetailModel()
    /**
     * Starts empty, so an order built before the participant list arrives has no participants.
     */
    private var participantsDetailModel: List<ParticipantDetailModel> = ArrayList()

    /**
     * Customer details become the reservation person, and participants get their type from their
     * birth date checked against tripRanges.
     */
    fun buildPlaceOrder() = PlaceOrder(
        paymentInfo,
        clientConfirmations,
        getReservationPersonData(),
        getParticipantResources()
    )

    @Subscribe
    fun onEvent(clientConfirmationsResource: ClientConfirmationsResource) {
        clientConfirmations = clientConfirmationsResource.toDomain()
    }

    @Subscribe
    fun onEvent(paymentInfoResource: PaymentInfoResource) {
        paymentInfo = paymentInfoResource.toDomain()
    }

    @Subscribe
    fun onEvent(tripRanges: TripRanges) {
        // Used only when participant types are worked out, so it should arrive before
        // buildPlaceOrder is called.
        this.tripRanges = tripRanges
    }

    @Subscribe
    fun onEvent(customerDetailModel: CustomerDetailModel) {
        this.customerDetailModel = customerDetailModel
    }

    @Subscribe
    fun onEvent(participantsDetailModel: List<ParticipantDetailModel>) {
        this.participantsDetailModel = participantsDetailModel
    }

    fun registerToEventBus() {
        EventBus.getDefault().register(this)
    }

    fun unregisterFromEventBus() {
        // Detaches the handlers, after which further posts no longer change the cached parts.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Index is 1-based in list order: three participants get indexes 1, 2 and 3. A null birth date
     * gives a null birthDate string, and a null genderName gives a null sex.
     */
    private fun getParticipantResources() = participantsDetailModel.mapIndexed { i, participant ->
        SingleParticipant(
            surname = participant.surname,
            name = participant.name,
            birthDate = participant.birthDate?.toString(Constants.DEFAULT_DATE_FORMATTER),
            index = i + 1,
            participantType = DateUtils.getParticipantType(participant.birthDate, tripRanges),
            sex = participant.genderName?.toSingleParticipantSexEnum(),
            participantRequiredInfo = participant.extraData.toFacultativeTripExtraDataResources(),
            personRef = participant.personId
        )
    }

    /**
     * Unlike participants, a missing customer gender is not left null but is defaulted through
     * toReservationPersonDataSex.
     */
    private fun getReservationPersonData() = ReservationPerson(
        apartmentNumber = customerDetailModel.flatNo,
        city = customerDetailModel.city,
        country = customerDetailModel.country,
        email = customerDetailModel.email,
        name = customerDetailModel.name,
        phoneNumber = customerDetailModel.phoneNumber,
        postalCode = customerDetailModel.postCode,
        sex = customerDetailModel.genderName.toReservationPersonDataSex(),
        street = customerDetailModel.street,
        streetNumber = customerDetailModel.houseNo,
        surname = customerDetailModel.surname,
        extraCustomerData = customerDetailModel.extraData.toFacultativeTripExtraDataResources()
    )

    /**
     * Each map entry becomes one item in iteration order, and an empty map gives an empty list.
     */
    private fun Map<String, String>.toFacultativeTripExtraDataResources(): List<FacultativeTripExtraData> =
        map { (name, value) -> FacultativeTripExtraData(name, value) }

    private fun SupportedGender?.toReservationPersonDataSex() =
        this?.toReservationPersonSexEnum() ?: ReservationPerson.ReservationSexType.MALE
}
