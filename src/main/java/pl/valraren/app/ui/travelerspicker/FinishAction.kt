/*
 * No-argument action that fires the view model's finishEvent when invoked.
 */
package pl.valraren.app.ui.travelerspicker

class FinishAction(private val model: TravelersPickerViewModel) : () -> Unit {

  override operator fun invoke() {
    this@FinishAction.model.finishEvent
        .call()
  }
}
