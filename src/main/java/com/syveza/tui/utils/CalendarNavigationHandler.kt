package com.syveza.tui.utils

import android.content.Intent
import com.syveza.tui.activity.PickerActivity
import com.syveza.tui.fragment.picker.PickerType

/**
 * Routes the result of a PickerActivity opened from the price calendar to the listener of the
 * criterion that was picked (departure, length of stay or participants).
 */
class CalendarNavigationHandler {

    private var departureListener: () -> Unit = {}
    private var durationListener: () -> Unit = {}
    private var attendantsListener: () -> Unit = {}

    fun setDepartureListener(listener: () -> Unit) {
        departureListener = listener
    }

    fun setDurationListener(listener: () -> Unit) {
        durationListener = listener
    }

    fun setAttendantsListener(listener: () -> Unit) {
        attendantsListener = listener
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (data.getSerializableExtra(PickerActivity.KEY_PICKER_TYPE) as? PickerType) {
            PickerType.DEPARTURE_CODES, PickerType.DEPARTURE_CODES_SINGLE, PickerType.DEPARTURE_CODES_GROUP -> departureListener()
            PickerType.LENGTH_OF_STAY -> durationListener()
            PickerType.ATTENDANTS, PickerType.ADULT_COUNT, PickerType.CHILDREN_COUNT -> attendantsListener()
            else -> Unit
        }
    }
}
