/*
 * A labeled date input that opens a date picker dialog on a single tap and checks its text against
 * a list of validators. A touch listener feeds events to a GestureDetector, whose single-tap
 * callback shows the dialog through the fragment manager set by setFragmentManager. The chosen
 * date comes back through onDateSelected, is written as text, and is validated. Validation also
 * runs whenever the field loses focus. Each validation run sets state to VALID or INVALID and
 * restyles the field, label and error view to match, so state stays UNDEFINED until the first run.
 */
package pl.valraren.library.design.form.widget.date

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager

import kotlin.jvm.JvmOverloads

import org.joda.time.DateTime

import pl.valraren.library.design.DrawableUtils
import pl.valraren.library.design.FormatUtil
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignViewFormDateWidgetBinding
import pl.valraren.library.design.datepicker.DatePickerDialogFragment
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.form.widget.FormWidgetState
import pl.valraren.library.design.form.widget.FormWidgetView
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator

class FormDateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormWidgetView,
    DatePickerDialogFragment.OnDateSelectedListener {

    private val binding = DesignViewFormDateWidgetBinding.inflate(LayoutInflater.from(context), this)

    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    /**
     * Label text without the required asterisk, passed to the dialog; stays empty until showLabel
     * is called.
     */
    private var datePickerDialogLabel: String = ""
    /**
     * Without a fragment manager, a tap opens nothing.
     */
    private var fragmentManager: FragmentManager? = null

    override var state = FormWidgetState.UNDEFINED

    init {
        with(binding) {
            designFormDateView.setCursorVisible(false)
            designFormDateView.setRightDrawable(DrawableUtils.getDrawable(context, R.drawable.design_ic_calendar_big))
            initTextOnTouchListener()
            initTextFocusListener()
        }
    }

    private fun initTextFocusListener() {
        binding.designFormDateView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requestValidation()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTextOnTouchListener() {
        // The listener returns the detector's result, so events the detector handles are consumed
        // here.
        binding.designFormDateView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * @return the shown DatePickerDialogFragment, or null if no fragment manager is set.
     */
    private fun openDatePickerDialog(): DatePickerDialogFragment? = fragmentManager?.let { fm ->
        DatePickerDialogFragment.getInstance(
            DatePickerDialogFragment.InputDateType.CUSTOM,
            datePickerDialogLabel,
            -100,
            100,
            0
        ).also { dialog ->
            dialog.setDateSelectedListener(this)
            dialog.show(fm, "DatePickerDialogFragment")
        }
    }

    /**
     * Marks the widget INVALID, puts the field in its error state, turns the label red and shows
     * message in the error view.
     */
    private fun setInvalidState(message: String) {
        binding.apply {
            state = FormWidgetState.INVALID
            designFormDateView.errorState()
            designFormDateWidgetLabel.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.tui_red_dark,
                    context.theme
                )
            )
            designFormDateErrorView.displayError(message)
        }
    }

    /**
     * Reverses setInvalidState: VALID state, navy label, and the error view hidden.
     */
    private fun setValidState() {
        binding.apply {
            state = FormWidgetState.VALID
            designFormDateView.validState()
            designFormDateWidgetLabel.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.text_color_navy_blue,
                    context.theme
                )
            )
            designFormDateErrorView.hideError()
        }
    }

    /**
     * Runs validators in list order over the current value and stops at the first Failed result,
     * reporting its message. Because the sequence is lazy, later validators are not run. An empty
     * list, or no failure, calls success. Since error returns Unit, the elvis branch runs only
     * when nothing failed.
     */
    private fun validation(success: () -> Unit, error: (String) -> Unit) {
        validators.asSequence()
            .map { it.validate(value) }
            .firstOrNull { it is LegacyValidationResult.Failed }
            ?.let { error((it as LegacyValidationResult.Failed).message) } ?: success()
    }

    // FormWidgetView

    override var validators: List<LegacyValidator> = emptyList()

    // FormWidgetView

    override var value: String
        get() = binding.designFormDateView.text
        set(value) = binding.designFormDateView.setText(value)

    // DatePickerDialogFragment.OnDateSelectedListener

    override fun onDateSelected(dateTime: DateTime?) {
        // A null date clears the text to an empty string, which is then validated like any other
        // value.
        value = dateTime?.toString(FormatUtil.getDefaultDateFormat()).orEmpty()
        requestValidation()
    }

    // FormWidgetView

    override fun requestValidation() =
        validation({ setValidState() }, { setInvalidState(it) })

    // FormDateWidget

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setPlaceholder(placeholder: String) {
        binding.designFormDateView.setPlaceholder(placeholder)
    }

    override fun showLabel(label: String, isRequired: Boolean) {
        binding.designFormDateWidgetLabel.visible()
        datePickerDialogLabel = label
        // For example, label Name with isRequired true shows Name*, while the dialog still gets
        // Name.
        binding.designFormDateWidgetLabel.text = if (isRequired) "$label*" else label
    }

    override fun showTooltip(title: String, message: String) {
        binding.designFormDateTooltip.visible()
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The result is ignored; returning true reports the tap as handled even when no dialog
            // opened.
            openDatePickerDialog()
            return true
        }
    }
}
