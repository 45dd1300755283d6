/*
 * A ConstraintLayout composite that inflates a date text field and an icon into itself and sends
 * text, hint, colors, icon and background directly to the bound views. Properties with custom
 * setters update the view as soon as they are assigned. The read-only text is read back from the
 * text view each time rather than from a stored value.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import pl.valraren.library.design.databinding.DesignFormDateTextViewBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible

class FormDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = DesignFormDateTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var textValue: String? = null

    /**
     * A null assignment is ignored, so both the stored value and the hint color on screen stay
     * unchanged.
     */
    @ColorInt
    var hintColor: Int? = null
        set(value) = value?.let {
            field = it
            binding.formDateText.setHintTextColor(it)
        } ?: Unit

    /**
     * A non-null id shows the icon with that image. A null value hides the icon but leaves the
     * field holding the previous id.
     */
    @DrawableRes
    var imageResource: Int? = null
        set(value) = value?.let {
            field = it
            binding.formDateImageView.visible()
            binding.formDateImageView.setImageResource(it)
        } ?: binding.formDateImageView.gone()

    var hint: String? = null
        set(value) {
            field = value
            binding.formDateText.hint = value
        }

    @ColorInt
    var textColor: Int? = null
        set(value) = value?.let {
            field = it
            binding.formDateText.setTextColor(it)
        } ?: Unit

    /**
     * Always reads the text view's current content, so an empty field gives an empty string.
     */
    val text: String?
        get() = binding.formDateText.text.toString()

    fun setText(value: String?) {
        textValue = value
        binding.formDateText.setText(value)
    }

    /**
     * Shows or hides the icon like imageResource does, but it does not update the imageResource
     * field.
     */
    fun setIconOrGone(@DrawableRes drawable: Int?) {
        drawable?.let {
            binding.formDateImageView.setImageResource(it)
            binding.formDateImageView.visible()
        } ?: binding.formDateImageView.gone()
    }

    /**
     * Takes a color resource id and resolves it here, while the textColor property expects an
     * already resolved color int.
     */
    fun setTextColor(@ColorRes colorResId: Int) {
        binding.formDateText.setTextColor(color(colorResId))
    }

    fun setBackgroundResourceId(@DrawableRes resourceId: Int) {
        binding.root.setBackgroundResource(resourceId)
    }
}
