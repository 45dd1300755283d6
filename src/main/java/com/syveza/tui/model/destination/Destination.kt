/*
 * Contract for any destination identified by a code and a display name.
 */
package com.syveza.tui.model.destination

interface Destination {
    val code: String
    val name: String
}
