/*
 * Handles geofence broadcasts: it reads the GeofencingEvent from the intent, and on a DWELL
 * transition takes the first triggering geofence's request id as the office id. It then asks the
 * injected use case to schedule a nearby-office notification. Errors, missing events and other
 * transitions are only logged.
 */
package pl.valraren.app.geofencing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.valraren.app.core.extensions.emptyString
import timber.log.Timber

@AndroidEntryPoint
class OfficeGeofenceReceiver : Hilt_OfficeGeofenceReceiver() {

    @Inject lateinit var scheduleOfficeNearbyNotificationUseCase: ScheduleOfficeNearbyNotificationUseCase

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base class injects fields in its onReceive, so this call must come
        // before the use case is used.
        super.onReceive(context, intent)

        Timber.d("geofence handle intent")
        // A null intent, or an intent with no geofencing data, ends handling here.
        val geofencingEvent = intent?.let { GeofencingEvent.fromIntent(it) } ?: return
        Timber.d("geofence handle event " + geofencingEvent.triggeringLocation)

        if (geofencingEvent.hasError()) {
            Timber.e("Geofence error ${geofencingEvent.errorCode}")
            return
        }

        // Test that the reported transition was of interest.
        if (geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
            val firstTriggered = geofencingEvent.triggeringGeofences?.firstOrNull()
            // With no triggering geofences the id falls back to emptyString() and scheduling still
            // goes ahead.
            val officeId = firstTriggered?.requestId ?: emptyString()

            // The returned Disposable is not kept, hence the CheckResult suppression; failures are
            // only logged.
            scheduleOfficeNearbyNotificationUseCase.schedule(officeId).subscribeBy(
                    onError = { Timber.e(it) },
                    onComplete = { Timber.d("Scheduled office geofence notification") }
            )
        } else {
            Timber.e("Unexpected geofence transition for expected DWELL")
        }
    }
}
