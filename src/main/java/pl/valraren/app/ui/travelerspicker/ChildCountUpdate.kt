/*
 * Whole-state step for a new child count; model is public because ChildCountRoomUpdate reads it to
 * call adjustBirthDates.
 */
package pl.valraren.app.ui.travelerspicker

class ChildCountUpdate(
  val model: TravelersPickerViewModel,
  private val roomNumber: Int,
  val currentCount: Int
) : (TravelersState) -> TravelersState {

  override operator fun invoke(it: TravelersState): TravelersState {

    return TravelersPickerViewModel.updateRoom(
        model,
        it,
        roomNumber,
        ChildCountRoomUpdate(this)
    )
  }
}
