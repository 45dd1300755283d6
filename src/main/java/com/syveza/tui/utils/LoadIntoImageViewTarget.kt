/*
 * Load target that fetches the URL through picassoFor(useCache) and scales it to fit the
 * ImageView.
 */
package com.syveza.tui.utils

import android.view.View
import android.widget.ImageView

class LoadIntoImageViewTarget(private val useCache: Boolean, private val url: String, private val imageView: ImageView, tag: String, view: View) : ImageLoader.ImageLoadTarget(tag, view) {

	override fun load() {
		ImageLoader.picassoFor(useCache).load(url).fit().into(imageView)
	}
}
