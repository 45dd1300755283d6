/*
 * Sends each reservation-details resource from a flow to the view model. An error calls
 * onLoadingError, loading shows the spinner, and success hands over the unwrapped model.
 */
package pl.valraren.app.ui.baggage.special

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import kotlinx.coroutines.flow.FlowCollector
import pl.valraren.app.model.Cache
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success

internal class ReservationDetailsCollector<T>(model: SpecialBaggageViewModel) : FlowCollector<Resource<Cache<ReservationDetailsModel>>> {

    private val viewModel = model

    override suspend fun emit(resource: Resource<Cache<ReservationDetailsModel>>) {
        when (resource) {
            is ErrorLoading -> viewModel.onLoadingError()
            is Loading -> viewModel.showLoading(true)
            is Success -> {
                // Success wraps the model in a Cache, so data is read twice to reach the model
                // itself.
                viewModel.onSuccess(resource.data.data)
            }
        }
    }
}
