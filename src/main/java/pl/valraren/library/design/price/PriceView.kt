/*
 * Draws one price as formatted text with an optional prefix and sign, beside currency and
 * total-label text views from the binding. The constructor runs in a fixed order: init sets
 * default colors, processAttrs may replace them and read sizes from XML attributes, and setUp then
 * applies the colors, the strike line and the text sizes. setPrice(Double) builds the string, and
 * setSpannablePrice shrinks the prefix and, when enabled, the decimal part. A prefix change takes
 * effect only on the next setPrice call.
 */
package pl.valraren.library.design.price

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignPriceViewBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.format.price.LegacyPriceFormatter

class PriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = DesignPriceViewBinding.inflate(LayoutInflater.from(context), this)

    private var currencySize: Int = 0
    private var priceSize: Int = 0
    private var totalSize: Int = 0
    private var isOld = false
    private var oldPriceColor = 0
    private var newPriceColor = 0
    private var showSign: Boolean = false
    private var showSmallDecimals: Boolean = false
    private var pricePrefix: String = ""

    /**
     * Adds a trailing space, so prefix "from" yields "from " before the number.
     */
    private fun getPrefix() = if (pricePrefix.isNotEmpty()) "$pricePrefix " else ""

    /**
     * With showSign set, 5.0 gives "+", -5.0 gives "-" and 0.0 gives no sign; without it the
     * result is always empty.
     */
    private fun getSign(price: Double): String {
        return if (showSign && price > 0) "+"
        else if (showSign && price < 0) "-"
        else ""
    }

    /**
     * The order matters: the defaults from init are the fallbacks processAttrs passes to getColor,
     * and setUp must run last to apply the final values.
     */
    init {
        init()
        attrs?.let { processAttrs(it) }
        setUp()
    }

    private fun init() {
        oldPriceColor = color(R.color.tui_blue_dark)
        newPriceColor = color(R.color.cherry)
    }

    private fun processAttrs(attrs: AttributeSet) {
        // Sizes default to 0, which setUp treats as "keep the layout's own size"; the colors
        // default to the values already set by init.
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.PriceView,
            0, 0)
        try {
            isOld = typedArray.getBoolean(R.styleable.PriceView_isOld, false)
            currencySize = typedArray.getDimensionPixelSize(R.styleable.PriceView_currencySize, 0)
            priceSize = typedArray.getDimensionPixelSize(R.styleable.PriceView_priceSize, 0)
            totalSize = typedArray.getDimensionPixelSize(R.styleable.PriceView_totalSize, 0)
            newPriceColor = typedArray.getColor(R.styleable.PriceView_newPriceColor, newPriceColor)
            oldPriceColor = typedArray.getColor(R.styleable.PriceView_oldPriceColor, oldPriceColor)
            showSign = typedArray.getBoolean(R.styleable.PriceView_showSign, false)
            showSmallDecimals = typedArray.getBoolean(R.styleable.PriceView_showSmallDecimals, false)
            pricePrefix = typedArray.getString(R.styleable.PriceView_pricePrefix).orEmpty()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * An old price gets the visible strike line and oldPriceColor; otherwise the line stays
     * INVISIBLE, so it still takes up its space.
     */
    private fun setPriceOld() {
        with(binding) {
            if (isOld) {
                ivLine.visibility = View.VISIBLE
                setColor(oldPriceColor)
            } else {
                ivLine.visibility = View.INVISIBLE
                setColor(newPriceColor)
            }
        }
    }

    private fun setRelativeSizeSpan(spannablePrice: Spannable, start: Int, end: Int) {
        spannablePrice.setSpan(
            RelativeSizeSpan(DECIMAL_RELATIVE_SIZE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The last comma is taken as the decimal separator. With showSmallDecimals, "12,99" shrinks
     * ",99" (indexes 2 to 5) to 60 %. A result of -1 (no comma) or 0 (leading comma) fails the
     * check. The prefix span covers the first pricePrefix.length characters, which matches the
     * text from getPrefix without its trailing space.
     */
    private fun setSpannablePrice(price: String) {
        val spannablePrice = SpannableString(price)
        val indexOfDecimals = price.lastIndexOf(",")
        if (pricePrefix.isNotEmpty()) {
            setRelativeSizeSpan(spannablePrice, 0, pricePrefix.length)
        }
        if (showSmallDecimals && indexOfDecimals > 0) {
            setRelativeSizeSpan(spannablePrice, indexOfDecimals, price.length)
        }
        binding.priceTextView.text = spannablePrice
    }

    @Deprecated("Let's use always PriceView.setPrice(price: Double)")
    fun setPrice(price: String) {
        setSpannablePrice(price)
    }

    /**
     * Colors all three text views alike, overriding the color setUp chose from isOld.
     */
    fun setColor(@ColorInt color: Int) {
        with(binding) {
            priceTextView.setTextColor(color)
            currencyTextView.setTextColor(color)
            totalTextView.setTextColor(color)
        }
    }

    fun setCurrencyVisibility(visibility: Int) {
        binding.currencyTextView.visibility = visibility
    }

    /**
     * Takes a resource id instead of a color int and resolves it through the color extension for
     * each view.
     */
    fun setPriceTextColor(@ColorRes colorResId: Int) {
        with(binding) {
            priceTextView.setTextColor(color(colorResId))
            currencyTextView.setTextColor(color(colorResId))
            totalTextView.setTextColor(color(colorResId))
        }
    }

    /**
     * Only stored; the displayed text keeps the old prefix until setPrice is called again.
     */
    fun setPricePrefix(prefix: String) { pricePrefix = prefix }
    fun setTotalLabel(label: String) { binding.totalTextView.text = label }
    fun setTotalLabelVisibility(visibility: Int) { binding.totalTextView.visibility = visibility }

    private fun setUp() {
        with(binding) {
            setPriceOld()

            if (priceSize > 0) {
                priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize.toFloat())
            }

            if (currencySize > 0) {
                currencyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currencySize.toFloat())
            }

            if (totalSize > 0) {
                totalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, totalSize.toFloat())
            }
        }
    }

    /**
     * For example, prefix "from" with showSign and 12.5 gives "from +" followed by the
     * LegacyPriceFormatter output for 12.5.
     */
    fun setPrice(price: Double) {
        setSpannablePrice("${getPrefix()}${getSign(price)}${LegacyPriceFormatter.formatPrice(price)}")
    }

    companion object {
        /**
         * Factor for RelativeSizeSpan: the shrunk parts are drawn at 60 % of the text size.
         */
        private const val DECIMAL_RELATIVE_SIZE = 0.6f
    }
}
