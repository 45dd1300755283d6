/*
 * Wraps an inflated password field in a LinearLayout, with an icon that switches the text between
 * masked and plain. Masking starts on, because hidePassword runs during init while the flag starts
 * true. Each tap flips the transformation and the flag together, then restores the text size and
 * cursor. The three style methods satisfy FormInputState by swapping the container background and
 * text color, and resetStyle reuses the normal style.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import lib.app.ui.design.R
import lib.app.ui.design.extensions.color
import lib.app.ui.design.extensions.dimen

/**
 * Form password input view with visibility toggle
 *
 * Features:
 * - Show/hide password with eye icon
 * - Three states: normal, error, focused
 */
class FormPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormInputState {

    /**
     * Must match the transformation applied to editText, because togglePasswordVisibility chooses
     * its branch from this flag alone.
     */
    private var isPasswordHidden: Boolean = true

    /**
     * Looked up on every access, so it only finds the field after the inflate call in init.
     */
    val editText: EditText
        get() = findViewById(R.id.editText)

    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }

    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    init {
        // Must run before every findViewById below, because the toggle icon and the field come
        // from this layout.
        inflate(context, R.layout.view_form_password, this)

        // Setup visibility toggle
        findViewById<ImageView>(R.id.ivVisibility).setOnClickListener {
            togglePasswordVisibility()
        }

        // Initial state
        applyNormalStyle()
        editText.typeface = ResourcesCompat.getFont(context, R.font.app_font)
        hidePassword()
    }

    /**
     * Toggle password visibility
     */
    private fun togglePasswordVisibility() {
        if (isPasswordHidden) {
            showPassword()
        } else {
            hidePassword()
        }
        // The value from dimen is applied as raw pixels on each toggle.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.text_size_input))
        isPasswordHidden = !isPasswordHidden
        // Places the cursor after the last character, at 8 for an 8-character password.
        editText.setSelection(editText.text.length)
    }

    /**
     * Hide password and show "show" icon
     */
    private fun hidePassword() {
        // Masks each character, while HideReturnsTransformationMethod in showPassword displays
        // them as typed.
        editText.transformationMethod = PasswordTransformationMethod()
        findViewById<ImageView>(R.id.ivVisibility)
            .setImageResource(R.drawable.ic_visibility_off)
    }

    /**
     * Show password and show "hide" icon
     */
    private fun showPassword() {
        editText.transformationMethod = HideReturnsTransformationMethod()
        findViewById<ImageView>(R.id.ivVisibility)
            .setImageResource(R.drawable.ic_visibility)
    }

    /**
     * Reset to normal state
     */
    override fun resetStyle() = applyNormalStyle()

    /**
     * Apply normal visual state
     */
    override fun applyNormalStyle() {
        setBackgroundResource(R.drawable.bg_input_normal)
        editText.setTextColor(color(R.color.text_normal))
    }

    /**
     * Apply error visual state
     */
    override fun applyErrorStyle() {
        setBackgroundResource(R.drawable.bg_input_error)
        editText.setTextColor(color(R.color.text_error))
    }

    /**
     * Apply focused visual state
     */
    override fun applyFocusedStyle() {
        setBackgroundResource(R.drawable.bg_input_focused)
        editText.setTextColor(color(R.color.text_focused))
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setImeOptions(imeActionNext: Int) {
        // Any imeOptions value is passed through unchanged, whatever the parameter name suggests.
        editText.imeOptions = imeActionNext
    }
}
