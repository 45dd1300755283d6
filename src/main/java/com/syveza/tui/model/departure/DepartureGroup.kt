/*
 * Groups sub-departures under one airport, and itself acts as a parentless sub-departure using the
 * airport's code and label.
 */
package com.syveza.tui.model.departure

import pl.valraren.app.model.search.Airport

data class DepartureGroup(
    val data: Airport,
    val position: Int,
    val subCodes: List<Departure> = mutableListOf()
) : SubDeparture(null, data.code, data.label) {

    fun getItem(position: Int): Departure {
        return subCodes[position]
    }
}
