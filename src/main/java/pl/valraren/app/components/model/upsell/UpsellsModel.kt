/*
 * Builds an UpsellsModel that keeps only the upsell groups whose type string equals a value in an
 * UpsellsConfiguration's allowed upsells. Each factory checks with a different configuration:
 * checkout groups are checked with PAYMENT_PROCESS, reservation resources with a second fixed
 * configuration, and existing view models with one the caller passes in. Lookups search the items
 * inside every container.
 */
package pl.valraren.app.components.model.upsell

import pl.valraren.app.components.model.UpsellsConfiguration
import pl.valraren.library.repositories.data.model.upsell.ReservationUpsellGroupResource
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellGroup

data class UpsellsModel(val upsellContainers: List<UpsellContainerViewModel>) {

    companion object {

        /**
         * This is true if any allowed upsell's value equals the type exactly.
         */
        private fun isUpsellKnown(type: String, configuration: UpsellsConfiguration) =
            configuration.allowedUpsells
                .any { it.value == type }

        fun from(upsells: List<CheckoutUpsellGroup>) =
            UpsellsModel(
                upsells.filter {
                    isUpsellKnown(it.type, UpsellsConfiguration.PAYMENT_PROCESS)
                }.map {
                    UpsellContainerViewModel.from(it)
                }
            )

        /**
         * This only filters the list and does not convert it, so the surviving containers keep
         * their original order.
         */
        fun fromModel(upsells: List<UpsellContainerViewModel>, upsellsConfiguration: UpsellsConfiguration) =
            UpsellsModel(
                upsells.filter {
                    isUpsellKnown(it.type ?: "", upsellsConfiguration)
                }
            )

        /**
         * A null list gives an empty model instead of null.
         */
        fun fromModel(upsells: List<ReservationUpsellGroupResource>?) =
            UpsellsModel((upsells?.filter {
                isUpsellKnown(it.type.toString(), UpsellsConfiguration.MY_TUI) }?.map {
                    UpsellContainerViewModel.from(it)
            }) ?: listOf())
    }

    /**
     * This flattens all containers in order and returns the first upsell with this id, or null if
     * none has it. If two upsells share an id, the earlier one wins.
     */
    fun getUpsellById(upsellId: String) =
        upsellContainers.flatMap { it.upsells }.firstOrNull { it.id == upsellId }
}
