/*
 * A row with an icon, a label, an optional badge, a counter, and a value shown either as plain
 * text or as a clickable arrow button. setView fills every part in one call and picks the value
 * form by whether a click action is given. setEnabled then toggles the children's enabled state
 * and recolours the arrow button and the icon. Vertical padding comes from a design dimension
 * applied once in init.
 */
package pl.valraren.app.components.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.bluecabin.textoo.LinksHandler
import org.bluecabin.textoo.Textoo
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.setPaddingBottomDimen
import pl.valraren.app.components.common.extensions.setPaddingTopDimen
import pl.valraren.app.components.databinding.ViewContactOptionBinding
import pl.valraren.library.design.R

class ContactOptionView(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewContactOptionBinding = ViewContactOptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPaddingTopDimen(R.dimen.default_small_padding)
        setPaddingBottomDimen(R.dimen.default_small_padding)
    }

    /**
     * Link handling is set up only on the plain value text view, not on the arrow button that
     * setView shows when it gets an action.
     */
    fun addLinksHandler(handler: LinksHandler) {
        Textoo.config(binding.valueTextView).addLinksHandler(handler).apply()
    }

    fun setCount(count: Int) {
        binding.counterTextView.text = count.toString()
        // The counter is hidden for zero or negative values, but its text is still updated:
        // setCount(0) hides it, while setCount(3) shows "3".
        binding.counterTextView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Only the arrow text and the icon tint are recoloured here. Enabling turns them navy even if
     * setView greyed them, while the label, value text and badge background keep any grey that
     * setView applied.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.labelTextView.isEnabled = enabled
        binding.valueTextView.isEnabled = enabled
        binding.valueArrowButton.isEnabled = enabled

        if (enabled) {
            binding.valueArrowButton.setTextColor(color(R.color.text_color_navy_blue))
            binding.iconImageView.setColorFilter(ContextCompat.getColor(context, R.color.text_color_navy_blue))
        } else {
            binding.valueArrowButton.setTextColor(color(R.color.text_color_disabled_navy))
            binding.iconImageView.setColorFilter(ContextCompat.getColor(
                    context,
                    R.color.text_color_disabled_navy
            ))
        }
    }

    /**
     * Here, enabled only changes colours, and it does not call setEnabled. Colours are set only in
     * the disabled branches, so an enabled call leaves the views' current colours in place.
     */
    fun setView(@DrawableRes iconRes: Int, labelText: CharSequence, value: CharSequence, enabled:Boolean = true, newLabel: String = "", action: OnClickListener? = null) {
        with(binding) {
            if (!enabled){
                iconImageView.setImageResource(iconRes)
                iconImageView.setColorFilter(color(R.color.gray))
            }
            else{
                iconImageView.setImageResource(iconRes)
            }

            // The badge is shown only when newLabel is non-empty, so the default hides it.
            newTextView.visibility = if(newLabel.isNotEmpty()) View.VISIBLE else View.GONE
            newTextView.text = newLabel
            if(!enabled) {
                newTextView.setBackgroundColor(color(R.color.gray))
            }

            labelTextView.text = labelText
            if (!enabled) {
               labelTextView.setTextColor(color(R.color.gray))
            }

            // With no action, the value goes to the plain text view. Otherwise it is converted to
            // a String for the arrow button, which drops any spans, and the action becomes the
            // button's click listener. The visibility lines below make exactly one of the two
            // views visible.
            if (action == null) {
                valueTextView.text = value
            }
            else {
                valueArrowButton.setText(value.toString())

                valueArrowButton.setOnClickListener(action)
            }

            valueTextView.visibility = if (action == null) View.VISIBLE else View.GONE
            if(!enabled) {
                valueTextView.setTextColor(color(R.color.gray))
            }
            valueArrowButton.visibility = if (action == null) View.GONE else View.VISIBLE
            if(!enabled) {
                valueArrowButton.setTextColor(color(R.color.gray))
            }
        }
    }
}
