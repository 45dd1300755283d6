/*
 * MyTui variant of the choose-seat upsell screen. It supplies its own view model to the shared
 * base activity and builds the launch intent. Unlike the checkout variant, the model is required
 * here, so seat extras are always written.
 */
package pl.valraren.app.ui.addchooseseatupsell

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.model.payments.ChooseSeatsData

@AndroidEntryPoint
class MyTuiAddChooseSeatUpsellActivity : Hilt_MyTuiAddChooseSeatUpsellActivity() {

    private lateinit var vm: MyTuiAddChooseSeatUpsellViewModel

    override val viewModel: AddChooseSeatUpsellViewModel
        get() {
            // Created lazily on first access through the inherited viewModelFactory.
            // ViewModelProvider keeps one instance per activity scope.
            if (!::vm.isInitialized) {
                vm = ViewModelProvider(this, viewModelFactory)[MyTuiAddChooseSeatUpsellViewModel::class.java]
            }
            return vm
        }


    companion object {
        fun newIntent(ctx: Context, model: ChooseSeatsData): Intent {
            val intent = Intent(ctx, MyTuiAddChooseSeatUpsellActivity::class.java)
            AddChooseSeatUpsellActivity.fillIntent(intent, model)

            return intent
        }
    }
}
