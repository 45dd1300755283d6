/*
 * Builds the navigation actions from the offers list to filters, search editing and the sorting
 * picker. Each one is an ActionOnlyNavDirections that carries only an action ID and no arguments.
 */
package pl.valraren.feature.offers.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pl.valraren.feature.offers.R

class OffersListFragmentDirections private constructor() {
    companion object {
        fun toOffersFilters(): NavDirections =
            ActionOnlyNavDirections(R.id.to_offers_filters)

        fun toSearchEdit(): NavDirections = ActionOnlyNavDirections(R.id.to_search_edit)

        fun toSortingOptionsPicker(): NavDirections =
            ActionOnlyNavDirections(R.id.to_sorting_options_picker)
    }
}
