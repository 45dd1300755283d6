/*
 * Converts checkout domain data into the participants form UI state and converts it back again.
 * mapToRoomUiModels builds one RoomUiModel per occupancy, with participants numbered across all
 * rooms. Each participant is prefilled from saved participant data or, for the first adult only,
 * from the booking person. While the user edits, the mapXxxField functions rebuild the room list,
 * changing only the participant whose personRef matches. mapToParticipants then turns the edited
 * form back into domain Participants. Birth dates are kept both as display text and as epoch
 * millis, converted through isoDateParser and dateTimeFormatter.
 */
package pl.valraren.feature.checkout.userdata.participantsform

import javax.inject.Inject
import kotlinx.datetime.Instant
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel
import pl.valraren.feature.checkout.userdata.model.TextFieldUiModel
import pl.valraren.feature.checkout.userdata.participantsform.model.ParticipantUiModel
import pl.valraren.feature.checkout.userdata.participantsform.model.RoomUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.iso.IsoDateParser
import pl.valraren.library.repositories.domain.model.checkout.BookingPerson
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData.Gender
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData.Occupancy
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant

/**
 * The class holds no state besides the injected formatter, parser and resolver, so every method
 * returns new lists or copies rather than changing its arguments.
 */
class ParticipantsFormMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val isoDateParser: IsoDateParser,
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * Rooms that do not hold personRef are returned as the same instances. In the matching room
     * only that participant's birth date text, millis and error state are replaced. If no room
     * holds the ref, the result has the same content as the input.
     */
    fun mapBirthDateList(
        rooms: List<RoomUiModel>,
        personRef: String,
        millis: Long?,
        isError: Boolean,
        errorMessage: String?
    ) = rooms.map { room ->
        if (room.contains(personRef)) {
            room.copy(
                participants = room.mapBirthDateList(
                    personRef, millis, isError, errorMessage
                )
            )
        } else {
            room
        }
    }

    /**
     * Follows the same pattern as mapBirthDateList. The value is stored exactly as typed, and
     * trimming happens only later in mapToParticipants.
     */
    fun mapFirstNameField(
        rooms: List<RoomUiModel>,
        personRef: String,
        value: String,
        isError: Boolean,
        errorMessage: String?
    ) = rooms.map { room ->
        if (room.contains(personRef)) {
            room.copy(
                participants = room.mapFirstNameField(
                    personRef, value, isError, errorMessage
                )
            )
        } else {
            room
        }
    }

    /**
     * The value here is a gender's display value, not its type. mapToParticipants and
     * mapToSingleChoicePickerModels translate between the two through the genders list.
     */
    fun mapGenderField(
        rooms: List<RoomUiModel>,
        personRef: String,
        value: String,
        isError: Boolean,
        errorMessage: String?
    ) = rooms.map { room ->
        if (room.contains(personRef)) {
            room.copy(
                participants = room.mapGenderField(
                    personRef, value, isError, errorMessage
                )
            )
        } else {
            room
        }
    }

    fun mapLastNameField(
        rooms: List<RoomUiModel>,
        personRef: String,
        value: String,
        isError: Boolean,
        errorMessage: String?
    ) = rooms.map { room ->
        if (room.contains(personRef)) {
            room.copy(
                participants = room.mapLastNameField(
                    personRef, value, isError, errorMessage
                )
            )
        } else {
            room
        }
    }

    /**
     * Every birth date text shown in the form is produced here, from epoch millis in the
     * LongDayMonthYear format.
     */
    fun mapToDisplayBirthDate(birthDateMillis: Long) = dateTimeFormatter.format(
        Instant.fromEpochMilliseconds(birthDateMillis),
        Format.LongDayMonthYear
    )

    /**
     * A participant without millis gets an empty birthDate string. A gender value with no match in
     * genders gives an empty genderType. first throws NoSuchElementException when
     * checkoutDataParticipants has no entry with the participant's personRef, so every form
     * participant must exist in the checkout data.
     */
    fun mapToParticipants(
        participantUiModels: List<ParticipantUiModel>,
        genders: List<Gender>,
        checkoutDataParticipants: List<CheckoutData.Participant>
    ) = participantUiModels.map { participant ->
        Participant(
            birthDate = participant.birthDateMillis?.let { isoDateParser.toIsoStringDate(it) }.orEmpty(),
            firstName = participant.firstNameField.value.trim(),
            lastName = participant.lastNameField.value.trim(),
            genderType = genders.find { gender -> gender.value == participant.genderField.value }?.type.orEmpty(),
            participantType = checkoutDataParticipants.first {
                it.personRef == participant.personRef
            }.personType,
            personRef = participant.personRef
        )
    }

    /**
     * Rooms are labelled from index + 1. For example, with two occupancies whose participantsCount
     * values are 2 and 3, the first room shows participants 1–2 and the second shows 3–5.
     */
    fun mapToRoomUiModels(
        occupancies: List<Occupancy>,
        genders: List<Gender>,
        bookingPerson: BookingPerson?,
        participants: List<Participant>
    ): List<RoomUiModel> {
        // Participants are numbered continuously across all rooms
        var previousRoomsParticipantsCount = 0
        return occupancies.mapIndexed { index, occupancy ->
            val room = RoomUiModel(
                roomLabel = stringResourceResolver.getString(
                    R.string.paymentProcess_participantsForm_listItem_room_label, index + 1
                ),
                roomHelperText = "${occupancy.roomName} (${occupancy.roomCode})",
                foodHelperText = occupancy.boardName,
                participants = mapToParticipantUiModels(
                    previousRoomsParticipantsCount = previousRoomsParticipantsCount,
                    occupancy = occupancy,
                    genders = genders,
                    bookingPerson = bookingPerson,
                    participants = participants
                )
            )
            // The count is increased only after the room is built, so each room numbers its
            // participants from the total of the rooms before it.
            previousRoomsParticipantsCount += occupancy.participantsCount
            room
        }
    }

    /**
     * The picker id is the gender type and the picker value is the display text, matching what
     * mapGenderField stores.
     */
    fun mapToSingleChoicePickerModels(genders: List<Gender>) = genders.map { gender ->
        SingleChoicePickerModel(id = gender.type, value = gender.value)
    }

    /**
     * Adults come first, then children, both indexed into personRefs. So personRefs needs at least
     * adultsCount plus the number of children, or an IndexOutOfBoundsException is thrown. For
     * example, with adultsCount 2 and 3 participants in earlier rooms, the adults become numbers 4
     * and 5. The first child then uses personRefs[2] and becomes number 2 + 3 + 0 + 1 = 6.
     */
    private fun mapToParticipantUiModels(
        previousRoomsParticipantsCount: Int,
        occupancy: Occupancy,
        genders: List<Gender>,
        bookingPerson: BookingPerson?,
        participants: List<Participant>
    ): List<ParticipantUiModel> = buildList {
        repeat(occupancy.adultsCount) { index ->
            val currentParticipantRef = occupancy.personRefs[index]
            add(
                createAdultParticipant(
                    personRef = currentParticipantRef,
                    participantNumber = previousRoomsParticipantsCount + index + 1,
                    bookingPerson = bookingPerson,
                    genders = genders,
                    participant = participants.find { participant ->
                        participant.personRef == currentParticipantRef
                    }
                )
            )
        }
        occupancy.childrenBirthDates.forEachIndexed { index, birthDate ->
            // Children follow the adults in the person refs of an occupancy
            val currentParticipantRef = occupancy.personRefs[occupancy.adultsCount + index]
            add(
                createChildParticipant(
                    personRef = currentParticipantRef,
                    participantNumber = occupancy.adultsCount + previousRoomsParticipantsCount + index + 1,
                    childBirthDate = birthDate,
                    genders = genders,
                    participant = participants.find { participant ->
                        participant.personRef == currentParticipantRef
                    }
                )
            )
        }
    }.toList()

    /**
     * A saved participant with any non-empty field wins. Otherwise the booking person fills the
     * form only when participantNumber is 1, which means the first adult of the first room, and
     * only when bookingPerson.isParticipant is true. In every other case the fields stay at their
     * defaults.
     */
    private fun createAdultParticipant(
        personRef: String,
        participantNumber: Int,
        bookingPerson: BookingPerson?,
        genders: List<Gender>,
        participant: Participant?
    ): ParticipantUiModel {
        var participantUiModel = ParticipantUiModel(
            personRef = personRef,
            subheading = stringResourceResolver.getString(
                R.string.paymentProcess_participantsForm_adultParticipantData_subheading,
                participantNumber
            )
        )
        // The order matters: data the user already saved for this ref is never overwritten by the
        // booking person.
        if (participant.isEmptyOrNull().not()) {
            participantUiModel = participantUiModel.fillWithParticipant(genders, participant)
        } else if (participantNumber == 1 && bookingPerson != null && bookingPerson.isParticipant) {
            // Only the very first participant may be prefilled with the booking person's data
            participantUiModel = participantUiModel.fillWithBookingPerson(genders, bookingPerson)
        }
        return participantUiModel
    }

    /**
     * The birth date comes from the occupancy. The text field starts with the ISO string itself,
     * and the millis are parsed from it. A non-empty saved participant then replaces all four
     * fields, including this birth date.
     */
    private fun createChildParticipant(
        personRef: String,
        participantNumber: Int,
        childBirthDate: String,
        genders: List<Gender>,
        participant: Participant?
    ): ParticipantUiModel {
        var participantUiModel = ParticipantUiModel(
            personRef = personRef,
            subheading = stringResourceResolver.getString(
                R.string.paymentProcess_participantsForm_childParticipantData_subheading,
                participantNumber
            ),
            birthDateField = TextFieldUiModel(childBirthDate, false),
            birthDateMillis = isoDateParser.isoDateToEpochMillis(childBirthDate)
        )
        if (participant.isEmptyOrNull().not()) {
            participantUiModel = participantUiModel.fillWithParticipant(genders, participant)
        }
        return participantUiModel
    }

    /**
     * The gender type is resolved to its display value, or empty when no gender matches. A missing
     * birth date leaves both the text and the millis empty. All four fields are new
     * TextFieldUiModels, not copies of the existing ones.
     */
    private fun ParticipantUiModel.fillWithBookingPerson(
        genders: List<Gender>,
        bookingPerson: BookingPerson
    ): ParticipantUiModel {
        val genderValue = genders.firstOrNull { gender ->
            gender.type == bookingPerson.genderType
        }?.value
        // The booking person's ISO birth date is parsed once, and the result feeds both the
        // display text and birthDateMillis.
        val birthDateMillis = bookingPerson.birthDate?.let {
            isoDateParser.isoDateToEpochMillis(it)
        }
        return copy(
            genderField = TextFieldUiModel(value = genderValue.orEmpty()),
            firstNameField = TextFieldUiModel(value = bookingPerson.firstName),
            lastNameField = TextFieldUiModel(value = bookingPerson.lastName),
            birthDateField = TextFieldUiModel(
                value = birthDateMillis?.let { mapToDisplayBirthDate(it) }.orEmpty()
            ),
            birthDateMillis = birthDateMillis
        )
    }

    /**
     * The existing fields are copied and only their values are replaced. Any other state they
     * hold, such as error flags, is kept.
     */
    private fun ParticipantUiModel.fillWithParticipant(
        genders: List<Gender>,
        participant: Participant?
    ): ParticipantUiModel {
        val genderValue = genders.firstOrNull { gender ->
            gender.type == participant?.genderType
        }?.value
        // An empty birthDate is turned into null before parsing, so the parser never receives an
        // empty string and the millis end up null.
        val birthDateMillis = participant?.birthDate
            ?.ifEmpty { null }
            ?.let { isoDateParser.isoDateToEpochMillis(it) }
        return copy(
            genderField = genderField.copy(value = genderValue.orEmpty()),
            firstNameField = firstNameField.copy(value = participant?.firstName.orEmpty()),
            lastNameField = lastNameField.copy(value = participant?.lastName.orEmpty()),
            birthDateField = birthDateField.copy(
                value = birthDateMillis?.let { mapToDisplayBirthDate(it) }.orEmpty()
            ),
            birthDateMillis = birthDateMillis
        )
    }

    /**
     * Returns true when any participant in the room has the given personRef.
     */
    private fun RoomUiModel.contains(personRef: String): Boolean {
        return participants.find { participant -> participant.personRef == personRef } != null
    }

    /**
     * A null millis clears both the display text and birthDateMillis. The error flag and message
     * are set in the same copy, so they always match the value shown.
     */
    private fun RoomUiModel.mapBirthDateList(
        personRef: String,
        millis: Long?,
        isError: Boolean = false,
        errorMessage: String? = null,
    ): List<ParticipantUiModel> = this.participants.map { participant ->
        if (participant.personRef == personRef) {
            participant.copy(
                birthDateField = participant.birthDateField.copy(
                    value = millis?.let { mapToDisplayBirthDate(it) }.orEmpty(),
                    errorMessage = errorMessage,
                    isError = isError
                ),
                birthDateMillis = millis
            )
        } else {
            participant
        }
    }

    /**
     * Only the first name of the matching participant changes. The other participants are returned
     * as they are.
     */
    private fun RoomUiModel.mapFirstNameField(
        personRef: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ): List<ParticipantUiModel> = this.participants.map { participant ->
        if (participant.personRef == personRef) {
            participant.copy(
                firstNameField = participant.firstNameField.copy(
                    value = value,
                    errorMessage = errorMessage,
                    isError = isError
                )
            )
        } else {
            participant
        }
    }

    /**
     * The stored value is the gender's display value, set together with its error state.
     */
    private fun RoomUiModel.mapGenderField(
        personRef: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ): List<ParticipantUiModel> = this.participants.map { participant ->
        if (participant.personRef == personRef) {
            participant.copy(
                genderField = participant.genderField.copy(
                    value = value,
                    errorMessage = errorMessage,
                    isError = isError
                )
            )
        } else {
            participant
        }
    }

    /**
     * Only the last name of the matching participant changes. The other participants are returned
     * as they are.
     */
    private fun RoomUiModel.mapLastNameField(
        personRef: String,
        value: String,
        isError: Boolean = false,
        errorMessage: String? = null,
    ): List<ParticipantUiModel> = this.participants.map { participant ->
        if (participant.personRef == personRef) {
            participant.copy(
                lastNameField = participant.lastNameField.copy(
                    value = value,
                    errorMessage = errorMessage,
                    isError = isError
                )
            )
        } else {
            participant
        }
    }

    /**
     * A participant counts as empty only when it is null or all four strings are empty. A field
     * that contains only whitespace therefore counts as filled, and fillWithParticipant takes
     * priority over the booking person.
     */
    private fun Participant?.isEmptyOrNull() = this == null || (
        this.genderType.isEmpty() &&
            this.firstName.isEmpty() &&
            this.lastName.isEmpty() &&
            this.birthDate.isEmpty()
        )
}
