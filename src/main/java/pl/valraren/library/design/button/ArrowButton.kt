/*
 * Horizontal button made of a text view and an arrow view, configured from XML attributes. The
 * init block first reads styled attributes into fields, and initView then inflates the layout and
 * applies them, so every field must hold its value before initView runs. The arrow shows only
 * while the text is non-blank and no right drawable is set. setText, setDrawableRight and onLayout
 * each re-check this, and onLayout also hides the arrow when it no longer fits beside the text.
 * Click listeners are wrapped in DoubleClickPreventiveListener.
 */
package pl.valraren.library.design.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignArrowButtonViewBinding
import pl.valraren.library.design.extensions.dimen
import pl.valraren.library.design.extensions.drawable
import pl.valraren.library.design.extensions.setVisibleOrGone

/**
 * [LinearLayout]'s descendant that represents a button with an arrow drawable on the right.
 */
open class ArrowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Turns the arrow 180 degrees so it points the other way once setArrowOnLeft moves it in
         * front of the text.
         */
        private const val ROTATION_VALUE = 180f
        /**
         * Compared with the ab_arrow_position integer attribute; ARROW_RIGHT is the default when
         * the attribute is absent.
         */
        private const val ARROW_LEFT = 1
        private const val ARROW_RIGHT = 0
    }

    // ################# Fields #######################################

    private var textAllCaps: Boolean = true
    /**
     * White is used when no attributes are given, and it is also the fallback in initAttrs.
     */
    private var textColor = ContextCompat.getColor(context, android.R.color.white)
    protected var textButton: String? = null

    /**
     * Size of text in TextView.
     */
    private var textSize = 0
    /**
     * When null, initView falls back to the dark_blue_button_selector drawable.
     */
    protected var bgDrawable: Drawable? = null
    /**
     * Resource ID placed to the right of the text; 0 means none, and any non-zero value hides the
     * arrow.
     */
    private var drawableRight: Int = 0
    private var arrowPosition: Int = 0
    /**
     * When true the text gets weight 1, so it fills the spare width and pushes the arrow to the
     * far edge.
     */
    private var arrowAtEnd: Boolean = false

    /**
     * Assigned only in initView, so no view accessor may run before initView.
     */
    protected lateinit var binding: DesignArrowButtonViewBinding

    // #################### Constructor #############################

    init {
        // The fields above are declared before this block, so their initializers run first; if
        // they were declared after it, they would overwrite the values read by initAttrs.
        attrs?.let { initAttrs(context, attrs) }
        initView(context)
    }

    // #################### Methods #################################

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Reads only from attrs, with no default style attribute or style resource.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArrowButton, 0, 0
        )

        // The finally block recycles the TypedArray even if one of the reads throws.
        try {
            textColor = a.getColor(
                R.styleable.ArrowButton_ab_txt_color,
                ContextCompat.getColor(context, android.R.color.white)
            )

            // Stored in pixels, which is why initView applies it with COMPLEX_UNIT_PX.
            textSize = a.getDimensionPixelSize(
                R.styleable.ArrowButton_ab_txt_size,
                dimen(R.dimen.text_medium_size)
            )

            textButton = a.getString(R.styleable.ArrowButton_ab_txt)
            bgDrawable = a.getDrawable(R.styleable.ArrowButton_ab_bg_drawable)
            textAllCaps = a.getBoolean(R.styleable.ArrowButton_ab_txt_all_caps, true)
            arrowPosition = a.getInt(R.styleable.ArrowButton_ab_arrow_position, ARROW_RIGHT)
            drawableRight = a.getResourceId(R.styleable.ArrowButton_drawableRight, 0)
            arrowAtEnd = a.getBoolean(R.styleable.ArrowButton_ab_arrow_at_end, false)
        } finally {
            a.recycle()
        }
    }

    /**
     * Moves the old left margin to the right side so the gap still faces the text: margins (8, t,
     * 0, b) become (0, t, 8, b).
     */
    private fun setArrowOnLeft() {
        (binding.arrow.layoutParams as LayoutParams).let { params ->
            params.setMargins(0, params.topMargin, params.leftMargin, params.bottomMargin)
            binding.arrow.layoutParams = params
        }

        binding.arrow.rotation = ROTATION_VALUE
        // A view must be detached from its parent before it can be added again at index 0.
        removeView(binding.arrow)
        addView(binding.arrow, 0)
    }

    /**
     * Checks that button's text is not blank and arrow right is not used.
     */
    private fun shouldShowArrow(text: String?): Boolean {
        // For example, "  " or null gives false, and "Next" gives true only while drawableRight is
        // 0.
        return if (text.isNullOrBlank() || drawableRight != 0) {
            false
        } else true
    }

    /**
     * Initialize all views.
     */
    protected fun initView(context: Context) {
        binding = DesignArrowButtonViewBinding.inflate(LayoutInflater.from(context), this)

        // LinearLayout attributes
        orientation = HORIZONTAL

        // When attrs is null, initAttrs is skipped and textSize stays 0, so this falls back to
        // text_medium_size.
        if (textSize <= 0) {
            textSize = dimen(R.dimen.text_medium_size)
        }

        background = bgDrawable ?: drawable(R.drawable.dark_blue_button_selector)
        // Applies the stored drawable and sets the arrow's first visibility.
        setDrawableRight(drawableRight)

        if (arrowPosition == ARROW_LEFT) {
            setArrowOnLeft()
        }

        if (arrowAtEnd) {
            binding.textBtn.updateLayoutParams<LayoutParams> {
                weight = 1f
            }
        }

        // Colours both the arrow and the text.
        setTextColor(textColor)
        binding.textBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // A missing ab_txt attribute leaves textButton null, which shows as empty text.
        binding.textBtn.text = textButton.orEmpty()
        binding.textBtn.isAllCaps = textAllCaps
    }

    /**
     * Hide arrow if its position is overbounds of root container.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = with(binding) {
        // The layout runs first so the widths below hold this pass's measured sizes.
        super.onLayout(changed, l, t, r, b)
        val leftMargin = (arrow.layoutParams as LayoutParams).leftMargin
        // Spare room after the text, padding, arrow margin and arrow. With width 300, text 200,
        // padding 16+16, margin 8 and arrow 24, delta is 36 and the text rule decides. With text
        // 260, delta is -24 and the arrow is hidden.
        val delta = width - textBtn.width - paddingLeft - paddingRight -
                leftMargin - arrow.width
        if (delta < 0) {
            arrow.visibility = View.GONE
        } else {
            arrow.setVisibleOrGone(shouldShowArrow(textButton))
        }
    }

    fun setAllCaps(allCaps: Boolean) {
        binding.textBtn.isAllCaps = allCaps
    }

    fun setDrawableRight(drawableRightResId: Int) = with(binding) {
        // Stored so later shouldShowArrow calls see the new drawable.
        this@ArrowButton.drawableRight = drawableRightResId
        // Puts the drawable at the end of the text at its intrinsic size; an ID of 0 clears it.
        textBtn.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0, drawableRightResId, 0
        )
        if (this@ArrowButton.drawableRight != 0) arrow.visibility = View.GONE
        else {
            arrow.isVisible = shouldShowArrow(textButton)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A null listener is passed through unchanged so clicks can be cleared.
        if (l == null) {
            super.setOnClickListener(l)
        } else {
            super.setOnClickListener(DoubleClickPreventiveListener(l))
        }
    }

    fun setText(@StringRes stringResId: Int) {
        binding.textBtn.setText(stringResId)
    }

    /**
     * @param color text color of button and arrow color.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.arrow.setColor(color)
        binding.textBtn.setTextColor(color)
    }

    /**
     * Takes a dimension resource ID, not a size, and converts it to pixels.
     */
    fun setTextSize(@DimenRes textSizeRes: Int) {
        binding.textBtn.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(
                textSizeRes
            ).toFloat()
        )
    }

    fun setText(text: String) {
        // textButton is updated first so that the arrow check here and in later onLayout calls
        // uses the new text.
        textButton = text
        binding.arrow.setVisibleOrGone(shouldShowArrow(text))
        binding.textBtn.text = text
    }

    fun setText(text: Spanned) {
        // The view keeps the spans, while textButton holds the plain string used for the blank
        // check.
        textButton = text.toString()
        binding.arrow.setVisibleOrGone(shouldShowArrow(text.toString()))
        binding.textBtn.text = text
    }
}
