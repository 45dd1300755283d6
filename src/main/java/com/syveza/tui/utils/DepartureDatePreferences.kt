/*
 * Saves a departure date in preferences as epoch milliseconds under a caller-given tag, and
 * rebuilds a DateTime from that stored value.
 */
package com.syveza.tui.utils

import org.joda.time.DateTime
import pl.valraren.library.preferences.Preferences

object DepartureDatePreferences {

    @JvmStatic
    fun getDepartureDate(preferences: Preferences, departureDateFromTag: String?): DateTime? =
        preferences.getLong(departureDateFromTag!!)?.let { timestamp -> DateTime(timestamp) }

    @JvmStatic
    fun setDepartureDate(preferences: Preferences, dateTime: DateTime?, departureDateFromTag: String) {
        preferences.setLong(departureDateFromTag, dateTime?.millis)
    }
}
