/*
 * Forwards checked-state changes only when a touch came before them, so programmatic setChecked
 * calls are ignored. It must be set as both the button's touch listener and its checked-change
 * listener.
 */
package pl.valraren.app.core.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

open class InteractionCheckedChangeListener(
    private val listener: CompoundButton.OnCheckedChangeListener
) : View.OnTouchListener, CompoundButton.OnCheckedChangeListener {

    private var touched: Boolean = false

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        if (touched) {
            listener.onCheckedChanged(view, isChecked)
            // Clearing the flag means the next change needs a fresh touch.
            touched = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        touched = true
        // Returning false leaves the event unconsumed, so the button still toggles normally.
        return false
    }
}
