/*
 * Produces a copy of a room whose birth-date entry at the enclosing update's child index is set to
 * that update's date.
 */
package pl.valraren.app.ui.travelerspicker

class ChildBirthDateRoomUpdate(private val outer: ChildBirthDateUpdate) :
  (TravelersState.RoomConfig) -> TravelersState.RoomConfig {

  override operator fun invoke(room: TravelersState.RoomConfig): TravelersState.RoomConfig {
    val newBirthDates = room.birthDates
        .J0()
    newBirthDates[outer.child] = outer.date
    return room.copy(birthDates = newBirthDates)
  }
}
