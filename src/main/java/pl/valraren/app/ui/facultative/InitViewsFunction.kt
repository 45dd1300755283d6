/*
 * Adapts a FacultativeTripDetailsFragment into a (FacultativeTrip) -> Unit callback, so that
 * invoking it with a trip calls the fragment's initViews.
 */
package pl.valraren.app.ui.facultative

import pl.valraren.app.components.model.facultativetrips.FacultativeTrip

private class InitViewsFunction(receiver: FacultativeTripDetailsFragment) :
    (FacultativeTrip) -> Unit {
    private var receiver = receiver
    override operator fun invoke(trip: FacultativeTrip) {
        receiver.initViews(trip)
    }
}
