/*
 * Contract for a departure option that exposes a display name and a code.
 */
package com.syveza.tui.model.departure

interface Departure {

    val name: String

    val code: String
}
