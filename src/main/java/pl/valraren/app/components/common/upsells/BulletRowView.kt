/*
 * Shows one horizontal row with a bullet image beside a text view. The row is first filled from
 * XML attributes in init. After that, the setters of text, textColorRes and bulletDrawableRes
 * write each new value straight into the inflated views. The secondary constructor runs init first
 * and then assigns all three properties, so its arguments override the attribute values.
 */
package pl.valraren.app.components.common.upsells

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import org.bluecabin.textoo.LinksHandler
import org.bluecabin.textoo.Textoo
import org.jetbrains.anko.dimen
import pl.valraren.app.components.databinding.ViewRowUpsellOptionBinding
import pl.valraren.app.components.utils.getSpannedTextFromHtml
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.R
import pl.valraren.app.components.R as ComponentsR

class BulletRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This is declared before the properties and the init block, so it exists before any setter or
     * init reads the views.
     */
    private val binding = ViewRowUpsellOptionBinding.inflate(LayoutInflater.from(context), this)

    var text: String? = emptyString()
        set(value) {
            field = value
            // The field keeps the raw string, while the view receives the result of
            // getSpannedTextFromHtml.
            binding.optionView.text = value.getSpannedTextFromHtml()
        }

    /**
     * The initial value never reaches the view, because initial values skip the setter. Init
     * applies the XML or black color directly, so this property does not match the view's color
     * until it is assigned.
     */
    @ColorRes
    var textColorRes: Int = R.color.form_info_text
        set(value) {
            field = value
            binding.optionView.setTextColor(ContextCompat.getColor(context, value))
        }

    @get:DrawableRes
    @setparam:DrawableRes
    var bulletDrawableRes: Int = ComponentsR.drawable.ic_check_blue
        set(value) {
            field = value
            binding.ivBulletDrawable.setImageResource(value)
        }

    init {
        orientation = HORIZONTAL
        setPadding(
            dimen(ComponentsR.dimen.row_bullet_horizntal_padding),
            dimen(ComponentsR.dimen.row_bullet_vertical_padding),
            dimen(ComponentsR.dimen.row_bullet_horizntal_padding),
            dimen(ComponentsR.dimen.row_bullet_vertical_padding)
        )
        // Missing attributes fall back to the small text size, an empty text and black. The text
        // is assigned through the property so it is parsed the same way as later assignments.
        context.obtainStyledAttributes(attrs, ComponentsR.styleable.BulletRowView).apply {
            val fontSize =
                getDimension(ComponentsR.styleable.BulletRowView_android_textSize, context.resources.getDimension(
                    R.dimen.text_small_size
                ))
            val baseText =
                getString(ComponentsR.styleable.BulletRowView_android_text) ?: ""
            text = baseText
            binding.optionView.setTextSize(COMPLEX_UNIT_PX, fontSize)
            val baseTextColor =
                getColor(ComponentsR.styleable.BulletRowView_android_textColor, Color.BLACK)
            binding.optionView.setTextColor(baseTextColor)
            binding.ivBulletDrawable.setImageResource(ComponentsR.drawable.ic_check_blue)
            // Releases the TypedArray, so it must come after every read above.
            recycle()
        }
    }

    /**
     * A row that shows [text] in [textColor] after the [bullet] icon.
     */
    constructor(context: Context, text: String?, @ColorRes textColor: Int, @DrawableRes bullet: Int) : this(context) {
        this.text = text
        textColorRes = textColor
        bulletDrawableRes = bullet
    }

    fun initLinksHandler(handler: LinksHandler) {
        Textoo.config(binding.optionView).addLinksHandler(handler).apply()
    }

    fun setTexSize(@DimenRes dimRes: Int) {
        // getDimensionPixelSize rounds to whole pixels, so 13.5px becomes 14. The PX unit stops
        // the size from being scaled again.
        binding.optionView.setTextSize(COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(dimRes).toFloat())
    }

    /**
     * Applies [style] as the text appearance of the row's text.
     */
    fun applyStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(binding.optionView, style)
    }

    fun setTextBold(value: Boolean) {
        binding.optionView.setTypeface(binding.optionView.typeface, if (value) Typeface.BOLD else Typeface.NORMAL)
    }
}
