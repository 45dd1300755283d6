/*
 * Form row for one special request: it inflates its layout into itself and exposes properties
 * whose setters copy each value straight into the bound views, while click listeners are passed on
 * to the selection area and the remove label. The additional input is shown only while
 * isAdditionalFormEnabled is true, and validation depends on that same flag. The init block sits
 * after the binding property, and Kotlin runs initializers in declaration order, so the binding is
 * ready there.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.databinding.SpecialRequestFormViewBinding
import pl.valraren.library.design.validation.LegacyRequiredValidator

class SpecialRequestFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with true attaches the inflated layout as this view's own children, so no
     * separate addView is needed.
     */
    private val binding = SpecialRequestFormViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var isAdditionalFormEnabled: Boolean = false
        set(value) {
            field = value
            binding.additionalInput.isVisible = field
        }

    var id: String = ""

    var selectRequestTitle: String? = null
        set(value) {
            field = value
            binding.selectRequestTitle.text = field.orEmpty()
        }

    var requestText: String? = null
        set(value) {
            field = value
            binding.selectLabel.text = field.orEmpty()
        }

    var isRemoveLabelVisible: Boolean = false
        set(value) {
            field = value
            binding.selectRequestRemoveLabel.isVisible = field
        }

    var removeLabelText: String? = null
        set(value) {
            field = value
            binding.selectRequestRemoveLabel.text = field.orEmpty()
        }

    var additionalInputHint: String = ""
        set(value) {
            field = value
            binding.additionalInput.setInputEditTextHint(field)
        }

    var additionalInputTitle: String = ""
        set(value) {
            field = value
            binding.additionalInput.setTitleText(field)
        }

    /**
     * The getter ignores the backing field and reads the input's current text, so edits made by
     * the user are returned rather than the last value set.
     */
    var additionalInputText: String = ""
        set(value) {
            field = value
            binding.additionalInput.setInputEditTextValue(field)
        }
        get() {
            return binding.additionalInput.getText()
        }

    fun setRemoveFormClickListener(listener: View.OnClickListener) {
        binding.selectRequestRemoveLabel.setOnClickListener(listener)
    }

    fun setSpecialRequestSelectionClickListener(listener: View.OnClickListener) {
        binding.selectRequestContainer.setOnClickListener(listener)
    }

    /**
     * A hidden additional input always counts as valid; otherwise the required validator installed
     * in init decides.
     */
    fun validateAdditionalInput(): Boolean {
        return if (isAdditionalFormEnabled) {
            binding.additionalInput.validate()
        } else {
            true
        }
    }

    init {
        binding.additionalInput.binding.titleTextView.isAllCaps = false
        // Replaces the input's validators with one required check that uses the localized message
        // as its error text.
        binding.additionalInput.setValidatorList(listOf(
            LegacyRequiredValidator(
                context.getString(R.string.special_requests_select_required_validator_msg)
            )
        ))
    }
}
