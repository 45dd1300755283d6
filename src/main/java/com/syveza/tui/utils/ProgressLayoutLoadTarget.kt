/*
 * Load target that builds a Picasso request for the URL, optionally fit and center-cropped and
 * decoded as RGB_565, and passes the layout itself as the completion callback.
 */
package com.syveza.tui.utils

import android.graphics.Bitmap
import android.view.View
import com.syveza.tui.ui.images.ProgressImageViewLayout

class ProgressLayoutLoadTarget(private val useCache: Boolean, private val url: String, private val centerCrop: Boolean, private val useRgb565: Boolean, private val layout: ProgressImageViewLayout, tag: String, view: View) : ImageLoader.ImageLoadTarget(tag, view) {

	override fun load() {
		var creator = ImageLoader.picassoFor(useCache).load(url)
		// Picasso's centerCrop needs a target size, which fit supplies from the ImageView's
		// measured bounds.
		if (centerCrop) {
			creator = creator.fit().centerCrop()
		}
		if (useRgb565) {
			creator = creator.config(Bitmap.Config.RGB_565)
		}
		creator.into(layout.imageView, layout)
	}
}
