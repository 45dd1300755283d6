/*
 * A text view that shows an error line only while it holds an error. Displaying sets the text and
 * shows the view; hiding clears the text and collapses the view.
 */
package pl.valraren.library.design.form.error

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import pl.valraren.library.design.R

/**
 * Error line under a form field; hidden until an error is displayed.
 */
class FormErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), FormError {

    init {
        // The error colour is set once here and is never changed by the other methods.
        setTextColor(ContextCompat.getColor(context, R.color.tui_red_dark))
        visibility = GONE
    }

    override fun displayError(error: String) {
        text = error
        visibility = VISIBLE
    }

    override fun hideError() {
        text = ""
        visibility = GONE
    }

    /**
     * With a null value the text is empty, but the view is still made visible.
     */
    fun setTextValue(value: String?) = displayError(value.orEmpty())
}
