/*
 * Returns a copy of one room whose adult count is the enclosing update's currentCount.
 */
package pl.valraren.app.ui.travelerspicker

class AdultCountRoomUpdate(private val outer: AdultCountUpdate) :
  (TravelersState.RoomConfig) -> TravelersState.RoomConfig {

  override operator fun invoke(room: TravelersState.RoomConfig): TravelersState.RoomConfig {
    return room.copy(adults = outer.currentCount)
  }
}
