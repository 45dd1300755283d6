/*
 * Shows one facultative trip. onCreate binds the view model to the layout, titles the toolbar with
 * the trip's name and, on a fresh start, places the details fragment with every value the intent
 * carries. newIntent and onCreate use the same private extra keys, so a value added to one must be
 * added to the other. handleError logs and toasts a failure; exitWithError does the same and then
 * closes the screen.
 */
package pl.valraren.app.ui.facultative

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.FacultativeTripDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import timber.log.Timber

/**
 * Screen of one facultative trip: hosts [FacultativeTripDetailsFragment] under the trip's name and
 * shares its view model, whose loading state drives the progress view. The chosen trip day comes
 * back to the caller as the result.
 */
@AndroidEntryPoint
class FacultativeTripDetailsActivity : Hilt_FacultativeTripDetailsActivity<FacultativeTripDetailsBinding>() {

    override fun getLayoutResId() = AppResources.layout.activity_facultative_trip_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, the layout's bindings would not observe lifecycle-aware
        // values from the view model and would not update.
        binding.lifecycleOwner = this
        // Built from the injected factory before the fragment is added, so the view model already
        // exists when the fragment looks it up.
        binding.viewModel = ViewModelProvider(this, viewModelFactory).get(FacultativeTripDetailsViewModel::class.java)
        // The trip is mandatory: an intent without it throws IllegalArgumentException here, before
        // the toolbar or fragment is set up.
        val trip = requireNotNull(intent.getParcelableExtra<FacultativeTrip>(KEY_FACULTATIVE_TRIP))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow goes through the back dispatcher, so it acts like system back.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.titleView.text = trip.name
        // After recreation the fragment manager restores the fragment with its own arguments, so
        // the intent is read here only on first start.
        if (savedInstanceState == null) {
            // Absent extras fall back as follows: adults count to 0 and children birthdays to an
            // empty list. Trip day, checkout data, reservation number and documents status may
            // arrive as null.
            supportFragmentManager.beginTransaction()
                .replace(binding.detailsLayout.id, FacultativeTripDetailsFragment.newInstance(
                    trip,
                    intent.getParcelableExtra(KEY_FACULTATIVE_TRIP_DAY),
                    intent.getParcelableExtra(KEY_CHECKOUT_VIEW_DATA),
                    intent.getIntExtra(KEY_ADULTS_COUNT, 0),
                    intent.getStringArrayListExtra(KEY_CHILDREN_BIRTHDAYS).orEmpty(),
                    intent.getStringExtra(KEY_RESERVATION_NUMBER),
                    intent.getStringExtra(KEY_PARTICIPANT_DOCUMENTS_STATUS)
                ))
                .commit()
        }
    }

    /**
     * A failure that leaves the trip on screen: the user is told and may try again.
     */
    fun handleError(throwable: Throwable) {
        // Logs the whole throwable, stack trace included, before the generic message is shown.
        Timber.e(throwable)
        showToast(AppResources.string.error_generic)
    }

    /**
     * A failure to load the trip itself: nothing can be shown, so the screen closes.
     */
    fun exitWithError(throwable: Throwable) {
        // Reuses handleError, so the failure is logged and shown before the screen closes.
        handleError(throwable)
        finish()
    }

    companion object {
        /**
         * The keys are private, and newIntent is the only code in this class that writes them.
         */
        private const val KEY_FACULTATIVE_TRIP = "KEY_FACULTATIVE_TRIP"
        private const val KEY_FACULTATIVE_TRIP_DAY = "KEY_FACULTATIVE_TRIP_DAY"
        private const val KEY_CHECKOUT_VIEW_DATA = "KEY_CHECKOUT_VIEW_DATA"
        private const val KEY_ADULTS_COUNT = "KEY_ADULTS_COUNT"
        private const val KEY_CHILDREN_BIRTHDAYS = "KEY_CHILDREN_BIRTHDAYS"
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"
        private const val KEY_PARTICIPANT_DOCUMENTS_STATUS = "KEY_PARTICIPANT_DOCUMENTS_STATUS"

        /**
         * The children dates are copied into an ArrayList because putStringArrayListExtra needs
         * one; for example, two dates arrive in onCreate as a two-element list. The nullable
         * arguments are stored as null extras and read back as null.
         */
        fun newIntent(
            context: Context,
            trip: FacultativeTrip,
            selectedDay: FacultativeTripDay?,
            viewData: CheckoutViewData?,
            adultsCount: Int,
            childrenDates: List<String>,
            reservationNumber: String?,
            documentsState: String?
        ): Intent = Intent(context, FacultativeTripDetailsActivity::class.java)
            .putExtra(KEY_FACULTATIVE_TRIP, trip)
            .putExtra(KEY_FACULTATIVE_TRIP_DAY, selectedDay)
            .putExtra(KEY_CHECKOUT_VIEW_DATA, viewData)
            .putExtra(KEY_ADULTS_COUNT, adultsCount)
            .putStringArrayListExtra(KEY_CHILDREN_BIRTHDAYS, ArrayList(childrenDates))
            .putExtra(KEY_RESERVATION_NUMBER, reservationNumber)
            .putExtra(KEY_PARTICIPANT_DOCUMENTS_STATUS, documentsState)
    }
}
