/*
 * Vertical block of a title line and a content line, each filled from the title and content XML
 * attributes or through setTitleAndContent. A null or empty value hides its line; any other value
 * is shown as the line's text.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.TwoTextBinding
import org.jetbrains.anko.verticalMargin

// binding names this file reads for the generated binding's fields
private val TwoTextBinding.secondaryText get() = second

class FormTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE
) : LinearLayout(context, attrs, defStyle) {

    /**
     * This must stay above init, because the init block reaches the binding through
     * applyAttributes and initializers run in declaration order.
     */
    private val binding = TwoTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).verticalMargin =
            context.resources.getDimension(AppResources.dimen.form_text_vertical_margin).toInt()

        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, AppResources.styleable.FormTextLayout, 0, 0).apply {
            try {
                setTitleAndContent(
                    getString(AppResources.styleable.FormTextLayout_title),
                    getString(AppResources.styleable.FormTextLayout_content)
                )
            } finally {
                recycle()
            }
        }
    }

    private fun setText(view: TextView, text: String?) {
        // This only hides the view and nothing here sets it VISIBLE again. A line hidden by an
        // empty value stays gone after later non-empty text, and a hidden line keeps its old text.
        if (text.isNullOrEmpty()) view.visibility = GONE
        else view.text = text
    }

    fun setTitleAndContent(title: String?, content: String?) {
        setText(binding.first, title)
        setText(binding.secondaryText, content)
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
