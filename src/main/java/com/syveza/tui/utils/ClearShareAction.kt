/*
 * Rx Action whose run sets ImageLoader.shareCallback back to null.
 */
package com.syveza.tui.utils

import io.reactivex.functions.Action

object ClearShareAction : Action {
	override fun run() {
		ImageLoader.shareCallback = null
	}
}
