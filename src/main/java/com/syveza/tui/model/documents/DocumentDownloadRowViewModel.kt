/*
 * Immutable row data for one document entry, with availability flags and an optional timestamp.
 */
package com.syveza.tui.model.documents

import org.joda.time.DateTime

class DocumentDownloadRowViewModel(
    val title: String,
    val type: DocumentType,
    val isAvailable: Boolean,
    val isAvailableOffline: Boolean,
    val dateTime: DateTime?,
)
