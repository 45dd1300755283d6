package pl.valraren.app.listeners

import android.view.View
import androidx.annotation.StringRes
import pl.valraren.app.utils.NetworkRequiredClickListener

/**
 * A click that only goes through while the device is online; offline, [offlineErrorMessage] is
 * shown instead.
 */
abstract class InternetAwareClickListener(@StringRes offlineErrorMessage: Int) :
    NetworkRequiredClickListener(offlineErrorMessage) {

    abstract fun onConnectedClick(v: View?)

    override fun onClickWithNetwork(v: View?) = onConnectedClick(v)
}
