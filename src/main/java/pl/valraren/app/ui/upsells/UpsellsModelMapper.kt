/*
 * Builds an UpsellsState from a loaded UpsellsModel through the repository, collecting the ids of
 * every upsell marked selected across all containers into a set, so duplicate ids collapse to one.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.app.components.model.upsell.UpsellsModel
import pl.valraren.app.components.model.upsells.UpsellsState

internal class UpsellsModelMapper(
    private val repository: UpsellRepository
) : Function1<UpsellsModel, UpsellsState> {

    override fun invoke(
        upsellsModel: UpsellsModel
    ) =
        repository.newUpsellsState(
            upsellData = upsellsModel,
            selectedUpsells = upsellsModel.upsellContainers
                .flatMap { upsellsContainerModel -> upsellsContainerModel.upsells }
                .filter { upsell -> upsell.isSelected }.map { it.id }.toSet()
        )
}
