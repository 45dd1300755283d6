/*
 * Shows one checkbox next to HTML text, driven by a CheckboxUiModel. setUiModel stores the model
 * and redraws the text, the checked state and the button tint chosen from the model's state. The
 * change listener reports the stored model's id with each new checked value. setUiModel must run
 * before the box can be toggled, since the listener reads the lateinit model.
 */
package pl.valraren.library.design.checkboxrow

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import kotlin.jvm.JvmOverloads
import pl.valraren.library.design.R
import pl.valraren.library.design.checkboxrow.model.CheckboxUiModel
import pl.valraren.library.design.databinding.ViewCheckboxBinding
import pl.valraren.library.design.extensions.setHtml

class Checkbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
) {

    val binding = ViewCheckboxBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var model: CheckboxUiModel

    init {
        orientation = HORIZONTAL
    }

    private fun refreshView() = with(binding) {
        textView.setHtml(model.text, true)
        // If a listener is already attached, this fires it when the value differs, passing the new
        // model's id.
        checkbox.isChecked = model.isChecked
        CompoundButtonCompat.setButtonTintList(checkbox, model.state.toCheckboxColorStateList())
    }

    /**
     * NORMAL and ERROR each map to their own color state list, which becomes the box tint.
     */
    private fun CheckboxUiModel.State.toCheckboxColorStateList(): ColorStateList? {
        return when (this) {
            CheckboxUiModel.State.NORMAL -> ContextCompat.getColorStateList(
                context,
                R.color.checkbox_button_normal
            )
            CheckboxUiModel.State.ERROR -> ContextCompat.getColorStateList(
                context,
                R.color.checkbox_button_error
            )
        }
    }

    fun setOnCheckedListener(listener: (Int, Boolean) -> Unit) {
        // model is read when the event fires, not here, so later setUiModel calls change the
        // reported id.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> listener(model.id, isChecked) }
    }

    fun setUiModel(model: CheckboxUiModel) {
        this.model = model
        refreshView()
    }
}
