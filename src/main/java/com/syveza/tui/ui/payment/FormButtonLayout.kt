/*
 * Vertical layout that pairs an optional title with an arrow button. Both are filled from the
 * title and buttonText XML attributes when the view is inflated, or later through the setters. The
 * constructor inflates the binding into this view, then reads the attributes and sends them
 * through setTitleAndButtonText, so XML values and code calls share one path.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowButtonTextBinding
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.core.utils.Elvis

class FormButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : LinearLayout(
    context,
    attrs,
    defStyle
) {

    /**
     * This must stay above init because Kotlin runs initializers and init blocks in declaration
     * order. applyAttributes reaches the binding through the setters, so moving this line below
     * init would leave the binding unset when it is first used.
     */
    private val binding: ArrowButtonTextBinding = ArrowButtonTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        applyAttributes(context = context, attrs = attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, AppResources.styleable.FormButtonLayout, 0, 0).apply {
            try {
                setTitleAndButtonText(
                    getString(AppResources.styleable.FormButtonLayout_title),
                    getString(AppResources.styleable.FormButtonLayout_buttonText)
                )
            } finally {
                // Calling recycle in finally returns the TypedArray even if a setter throws.
                recycle()
            }
        }
    }

    fun setTitleAndButtonText(title: String?, buttonText: String?) {
        setTitle(title)
        setButtonText(buttonText)
    }

    fun setButtonText(buttonText: String?) {
        val text = Elvis.get(buttonText, "")
        binding.arrowButton.setText(text)
    }

    fun setOnButtonClickListener(listener: OnClickListener?) {
        binding.arrowButton.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        UiUtils.setTextOrGone(binding.textView, title)
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
