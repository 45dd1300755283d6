/*
 * Holds the session banner's remaining time as text, empty by default.
 */
package pl.valraren.feature.checkout.common.model

data class SessionBannerUiModel(
    val timeRemaining: String = "",
)
