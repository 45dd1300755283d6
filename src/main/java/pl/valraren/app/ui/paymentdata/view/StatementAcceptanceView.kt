/*
 * Builds a vertical form of confirmation checkboxes from checkout data, with an optional payu data
 * checkbox at the top, and validates it before the flow moves on. The constructor or setUserState
 * supplies checkoutViewData and the user-action state, and initViews then clears the form and
 * rebuilds its checkboxes. Each checkbox is bound with this view as its consent listener, so
 * accept and decline clicks come back here and check or uncheck it by id. A silent validation
 * posts the collected confirmations on the EventBus. A passing validateAndGoNext posts an update
 * event and a CodeEvent carrying formCount, and a failing one hands the first invalid view to the
 * listener.
 */
package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.syveza.tui.databinding.ArrowForm2Binding
import com.syveza.tui.events.CodeEvent
import com.syveza.tui.model.confirmation.ConfirmationCheckboxModel
import com.syveza.tui.ui.payment.ConfirmationGroupValidatedCheckBox
import com.syveza.tui.ui.payment.ConfirmationValidatedCheckBox
import com.syveza.tui.ui.payment.OnViewNotValidListener
import com.syveza.tui.ui.payment.ValidatedCheckBoxLayout
import com.syveza.tui.utils.KeyboardUtils
import com.syveza.tui.utils.UiUtils

import app.listeners.ConsentListener

import org.greenrobot.eventbus.EventBus

import pl.valraren.app.components.forms.Form
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.library.repositories.data.model.ClientConfirmationsResource
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.ClientConfirmation
import pl.valraren.library.repositories.domain.model.offers.PayuDataConfirmation

class StatementAcceptanceView : LinearLayout, Form, ConsentListener {

    /**
     * Sent in the CodeEvent after a successful validation; stays 0 for a view inflated from XML
     * until setFormCounter is called.
     */
    private var formCount = 0
    private var onViewNotValidListener: OnViewNotValidListener? = null
    private val binding: ArrowForm2Binding
    /**
     * Holds every checkbox added to the form, with the payu one first when present; initViews
     * resets it together with the form's children, so both stay in step for updateModel.
     */
    private var confirmationViews: MutableList<ConfirmationValidatedCheckBox> = mutableListOf()
    /**
     * Null until addPayuConfirmation finds a payu confirmation among the payment modes.
     */
    private var payUCheckBox: ConfirmationValidatedCheckBox? = null
    private lateinit var checkoutViewData: CheckoutViewData
    /**
     * Read only by the filter in addConfirmations; an action missing from the map counts as not
     * set.
     */
    private lateinit var state: HashMap<ClientConfirmation.UserAction, Boolean>

    constructor(
        context: Context, formCounter: Int, checkoutViewData: CheckoutViewData,
        state: HashMap<ClientConfirmation.UserAction, Boolean>,
    ) : super(context) {
        binding = ArrowForm2Binding.inflate(LayoutInflater.from(context), this)
        confirmationViews = mutableListOf()
        this.formCount = formCounter
        this.checkoutViewData = checkoutViewData
        this.state = state
        init()
    }

    /**
     * Sets no checkout data, so initViews returns at the isInitialized check and the form stays
     * empty until data arrives.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ArrowForm2Binding.inflate(LayoutInflater.from(context), this)
        confirmationViews = mutableListOf()
        init()
    }

    private fun addConfirmations() {
        // A confirmation is shown when it needs no user actions or all of them are set in the state
        val confirmations = checkoutViewData.confirmations.filter { confirmation ->
            if (confirmation.requiredUserActions?.isEmpty().orTrue()) {
                return@filter true
            }
            // For required actions [A, B] and state {A=true}, the lookups give [true, null],
            // orFalse turns null into false, and the confirmation is hidden.
            confirmation.requiredUserActions?.map { state[it] }?.let { shouldEnableList ->
                if (shouldEnableList.isNotEmpty()) {
                    shouldEnableList.all { it.orFalse() }
                } else {
                    true
                }
            }.orFalse()
        }
        confirmations.forEach { confirmation ->
            val model = ConfirmationCheckboxModel(confirmation)
            // A model with nested confirmations gets the group checkbox and any other model gets a
            // single one.
            val confirmationCheckbox =
                if (model.confirmations.isNotEmpty())
                    ConfirmationGroupValidatedCheckBox(context)
                else
                    ConfirmationValidatedCheckBox(context)
            // Passing this as the listener routes the checkbox's accept and decline clicks to
            // onAcceptClicked and onDeclineClicked.
            confirmationCheckbox.bind(model, this)

            binding.formView.addView(confirmationCheckbox)
            confirmationViews.add(confirmationCheckbox)
        }
    }

    private fun addPayuConfirmation() {
        val payuDataConfirmation = getPayuDataConfirmation() ?: return
        payUCheckBox = ConfirmationValidatedCheckBox(context)
        payUCheckBox!!.bind(ConfirmationCheckboxModel(payuDataConfirmation), this)
        binding.formView.addView(payUCheckBox)
        confirmationViews.add(payUCheckBox!!)
    }

    /**
     * Returns the payuDataConfirmation of the first payment mode, in list order, that has one, or
     * null when the modes are null, empty or carry none.
     */
    private fun getPayuDataConfirmation(): PayuDataConfirmation? {
        val paymentModes = checkoutViewData.paymentModes
        if (UiUtils.isNullOrEmpty(paymentModes)) {
            return null
        }

        paymentModes.forEach {
            if (it.payuDataConfirmation != null) {
                return it.payuDataConfirmation
            }
        }

        return null
    }

    private fun init() {
        orientation = VERTICAL
        initViews()
    }

    private fun initViews() {
        binding.arrowButtonTwo.setOnClickListener {
            validateAndGoNext(it)
        }
        confirmationViews = mutableListOf()
        binding.formView.removeAllViews()

        if (!::checkoutViewData.isInitialized) {
            return
        }
        // With no general confirmations, the payu checkbox is not added either, even when a
        // payment mode carries one.
        if (UiUtils.isNullOrEmpty(checkoutViewData.confirmations)) {
            return
        }

        // Added before the other confirmations, so it sits at the top of the form and first in
        // confirmationViews.
        addPayuConfirmation()
        addConfirmations()
        // Starts hidden and not required until a caller passes true.
        showPayuStatement(false)
    }

    private fun updateModel() {
        // The posted choices include the payu checkbox even while it is hidden.
        EventBus.getDefault().post(ClientConfirmationsResource(UiUtils.collectConfirmations(confirmationViews)))
    }

    override fun onAcceptClicked(checkboxId: Int) {
        // The id is looked up only within this view's own hierarchy.
        this@StatementAcceptanceView.findViewById<ValidatedCheckBoxLayout>(checkboxId).setChecked(true)
    }

    override fun onDeclineClicked(checkboxId: Int) {
        this@StatementAcceptanceView.findViewById<ValidatedCheckBoxLayout>(checkboxId).setChecked(false)
    }

    override fun setFormCounter(count: Int) {
        formCount = count
    }

    fun setOnViewNotValidListener(onViewNotValidListener: OnViewNotValidListener) {
        this.onViewNotValidListener = onViewNotValidListener
    }

    fun setUserState(state: HashMap<ClientConfirmation.UserAction, Boolean>) {
        this.state = state
        // Rebuilds the whole form, so confirmations appear or vanish as the state changes, and the
        // payu checkbox goes back to hidden.
        initViews()
    }

    fun showPayuStatement(showPayu: Boolean) {
        payUCheckBox?.visibility = if (showPayu) View.VISIBLE else View.GONE
        val payUConfirmation = getPayuDataConfirmation() ?: return
        // Rebinding sets required to match visibility: a shown checkbox is required and a hidden
        // one is not.
        val confirmation = payUConfirmation.copy(required = showPayu)
        payUCheckBox?.bind(ConfirmationCheckboxModel(confirmation), this)
    }

    fun validate(showMessage: Boolean): Boolean {
        // Only a validation without messages publishes the current confirmations.
        if (showMessage.not()) {
            updateModel()
        }
        // The result comes from the form view's validator.
        return binding.formView.formViewItemValidator.validate(showMessage)
    }

    override fun validateAndGoNext(v: View) {
        KeyboardUtils.hideKeyboard(v)
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        val activity = context as AppCompatActivity
        val view = activity.currentFocus
        view?.clearFocus()
        if (validate(true)) {
            UiUtils.postUpdateEvent()
            EventBus.getDefault().post(CodeEvent(formCount))
        } else {
            // Nothing happens when no view is invalid or no listener is set.
            binding.formView.firstNotValidView?.let { view ->
                onViewNotValidListener?.onViewClicked(view)
            }
        }
    }
}
