/*
 * Flattens a Region tree into ordered picker rows. Top-level Regions become Destination rows,
 * their children become Region rows, and grandchildren become Resort rows. Any deeper levels are
 * ignored. The three row builders copy the same five fields, and only the row type differs.
 */
package pl.valraren.feature.search.destinationpicker

import javax.inject.Inject
import pl.valraren.feature.search.destinationpicker.model.ListItemUiModel
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.Region

class DestinationPickerMapper @Inject constructor() {
    companion object {
        /**
         * Passport-not-required is true only when assignedTags holds exactly this string. Any
         * other tag, such as PASSPORT_REQUIRED, leaves it false.
         */
        private const val NO_PASSPORT_TAG = "NO_PASSPORT"
    }

    /**
     * Rows come out depth-first: a destination, then each of its regions followed by that region's
     * resorts. For example, BG with child RB, where RB has no children, gives [Destination BG,
     * Region RB]. An empty input gives an empty list.
     */
    fun mapRegionsToListItemUiModels(regions: List<Region>): List<ListItemUiModel> =
        mutableListOf<ListItemUiModel>().apply {
            regions.forEach { destination ->
                mutableListOf<ListItemUiModel>().apply {
                    destination.regions.forEach { region ->
                        val resorts = region.regions.map { mapToListItemResortUiModel(it) }
                        add(mapToListItemRegionUiModel(region))
                        addAll(resorts)
                    }
                }.also { items ->
                    add(mapToListItemDestinationUiModel(destination))
                    // Children are buffered first, then appended after the destination row so the
                    // destination heads its group.
                    addAll(items)
                }
            }
        }

    private fun mapToListItemDestinationUiModel(region: Region) =
        ListItemUiModel.Destination(
            name = region.label,
            code = region.code,
            isEnabled = region.enabled,
            isSelected = region.selected,
            isPassportNotRequired = region.assignedTags.contains(NO_PASSPORT_TAG),
        )

    private fun mapToListItemRegionUiModel(region: Region) =
        ListItemUiModel.Region(
            name = region.label,
            code = region.code,
            isEnabled = region.enabled,
            isSelected = region.selected,
            isPassportNotRequired = region.assignedTags.contains(NO_PASSPORT_TAG),
        )


    private fun mapToListItemResortUiModel(region: Region) =
        ListItemUiModel.Resort(
            name = region.label,
            code = region.code,
            isEnabled = region.enabled,
            isSelected = region.selected,
            isPassportNotRequired = region.assignedTags.contains(NO_PASSPORT_TAG),
        )
}
