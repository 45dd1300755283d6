/*
 * Builds a vertical, clickable card row from an inflated layout holding a label, left and right
 * icons, helper text and a divider. Public setters change each part from resource IDs or values,
 * and the private drawable-and-color overloads do the work for both the code path and the XML
 * path. At construction, initAttrs reads the CardItem styleable attributes and routes each one
 * through those same setters, so XML and code give the same result.
 */
package pl.valraren.library.design.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlin.jvm.JvmOverloads
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignCardItemBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.drawable
import pl.valraren.library.design.extensions.setIconDrawableOrGone
import pl.valraren.library.design.extensions.setSingleItemOrder
import pl.valraren.library.design.extensions.use

class CardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent in a property initializer, which runs before the init
     * block below, so binding is ready when initAttrs uses it.
     */
    private val binding = DesignCardItemBinding.inflate(LayoutInflater.from(context), this)

    fun setLabel(label: String) {
        binding.cardItemLabel.text = label
    }

    fun setLabel(labelResId: Int) {
        binding.cardItemLabel.setText(labelResId)
    }

    /**
     * Resolves both resource IDs to a drawable and a color int, then delegates to the private
     * overload that the attribute path also uses.
     */
    fun setLeftIcon(@DrawableRes iconResId: Int, @ColorRes colorResId: Int) {
        setLeftIcon(drawable(iconResId), color(colorResId))
    }

    fun setRightIcon(@DrawableRes iconResId: Int, @ColorRes colorResId: Int) {
        setRightIcon(drawable(iconResId), color(colorResId))
    }

    private fun setLeftIcon(iconDrawable: Drawable?, iconColor: Int) {
        binding.cardItemLeftIcon.setIconDrawableOrGone(iconDrawable, iconColor)
    }

    private fun setRightIcon(iconDrawable: Drawable?, iconColor: Int) {
        binding.cardItemRightIcon.setIconDrawableOrGone(iconDrawable, iconColor)
    }

    private fun setHelperTextColor(color: Int) {
        binding.cardItemHelper.setTextColor(color)
    }

    fun setHelperTextColorResId(@ColorRes colorResId: Int) {
        binding.cardItemHelper.setTextColor(color(colorResId))
    }

    fun setDividerVisibility(isVisible: Boolean) {
        binding.cardItemDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A non-zero resource ID wins over the string: ("Optional", 0) shows "Optional", while
     * ("Optional", R.string.x) shows the resource text and ignores the string. initAttrs always
     * passes 0.
     */
    fun setHelperText(helperText: String, @StringRes helperTextResId: Int) {
        if (helperTextResId != 0) {
            binding.cardItemHelper.setText(helperTextResId)
        } else {
            binding.cardItemHelper.text = helperText
        }
    }

    /**
     * Does nothing when attrs is null. Missing attributes fall back to an empty label, color 0 for
     * icons, a visible divider, and neither first nor last item.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.use(context, R.styleable.CardItem) { typedArray ->
            setLabel(typedArray.getString(R.styleable.CardItem_cardItem_label) ?: "")
            setLeftIcon(
                typedArray.getDrawable(R.styleable.CardItem_cardItem_leftIconDrawable),
                typedArray.getColor(R.styleable.CardItem_cardItem_leftIconColor, 0)
            )
            setRightIcon(
                typedArray.getDrawable(R.styleable.CardItem_cardItem_rightIconDrawable),
                typedArray.getColor(R.styleable.CardItem_cardItem_rightIconColor, 0)
            )
            setHelperText(typedArray.getString(R.styleable.CardItem_cardItem_helperText) ?: "", 0)
            // Defaults to the helper's current text color, so leaving the attribute out keeps the
            // layout's color.
            setHelperTextColor(
                typedArray.getColor(
                    R.styleable.CardItem_cardItem_helperTextColor,
                    binding.cardItemHelper.currentTextColor
                )
            )
            setDividerVisibility(typedArray.getBoolean(R.styleable.CardItem_cardItem_dividerVisible, true))
            this@CardItem.setSingleItemOrder(
                typedArray.getBoolean(R.styleable.CardItem_cardItem_firstItem, false),
                typedArray.getBoolean(R.styleable.CardItem_cardItem_lastItem, false)
            )
        }
    }

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        // Applied first so a view built without attributes still gets the not-first, not-last
        // order; initAttrs then overrides it from XML.
        setSingleItemOrder(false, false)
        initAttrs(attrs)
    }
}
