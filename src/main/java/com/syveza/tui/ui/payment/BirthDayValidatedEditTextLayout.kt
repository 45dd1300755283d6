/*
 * Turns a validated text field into a birth-date input: a single tap opens a date picker instead
 * of the keyboard. The chosen date is written back as text in the app's default format, and the
 * field is then revalidated. setConditionsAndText must run first, because it sets the calendar
 * icon, the picker title and the touch handling. The tooltip and the picker are only shown while
 * fragmentManager is non-null.
 */
package com.syveza.tui.ui.payment

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.modals.ConfirmDialog
import com.syveza.tui.utils.UiUtils
import org.joda.time.DateTime
import pl.valraren.app.core.Constants
import pl.valraren.library.design.DrawableUtils
import pl.valraren.library.design.R
import pl.valraren.library.design.datepicker.DatePickerDialogFragment
import validation.ValidationCondition

class BirthDayValidatedEditTextLayout(context: Context, attrs: AttributeSet? = null) : ValidatedEditTextLayout(
    context, attrs) {

    companion object {
        private const val TOOLTIP_DIALOG_TAG = "TooltipDialog"
        private const val DATE_PICKER_TAG = "FormBirthDay"
    }

    /**
     * While null, taps on the tooltip and on the field do nothing visible.
     */
    var fragmentManager: FragmentManager? = null
    /**
     * The three limits and participantType are read each time the picker opens, so changes apply
     * to the next tap.
     */
    var minimumAge = 0
    var maximumAge = 0
    var plusFutureYears = 0
    var participantType: DatePickerDialogFragment.InputDateType = DatePickerDialogFragment.InputDateType.ADULT
    /**
     * setConditionsAndText overwrites this, so a custom title must be set after that call.
     */
    var dialogTitle: String = ""

    private fun showTooltip(tooltipText: String) {
        this.fragmentManager?.let { manager ->
            ConfirmDialog.create(
                    context.getString(AppResources.string.tooltipDialogTitle),
                    tooltipText,
                    null,
                    null).show(manager, TOOLTIP_DIALOG_TAG)
        }
    }

    private fun onTooltipClick(layout: BirthDayValidatedEditTextLayout, tooltipText: String, view: View) {
        layout.showTooltip(tooltipText)
    }

    fun setTooltip(tooltipText: String) {
        // The lambda captures this tooltip text; calling again replaces both the text and the
        // listener.
        tooltipImageButton.visibility = View.VISIBLE
        tooltipImageButton.setOnClickListener { view -> onTooltipClick(this, tooltipText, view) }
    }

    private fun setCalendarIcon() {
        formTextView.setRightDrawable(DrawableUtils.getDrawable(context, R.drawable.design_ic_calendar_big))
    }

    private fun showDatePicker() {
        // A new picker fragment is built on every tap.
        val datePickerDialog =
            DatePickerDialogFragment.getInstance(participantType, dialogTitle, minimumAge, maximumAge, plusFutureYears)
        datePickerDialog.setDateSelectedListener(object : DatePickerDialogFragment.OnDateSelectedListener {
            override fun onDateSelected(time: DateTime?) {
                // A cleared date (null) empties the field and restores the calendar icon. Either
                // way, validation runs with messages shown, then an update event is posted.
                if (time != null) {
                    this@BirthDayValidatedEditTextLayout.text = time.toString(Constants.DEFAULT_DATE_FORMATTER)
                } else {
                    this@BirthDayValidatedEditTextLayout.text = ""
                    this@BirthDayValidatedEditTextLayout.setCalendarIcon()
                }
                formViewItemValidator.validate(true)
                UiUtils.postUpdateEvent()
            }
        })
        fragmentManager?.let { manager ->
            datePickerDialog.show(manager, DATE_PICKER_TAG)
        }
    }

    private fun createGestureListener(): GestureDetector.SimpleOnGestureListener {
        return object : GestureDetector.SimpleOnGestureListener() {
            /**
             * Reacting on tap-up rather than on touch-down means a scroll gesture does not open
             * the picker.
             */
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                this@BirthDayValidatedEditTextLayout.showDatePicker()
                return true
            }
        }
    }

    /**
     * Every event is consumed, so the text view never receives focus or the keyboard. While
     * formTextView is disabled, events are swallowed without opening the picker.
     */
    private fun handleTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent?): Boolean {
        if (formTextView.isEnabled && event != null) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // The same listener goes on the inner text view and on the whole layout, so a tap on
        // either opens the picker.
        val gestureDetector = GestureDetector(context, createGestureListener())
        formTextView.isCursorVisible = false
        val listener = View.OnTouchListener { view, event -> handleTouch(gestureDetector, view, event) }
        formTextView.setOnTouchListener(listener)
        this.setOnTouchListener(listener)
    }

    /**
     * The calendar icon is restored only while the field is empty; a filled field keeps whatever
     * drawable the superclass leaves.
     */
    override fun showValidationError(error: String?) {
        super.showValidationError(error)
        if (TextUtils.isEmpty(this.text)) {
            setCalendarIcon()
        }
    }

    override fun clearValidationError() {
        super.clearValidationError()
        if (TextUtils.isEmpty(this.text)) {
            setCalendarIcon()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setConditionsAndText(conditions: List<ValidationCondition>, title: String, hint: String) {
        super.setConditionsAndText(conditions, title, hint)
        dialogTitle = context.getString(AppResources.string.birthDatePickerTitle)
        titleTextView.ellipsize = null
        setCalendarIcon()
        setupTouchListener()
    }

    /**
     * Delegates to the validator, which shows a message only when showMessage is true.
     */
    override fun validate(showMessage: Boolean): Boolean {
        return this.formViewItemValidator.validate(showMessage)
    }

    /**
     * Only the inner text view is toggled, and super is not called. Because handleTouch checks
     * formTextView.isEnabled, disabling the field stops the picker from opening.
     */
    override fun setEnabled(enabled: Boolean) {
        formTextView.isEnabled = enabled
    }


}
