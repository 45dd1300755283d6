/*
 * Decides where the complaint entry screen goes next and keeps no state of its own. start launches
 * a coroutine that emits one navigation side effect carrying the reservation number, or, when no
 * data arrived, only logs an error.
 */
package pl.valraren.feature.complaint.initial

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.complaint.initial.model.ComplaintInitialData
import pl.valraren.feature.complaint.initial.navigation.ComplaintInitialDirection
import timber.log.Timber

@HiltViewModel
class ComplaintInitialViewModel @Inject constructor(mviConfig: MviConfig) :
    MviViewModel<Unit>(Unit, mviConfig) {
    fun start(initialData: ComplaintInitialData?) {
        launch {
            // launchMode is non-null, so null here means initialData itself is null, and the other
            // branches can use initialData directly.
            when (initialData?.launchMode) {
                null -> Timber.e(IllegalStateException("Initial data can not be null"))
                ComplaintInitialData.LaunchMode.FORM ->
                    emitSideEffect(ComplaintInitialDirection.ToComplaintForm(initialData.reservationNumber))
                ComplaintInitialData.LaunchMode.HISTORY ->
                    emitSideEffect(ComplaintInitialDirection.ToComplaintHistory(initialData.reservationNumber))
            }
        }
    }
}
