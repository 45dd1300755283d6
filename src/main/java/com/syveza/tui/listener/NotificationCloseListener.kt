package com.syveza.tui.listener

/** Told when a top notification was closed. */
fun interface NotificationCloseListener {
    fun onClose()
}
