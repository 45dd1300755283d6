package com.syveza.tui.utils

import com.squareup.picasso.Callback

/**
 * Callback with empty implementations.
 * Allows overriding of selected methods only.
 */
open class EmptyPicassoCallback : Callback {
    /**
     * Both methods do nothing, so subclasses override only the ones they need.
     */
    override fun onSuccess() {}
    override fun onError(e: Exception) {}
}
