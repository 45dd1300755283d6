package com.syveza.tui.events

import android.view.View
import androidx.core.util.Pair
import app.modes.CloseReason
import app.modes.NoticeLevel

/**
 * A notice for the top notification views: its level, how it closes, title, message, an optional
 * footer and buttons (label resource and click listener).
 */
open class NotificationEvent @JvmOverloads constructor(
    noticeLevel: NoticeLevel,
    closeReason: CloseReason,
    title: String?,
    val message: String?,
    val footer: String? = null,
    val buttons: List<Pair<Int, View.OnClickListener?>> = emptyList()
) : NoticeEvent(noticeLevel, closeReason, title, message) {

    val type: NoticeLevel get() = kind

    val viewType: CloseReason get() = mode
}
