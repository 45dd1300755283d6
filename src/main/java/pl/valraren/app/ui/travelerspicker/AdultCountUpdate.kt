/*
 * Maps a travelers state to a new one by passing roomNumber and an AdultCountRoomUpdate to
 * TravelersPickerViewModel.updateRoom.
 */
package pl.valraren.app.ui.travelerspicker

class AdultCountUpdate(
  private val model: TravelersPickerViewModel,
  private val roomNumber: Int,
  val currentCount: Int
) : (TravelersState) -> TravelersState {

  override operator fun invoke(it: TravelersState): TravelersState {
    return TravelersPickerViewModel.updateRoom(
        model,
        it,
        roomNumber,
        AdultCountRoomUpdate(this)
    )
  }
}
