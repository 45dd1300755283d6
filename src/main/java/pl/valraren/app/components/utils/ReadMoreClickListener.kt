/*
 * Toggles a text view between a cap of maxLines and no limit on each click, and relabels the
 * clicked view to match. The listener never applies the cap on its own, so the text view should
 * start capped; the first click only expands it.
 */
package pl.valraren.app.components.utils

import android.view.View
import android.widget.TextView
import pl.valraren.app.components.R
import pl.valraren.library.design.button.ArrowButton

class ReadMoreClickListener(private val textView: TextView, private val maxLines: Int) :
    View.OnClickListener {
    /**
     * Starts true, so the first click expands and the second click restores maxLines.
     */
    private var collapsed = true
    override fun onClick(v: View?) {

        when (collapsed) {
            true -> {
                textView.maxLines = Integer.MAX_VALUE
                (v as? TextView)?.setText(R.string.collapse)
                (v as? ArrowButton)?.run {
                    setText(R.string.collapse)
                }
            }
            false -> {
                textView.maxLines = maxLines
                (v as? TextView)?.setText(R.string.read_more)
                (v as? ArrowButton)?.run {
                    setText(R.string.read_more)
                }

            }
        }

        // Flipped only after the new state is applied, so each branch reads the state from before
        // the click.
        collapsed = !collapsed
    }
}
