/*
 * Pairs a reservation number with an optional info card, null by default.
 */
package pl.valraren.feature.start.model

internal data class EsadundCardUiModel(
    val reservationNumber: String = "",
    val chatBeforeStartInfoCardItem: InfoCardUiModel? = null
)
