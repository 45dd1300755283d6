/*
 * MyTui variant of the temporary seat reservation screen. It caches its view model the same way as
 * the checkout variant. It also overrides showError so that session and authorization failures
 * close the screen, and every other failure shows a generic toast. newIntent builds its extras
 * through TempSeatResActivity.fillIntent.
 */
package pl.valraren.app.ui.seatpreview

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.exception.UserUnauthorizedException

@AndroidEntryPoint
class MyTuiTempSeatResActivity : Hilt_MyTuiTempSeatResActivity() {

    private var vm: MyTuiTempSeatPreviewViewModel? = null
    override fun getViewModel(): TempSeatPreviewViewModel {
        return vm ?: ViewModelProvider(this, viewModelFactory).get(
                MyTuiTempSeatPreviewViewModel::class.java)
                .also { vm = it }
    }

    /**
     * A null throwable falls through to the else branch and shows the generic toast.
     */
    override fun showError(throwable: Throwable?) {
        when (throwable) {
            is InvalidSessionIdException -> {
                // The result is set before finish so that the launching screen receives
                // RESULT_INVALID_SESSION_ID.
                setResult(RESULT_INVALID_SESSION_ID)
                finish()
            }
            is UserUnauthorizedException -> {
                // Closes without calling setResult, so the caller gets whatever result code was
                // already in place.
                finish()
            }
            else -> showToast(R.string.error_generic)
        }
    }

    companion object {
        /**
         * Callers compare the returned result code against this constant.
         */
        const val RESULT_INVALID_SESSION_ID = 6

        fun newIntent(
            ctx: Context,
            departureCity: String,
            arrivalCity: String
        ): Intent = Intent(ctx, MyTuiTempSeatResActivity::class.java).also {
            TempSeatResActivity.fillIntent(it, departureCity, arrivalCity)
        }
    }
}
