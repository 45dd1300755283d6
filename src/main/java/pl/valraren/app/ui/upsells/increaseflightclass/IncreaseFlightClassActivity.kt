package pl.valraren.app.ui.upsells.increaseflightclass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ProgressLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.core.Constants
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.model.payments.FlightClassIncreaseAvailability

/**
 * The higher flight class offered before the seat reservation is added: hosts
 * [IncreaseFlightClassFragment] and shares its view model, whose adding drives the progress view.
 * A class taken adds the seats after it, the footer adds them without one; with the seats in the
 * cart the screen closes with RESULT_OK.
 */
@AndroidEntryPoint
class IncreaseFlightClassActivity : Hilt_IncreaseFlightClassActivity<ProgressLayoutBinding>() {

    override fun getLayoutResId() = AppResources.layout.activity_increase_flight_class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        val viewModel = ViewModelProvider(this, viewModelFactory)[IncreaseFlightClassViewModel::class.java]
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The binding's messageText is the toolbar's title (id toolbarTitle), its rightContainer the content (id contentContainer).
        binding.messageText.setText(AppResources.string.flight_class)
        observe(viewModel.addingUpsellAction) { resource ->
            binding.progressView.progress(resource is Loading)
            when (resource) {
                is Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is ErrorLoading -> showToast(AppResources.string.error_generic)
                else -> Unit
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.rightContainer.id, IncreaseFlightClassFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            rmwsUpsellId: String,
            upsellGroup: UpsellContainerViewModel,
            availability: FlightClassIncreaseAvailability
        ): Intent = Intent(context, IncreaseFlightClassActivity::class.java)
            .putExtra(Constants.KEY_INCREASE_FLIGHT_CLASS_RMWS_ID, rmwsUpsellId)
            .putExtra(Constants.KEY_INCREASE_FLIGHT_CLASS_UPSELL_GROUP, upsellGroup)
            .putExtra(Constants.KEY_INCREASE_FLIGHT_CLASS_AVAILABLE, availability)
    }
}
