/*
 * Routes a tapped search item to its picker screen by emitting a StartDirection side effect from
 * the view model.
 */
package pl.valraren.feature.start

import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.start.navigation.StartDirection

/**
 * Each of the five handled types emits exactly one direction. Any other type falls to else and
 * does nothing, so a new picker type needs its own branch here.
 */
internal suspend fun StartViewModel.selectSearchItem(item: SearchItemUiModel) = when (item.type) {
    SearchItemUiModel.Type.Airport -> emitSideEffect(StartDirection.ToAirportPicker)
    SearchItemUiModel.Type.Destination -> emitSideEffect(StartDirection.ToDestinationPicker)
    SearchItemUiModel.Type.StayLength -> emitSideEffect(StartDirection.ToStayLengthPicker)
    SearchItemUiModel.Type.Date -> emitSideEffect(StartDirection.ToPeriodPicker)
    SearchItemUiModel.Type.NumberOfParticipants -> emitSideEffect(StartDirection.ToParticipantsPicker)
    else -> Unit
}
