/*
 * Checkout variant of the temporary seat reservation screen. It supplies a
 * CheckoutTempSeatPreviewViewModel to the base screen, and newIntent fills the intent extras
 * through TempSeatResActivity.fillIntent.
 */
package pl.valraren.app.ui.seatpreview

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutTempSeatResActivity : Hilt_CheckoutTempSeatResActivity() {

    private var vm: CheckoutTempSeatPreviewViewModel? = null

    /**
     * The first call builds the view model with the inherited viewModelFactory and caches it in
     * vm. Later calls return that same instance.
     */
    override fun getViewModel(): TempSeatPreviewViewModel {
        return vm ?: ViewModelProvider(this, viewModelFactory).get(
                CheckoutTempSeatPreviewViewModel::class.java)
                .also { vm = it }
    }

    companion object {
        fun newIntent(
            ctx: Context,
            departureCity: String,
            arrivalCity: String
        ): Intent = Intent(ctx, CheckoutTempSeatResActivity::class.java).also {
            TempSeatResActivity.fillIntent(it, departureCity, arrivalCity)
        }
    }
}
