/*
 * Turns a reservation and the special baggage form's definition into list rows. mapDetailsHeader
 * reads only the first outbound flight, the first return flight and the first hotel header, and
 * each missing value becomes an empty string. mapEmptyBaggageItem builds one editable item from
 * the form's four field types through toSelectItem. It replaces the traveler field's options with
 * the ones the caller passes and binds the item id into the remove listener.
 */
package pl.valraren.app.ui.baggage.special

import com.syveza.tui.model.reservationdetails.FlightInfoViewModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import javax.inject.Inject
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem.Baggage
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem.DetailsHeader
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem.SelectItem
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggageFormData

/**
 * Builds the rows of the special baggage form: the reservation header and empty baggage items
 * whose pickers offer the form's options.
 */
class CustomBaggageListItemMapper @Inject constructor() {

    /**
     * The owner's full name is trimmed, so a present first name with an empty last name gives the
     * first name alone, not one followed by a space; with no owner the name is empty.
     */
    fun mapDetailsHeader(model: ReservationDetailsModel) = DetailsHeader(
        description = model.customBaggage?.mainTextInformation.orEmpty(),
        reservationNumber = model.reservationNumber,
        nameAndSurname = model.owner?.let { "${it.firstName} ${it.lastName}" }.orEmpty().trim(),
        departureDetails = model.flightDetails.firstOrNull().route(),
        departureFlightNumber = model.flightDetails.firstOrNull()?.flightHeaderInfo?.flightNumber.orEmpty(),
        returnDetails = model.returnDetails.firstOrNull().route(),
        returnFlightNumber = model.returnDetails.firstOrNull()?.flightHeaderInfo?.flightNumber.orEmpty(),
        hotelCode = model.hotelHeaders.firstOrNull()?.hotelCode.orEmpty()
    )

    /**
     * Formats the departure city, " - ", the arrival city, a space and the departure time, trimmed
     * at both ends; a null flight or a null header gives an empty string.
     */
    private fun FlightInfoViewModel?.route() = this?.flightHeaderInfo
        ?.let { "${it.departureCity} - ${it.arrivalCity} ${it.departureTime}".trim() }
        .orEmpty()

    /**
     * The traveler picker offers [options] (id to name), so travelers taken by other items are left
     * out; nothing is selected yet.
     */
    fun mapEmptyBaggageItem(
        itemId: Int,
        baggageSelectionInformation: String,
        formData: CustomBaggageFormData,
        options: Map<String, String>,
        onTravelerPickerClicked: (Int, String) -> Unit,
        onDirectionSelected: (Int, String) -> Unit,
        onTooltipClicked: () -> Unit,
        onBaggagePickerClicked: (Int, String) -> Unit,
        onRemoveButtonClicked: (Int, Int) -> Unit
    ) = Baggage(
        baggageId = itemId,
        participant = formData.participantsType.toSelectItem(onTravelerPickerClicked)
            .copy(options = options.map { (id, name) -> CustomBaggageFormData.Option(id, name) }),
        direction = formData.directionType.toSelectItem(onDirectionSelected),
        baggage = formData.baggageType.toSelectItem(onBaggagePickerClicked),
        additionalInfo = formData.additionalInfoType.toSelectItem(null),
        canBeRemoved = true,
        enabled = true,
        paymentTypeInfo = baggageSelectionInformation,
        removeSelectedListener = { id -> onRemoveButtonClicked(itemId, id) },
        tooltipSelectedListener = onTooltipClicked
    )

    /**
     * A null field type still yields a picker, with an empty label, no options and no placeholder.
     * Every picker starts with nothing selected and Initial validation, and a null listener, as
     * passed for additional info, leaves the picker without a selection callback.
     */
    private fun CustomBaggageFormData.Type?.toSelectItem(listener: ((Int, String) -> Unit)?) = SelectItem(
        label = this?.label.orEmpty(),
        placeholder = this?.placeholder,
        options = this?.options.orEmpty(),
        selectedItemKey = null,
        validationStatus = ValidationStatus.Initial,
        valueSelectListener = listener
    )
}
