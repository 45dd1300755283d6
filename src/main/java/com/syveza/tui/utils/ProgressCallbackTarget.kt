/*
 * Load target that draws the URL into the progress layout's ImageView and reports the outcome to
 * both the layout and a separate listener.
 */
package com.syveza.tui.utils

import android.view.View
import com.syveza.tui.ui.images.ProgressImageViewLayout
import com.squareup.picasso.Callback

class ProgressCallbackTarget(private val useCache: Boolean, private val url: String, private val layout: ProgressImageViewLayout, private val listener: ImageLoadListener, tag: String, view: View) : ImageLoader.ImageLoadTarget(tag, view) {

	override fun load() {
		ImageLoader.picassoFor(useCache).load(url).into(layout.imageView, object : Callback {
			override fun onSuccess() {
				// On both success and failure the layout is told first, then the listener.
				layout.onSuccess()
				listener.onSuccess()
			}

			override fun onError(e: Exception) {
				layout.onError(e)
				listener.onError(e)
			}
		})
	}
}
