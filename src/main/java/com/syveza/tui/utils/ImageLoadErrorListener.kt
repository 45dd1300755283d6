package com.syveza.tui.utils

import android.net.Uri
import com.squareup.picasso.Picasso
import java.lang.Exception

/**
 * Picasso listener that passes every failed image load to ImageLoader.logFailure.
 */
object ImageLoadErrorListener : Picasso.Listener {
	override fun onImageLoadFailed(pic: Picasso?, uri: Uri?, e: Exception) {
		ImageLoader.logFailure(e)
	}
}
