/*
 * Fixed sample Region tree with eight top-level entries. Some have one or two children, and none
 * goes a third level deep, so DestinationPickerMapper yields Destination and Region rows but no
 * Resort rows. Every entry starts unselected, and only ES and CS are disabled. Tags are
 * NO_PASSPORT or PASSPORT_REQUIRED.
 */
package pl.valraren.feature.search.destinationpicker

import pl.valraren.library.repositories.domain.model.search.globalsearch.region.Region

/**
 * Mapped in order, this gives 12 rows: BG, RB, ES, FR, PR, CR, DP, DS, CS, AL, AR, AU. CR, DP, DS
 * and AR get isPassportNotRequired false, and the rest get true. Children sit in their parent's
 * regions list, for example DP and DS under CR. The disabled ES and CS have no children, so they
 * map to a single Destination row each.
 */
internal val regionsMockedList =
    listOf(
        Region(
            assignedTags = listOf("NO_PASSPORT"),
            code = "BG",
            enabled = true,
            label = "Bułgaria",
            selected = false,
            regions =
                listOf(
                    Region(
                        assignedTags = listOf("NO_PASSPORT"),
                        code = "RB",
                        enabled = true,
                        label = "Riwiera Bułgarska",
                        selected = false,
                        regions = emptyList(),
                    ),
                ),
        ),
        Region(
            assignedTags = listOf("NO_PASSPORT"),
            code = "ES",
            enabled = false,
            label = "Hiszpania",
            selected = false,
            regions = emptyList(),
        ),
        Region(
            assignedTags = listOf("NO_PASSPORT"),
            code = "FR",
            enabled = true,
            label = "Francja",
            selected = false,
            regions =
                listOf(
                    Region(
                        assignedTags = listOf("NO_PASSPORT"),
                        code = "PR",
                        enabled = true,
                        label = "Paryż",
                        selected = false,
                        regions = emptyList(),
                    ),
                ),
        ),
        Region(
            assignedTags = listOf("PASSPORT_REQUIRED"),
            code = "CR",
            enabled = true,
            label = "Chorwacja",
            selected = false,
            regions =
                listOf(
                    Region(
                        assignedTags = listOf("PASSPORT_REQUIRED"),
                        code = "DP",
                        enabled = true,
                        label = "Dalmacja południowa",
                        selected = false,
                        regions = emptyList(),
                    ),
                    Region(
                        assignedTags = listOf("PASSPORT_REQUIRED"),
                        code = "DS",
                        enabled = true,
                        label = "Dalmacja Środkowa",
                        selected = false,
                        regions = emptyList(),
                    ),
                ),
        ),
        Region(
            assignedTags = listOf("NO_PASSPORT"),
            code = "CS",
            enabled = false,
            label = "Czechy",
            selected = false,
            regions = emptyList(),
        ),
        Region(
            assignedTags = listOf("NO_PASSPORT"),
            code = "AL",
            enabled = true,
            label = "Albania",
            selected = false,
            regions = emptyList(),
        ),
        Region(
            assignedTags = listOf("PASSPORT_REQUIRED"),
            code = "AR",
            enabled = true,
            label = "Aruba",
            selected = false,
            regions = emptyList(),
        ),
        Region(
            assignedTags = listOf("NO_PASSPORT"),
            code = "AU",
            enabled = true,
            label = "Austria",
            selected = false,
            regions = emptyList(),
        ),
    )
