/*
 * Shows flight details for one direction of a reservation. onViewCreated reads the direction and
 * an optional unconfirmed-information text from the arguments, which must come first because
 * onActivityCreated uses the direction for the title before starting the load. One CheckoutApi
 * request fills the info view and adds a child route-map fragment. A null result or an error
 * finishes the activity with RESULT_CODE. If the screen stops before the request finishes, onStop
 * cancels it and onStart sends it again.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import com.syveza.tui.R
import com.syveza.tui.activity.SessionTimeFragmentActivity
import com.syveza.tui.databinding.FlightInfoFragmentBinding
import com.syveza.tui.model.flight.Segment
import com.syveza.tui.model.reservationdetails.FlightInfoViewModel
import com.syveza.tui.network.WeakCallback
import com.syveza.tui.utils.MobileServicesChecker
import com.syveza.tui.utils.applyIoToMainSchedulers
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.model.map.FlightRouteHelper
import pl.valraren.app.model.offers.FlightType
import pl.valraren.app.ui.flightroute.FlightRouteFragment
import pl.valraren.library.repositories.data.api.CheckoutApi
import pl.valraren.library.repositories.data.model.CheckoutFlightsInformationResource
import pl.valraren.library.repositories.data.model.CheckoutFlightsResource

// binding names this file reads for the generated binding's fields
private val FlightInfoFragmentBinding.contentRootView get() = containerLayout
private val FlightInfoFragmentBinding.routeMapView get() = fragmentContainer

@AndroidEntryPoint
class FlightInfoFragment : CharterFlightInfoFragmentBase<FlightInfoFragmentBinding>() {

    @Inject
    lateinit var api: CheckoutApi

    @Inject
    lateinit var servicesUtils: MobileServicesChecker

    @Inject
    lateinit var flightRouteHelper: FlightRouteHelper

    private lateinit var flightType: FlightType
    private var unconfirmedFlightInformation: String? = null
    private lateinit var flightSegments: List<Segment>
    /**
     * Only ever cleared, never disposed, so it can still take the request reissued in onStart.
     */
    private val disposables = CompositeDisposable()
    /**
     * True from the start of a request until either callback runs, so onStart can tell that a
     * request was cut off by onStop.
     */
    private var flightInfoPending = false

    override fun getLayoutId() = R.layout.fragment_charter_flight_info

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? SessionTimeFragmentActivity)?.setScreenTitle(
            if (flightType == FlightType.RETURN) R.string.return_flight else R.string.departure_flight
        )
        binding.progressView.addViewToHide(binding.contentRootView)
        loadFlightInfo()
    }

    private fun loadFlightInfo() {
        flightInfoPending = true
        // doOnSubscribe shows the progress view. doFinally hides it after success or error, and
        // also when onStop disposes the request.
        api.flightInfo
            .applyIoToMainSchedulers()
            .doOnSubscribe { binding.progressView.progress() }
            .doFinally { binding.progressView.stop() }
            .subscribe({
                // The flag is cleared before the validity check, so a dropped result is not
                // reloaded by onStart.
                flightInfoPending = false
                if (!WeakCallback.isContextInvalid(this)) {
                    // A null body ends the flow the same way an error does.
                    if (it != null) {
                        showFlightInfo(it)
                    } else {
                        finishFlow()
                    }
                }
            }, {
                flightInfoPending = false
                if (!WeakCallback.isContextInvalid(this)) {
                    finishFlow()
                }
            })
            .addTo(disposables)
    }

    private fun showFlightInfo(flightInformation: CheckoutFlightsInformationResource) {
        // Any type other than DEPARTURE, RETURN included, reads returnFlights.
        val flights = if (flightType == FlightType.DEPARTURE) {
            flightInformation.departureFlights
        } else {
            flightInformation.returnFlights
        }
        // Runs even when flights is null, which hides the map. The info view is only bound when
        // flights is non-null.
        populateSegments(flights)
        flights?.let {
            binding.flightInfoView.setViewModel(
                FlightInfoViewModel.from(it, flightType, unconfirmedFlightInformation))
        }
    }

    override fun onStart() {
        super.onStart()
        // This reloads only after onStop has cleared the request. On the first start the flag is
        // already false if no request is pending, and a live request keeps size at 1, so neither
        // case sends a second request.
        if (flightInfoPending && disposables.size() == 0) {
            loadFlightInfo()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending request when the screen stops; onStart loads it again if it had not
        // finished.
        disposables.clear()
    }

    private fun finishFlow() {
        // Signals the caller that the flow ended without usable flight data.
        activity?.setResult(RESULT_CODE)
        activity?.finish()
    }

    private fun populateSegments(flightInfo: CheckoutFlightsResource?) {
        // Maps each checkout flight resource to a Segment. A null resource or a null list gives an
        // empty list.
        flightSegments = flightInfo?.checkoutFlightResource?.map { Segment(it) } ?: emptyList()
        if (flightSegments.isNotEmpty()) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, FlightRouteFragment.newInstance(flightSegments, flightType))
                .commitAllowingStateLoss()
        } else {
            binding.routeMapView.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must carry the flight type. Without it, the non-null cast throws.
        flightType = arguments?.getSerializable("KEY_FLIGHT_DIALOG_TYPE") as FlightType
        unconfirmedFlightInformation = arguments?.getString("KEY_UNCONFIRMED_FLIGHT_INFORMATION")
    }

    companion object {
        const val RESULT_CODE = 2

        fun createArgs(dialogType: FlightType, unconfirmedFlightInformation: String): Bundle {
            val args = Bundle()
            args.putSerializable("KEY_FLIGHT_DIALOG_TYPE", dialogType)
            // Stored with putSerializable but read with getString in onViewCreated. This works
            // because the stored value is a String.
            args.putSerializable("KEY_UNCONFIRMED_FLIGHT_INFORMATION", unconfirmedFlightInformation)
            return args
        }
    }
}
