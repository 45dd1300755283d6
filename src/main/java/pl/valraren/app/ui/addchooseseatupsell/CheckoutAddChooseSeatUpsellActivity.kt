/*
 * Checkout variant of the choose-seat upsell screen. It supplies the checkout-specific view model
 * to the shared base activity and builds its launch intent. Intent extras are written by
 * AddChooseSeatUpsellActivity.fillIntent, so both variants share one format.
 */
package pl.valraren.app.ui.addchooseseatupsell

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.model.payments.ChooseSeatsData

@AndroidEntryPoint
class CheckoutAddChooseSeatUpsellActivity : Hilt_CheckoutAddChooseSeatUpsellActivity() {

    private lateinit var vm: CheckoutAddChooseSeatUpsellViewModel

    override val viewModel: AddChooseSeatUpsellViewModel
        get() {
            // Created on first access rather than in a field initializer, so viewModelFactory is
            // read only when the screen asks for it. ViewModelProvider returns the same instance
            // scoped to this activity.
            if (!::vm.isInitialized) {
                vm = ViewModelProvider(this, viewModelFactory)[CheckoutAddChooseSeatUpsellViewModel::class.java]
            }
            return vm
        }

    companion object {
        fun newIntent(ctx: Context, model: ChooseSeatsData?): Intent {
            val intent = Intent(ctx, CheckoutAddChooseSeatUpsellActivity::class.java)
            // A null model yields an intent without the seat extras.
            if (model != null) {
                AddChooseSeatUpsellActivity.fillIntent(intent, model)
            }
            return intent
        }
    }
}
