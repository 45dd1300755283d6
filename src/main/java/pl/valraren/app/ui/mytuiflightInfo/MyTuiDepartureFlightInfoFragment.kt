/*
 * Shows flight details for one reservation on a status list screen. onViewCreated reads the
 * reservation number, a details flag and a status source from arguments built by createArgs, then
 * gets a StatusListViewModel and starts observing its model. Each model update rebuilds the
 * container with one FlightInfoView per flight, choosing between the two flight lists by
 * timeToStart, and then calls triggerConnectedInfo. Tapping the content opens the reservation
 * details activity, and the arrow button is hidden when the details flag is set.
 */
package pl.valraren.app.ui.mytuiflightInfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.StatusListBinding
import com.syveza.tui.model.reservationdetails.FlightInfoViewModel
import com.syveza.tui.ui.reservationdetails.FlightInfoView
import com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity

@AndroidEntryPoint
class MyTuiDepartureFlightInfoFragment :
    Hilt_MyTuiDepartureFlightInfoFragment<StatusListBinding>() {
    /**
     * Assigned in onViewCreated before observeModel runs; any access before then throws.
     */
    private lateinit var statusListViewModel: StatusListViewModel
    private lateinit var reservationNo: String
    private var isFromOfferDetails: Boolean = false

    /**
     * Removing all views first makes each update replace the list instead of appending to it; an
     * empty list leaves the container empty.
     */
    private fun createDetailsView(flightsModel: List<FlightInfoViewModel>) {
        binding.rootLayout.removeAllViews()
        flightsModel.forEach { flightModel ->
            val view = FlightInfoView(context)
            view.setViewModel(flightModel)
            binding.rootLayout.addView(view)
        }
    }

    private fun observeModel() {
        statusListViewModel.model.observe(viewLifecycleOwner) {
            it?.data?.data?.let { model ->
                // A parsable, non-positive time to start selects the first flight list
                val timeToStart = model.timeToStart.toLongOrNull()
                // Example: "0" or "-5" selects flights, while "12" or non-numeric text selects
                // returnFlights.
                if (timeToStart != null && timeToStart <= 0L)
                    createDetailsView(model.flights)
                else
                    createDetailsView(model.returnFlights)

                // Runs only after the views are rebuilt, and only when the nested data is
                // non-null.
                statusListViewModel.triggerConnectedInfo()
            }
        }
    }

    private fun onSeeTripDetailsClick() {
        requireContext().startActivity(LegacyReservationDetailsActivity.newIntent(requireContext(), reservationNo))
    }

    companion object {
        private const val KEY_RESERVATION_DOCUMENTS = "KEY_RESERVATION_DOCUMENTS"
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"
        private const val KEY_IS_RESERVATION_DETAILS = "KEY_IS_RESERVATION_DETAILS"
        private const val KEY_SOURCE = "KEY_SOURCE"

        /**
         * Builds the arguments that onViewCreated reads back; the source is stored as Serializable
         * and later cast back to StatusSource.
         */
        fun createArgs(model: MainReservationButtonsListViewModel, source: StatusListViewModel.StatusSource): Bundle {
            return Bundle().apply {
                putParcelable(KEY_RESERVATION_DOCUMENTS, model.documents)
                putBoolean(KEY_IS_RESERVATION_DETAILS, model.isReservationDetailsModel)
                putString(KEY_RESERVATION_NUMBER, model.reservation)
                putSerializable(KEY_SOURCE, source)
            }
        }
    }

    override fun getLayoutId(): Int {
        return AppResources.layout.status_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        binding.contentLayout.setOnClickListener {
            onSeeTripDetailsClick()
        }

        // If the arguments are missing, the number becomes empty and the flag false instead of
        // throwing.
        reservationNo = arguments?.getString(KEY_RESERVATION_NUMBER).orEmpty()
        isFromOfferDetails = arguments?.getBoolean(KEY_IS_RESERVATION_DETAILS, false).orFalse()

        binding.lifecycleOwner = viewLifecycleOwner
        // When the fragment is attached, the view model is scoped to the activity, so it is shared
        // with other users of that activity; otherwise it is scoped to the fragment.
        val factory = activity?.let { ViewModelProvider(it, viewModelFactory) }
            ?: ViewModelProvider(this, viewModelFactory)
        statusListViewModel = factory.get(StatusListViewModel::class.java)

        // requireArguments and the cast throw when the arguments or the source are missing or of
        // another type; init runs before the model is bound or observed.
        statusListViewModel.init(requireArguments().getSerializable(KEY_SOURCE) as StatusListViewModel.StatusSource)

        binding.statusListViewModel = statusListViewModel
        statusListViewModel.reservationNumber = reservationNo
        observeModel()

        if (isFromOfferDetails) {
            binding.arrowButton.visibility = View.GONE
        }
    }

    private fun setUpToolbar(){
        (requireActivity() as? ActivityWithFragment)?.let {
            it.setToolbarTitle(
                getString(AppResources.string.flight_info_title)
            )
        }
    }
}
