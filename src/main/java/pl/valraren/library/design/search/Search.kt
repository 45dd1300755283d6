/*
 * A ConstraintLayout that inflates a search layout with a text input and a right-hand button, and
 * configures them only from XML attributes at construction. Both setters are private, so the hint
 * and button label cannot be changed through this class afterwards. With no attributes, the
 * layout's own defaults stay in place.
 */
package pl.valraren.library.design.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignSearchBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible

class Search @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = DesignSearchBinding.inflate(LayoutInflater.from(context), this)

  init {
    if (attrs != null) {
      context.theme.obtainStyledAttributes(attrs, R.styleable.Search, 0, 0).apply {
        try {
          setRightButton(getString(R.styleable.Search_search_rightButtonLabel))
          setHint(getString(R.styleable.Search_search_hint))
        } finally {
          // Running in finally means the TypedArray is recycled even if a setter throws.
          recycle()
        }
      }
    }
  }

  private fun setHint(hint: String?) {
    // A null hint leaves the layout's existing hint in place, while an empty string would replace
    // it.
    hint?.also { binding.input.setHint(it) }
  }

  private fun setRightButton(text: String?) {
    binding.button.apply {
      when {
        // A null or blank label hides the button entirely. For example, "Cancel" shows the button
        // and "  " hides it.
        text.isNullOrBlank() ->
          gone()

        else -> {
          // The qualifier is needed because the parameter named text shadows the button's text
          // property.
          this.text = text
          visible()
        }
      }
    }
  }
}
