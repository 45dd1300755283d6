/*
 * Copies a room with the new child count and with birth dates recomputed by adjustBirthDates for
 * that count, so both fields change in the same copy.
 */
package pl.valraren.app.ui.travelerspicker

class ChildCountRoomUpdate(private val outer: ChildCountUpdate) :
  (TravelersState.RoomConfig) -> TravelersState.RoomConfig {

  override operator fun invoke(room: TravelersState.RoomConfig): TravelersState.RoomConfig {
    return room.copy(
        children = outer.currentCount,
        birthDates = TravelersPickerViewModel.adjustBirthDates(
            outer.model, room,
            outer.currentCount
        )
    )
  }
}
