/*
 * Builds the filters button in the top bar from the map of selected filters. User filters are
 * taken from the map and passed through skipPriceSelector. The result then picks between an "off"
 * icon and label and an "on" icon whose label carries a count.
 */
package pl.valraren.feature.offers.list.mapper

import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.offers.common.getUserFilters
import pl.valraren.feature.offers.common.skipPriceSelector
import pl.valraren.feature.offers.list.model.FiltersTopBarButtonUiModel
import pl.valraren.library.design.R

internal class FiltersTopBarButtonMapper @Inject constructor(
    private val resolver: StringResourceResolver
) {
    fun mapToFiltersTopBarButtonUiModel(selectedFilers: Map<String, List<String>>): FiltersTopBarButtonUiModel {
        val userFilters = selectedFilers.getUserFilters()
        // Only this reduced map decides both the icon choice and the count below. The unreduced
        // userFilters is not used again.
        val userFiltersWithoutPriceSelector = userFilters.skipPriceSelector()

        return if (userFiltersWithoutPriceSelector.isEmpty()) {
            FiltersTopBarButtonUiModel(
                iconResId = R.drawable.ic_filter_off,
                text = resolver.getString(pl.valraren.core.localization.R.string.offers_list_ctaButton_filterOff_label)
            )
        } else {
            FiltersTopBarButtonUiModel(
                iconResId = R.drawable.ic_filter_on,
                text = resolver.getString(
                    pl.valraren.core.localization.R.string.offers_list_ctaButton_filterOn_label,
                    userFiltersWithoutPriceSelector.values.flatten().size.toString()
                )
            )
        }
    }

}
