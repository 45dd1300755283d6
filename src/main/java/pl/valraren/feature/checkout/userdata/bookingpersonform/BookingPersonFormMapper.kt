/*
 * Turns checkout gender and country lists into id/label picker options and formats a stored birth
 * date for display; it holds no state of its own.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import javax.inject.Inject
import kotlinx.datetime.Instant
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

class BookingPersonFormMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * Each gender type becomes the option id and its value becomes the label, with input order
     * kept.
     */
    fun mapToSingleChoicePickerModels(genders: List<CheckoutData.Gender>): List<SingleChoicePickerModel> {
        return genders.map { gender ->
            SingleChoicePickerModel(
                id = gender.type,
                value = gender.value
            )
        }
    }

    /**
     * Options are keyed by ISO code and labelled "(prefix) name", so prefix P and name N give "(P)
     * N".
     */
    fun mapToPrefixSingleChoicePickerModels(countries: List<CheckoutData.SupportedCountry>): List<SingleChoicePickerModel> {
        return countries.map { country ->
            SingleChoicePickerModel(
                id = country.isoCode,
                value = "(${country.phoneNumberPrefix}) ${country.name}"
            )
        }
    }

    /**
     * Ids match those of the prefix picker, so both pickers key the same country alike.
     */
    fun mapToCountrySingleChoicePickerModels(countries: List<CheckoutData.SupportedCountry>): List<SingleChoicePickerModel> {
        return countries.map { country ->
            SingleChoicePickerModel(
                id = country.isoCode,
                value = country.name
            )
        }
    }

    /**
     * The input is read as epoch milliseconds and rendered in the long day-month-year format.
     */
    fun mapToDisplayBirthDate(birthDateMillis: Long): String {
        return dateTimeFormatter.format(
            instant = Instant.fromEpochMilliseconds(birthDateMillis),
            format = Format.LongDayMonthYear,
        )
    }
}
