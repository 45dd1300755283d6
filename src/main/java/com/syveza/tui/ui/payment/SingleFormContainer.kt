/*
 * Hosts one view that is also a StandaloneForm inside a white vertical container, with an optional
 * agreement checkbox. The secondary constructor adds the form to the footer layout, hides the
 * form's own buttons and makes this container its value listener. Each value change is revalidated
 * and passed on to the listener given to setValueListener. setAgreementText and setAgreement
 * replace the checkbox, or remove it and hide its container on empty input. validateForm checks
 * the form and the box together, and getErrorPosition gives a y offset under the first failing
 * part.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.listeners.ConsentListener
import com.syveza.tui.databinding.ThreeLayoutBinding
import com.syveza.tui.model.confirmation.ConfirmationCheckboxModel
import org.jetbrains.anko.backgroundColor
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.setPaddingLeftDimen
import pl.valraren.app.components.common.extensions.setPaddingRightDimen
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.components.forms.FormListener
import pl.valraren.app.components.forms.StandaloneForm
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.offers.PayuDataConfirmation

// binding names this file reads for the generated binding's fields
private val ThreeLayoutBinding.agreementsContainerLinearLayout get() = headerLayout

/**
 * Base class for views wrapping a single standalone form with an optional agreement checkbox
 */
open class SingleFormContainer<out T, D> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), FormListener<D>
        where T : View, T : StandaloneForm<D> {
    /**
     * Only the secondary constructor assigns this, so a container made with the primary
     * constructor throws UninitializedPropertyAccessException on the first validate or position
     * call.
     */
    private lateinit var form: T

    private val binding = ThreeLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var valueListener: FormListener<D>? = null

    private var showingAgreement = false

    private var agreementCheckBox: ConfirmationValidatedCheckBox? = null
        set(value) {
            field = value
            value?.setChecked(false)
        }

    /**
     * Reading this property has a side effect: validate(true) runs on the box, showing its error
     * state. A missing box counts as accepted.
     */
    private val agreementValidated: Boolean
        get() {
            agreementCheckBox?.validate(true)
            return agreementCheckBox?.isChecked() ?: true
        }

    private fun addAgreementCheckBox(confirmationCheckboxModel: ConfirmationCheckboxModel) {
        val box = ConfirmationValidatedCheckBox(context)
        // The listener ignores the confirmation id: accept ticks this box and decline unticks it.
        box.bind(confirmationCheckboxModel, ConfirmationListener(box))
        box.setChecked(false)
        agreementCheckBox = box
        // The box goes into contentLayout, which both agreement setters clear first, so at most
        // one box is shown.
        binding.contentLayout.addView(agreementCheckBox)
        binding.agreementsContainerLinearLayout.visible()
    }

    /**
     * Ties consent button clicks to one checkbox's checked state.
     */
    class ConfirmationListener(private val box: ConfirmationValidatedCheckBox) : ConsentListener {
        override fun onAcceptClicked(confirmationId: Int) {
            box.setChecked(true)
        }

        override fun onDeclineClicked(confirmationId: Int) {
            box.setChecked(false)
        }
    }

    /**
     * Entry point for real use: it builds the base view, stores the form and then runs setupForm,
     * which needs form to be set.
     */
    constructor(formView: T) : this(formView.context) {
        form = formView
        binding.footerLayout.addView(formView)
        setupForm()
    }

    private fun setupForm() {
        orientation = VERTICAL
        backgroundColor = color(R.color.white)
        setPaddingLeftDimen(pl.valraren.app.components.R.dimen.my_tui_payment_container_horizontal_padding)
        setPaddingRightDimen(pl.valraren.app.components.R.dimen.my_tui_payment_container_horizontal_padding)
        // The form's own buttons are hidden because this container drives validation through
        // validateForm.
        form.showButtons(false)
        form.setValueListener(this)
    }

    fun setAgreementText(checkBoxText: String?, required: Boolean = false) {
        // Clearing first keeps repeated calls from stacking several boxes.
        binding.contentLayout.removeAllViews()
        if (checkBoxText.isNullOrEmpty()) {
            agreementCheckBox = null
            binding.agreementsContainerLinearLayout.gone()
        } else {
            addAgreementCheckBox(ConfirmationCheckboxModel(checkBoxText, required))
        }
    }

    fun validateForm(): Boolean {
        // && short-circuits, so an invalid form leaves the agreement getter unread and the box
        // shows no error state.
        return form.validate(true) && agreementValidated
    }

    fun getErrorPosition(): Int {
        // With a valid form the error is taken to be in the agreement, giving its container's
        // bottom: y 300 and height 120 give 420; otherwise the form's bottom edge is used.
        val errorTopPosition = if (form.validate(false)) {
            (binding.agreementsContainerLinearLayout.y + binding.agreementsContainerLinearLayout.height.orZero()).toInt()
        } else {
            form.y.toInt() + form.height
        }
        return errorTopPosition
    }

    override fun onFormValueChanged(newValue: D) {
        // The form is revalidated with false before the value reaches the outer listener, which
        // may still be null.
        form.validate(false)
        valueListener?.onFormValueChanged(newValue)
    }

    fun setAgreement(payuDataConfirmation: PayuDataConfirmation?) {
        // Like setAgreementText, a null confirmation clears the old box reference and hides the
        // container.
        binding.contentLayout.removeAllViews()
        if (payuDataConfirmation != null) {
            addAgreementCheckBox(ConfirmationCheckboxModel(payuDataConfirmation))
        } else {
            agreementCheckBox = null
            binding.agreementsContainerLinearLayout.gone()
        }
    }

    fun setValueListener(resultListener: FormListener<D>) {
        this.valueListener = resultListener
    }
}
