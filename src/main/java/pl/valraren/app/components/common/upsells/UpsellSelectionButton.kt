/*
 * A selectable arrow button for upsell options that switches its label, text colour, right-hand
 * tick and background between an unselected and a selected look. Labels are read once from XML
 * attributes during construction, falling back to string resources when an attribute is absent.
 * The unselected label is a snapshot of the button's text at that moment. setSelected drives the
 * whole visual change, and setUpsellSelectionButtonText updates both the shown text and the label
 * restored on deselection.
 */
package pl.valraren.app.components.common.upsells

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import pl.valraren.app.components.R
import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.button.ArrowButton

class UpsellSelectionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ArrowButton(context, attrs, defStyleAttr) {
    private var textBought = emptyString()
    private var textSelected = emptyString()
    private var textInitialValue = emptyString()

    init {
        // Only supplies a default background when the base button has not already set one.
        if (bgDrawable == null) setBackgroundResource(R.drawable.upsell_button_background)
        attrs?.let { initAttrs(context, it) }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.UpsellSelectionButton, 0, 0)
        try {
            setTextInitialValue()
            textSelected = styledAttrs.getString(R.styleable.UpsellSelectionButton_usb_txt_selected)
                    ?: string(R.string.choosen_option)
            textBought = styledAttrs.getString(R.styleable.UpsellSelectionButton_bought_txt_selected)
                    ?: string(R.string.bought)
        } finally {
            styledAttrs.recycle()
        }
    }

    private fun setTextInitialValue() {
        // Snapshots the current button text as the label restored on deselection; if it is null,
        // the add string is used instead.
        textInitialValue = textButton ?: string(R.string.add)
    }


    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        var textBackground = background
        // A state list background may expose a transition as its current drawable; in that case
        // the animation runs on that inner drawable rather than on the list.
        if (background !is TransitionDrawable && background is StateListDrawable) {
            if ((background.current is TransitionDrawable)) {
                textBackground = background.current
            }
        }
        if (selected) {
            (textBackground as? TransitionDrawable)?.startTransition(Constants.BUTTON_TRANSITION_DURATION_MILLIS)
            setDrawableRight(R.drawable.ic_tick_blue)
            setTextColor(ContextCompat.getColor(context, pl.valraren.library.design.R.color.tui_blue_dark))
            // An enabled selected button shows the chosen label, while a disabled selected one
            // shows the bought label.
            setText(if (isEnabled) textSelected else textBought)
        } else {
            (textBackground as? TransitionDrawable)?.resetTransition()
            setDrawableRight(0)
            setTextColor(ContextCompat.getColor(context, pl.valraren.library.design.R.color.white))
            setText(textInitialValue)

        }
    }

    fun setUpsellSelectionButtonText(text: String) {
        setText(text)
        // Re-reads the button text after setText, so this text also becomes the label restored on
        // deselection.
        setTextInitialValue()
    }

}
