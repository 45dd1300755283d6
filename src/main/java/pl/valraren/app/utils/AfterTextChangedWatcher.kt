/*
 * Forwards only the after-change text of an edit field to an optional lambda.
 */
package pl.valraren.app.utils

import android.text.Editable

class AfterTextChangedWatcher: IAfterTextChangedWatcher{
    override fun afterTextChanged(s: Editable?) {
        afterTextChangedListener?.invoke(s.toString())
    }

    var afterTextChangedListener: ((String?) -> Unit)? = null
}
