package pl.valraren.app.components.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import pl.valraren.app.components.databinding.ViewTitledSwitchButtonBinding

/**
 * A switch with a title above it and, next to it, a text that describes its current state.
 */
class TitledSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTitledSwitchButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setTitleText(@StringRes titleResId: Int) {
        binding.titleSwitchTextView.setText(titleResId)
    }

    fun setText(text: CharSequence?) {
        binding.switchedTextView.text = text
    }

    fun setChecked(checked: Boolean) {
        binding.toggleButtonSwitchCompat.isChecked = checked
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.toggleButtonSwitchCompat.setOnCheckedChangeListener(listener)
    }

    /**
     * The touches that count are those on the switch itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(listener: OnTouchListener?) {
        binding.toggleButtonSwitchCompat.setOnTouchListener(listener)
    }
}
