package pl.valraren.app.ui.paymentdata.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import butterknife.ButterKnife
import com.syveza.tui.R
import com.syveza.tui.events.CodeEvent
import com.syveza.tui.events.PaymentOptionEvent
import com.syveza.tui.ui.payment.OnViewNotValidListener
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import org.greenrobot.eventbus.EventBus
import pl.valraren.app.components.forms.FormListener
import pl.valraren.app.components.forms.StandaloneForm
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.form.error.FormErrorView
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.domain.model.offers.PaymentMode
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData

/**
 * The payment section of the checkout form: whole price or advance payment (when the offer
 * allows one), and the payment method with, for a bank transfer, the bank. Every change is posted
 * on the event bus as a [PaymentInfoResource] and reported to the value listener.
 */
class PaymentMethodView(
    context: Context,
    private var model: PaymentMethodModel,
    private var formCounter: Int
) : LinearLayout(context), StandaloneForm<PaymentInfoResource> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LegacyEntryPoint {
        fun stringResourceResolver(): StringResourceResolver
    }

    // Bound by PaymentMethodView_ViewBinding.
    lateinit var rgPaymentVariant: RadioGroup
    lateinit var allCostRb: RadioButton
    lateinit var advancePaymentRb: RadioButton
    lateinit var rgPaymentMethod: RadioGroup
    lateinit var advancedPaymentNotice: TextView
    lateinit var errorView: FormErrorView
    lateinit var paymentMethodTitle: TextView
    lateinit var notifyText: TextView
    lateinit var buttonNext: View
    lateinit var buttonFinishLater: View
    lateinit var paymentOptionsContainer: ViewGroup

    @JvmField
    var radioTopMargin: Int = 0

    @JvmField
    var descTopMargin: Int = 0

    @JvmField
    var formLeftMargin: Int = 0

    @JvmField
    var formTopMargin: Int = 0

    private val resolver: StringResourceResolver =
        EntryPointAccessors.fromApplication(context.applicationContext, LegacyEntryPoint::class.java).stringResourceResolver()

    private var valueListener: FormListener<PaymentInfoResource>? = null
    private var onViewNotValidListener: OnViewNotValidListener? = null

    private var selectedMode: PaymentMode? = null
    private var selectedBank: String? = null
    private var bankGroup: RadioGroup? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_payment_method, this)
        ButterKnife.bind(this)
        paymentMethodTitle.setText(R.string.payment_method_title)
        (buttonNext as? Button)?.setText(R.string.next_step)
        rgPaymentVariant.setOnCheckedChangeListener { _, checkedId -> onPaymentOptionChecked(checkedId) }
        setUpPaymentOptions()
        setUpPaymentMethods()
    }

    private fun activeOptions(): List<PaymentOptionData> = model.methodOptions.filter { it.active != false }

    private fun fullOption(): PaymentOptionData? = activeOptions().firstOrNull { it.advance != true }

    private fun advanceOption(): PaymentOptionData? = activeOptions().firstOrNull { it.advance == true }

    /**
     * The choice between the whole price and an advance is offered only when the offer has an
     * advance option.
     */
    private fun setUpPaymentOptions() {
        val advance = advanceOption()
        paymentOptionsContainer.visibility = if (advance != null) View.VISIBLE else View.GONE
        allCostRb.text = fullOption()?.label ?: context.getString(R.string.payment_full_price)
        advancePaymentRb.text = advance?.label ?: context.getString(R.string.payment_advance)
        val selected = activeOptions().firstOrNull { it.selected == true }
        rgPaymentVariant.check(if (selected?.advance == true) R.id.rbAdvancePayment else R.id.rbAllCost)
        advancedPaymentNotice.text = advance?.description
    }

    private fun onPaymentOptionChecked(checkedId: Int) {
        val option = if (checkedId == R.id.rbAdvancePayment) advanceOption() else fullOption()
        advancedPaymentNotice.visibility =
            if (checkedId == R.id.rbAdvancePayment && !advancedPaymentNotice.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        option?.code?.let { EventBus.getDefault().post(PaymentOptionEvent(it)) }
    }

    /**
     * One radio button per active payment mode; a mode with banks gets a bank list under it once
     * chosen.
     */
    private fun setUpPaymentMethods() {
        rgPaymentMethod.removeAllViews()
        rgPaymentMethod.setOnCheckedChangeListener(null)
        model.methodModes.filter { it.active }.forEachIndexed { index, mode ->
            rgPaymentMethod.addView(RadioButton(context).apply {
                id = View.generateViewId()
                tag = mode
                text = mode.name
                isChecked = mode.identifier == selectedMode?.identifier
            }, RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = if (index == 0) formTopMargin else radioTopMargin
                leftMargin = formLeftMargin
            })
        }
        rgPaymentMethod.setOnCheckedChangeListener { group, checkedId ->
            onPaymentModeChecked(group.findViewById<RadioButton>(checkedId)?.tag as? PaymentMode)
        }
    }

    private fun onPaymentModeChecked(mode: PaymentMode?) {
        selectedMode = mode
        // A mode without banks needs no bank; with banks the first is taken until another is picked.
        selectedBank = mode?.banks?.minByOrNull { it.displayPosition ?: Int.MAX_VALUE }?.code
        showBanks(mode)
        errorView.hideError()
        notifyValueChanged()
    }

    /** The chosen mode's banks, in their display order, under its radio button. */
    private fun showBanks(mode: PaymentMode?) {
        bankGroup?.let(rgPaymentMethod::removeView)
        val banks = mode?.banks.orEmpty().sortedBy { it.displayPosition ?: Int.MAX_VALUE }
        bankGroup = if (banks.isEmpty()) null else RadioGroup(context).apply {
            banks.forEach { bank ->
                addView(RadioButton(context).apply {
                    id = View.generateViewId()
                    tag = bank.code
                    text = bank.name
                    isChecked = bank.code == selectedBank
                })
            }
            setOnCheckedChangeListener { group, checkedId ->
                selectedBank = group.findViewById<RadioButton>(checkedId)?.tag as? String
                notifyValueChanged()
            }
        }
        bankGroup?.let { group ->
            val modeIndex = rgPaymentMethod.indexOfChild(rgPaymentMethod.findViewById(rgPaymentMethod.checkedRadioButtonId))
            rgPaymentMethod.addView(group, modeIndex + 1, RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = radioTopMargin
                leftMargin = 2 * formLeftMargin
            })
        }
    }

    private fun notifyValueChanged() {
        val value = PaymentInfoResource(bank = selectedBank, paymentMode = selectedMode?.identifier)
        EventBus.getDefault().post(value)
        valueListener?.onFormValueChanged(value)
    }

    fun setNotifyText(@StringRes textResId: Int) {
        notifyText.setText(textResId)
        notifyText.visibility = View.VISIBLE
    }

    fun setOnViewNotValidListener(listener: OnViewNotValidListener) {
        onViewNotValidListener = listener
    }

    /**
     * Prices and options may change after upsells were added; the chosen method is kept.
     */
    fun updateSelectedPaymentOption(paymentMethodModel: PaymentMethodModel) {
        model = paymentMethodModel
        setUpPaymentOptions()
    }

    override fun setValueListener(resultListener: FormListener<PaymentInfoResource>) {
        valueListener = resultListener
    }

    override fun showButtons(showNextButtons: Boolean) {
        val visibility = if (showNextButtons) View.VISIBLE else View.GONE
        buttonNext.visibility = visibility
        buttonFinishLater.visibility = visibility
    }

    override fun validate(showMessage: Boolean): Boolean {
        val valid = selectedMode != null
        if (!valid && showMessage) {
            errorView.displayError(resolver.getString(R.string.payment_method_choice_error))
        } else if (valid) {
            errorView.hideError()
        }
        return valid
    }

    override fun setFormCounter(count: Int) {
        formCounter = count
    }

    override fun validateAndGoNext(validationCallingView: View) {
        if (validate(true)) {
            // CodeEvent carries this form's position so the form knows which section finished.
            EventBus.getDefault().post(CodeEvent(formCounter))
        } else {
            onViewNotValidListener?.onViewClicked(rgPaymentMethod)
        }
    }
}
