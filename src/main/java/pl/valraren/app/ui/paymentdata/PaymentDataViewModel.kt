/*
 * Exposes the insurance upsell choice as a map of two complementary UserAction flags, one true and
 * one false, rebuilt each time the repository's upsellsState emits.
 */
package pl.valraren.app.ui.paymentdata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.valraren.app.extensions.Transformations
import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository
import pl.valraren.library.repositories.domain.model.offers.ClientConfirmation.UserAction

class PaymentDataViewModel @Inject constructor(private val upsellRepository: CheckoutUpsellRepository) : ViewModel() {

    val userState = MediatorLiveData<HashMap<UserAction, Boolean>>()

    init {
        // The emitted state itself is ignored; each emission re-reads the selection from the
        // repository.
        userState.addSource(Transformations.map(upsellRepository.upsellsState) { getUserStateMap() }) {
            userState.value = it
        }

        // Seeds a value so observers get a map before the repository first emits.
        userState.value = getUserStateMap()
    }

    private fun getUserStateMap(): HashMap<UserAction, Boolean> = hashMapOf(
            UserAction.INSURANCE_NOT_SELECTED to isInsuranceUpsellSelected().not(),
            UserAction.INSURANCE_SELECTED to isInsuranceUpsellSelected()
    )

    fun isInsuranceUpsellSelected(): Boolean = upsellRepository.isInsuranceSelected()
}
