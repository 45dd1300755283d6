/*
 * Gives TextWatcher empty before and on-change hooks, so implementers only write afterTextChanged.
 */
package pl.valraren.app.utils

import android.text.TextWatcher

interface IAfterTextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
