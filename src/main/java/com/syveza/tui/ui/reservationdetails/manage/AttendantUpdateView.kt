/*
 * A form view for editing one reservation attendant, with three validated text inputs, a remove
 * button guarded by a confirmation dialog, and an order-number label. Setup configures each
 * input's validators, prompt and error text, then attaches one shared text watcher so any edit
 * calls onAnyPropertyChangeListener. bindAttendant fills the inputs from a ReservationAttendant,
 * and attendantData reads them back into a new one. Removal runs from button to dialog to confirm,
 * which detaches the view from its parent and then calls onRemoveFromParentListener.
 */
package com.syveza.tui.ui.reservationdetails.manage

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import pl.valraren.app.utils.IAfterTextChangedWatcher as TextChangeListener
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.databinding.BirthDayFormBinding
import com.syveza.tui.model.reservationdetails.ReservationAttendant
import com.syveza.tui.payments.FieldValidators
import com.syveza.tui.ui.payment.FormView
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import pl.valraren.library.design.dialog.TextAlertDialog

// binding names this file reads for the generated binding's fields
private val BirthDayFormBinding.rootContentView get() = containerLayout

class AttendantUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FormView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the form layout becomes a child of this view.
     */
    private val binding = BirthDayFormBinding.inflate(LayoutInflater.from(context), this, true)

    var onRemoveFromParentListener: () -> Unit = {}

    var onAnyPropertyChangeListener: () -> Unit = {}

    /**
     * A single watcher instance serves every input, so the listener cannot tell which field
     * changed.
     */
    private val textWatcher = object : TextChangeListener {
        override fun afterTextChanged(editable: Editable?) {
            onAnyPropertyChangeListener()
        }
    }

    init {
        with(binding) {
            with(lastNameLayout) {
                // lastNameLayout gets the name rules and prompt, and bindAttendant fills it from
                // attendant.name.
                setConditionsAndText(
                    FieldValidators.provideNameValidationConditions(context),
                    context.getString(StringResources.name_prompt),
                    context.getString(StringResources.name_error)
                )

                // OR-ing keeps the existing input type bits and only adds the no-suggestions flag.
                inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            // emailLayout gets the surname rules and prompt, and bindAttendant fills it from
            // attendant.surname.
            with(emailLayout) {
                setConditionsAndText(
                    FieldValidators.provideSurnameValidationConditions(context),
                    context.getString(StringResources.surname_prompt),
                    context.getString(StringResources.surname_error)
                )

                inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            with(birthDayLayout) {
                setConditionsAndText(
                    FieldValidators.provideDateValidationConditions(context),
                    context.getString(StringResources.birth_date_prompt),
                    context.getString(StringResources.birth_date_error)
                )

                // The safe cast yields null for any context that is not itself an
                // AppCompatActivity, including a wrapper around one, and then fragmentManager is
                // left unchanged.
                val activity = context as? AppCompatActivity

                activity?.supportFragmentManager?.let {
                    fragmentManager = it
                }
            }

            setOf(
                lastNameLayout,
                emailLayout,
                birthDayLayout
            ).forEach { editText ->
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE)
            }

            // Only direct children of the root content view are watched
            val allInputs = (0 until rootContentView.childCount)
                .map { rootContentView.getChildAt(it) }
                .filterIsInstance<ValidatedEditTextLayout>()

            // Inputs nested deeper than the root content view's direct children get no watcher, so
            // their edits do not reach onAnyPropertyChangeListener.
            allInputs.forEach {
                it.addTextWatcher(textWatcher)
            }
        }

        // nextButton opens the removal confirmation instead of moving forward.
        binding.nextButton.setOnClickListener(this::onRemoveClick)
    }

    private fun onRemoveClick(view: View) {
        showRemoveConfirmDialog()
    }

    private fun showRemoveConfirmDialog() {
        TextAlertDialog(context).apply {
            show()

            setText(context.getString(StringResources.remove_attendant_message))

            // Kotlin's uppercase() does not depend on the locale, so the title is uppercased the
            // same way on every device.
            setTitle(context.getString(StringResources.remove_attendant_title).uppercase())

            setPositiveButton(context.getString(StringResources.remove_attendant_confirm), ::onRemoveConfirmed)
            setNegativeButton(context.getString(StringResources.remove_attendant_cancel), ::onRemoveCancelled)
        }
    }

    /**
     * The dialog is dismissed before the view is detached.
     */
    private fun onRemoveConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        removeFromParent()
    }

    private fun onRemoveCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * If there is no parent or it is not a ViewGroup, nothing is removed and
     * onRemoveFromParentListener is not called.
     */
    private fun removeFromParent() {
        (parent as? ViewGroup)?.let { parent ->
            parent.removeView(this)

            onRemoveFromParentListener()
        }
    }

    /**
     * Passing false for birthDateChangeEnabled disables only the birth date input. A null tooltip
     * skips the setTooltip call entirely.
     */
    fun bindAttendant(
        attendant: ReservationAttendant,
        birthDateChangeEnabled: Boolean = true,
        birthDateTooltipText: String? = null
    ) {
        binding.lastNameLayout.text = attendant.name
        binding.emailLayout.text = attendant.surname
        binding.birthDayLayout.apply {
            text = attendant.birthDate

            isEnabled = birthDateChangeEnabled

            birthDateTooltipText?.let {
                setTooltip(it)
            }
        }
    }

    /**
     * Each read builds a new ReservationAttendant from the current text, in the order
     * lastNameLayout, emailLayout, birthDayLayout.
     */
    val attendantData: ReservationAttendant
        get() = ReservationAttendant(
            binding.lastNameLayout.text,
            binding.emailLayout.text,
            binding.birthDayLayout.text
        )

    /**
     * Calling this with true re-enables the birth date input even if bindAttendant disabled it.
     */
    fun setFormEnabled(enabled: Boolean) {
        binding.lastNameLayout.isEnabled = enabled
        binding.emailLayout.isEnabled = enabled
        binding.birthDayLayout.isEnabled = enabled
    }

    fun setOrderNumber(orderNumber: Int) {
        binding.messageText.text = context.getString(StringResources.attendant_order_number, orderNumber)
    }
}
