/*
 * Open, mutable holder for a link's label, optional url and id, offline availability, timestamp
 * and download flag.
 */
package com.syveza.tui.model.reservationdetails

import org.joda.time.DateTime

import pl.valraren.app.core.extensions.emptyString

open class LinkDetails(
        var label: String = emptyString(),
        var url: String? = null,
        var id: String? = null,
        var isAvailableOffline: Boolean = false,
        var dateTime: DateTime? = null,
        var download: Boolean = false
)
