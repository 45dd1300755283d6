/*
 * Click listener that passes clicks to onClickWithNetwork only while ConnectivityChecker reports a
 * network, and otherwise toasts the offline message.
 */
package pl.valraren.app.utils

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.syveza.tui.utils.ConnectivityChecker

abstract class NetworkRequiredClickListener(@StringRes private val offlineErrorMessage: Int) :
	View.OnClickListener {

	override fun onClick(v: View?) {
		// A null view or context makes the click do nothing.
		v?.context?.applicationContext?.let { context ->
			if (ConnectivityChecker.isNetworkAvailable(context)) {
				onClickWithNetwork(v)
			} else {
				Toast.makeText(context, offlineErrorMessage, Toast.LENGTH_SHORT).show()
			}
		}
	}

	abstract fun onClickWithNetwork(v: View?)
}
