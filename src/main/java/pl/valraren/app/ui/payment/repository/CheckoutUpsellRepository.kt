/*
 * Keeps the upsell repository's selected trips in step with the checkout price summary. When the
 * set of trip uuids in the summary differs from the current selection, the selection is rebuilt
 * and newUpsellsState is called; otherwise nothing changes.
 */
package pl.valraren.app.ui.payment.repository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.networking.wrapper.MyTuiUpsellApiWrapper
import pl.valraren.app.repositories.FacultativeTripsRepository
import pl.valraren.app.ui.upsells.UpsellRepository
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

@Singleton
@Deprecated("Class used in legacy code. Should be removed during cleanup.")
class CheckoutUpsellRepository @Inject constructor(
    myTuiApi: MyTuiSecuredApi,
    @Named("IMAGE_FORMAT_DEFAULT") imageFormat: String,
    facultativeTripsRepository: FacultativeTripsRepository
) : UpsellRepository(
    api = MyTuiUpsellApiWrapper(myTuiApi),
    imageFormat = imageFormat,
    facultativeTripsRepository = facultativeTripsRepository
) {

    fun onPriceSummaryChanged(checkoutSummary: LegacyCheckoutSummary) {
        checkoutSummary.facultativeTrips.let {
            // Only the uuid sets are compared, so order is ignored: a selection of {a, b} against
            // a summary of [b, a] counts as equal and triggers no update.
            if (selectedTrips.map { trip -> trip.uuid }.toSet() != it.map { trip -> trip.uuid }.toSet()) {
                // Entries already selected are reused by uuid, new uuids get a fresh
                // FacultativeTripDay, and uuids no longer in the summary drop out.
                selectedTrips = it.map { trip ->
                    selectedTrips.firstOrNull { selectedTrip ->
                        selectedTrip.uuid == trip.uuid
                    } ?: FacultativeTripDay(trip)
                }.toMutableSet()

                newUpsellsState()
            }
        }
    }
}
