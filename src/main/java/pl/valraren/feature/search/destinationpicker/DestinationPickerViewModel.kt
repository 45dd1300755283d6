/*
 * Lets the user pick travel destinations from a tree of regions, with an "all destinations" and a
 * "no passport" check box on top of per-region toggles. Creating the view model loads the tree
 * through GetRegionFilterUseCase into the mutable `regions` field, which is the working copy that
 * every handler replaces with the result of a recursive helper. Each handler then calls
 * `transform` to write the mapped list items and the check box flags into the view state.
 * `handleIntent` dispatches user intents, and the select intent emits the codes of the chosen
 * enabled leaf regions as a navigation result.
 */
package pl.valraren.feature.search.destinationpicker

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.destinationpicker.model.ListItemUiModel
import pl.valraren.feature.search.destinationpicker.navigation.DestinationPickerDirection
import pl.valraren.library.repositories.domain.model.search.globalsearch.region.Region
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetRegionFilterUseCase

@HiltViewModel
internal class DestinationPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val destinationPickerMapper: DestinationPickerMapper,
    private val getRegionFilterUseCase: GetRegionFilterUseCase,
) : MviViewModel<DestinationPickerViewState>(
    initialState = DestinationPickerViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Working tree with selection flags; the view state keeps only mapped list items. Handlers
     * must assign this before calling mapDomainRegionsToListItemUiModels, which reads this field
     * rather than taking a parameter.
     */
    @VisibleForTesting
    var regions: List<Region> = emptyList()

    init {
        // Loading starts at construction. An intent handled before loading succeeds works on the
        // empty list.
        loadDestinations()
    }

    /**
     * Rebuilds the tree with `selected = false` at every depth, including disabled regions.
     */
    @VisibleForTesting
    fun clearSelections(regions: List<Region>): List<Region> = regions
        .map { region ->
            region.copy(
                selected = false,
                regions = clearSelections(region.regions),
            )
        }

    /**
     * Collects codes only of selected enabled leaves, so a parent's own flag is never emitted. A
     * disabled region drops its whole subtree: enabled parent P with leaf A selected and disabled
     * leaf B selected yields ["A"].
     */
    private fun getSelectedDestinations(regions: List<Region>): List<String> =
        regions.flatMap { region ->
            if (region.enabled) {
                if (region.regions.isEmpty()) {
                    if (region.selected) {
                        listOf(region.code)
                    } else {
                        emptyList()
                    }
                } else {
                    getSelectedDestinations(region.regions)
                }
            } else {
                emptyList()
            }
        }

    /**
     * Looks only at the top level, not at nested regions. It returns true for an empty list or
     * when no region is enabled, because `all` on an empty list is true.
     */
    @VisibleForTesting
    fun isAllEnabledDestinationSelected(regionList: List<Region>): Boolean {
        val enabledDestinations = regionList
            .filter { it.enabled }

        return enabledDestinations.all { it.selected }
    }

    /**
     * Also top-level only, and it is true when no enabled top-level region carries the tag, so the
     * box can report selected with nothing chosen.
     */
    @VisibleForTesting
    internal fun isAllNoPassportDestinationSelected(regionList: List<Region>): Boolean {
        val enabledDestinations = regionList
            .filter { it.enabled }
            .filter { isPassportNotRequired(it) }
        return enabledDestinations.all { it.selected }
    }

    /**
     * Exact, case-sensitive match against the region's tag list.
     */
    @VisibleForTesting
    fun isPassportNotRequired(region: Region): Boolean = region.assignedTags.contains(NO_PASSPORT_TAG)

    private fun loadDestinations() {
        launch {
            // Both flags are raised together while loading; a success hides the screen state and
            // a failure keeps it shown.
            transform { val state = this
                state.copy(
                    isLoading = true,
                    isScreenStateVisible = true,
                )
            }
            // `regions` is assigned before `transform` because the list item mapping inside reads
            // the field. Availability of the no-passport box is also judged on top-level regions
            // only.
            getRegionFilterUseCase(Unit).onSuccess { regionFilter ->
                regions = regionFilter.regions
                transform { val state = this
                    state.copy(
                        listItems = mapDomainRegionsToListItemUiModels(),
                        isLoading = false,
                        isScreenStateVisible = false,
                        isAllDestinationsCheckBoxSelected = isAllEnabledDestinationSelected(regions),
                        isNoPassportCheckBoxSelected = isAllNoPassportDestinationSelected(regions),
                        isNoPassportCheckBoxAvailable = regions.any { region -> isPassportNotRequired(region) },
                    )
                }
            }.onFailure { exception ->
                transform { val state = this
                    // On failure `regions` and the previous list items stay as they were; on first
                    // load that is the empty list.
                    state.copy(
                        isLoading = false,
                        isScreenStateVisible = true,
                        screenState = errorScreenStateMapper.mapToErrorScreenState(exception),
                    )
                }
            }
        }
    }

    /**
     * Maps whatever `regions` currently holds, so it must run after the field is updated.
     */
    @VisibleForTesting
    fun mapDomainRegionsToListItemUiModels(): List<ListItemUiModel> =
        destinationPickerMapper.mapRegionsToListItemUiModels(regions)

    private fun onAllDestinationsCheckBoxPressed() {
        launch {
            transform { val state = this
                // The branch follows the check box flag in state, so the box toggles. Unchecking
                // clears every selection, including no-passport ones.
                if (state.isAllDestinationsCheckBoxSelected) {
                    regions = clearSelections(regions)
                    // Recomputed on the cleared tree, this stays true only when no enabled
                    // top-level region has the tag.
                    state.copy(
                        listItems = mapDomainRegionsToListItemUiModels(),
                        isNoPassportCheckBoxSelected = isAllNoPassportDestinationSelected(regions),
                        isAllDestinationsCheckBoxSelected = false,
                    )
                } else {
                    // Checking selects every enabled region. The no-passport flag is forced false
                    // even if this leaves all tagged regions selected.
                    regions = selectAllEnabled(regions)
                    state.copy(
                        listItems = mapDomainRegionsToListItemUiModels(),
                        isNoPassportCheckBoxSelected = false,
                        isAllDestinationsCheckBoxSelected = true,
                    )
                }
            }
        }
    }

    private fun onClearButtonPressed() {
        launch {
            // Clears everything and resets both check boxes without consulting their previous
            // values.
            regions = clearSelections(regions)
            transform { val state = this
                state.copy(
                    listItems = mapDomainRegionsToListItemUiModels(),
                    isAllDestinationsCheckBoxSelected = false,
                    isNoPassportCheckBoxSelected = false,
                )
            }
        }
    }

    private fun onDestinationSelected(
        regionCode: String,
        isSelected: Boolean,
    ) {
        launch {
            // The order matters: the leaf toggle runs first, then parent flags are rederived from
            // the children. Without the second step a parent would keep a stale flag after one
            // child changed.
            regions = toggleSelectedByCode(regions, regionCode, isSelected)
            regions = updateRegionParentSelectionIfNeeded(regions)
            transform { val state = this
                state.copy(
                    listItems = mapDomainRegionsToListItemUiModels(),
                    isAllDestinationsCheckBoxSelected = isAllEnabledDestinationSelected(regions),
                    isNoPassportCheckBoxSelected = isAllNoPassportDestinationSelected(regions),
                )
            }
        }
    }

    private fun onNoPassportDestinationsCheckBoxPressed() {
        launch {
            transform { val state = this
                // Unchecking clears all selections, not only the tagged ones.
                if (state.isNoPassportCheckBoxSelected) {
                    regions = clearSelections(regions)
                    state.copy(
                        listItems = mapDomainRegionsToListItemUiModels(),
                        isAllDestinationsCheckBoxSelected = false,
                        isNoPassportCheckBoxSelected = false,
                    )
                } else {
                    // Checking replaces the current selection rather than adding to it, and
                    // unchecks the all-destinations box.
                    regions = selectAllNoPassportDestinations(regions)
                    state.copy(
                        listItems = mapDomainRegionsToListItemUiModels(),
                        isAllDestinationsCheckBoxSelected = false,
                        isNoPassportCheckBoxSelected = true,
                    )
                }
            }
        }
    }

    /**
     * `selected` mirrors `enabled` at every depth, so disabled regions end up unselected.
     */
    @VisibleForTesting
    fun selectAllEnabled(regions: List<Region>): List<Region> = regions
        .map { region ->
            region.copy(
                selected = region.enabled,
                regions = selectAllEnabled(region.regions),
            )
        }

    /**
     * A tagged region is selected only if enabled, and its whole subtree is selected via
     * selectAllEnabled whatever its children's tags. An untagged region is unselected, and the
     * search continues into its children. Example: untagged Europe holding tagged, enabled
     * Schengen with enabled leaf FR gives Europe false, Schengen true, FR true.
     */
    @VisibleForTesting
    fun selectAllNoPassportDestinations(regions: List<Region>): List<Region> = regions
        .map { region ->
            region.copy(
                selected = region.enabled && isPassportNotRequired(region),
                regions = if (isPassportNotRequired(region)) {
                    selectAllEnabled(region.regions)
                } else {
                    selectAllNoPassportDestinations(region.regions)
                },
            )
        }

    /**
     * Only an enabled region with the code matches. A match takes the new flag, cascades it to its
     * descendants, and is not searched further. Every other region keeps its flag and is searched
     * recursively, so each enabled match in the tree changes. An unknown code changes no flag.
     */
    private fun toggleSelectedByCode(
        regions: List<Region>,
        regionCode: String,
        isSelected: Boolean,
    ): List<Region> {
        val newRegions = regions.map { region ->
            if (region.enabled && region.code == regionCode) {
                val updatedSubregions = toggleSelectedInSubregions(region.regions, isSelected)
                region.copy(selected = isSelected, regions = updatedSubregions)
            } else {
                region.copy(
                    regions = toggleSelectedByCode(
                        region.regions,
                        regionCode,
                        isSelected,
                    ),
                )
            }
        }
        return newRegions
    }

    /**
     * Sets every enabled descendant to the given value. Disabled regions keep their flag, but the
     * second pass still recurses into their children, so enabled grandchildren under a disabled
     * parent are set too.
     */
    private fun toggleSelectedInSubregions(
        regions: List<Region>,
        selectedValue: Boolean,
    ): List<Region> = regions.map { region ->
        region.takeIf { it.enabled }?.copy(
            selected = selectedValue,
        ) ?: region
    }.map { region ->
        if (region.regions.isNotEmpty()) {
            region.copy(
                regions = toggleSelectedInSubregions(region.regions, selectedValue),
            )
        } else {
            region
        }
    }

    /**
     * Runs bottom-up, with children rederived before their parent, and leaves keep their flags.
     * Example: enabled A selected plus disabled B unselected gives a selected parent. If B is
     * disabled but selected, the parent is unselected, and a parent whose children are all
     * disabled is always unselected.
     */
    private fun updateRegionParentSelectionIfNeeded(regions: List<Region>, parentSelected: Boolean = false): List<Region> = regions.map { region ->
        // If this region has children, update it based on their selection
        val updatedRegion = if (region.regions.isNotEmpty()) {
            val updatedSubregions = updateRegionParentSelectionIfNeeded(region.regions, parentSelected = region.enabled && region.selected && parentSelected)
            region.copy(
                // Parent is selected only if it has an enabled subregion and every subregion is selected exactly when enabled
                selected = updatedSubregions.any { it.enabled } && updatedSubregions.all { it.enabled == it.selected },
                regions = updatedSubregions,
            )
        } else {
            // If this region has no children, no change is needed
            region
        }
        return@map updatedRegion
    }

    /**
     * Each intent launches its own coroutine and does no work inline.
     */
    fun handleIntent(intent: DestinationPickerIntent) {
        when (intent) {
            is DestinationPickerIntent.ClearPressed -> {
                onClearButtonPressed()
            }

            is DestinationPickerIntent.DestinationSelected -> {
                onDestinationSelected(
                    intent.code,
                    intent.isSelected,
                )
            }

            is DestinationPickerIntent.AllDestinationsSelected -> {
                onAllDestinationsCheckBoxPressed()
            }

            is DestinationPickerIntent.NoPassportDestinationsSelected -> {
                onNoPassportDestinationsCheckBoxPressed()
            }

            is DestinationPickerIntent.NavigateUpPressed -> {
                // Navigates back without a result.
                launch { emitSideEffect(DestinationPickerDirection.NavigateUp) }
            }

            is DestinationPickerIntent.SelectPressed -> {
                launch {
                    // Codes are read from `regions` at the moment of the press.
                    val selectedDestinations = getSelectedDestinations(regions)
                    emitSideEffect(DestinationPickerDirection.NavigateUpWithResult(selectedDestinations))
                }
            }
        }
    }

    companion object {
        /**
         * Compared against each region's assignedTags to mark regions that need no passport.
         */
        private const val NO_PASSPORT_TAG = "NO_PASSPORT"
    }
}
