/*
 * Converts a filter's domain values into picker UI models, choosing a display type, label,
 * optional rating image and selected flag for each value. mapToTypeUiModel and mapToValueUiModels
 * both match on the same filter code, so the rating type and the rating images come from the same
 * comparison. The class keeps no state beyond the injected resolver, which only supplies two price
 * labels, so its methods can be called in any order.
 */
package pl.valraren.feature.offers.filter.singlechoice

import androidx.annotation.DrawableRes
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.offers.filter.singlechoice.model.FilterValueUiModel
import pl.valraren.feature.offers.filter.singlechoice.model.TypeUiModel
import pl.valraren.library.repositories.domain.model.offers.filter.Filter

class FilterSingleChoicePickerMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * Only the two rating filter codes get their own type; any other code, including an empty one,
     * falls back to TEXT.
     */
    fun mapToTypeUiModel(filterCode: String): TypeUiModel =
        when (filterCode) {
            FILTER_CODE_HOTEL_RATING -> TypeUiModel.HOTEL_RATING
            FILTER_CODE_TRIP_ADVISOR_RATING -> TypeUiModel.TRIP_ADVISOR_RATING
            else -> TypeUiModel.TEXT
        }

    /**
     * Output keeps the input order and size, one UI model per domain value; an empty list gives an
     * empty list.
     */
    fun mapToValueUiModels(
        filterCode: String,
        filterValues: List<Filter.FilterValue>,
        selectedValueCode: String,
    ): List<FilterValueUiModel> =
        filterValues.map { filterValue ->
            FilterValueUiModel(
                code = filterValue.filterValueCode,
                label = mapLabel(filterValue.label, filterValue.filterValueCode),
                imageResId = mapToImageResId(
                    filterCode = filterCode,
                    filterValueCode = filterValue.filterValueCode
                ),
                isSelected = resolveIsSelected(filterValue, selectedValueCode)
            )
        }

    /**
     * Two price-mode value codes get localized resource text; every other value keeps its label as
     * received.
     */
    private fun mapLabel(rawLabel: String, filterValueCode: String): String =
        when (filterValueCode) {
            "PER_PERSON" -> stringResourceResolver.getString(R.string.offers_offersFilters_text_pricePerPersonFilter)
            "ALL_PERSONS" -> stringResourceResolver.getString(R.string.offers_offersFilters_text_priceAllPersonsFilter)
            else -> rawLabel
        }

    @DrawableRes
    private fun mapToHotelRatingImageResId(filterValueCode: String): Int? =
        when (filterValueCode) {
            FILTER_VALUE_CODE_HOTEL_RATING_2 -> pl.valraren.library.design.R.drawable.hotel_2_rating
            FILTER_VALUE_CODE_HOTEL_RATING_3 -> pl.valraren.library.design.R.drawable.hotel_3_rating
            FILTER_VALUE_CODE_HOTEL_RATING_4 -> pl.valraren.library.design.R.drawable.hotel_4_rating
            FILTER_VALUE_CODE_HOTEL_RATING_5 -> pl.valraren.library.design.R.drawable.hotel_5_rating
            else -> null
        }

    @DrawableRes
    private fun mapToImageResId(filterCode: String, filterValueCode: String): Int? =
        when (filterCode) {
            FILTER_CODE_HOTEL_RATING -> mapToHotelRatingImageResId(filterValueCode)
            FILTER_CODE_TRIP_ADVISOR_RATING -> mapToTripAdvisorRatingImageResId(filterValueCode)
            else -> null
        }

    @DrawableRes
    private fun mapToTripAdvisorRatingImageResId(filterValueCode: String): Int? =
        when (filterValueCode) {
            FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_2 -> pl.valraren.library.design.R.drawable.trip_advisor_2_rating
            FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_3 -> pl.valraren.library.design.R.drawable.trip_advisor_3_rating
            FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_4 -> pl.valraren.library.design.R.drawable.trip_advisor_4_rating
            FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_5 -> pl.valraren.library.design.R.drawable.trip_advisor_5_rating
            else -> null
        }

    /**
     * A blank selectedValueCode, whether empty or whitespace, falls back to the domain's own flag.
     * Otherwise only the exact match is selected: "4s" marks just "4s", whatever the domain flags
     * say. If no value matches, nothing is selected.
     */
    private fun resolveIsSelected(filterValue: Filter.FilterValue, selectedValueCode: String): Boolean =
        if (selectedValueCode.isBlank()) filterValue.isSelected
        else filterValue.filterValueCode == selectedValueCode

    /**
     * All codes are matched by exact, case-sensitive string equality in the when branches above.
     */
    companion object {
        private const val FILTER_CODE_HOTEL_RATING = "minHotelCategory"
        private const val FILTER_CODE_TRIP_ADVISOR_RATING = "tripAdvisorRating"
        private const val FILTER_VALUE_CODE_HOTEL_RATING_2 = "2s"
        private const val FILTER_VALUE_CODE_HOTEL_RATING_3 = "3s"
        private const val FILTER_VALUE_CODE_HOTEL_RATING_4 = "4s"
        private const val FILTER_VALUE_CODE_HOTEL_RATING_5 = "5s"
        private const val FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_2 = "2t"
        private const val FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_3 = "3t"
        private const val FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_4 = "4t"
        private const val FILTER_VALUE_CODE_TRIP_ADVISOR_RATING_5 = "5t"
    }
}
