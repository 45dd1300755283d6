/*
 * Loads the upsells for a reservation as a FullNetworkBoundResource operation whose input is the
 * reservation number. The API call passes the repository's image format and converts the returned
 * UpsellsModel with UpsellsModelMapper. On success, the repository is initialized with the
 * resulting upsell data and the set of selected upsell ids.
 */
package pl.valraren.app.ui.upsells

import androidx.lifecycle.MutableLiveData
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.app.networking.result

class LoadUpsellsOperation(
    private val reservationNumber: String,
    private val repository: UpsellRepository,
    data: MutableLiveData<Resource<OperationBundle<String, UpsellsState>>>
) : FullNetworkBoundResource<String, UpsellsState>(data) {

    override fun getInput() = reservationNumber

    override fun getFromApi() =
        repository.api.loadUpsells(repository.imageFormat).map(UpsellsModelMapper(repository))

    override fun onSuccess(resource: Success<OperationBundle<String, UpsellsState>>) =
        repository.initialize(resource.result().upsellData, resource.result().selectedUpsells)
}
