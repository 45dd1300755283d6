/*
 * Starts the restrictions chain for one configurator type; the returned Disposable lets the caller
 * cancel it.
 */
package pl.valraren.app.ui.travelerspicker

import com.syveza.tui.model.ConfiguratorType
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class InitRestrictions(
  val model: TravelersPickerViewModel,
  val configuratorType: ConfiguratorType
) : () -> Disposable {

  // Requests the restrictions for the configurator type and applies the result to the view model.
  override operator fun invoke(): Disposable {
    // Stored on the view model before the request chain is built and subscribed.
    TravelersPickerViewModel.setConfiguratorType(
        model,
        configuratorType
    )
    // RestrictionsMapper replaces each request with the Single from getRestrictionsUseCase; errors
    // are logged, and successes are applied by RestrictionsApplier.
    return TravelersPickerViewModel.getTravelersRestrictions(model).run(
        configuratorType
    )
        .W(RestrictionsConsumer(this))
        .flatMap(RestrictionsMapper(this))
        .subscribeBy(RestrictionsErrorLogger::logError, RestrictionsApplier(this)::applyRestrictions)
  }
}
