/*
 * A departure with an optional owning group, where groups themselves pass null.
 */
package com.syveza.tui.model.departure

open class SubDeparture(
    val parent: DepartureGroup?,
    override val code: String,
    override val name: String
) : Departure
