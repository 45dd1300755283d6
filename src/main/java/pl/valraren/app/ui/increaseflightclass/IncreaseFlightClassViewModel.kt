/*
 * Drives the flight-class upgrade by selecting the rmwsUpsellId upsell, then selecting it once
 * more through a one-shot callback when adding succeeds during an increase while that upsell is
 * still unpurchased. The add result is combined with unlockUpsellState, and progress follows that
 * combined stream. An add error re-arms the callback.
 */
package pl.valraren.app.ui.increaseflightclass

import androidx.lifecycle.LiveData
import javax.inject.Inject
import pl.valraren.app.base.BaseUpsellViewModel
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.extensions.anyLoading
import pl.valraren.app.extensions.combineLatest
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Success
import pl.valraren.app.model.loading
import pl.valraren.app.state.UpsellUnlockState
import pl.valraren.app.ui.payment.repository.UpsellRepository

class IncreaseFlightClassViewModel @Inject constructor(
    private val upsellRepository: UpsellRepository
) : BaseUpsellViewModel(upsellRepository) {

    /**
     * Declared above the init block, so it already exists when initUnlockState runs.
     */
    private val unlockUpsellState = UpsellUnlockState()

    private var runAfterIncreasingFlightClass: (() -> Unit)? = null

    var rmwsUpsellId: String = emptyString()

    init {
        initUnlockState()
    }

    val addingUpsellAction =
        combineLatest(
            upsellRepository.addingUpsellResult(),
            unlockUpsellState
        ) { adding, _ ->
            when {
                // Emitting loading keeps progress on during the second selection, and the callback
                // nulls itself first, so a later Success does not select again.
                upsellRepository.isIncreasingFlightClass() && adding is Success && !upsellRepository.isUpsellPurchased(rmwsUpsellId) -> {
                    runAfterIncreasingFlightClass?.invoke()
                    loading()
                }
                adding is ErrorLoading -> {
                    initUnlockState()
                    adding
                }
                else -> adding
            }
        }

    val progress = anyLoading(
        listOf(addingUpsellAction)
    )

    /**
     * Clears the unlock state, so the next refreshUnlockState refreshes it, and arms the one-shot
     * reselect callback.
     */
    private fun initUnlockState() {
        unlockUpsellState.setState(null)
        runAfterIncreasingFlightClass = {
            runAfterIncreasingFlightClass = null
            selectUpsell(rmwsUpsellId)
        }
    }

    private fun refreshUnlockState() {
        if (unlockUpsellState.state == null) {
            unlockUpsellState.refresh()
        }
    }

    override fun selectUpsell(upsellId: String) {
        super.selectUpsell(upsellId)
        refreshUnlockState()
    }

    fun increaseFlightClass() {
        selectUpsell(rmwsUpsellId)
        refreshUnlockState()
    }
}
