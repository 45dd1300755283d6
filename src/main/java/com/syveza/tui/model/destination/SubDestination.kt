/*
 * Open destination type, optionally linked to a parent country destination (nullable).
 */
package com.syveza.tui.model.destination

open class SubDestination(
    val parent: CountryDestination?,
    override val code: String,
    override val name: String,
) : Destination
