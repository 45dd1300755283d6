/*
 * Load target that runs the given Picasso Transformation on the URL's bitmap before drawing it
 * into the progress layout's ImageView, with the layout getting success or error.
 */
package com.syveza.tui.utils

import android.view.View
import com.syveza.tui.ui.images.ProgressImageViewLayout
import com.squareup.picasso.Transformation

class TransformedProgressLoadTarget(private val useCache: Boolean, private val url: String, private val transformation: Transformation, private val layout: ProgressImageViewLayout, tag: String, view: View) : ImageLoader.ImageLoadTarget(tag, view) {

	override fun load() {
		ImageLoader.picassoFor(useCache).load(url).transform(transformation).into(layout.imageView, layout)
	}
}
