/*
 * Toolbar view that inflates its layout into itself, then reads the title, title color and
 * navigation icon color from XML attributes and applies them to the inflated views. Colors left at
 * 0 fall back to the navy blue text color. Up-navigation clicks are forwarded to the inner
 * toolbar.
 */
package pl.valraren.library.design.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.ViewCustomToolbarBinding

@StabilityInferred(parameters = 0)
class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Throws if read before inflation, so init inflates the layout before the text setter or
     * either color setter touches the views.
     */
    private val binding get() = _binding!!
    private var _binding: ViewCustomToolbarBinding? = null
    private var textColor: Int? = 0
    private var navigationIconColor: Int? = 0
    var text: String? = null
        set(value) {
            field = value
            binding.toolbarTitle.text = field
        }

    init {
        _binding = ViewCustomToolbarBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.color.toolbar_color)
        // Recycling in finally returns the typed array even when a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomToolbar, 0, 0).apply {
            try {
                text = getString(R.styleable.CustomToolbar_toolbarText)
                setTextColor(getColor(R.styleable.CustomToolbar_textColor, 0))
                setNavigationIconColor(getInt(R.styleable.CustomToolbar_navigationIconColor, 0))
            } finally {
                recycle()
            }
        }
    }

    private fun setNavigationIconColor(value: Int?) {
        navigationIconColor = value
        // A value of 0 doubles as "not given", so a requested color of exactly 0 still gets the
        // navy default. No tint is applied when the toolbar has no navigation icon.
        if (value != null && value != 0) {
            binding.toolbar.navigationIcon?.setTint(value)
        } else {
            binding.toolbar.navigationIcon?.let {
                it.setTint(ContextCompat.getColor(context, R.color.text_color_navy_blue))
            }
        }
    }

    private fun setTextColor(value: Int?) {
        textColor = value
        if (value != null && value != 0) {
            binding.toolbarTitle.setTextColor(value)
        } else {
            binding.toolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_navy_blue))
        }
    }

    fun setOnUpNavigationClick(navigationUpAction: (view: View) -> Unit) =
        binding.toolbar.setNavigationOnClickListener(navigationUpAction)
}
