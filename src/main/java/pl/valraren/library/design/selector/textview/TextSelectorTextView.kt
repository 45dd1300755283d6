/*
 * A selector field built on ConstraintLayout that inflates its own layout, reads styled attributes
 * into a TextSelectorTextViewAttrs (or uses defaults when none are given), and pushes them into
 * the child views through init. The binding must be created before init runs, because every setter
 * writes straight to the inflated views. init can be called again later with a new attrs object to
 * reconfigure the field.
 */
package pl.valraren.library.design.selector.textview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.library.design.databinding.DesignTextSelectorTextViewBinding
import pl.valraren.library.design.extensions.setIconDrawableOrGone
import pl.valraren.library.design.input.extensions.obtainTextSelectorTextAttributes
import pl.valraren.library.design.selector.textview.model.TextSelectorTextViewAttrs

class TextSelectorTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DesignTextSelectorTextViewBinding

    init {
        binding = DesignTextSelectorTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        // A view created without XML attributes gets the all-default attrs, so text and hint stay
        // null and both heights are 0, which leaves the layout's own heights untouched.
        init(attrs?.obtainTextSelectorTextAttributes(context) ?: TextSelectorTextViewAttrs())
    }

    var hint: String? = null
        set(value) {
            field = value
            binding.textView.hint = value
        }

    var text: String? = null
        get() {
            return binding.textView.text.toString()
        }
        set(value) {
            field = value
            binding.textView.setText(value)
        }

    fun init(attrs: TextSelectorTextViewAttrs) {
        text = attrs.text
        hint = attrs.hint
        setTextMinHeight(attrs.minHeight)
        setTextMaxHeight(attrs.maxHeight)
        setStartIcon(attrs.startIcon, attrs.startIconColor)
    }

    // Takes a plain lambda and attaches it to the inflated root, so callers get no View argument.
    fun setOnClickListener(listener: () -> Unit) {
        binding.root.setOnClickListener { listener() }
    }

    fun setStartIcon(
        icon: Drawable?,
        @ColorInt iconColor: Int
    ) {
        binding.startIcon.setIconDrawableOrGone(icon, iconColor)
    }

    fun setTextMaxHeight(@Px maxHeight: Int) {
        // Zero or negative values are skipped, so the default 0 from the attrs keeps the layout's
        // max height.
        if (maxHeight > 0) {
            binding.textView.maxHeight = maxHeight
        }
    }

    fun setTextMinHeight(@Px minHeight: Int) {
        if (minHeight > 0) {
            binding.textView.minimumHeight = minHeight
        }
    }
}
