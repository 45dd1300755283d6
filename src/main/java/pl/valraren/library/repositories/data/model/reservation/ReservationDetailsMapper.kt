package pl.valraren.library.repositories.data.model.reservation

import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggageFormData

/**
 * Null options stay null rather than becoming an empty list; each option goes through the Option
 * converter below.
 */
private fun CustomBaggageFormDataResource.Type.toDomain() = CustomBaggageFormData.Type(
  label = label,
  placeholder = placeholder,
  options = options?.map { it.toDomain() }
)

fun CustomBaggageResource.toDomain() = CustomBaggage(
  status = status?.toDomain(),
  mainTextInformation = mainTextInformation,
  maxQuantityInformation = maxQuantityInformation,
  paymentTypeInformation = paymentTypeInformation,
  transferSelectionInformation = transferSelectionInformation,
  additionalTransportPaymentInformation = additionalTransportPaymentInformation,
  popupPriceChangeInformation = popupPriceChangeInformation,
  popupDefaultInformation = popupDefaultInformation,
  popupFormSendInformation = popupFormSendInformation,
  formSendTextInformation = formSendTextInformation,
  addMoreBaggageInfoPrefix = addMoreBaggageInfoPrefix,
  addMoreBaggageInfoSuffix = addMoreBaggageInfoSuffix,
  formData = formData?.toDomain()
)

/**
 * Constants map one to one by name; with no else branch, any new resource Status constant needs a
 * branch here before this compiles.
 */
fun CustomBaggageResource.Status.toDomain(): CustomBaggage.Status = when (this) {
  CustomBaggageResource.Status.ENABLED -> CustomBaggage.Status.ENABLED
  CustomBaggageResource.Status.CHANGED -> CustomBaggage.Status.CHANGED
  CustomBaggageResource.Status.DISABLED -> CustomBaggage.Status.DISABLED
  CustomBaggageResource.Status.NOT_APPLICABLE -> CustomBaggage.Status.NOT_APPLICABLE
}

/**
 * Participants are mapped without a null check, unlike the type fields, which stay null when
 * missing.
 */
fun CustomBaggageFormDataResource.toDomain() = CustomBaggageFormData(
  participants = participants.map {
    CustomBaggageFormData.Participant(
      id = it.personRef,
      name = it.name,
      additionalInformation = it.additionalInformation,
      selectedBaggageType = it.selectedBaggageType,
      selectedTransferDirection = it.selectedTransferDirection
    )
  },
  participantsType = participantType?.toDomain(),
  directionType = transferDirectionType?.toDomain(),
  baggageType = baggageType?.toDomain(),
  transferType = transferType?.toDomain(),
  additionalInfoType = additionalInfoType?.toDomain(),
  selectedTransferType = if (selectedTransferType != null) {
    // The string must exactly match a TransferType constant name, case included, or valueOf throws
    // IllegalArgumentException.
    CustomBaggageFormData.TransferType.valueOf(selectedTransferType)
  } else {
    null
  }
)

/**
 * Names cross over: the resource value becomes the domain key and the resource label becomes the
 * domain value.
 */
fun CustomBaggageFormDataResource.Option.toDomain() = CustomBaggageFormData.Option(
  key = value,
  value = label,
  configName = configName,
  price = price,
  size = size
)
