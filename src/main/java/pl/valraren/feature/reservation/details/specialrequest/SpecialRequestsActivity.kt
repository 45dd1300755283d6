/*
 * Hilt activity that only inflates activity_special_requests and holds a string key constant named
 * for the reservation number.
 */
package pl.valraren.feature.reservation.details.specialrequest

import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.feature.reservation.R

@AndroidEntryPoint
class SpecialRequestsActivity : Hilt_SpecialRequestsActivity(R.layout.activity_special_requests) {

    companion object {
        const val RESERVATION_NUMBER: String = "RESERVATION_NUMBER"
    }
}
