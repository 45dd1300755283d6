/*
 * Holds the screen's immutable UI state, which the view model replaces with copy instead of
 * changing fields.
 */
package pl.valraren.feature.marketingagreement

/**
 * All sections start hidden and all texts start empty until onStart supplies the navigation model.
 */
internal data class MarketingAgreementViewState(
    val title: String = "",
    val description: String = "",
    val positiveButtonText: String = "",
    val negativeButtonText: String = "",
    val isTitleVisible: Boolean = false,
    val isScrollViewVisible: Boolean = false,
    val isSeparatorVisible: Boolean = false,
    val isButtonContainerVisible: Boolean = false,
    val isPositiveButtonProgressVisible: Boolean = false,
    val isScreenProgressVisible: Boolean = false
)
