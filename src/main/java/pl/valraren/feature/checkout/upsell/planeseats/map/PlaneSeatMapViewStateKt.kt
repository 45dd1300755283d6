/*
 * Provides fixed sample tiles with one seat row that covers every tile kind. The @file:JvmName
 * annotation sets the name of the generated JVM class to PlaneSeatMapViewStateKt. The value is a
 * flat list, so it must be wrapped in an outer list to fill PlaneSeatMapViewState.planeSeatMap.
 */
@file:JvmName("PlaneSeatMapViewStateKt")

package pl.valraren.feature.checkout.upsell.planeseats.map

import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel

/**
 * Every tile has 1 as its first constructor argument, and the second runs from 1 to 11. Only the
 * first tile, labelled "1 A", is an available seat marked selected. LineIdentifierUiModel("1")
 * sits at positions 4 and 8.
 */
val planeSeatMapPreviewData =
    listOf(
        PlaneTileUiModel(
            1,
            1,
            PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel(
                "1 A",
                selected = true,
            ),
        ),
        PlaneTileUiModel(1, 2, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
        PlaneTileUiModel(1, 3, PlaneTileUiModel.PlaneTileTypeUiModel.ReservedSeatUiModel),
        PlaneTileUiModel(1, 4, PlaneTileUiModel.PlaneTileTypeUiModel.LineIdentifierUiModel("1")),
        PlaneTileUiModel(1, 5, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
        PlaneTileUiModel(1, 6, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
        PlaneTileUiModel(1, 7, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
        PlaneTileUiModel(1, 8, PlaneTileUiModel.PlaneTileTypeUiModel.LineIdentifierUiModel("1")),
        PlaneTileUiModel(1, 9, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
        PlaneTileUiModel(1, 10, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
        PlaneTileUiModel(1, 11, PlaneTileUiModel.PlaneTileTypeUiModel.UnavailableSeatUiModel),
    )
