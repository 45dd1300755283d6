/*
 * Shows a horizontal section made of a label, a content text and an optional tooltip button. The
 * label and content each accept a string or a string resource, written directly to the inflated
 * views.
 */
package pl.valraren.app.components.facultative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import pl.valraren.app.components.databinding.ViewFacultativeTripDetailsSectionBinding

class FacultativeTripDetailsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewFacultativeTripDetailsSectionBinding =
        ViewFacultativeTripDetailsSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    /**
     * Takes a CharSequence so that styled spans are kept.
     */
    fun setContent(text: CharSequence) {
        binding.sectionTextView.text = text
    }

    fun setLabel(text: String) {
        binding.sectionLabelTextView.text = text
    }

    fun setTooltip(listener: View.OnClickListener?) {
        // A null listener hides the button but leaves any earlier listener attached. A non-null
        // listener shows the button and replaces its listener.
        binding.tooltipImageButton.visibility = if (listener != null) VISIBLE else GONE
        listener?.let { binding.tooltipImageButton.setOnClickListener(it) }
    }

    fun setContent(@StringRes resId: Int) {
        binding.sectionTextView.setText(resId)
    }

    fun setLabel(@StringRes resId: Int) {
        binding.sectionLabelTextView.setText(resId)
    }
}
