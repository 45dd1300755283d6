/*
 * Whole-state step that sets one child's birth date, delegating to updateRoom with roomNumber and
 * a ChildBirthDateRoomUpdate that reads child and date from this object.
 */
package pl.valraren.app.ui.travelerspicker

class ChildBirthDateUpdate(
  private val model: TravelersPickerViewModel,
  private val roomNumber: Int,
  val child: Int,
  val date: String
) : (TravelersState) -> TravelersState {

  override operator fun invoke(it: TravelersState): TravelersState {
    return TravelersPickerViewModel.updateRoom(
        model,
        it,
        roomNumber,
        ChildBirthDateRoomUpdate(this)
    )
  }
}
