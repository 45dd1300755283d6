/*
 * Tracks a trip booking form's date, language and hour picks, chosen from spinners, alongside the
 * full lists they are matched against. Setting a date clears language and hour, and setting a
 * language clears the hour, so picks are made in that order. The spinner lists are filtered by the
 * current picks, and update restores all three picks from one day.
 */
package pl.valraren.app.ui.facultative.model

import com.syveza.tui.utils.formatDefault
import com.syveza.tui.utils.parseDefault
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDate
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.model.facultativetrips.FacultativeTripLanguage

data class FacultativeTripDetailsFormState(
    val allDates: List<FacultativeTripDate> = emptyList(),
    val allLanguages: List<FacultativeTripLanguage> = emptyList(),
    val allHoursPerDay: List<FacultativeTripDay> = emptyList(),
    val languagesCodesPerDay: List<String> = emptyList(),
    var selectedDate: FacultativeTripDate? = null,
    var selectedLanguage: FacultativeTripLanguage? = null,
    var selectedHour: FacultativeTripDay? = null
) {
    private fun filterHoursByLanguage(languageCode: String?) =
        allHoursPerDay.filter {
            // When no per-day language codes exist, every hour passes. Otherwise an hour passes
            // only if a language is given and the day lists it, so with no language chosen the
            // list is empty.
            languagesCodesPerDay.isEmpty() || languageCode != null && it.languageCodes.contains(languageCode)
        }.map {
            it.time
        }

    fun allDataSelected(): Boolean {
        // A language is required only when per-day language codes exist.
        return selectedDate != null && (selectedLanguage != null || languagesCodesPerDay.isEmpty()) && selectedHour != null
    }

    fun getDatesForSpinner() =
        allDates.filter { !it.soldOut }.mapNotNull {
            it.day.formatDefault()
        }

    fun getDisplayableSelectedDate() = selectedDate?.day?.formatDefault()

    fun getDisplayableSelectedHour() = selectedHour?.time

    fun getDisplayableSelectedLanguage() =
        selectedLanguage?.languageName

    fun getHoursForSpinner(): List<String> {
        return filterHoursByLanguage(selectedLanguage?.languageCode)
    }

    fun getLanguagesForSpinner(): List<String>? {
        // Null means there is no language choice to offer. An empty list means languages exist but
        // no date is picked yet.
        return if (selectedDate != null) {
            if (languagesCodesPerDay.isNotEmpty()) {
                allLanguages.filter {
                    languagesCodesPerDay.contains(it.languageCode)
                }.map {
                    it.languageName
                }
            } else {
                // languages not set
                null
            }
        } else {
            // no date selected yet
            if (allLanguages.isNotEmpty()) {
                emptyList()
            } else {
                null
            }
        }
    }

    /**
     * False when no hour is selected.
     */
    fun isTripDiscounted() = selectedHour?.let { it.price != it.discount.price } ?: false

    fun resetSelections() {
        selectedDate = null
        selectedLanguage = null
        selectedHour = null
    }

    fun setDate(dateString: String) {
        selectedDate = allDates.find {
            // Sold-out dates are never matched, and an unmatched string leaves the date null.
            !it.soldOut && it.day == parseDefault(dateString)
        }
        selectedLanguage = null
        selectedHour = null
    }

    fun setHour(hourString: String) {
        selectedHour = allHoursPerDay.find { it.time == hourString }?.also {
            // Stores the current language on the shared day object, which update later reads back.
            it.chosenLanguage = selectedLanguage
        }
    }

    fun setLanguage(languageName: String) {
        selectedLanguage = allLanguages.find { it.languageName == languageName }
        selectedHour = null
    }

    fun update(tripDay: FacultativeTripDay) {
        selectedDate = FacultativeTripDate(tripDay)
        selectedLanguage = tripDay.chosenLanguage
        selectedHour = tripDay
    }
}
