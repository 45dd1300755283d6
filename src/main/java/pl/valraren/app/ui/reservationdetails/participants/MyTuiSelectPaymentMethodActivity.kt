package pl.valraren.app.ui.reservationdetails.participants

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.databinding.ActivityHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.forms.FormListener
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.app.ui.paymentdata.view.PaymentMethodView
import pl.valraren.library.repositories.data.model.PaymentInfoResource

/**
 * Lets the user pick how to pay for a change of participants: the chosen method goes back to the
 * caller as KEY_SELECTED_PAYMENT_METHOD when the arrow button confirms a valid choice. The screen
 * closes when the session ends (user unauthorized).
 */
@AndroidEntryPoint
class MyTuiSelectPaymentMethodActivity : Hilt_MyTuiSelectPaymentMethodActivity<ActivityHeaderBinding>() {

    private var selectedPaymentMethod: PaymentInfoResource? = null

    override fun getLayoutId() = R.layout.activity_select_payment_method

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val viewModel = ViewModelProvider(this, viewModelFactory).get(MyTuiSelectPaymentMethodViewModel::class.java)
        observeNonNull(viewModel.finishActivityEvent) { finish() }
        observeNonNull(viewModel.paymentData, ::showPaymentMethods)
        viewModel.start()
        if (savedInstanceState == null) {
            viewModel.init(requireNotNull(intent.getParcelableExtra(KEY_PAYMENT_METHODS)))
        }
    }

    private fun showPaymentMethods(model: PaymentMethodModel) {
        val container = findViewById<ViewGroup>(R.id.payment_method_container)
        container.removeAllViews()
        val paymentMethodView = PaymentMethodView(this, model, 0).apply {
            showButtons(false)
            setValueListener(object : FormListener<PaymentInfoResource> {
                override fun onFormValueChanged(newValue: PaymentInfoResource) {
                    selectedPaymentMethod = newValue
                }
            })
        }
        container.addView(paymentMethodView)
        binding.backButton.setOnClickListener {
            if (paymentMethodView.validate(true)) {
                setResult(RESULT_OK, Intent().putExtra(KEY_SELECTED_PAYMENT_METHOD, selectedPaymentMethod))
                finish()
            }
        }
    }

    companion object {
        private const val KEY_PAYMENT_METHODS = "KEY_PAYMENT_METHODS"
        private const val KEY_SELECTED_PAYMENT_METHOD = "KEY_SELECTED_PAYMENT_METHOD"

        fun createIntent(context: Context, paymentMethods: PaymentMethodModel): Intent =
            Intent(context, MyTuiSelectPaymentMethodActivity::class.java).putExtra(KEY_PAYMENT_METHODS, paymentMethods)
    }
}
