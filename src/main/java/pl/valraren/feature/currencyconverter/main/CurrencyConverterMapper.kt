package pl.valraren.feature.currencyconverter.main

import javax.inject.Inject
import org.joda.time.LocalDate

class CurrencyConverterMapper @Inject constructor() {

    /**
     * The effective date of a rate table, "2024-05-31", as the screen shows it, "31.05.2024"; a
     * date in another form is shown as it came.
     */
    fun mapDate(effectiveDate: String): String =
        runCatching { LocalDate.parse(effectiveDate).toString(DISPLAY_DATE_PATTERN) }.getOrDefault(effectiveDate)

    private companion object {
        const val DISPLAY_DATE_PATTERN = "dd.MM.yyyy"
    }
}
