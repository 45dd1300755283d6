/*
 * Drives a marketing-consent screen with an MVI view model. onStart fills the view state from the
 * navigation model and reveals the layout, and each of the three click handlers ends by emitting a
 * Close navigation side effect. Every public method starts a coroutine through launch and changes
 * state only inside transform blocks that build a new MarketingAgreementViewState with copy. Only
 * the positive button sends the agreement, and it shows a progress indicator while the send runs.
 */
package pl.valraren.feature.marketingagreement

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.marketingagreement.navigation.MarketingAgreementDirection
import pl.valraren.feature.marketingagreement.navigation.model.MarketingAgreementNavigationModel
import pl.valraren.library.repositories.domain.usecase.marketingagreement.SendMarketingAgreementUseCase
import timber.log.Timber

@HiltViewModel
internal class MarketingAgreementViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val sendMarketingAgreementUseCase: SendMarketingAgreementUseCase
) : MviViewModel<MarketingAgreementViewState>(MarketingAgreementViewState(), mviConfig) {

    fun onStart(model: MarketingAgreementNavigationModel) {
        launch {
            updateViewState(model)
        }
    }

    /**
     * The result of the send does not change what happens next: a failure is only logged, the
     * progress indicator is hidden, and Close is emitted either way, so the screen closes even
     * when sending fails.
     */
    fun onPositiveButtonClicked() {
        launch {
            setButtonProgressVisible(true)
            sendMarketingAgreementUseCase(Unit).onFailure { Timber.e(it) }
            setButtonProgressVisible(false)
            emitCloseNavigationDirection()
        }
    }

    fun onNegativeButtonClicked() {
        launch {
            emitCloseNavigationDirection()
        }
    }

    fun onCloseClicked() {
        launch {
            emitCloseNavigationDirection()
        }
    }

    /**
     * Sets all four visibility flags and all four texts in one copy, so the layout becomes visible
     * in the same state update that supplies its content.
     */
    private suspend fun updateViewState(model: MarketingAgreementNavigationModel) {
        transform {
            copy(
                isTitleVisible = true,
                isScrollViewVisible = true,
                isSeparatorVisible = true,
                isButtonContainerVisible = true,
                title = model.title,
                description = model.description,
                positiveButtonText = model.positiveButtonText,
                negativeButtonText = model.negativeButtonText
            )
        }
    }

    private suspend fun setButtonProgressVisible(isProgressVisible: Boolean) {
        transform {
            copy(
                isPositiveButtonProgressVisible = isProgressVisible
            )
        }
    }

    private suspend fun emitCloseNavigationDirection() {
        emitSideEffect(MarketingAgreementDirection.Close)
    }
}
