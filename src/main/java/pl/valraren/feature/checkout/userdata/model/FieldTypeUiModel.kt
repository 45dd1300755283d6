package pl.valraren.feature.checkout.userdata.model

/**
 * The fields of the checkout user data forms, used to scroll to or focus an invalid field.
 */
sealed class FieldTypeUiModel {
    data object EmailFieldType : FieldTypeUiModel()
    data object GenderFieldType : FieldTypeUiModel()
    data object FirstNameFieldType : FieldTypeUiModel()
    data object LastNameFieldType : FieldTypeUiModel()
    data object PhoneNumberPrefixFieldType : FieldTypeUiModel()
    data object PhoneNumberFieldType : FieldTypeUiModel()
    data object CountryFieldType : FieldTypeUiModel()
    data object CityFieldType : FieldTypeUiModel()
    data object StreetFieldType : FieldTypeUiModel()
    data object HouseNumberFieldType : FieldTypeUiModel()
    data object ApartmentNumberFieldType : FieldTypeUiModel()
    data object PostalCodeFieldType : FieldTypeUiModel()
    data object BirthDateFieldType : FieldTypeUiModel()
}
