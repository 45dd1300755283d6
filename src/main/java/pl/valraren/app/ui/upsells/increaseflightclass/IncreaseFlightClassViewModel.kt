/*
 * Drives the flight class upgrade screen. init fills the view state with the upgrade upsell and a
 * footer button, while addingUpsellAction watches the repository's upsell state. Once the upgrade
 * succeeds, it chains a single add of the RMWS upsell and shows loading until that upsell is
 * selected. A failed load re-arms this chain through reset.
 */
package pl.valraren.app.ui.upsells.increaseflightclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.R as AppResources
import javax.inject.Inject
import pl.valraren.app.base.BaseUpsellViewModel
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.extensions.mapNullNotNull
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.model.loading
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellToListMapper
import pl.valraren.app.ui.upsells.increaseflightclass.list.IncreaseFlightClassFooter
import pl.valraren.app.ui.upsells.list.UpsellListItem
import pl.valraren.app.viewmodel.EmptyLiveEvent
import pl.valraren.core.platform.resources.StringResourceResolver

class IncreaseFlightClassViewModel @Inject constructor(
    private val resourceResolver: StringResourceResolver,
    private val upsellRepository: CheckoutUpsellRepository,
    private val checkoutUpsellToListMapper: CheckoutUpsellToListMapper
) : BaseUpsellViewModel(upsellRepository) {

    /**
     * Tutaj znajduje się id upsella z RMWS
     */
    private lateinit var rmwsUpsellId: String
    /**
     * One-shot callback armed by reset. It clears itself before adding the RMWS upsell, so a state
     * update during that add cannot run it again.
     */
    private var runAfterIncreasingFlightClass: (() -> Unit)? = null
    /**
     * This is the second source for addingUpsellAction. It fires at most once between resets.
     */
    private val unlockUpsellState = EmptyLiveEvent()

    private val mutableViewState = MutableLiveData(IncreaseFlightViewState.INITIAL)
    val viewState: LiveData<IncreaseFlightViewState>
        get() = mutableViewState

    /**
     * Example: the upgrade succeeds, so the state is Success with the class increased but the RMWS
     * upsell not yet selected; the callback adds it and loading is emitted. The next Success, with
     * the upsell selected, passes through unchanged.
     */
    val addingUpsellAction: LiveData<Resource<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>> =
        mapNullNotNull(upsellRepository.upsellsState, unlockUpsellState) { res, _ ->
            if (upsellRepository.isFlightClassIncreased() && res is Success && !upsellRepository.isUpsellSelected(rmwsUpsellId)) {
                // After the first run this is null, so later matches emit only loading.
                runAfterIncreasingFlightClass?.invoke()
                loading()
            } else {
                if (res is ErrorLoading) {
                    // w razie gdyby sie nie powiodl increase flight class to zresetuj stan
                    reset()
                }
                res
            }
        }

    init {
        // Arms the callback and clears the event before any emission.
        reset()
    }

    private fun reset() {
        // A null value lets unlockUpsellstate fire the event again.
        unlockUpsellState.value = null
        runAfterIncreasingFlightClass = {
            runAfterIncreasingFlightClass = null
                addUpsellToCart(rmwsUpsellId)
        }
    }

    private fun unlockUpsellstate() {
        if (unlockUpsellState.value == null) {
            unlockUpsellState.call()
        }
    }

    override fun addUpsellToCart(upsellId: String) {
        super.addUpsellToCart(upsellId)
        unlockUpsellstate()
    }

    /**
     * Call this before any add, because it stores the RMWS id that the footer and the callback
     * use.
     */
    fun init(rmwsUpsellId: String, upsell: UpsellContainerViewModel) {
        this.rmwsUpsellId = rmwsUpsellId
        mutableViewState.value = mutableViewState.value?.copy(
            upsells = listOf(
                checkoutUpsellToListMapper.mapFlightClassIncreaseUpsell(upsell) { variant: UpsellListItem.Variant ->
                    onAddButtonClick(variant.id)
                }
            ),
            footer = IncreaseFlightClassFooter(
                buttonText = resourceResolver.getString(AppResources.string.increase_flight_class_footer_button)
            ) { addUpsellToCart(rmwsUpsellId) })
    }

}
