package com.syveza.tui.utils

import android.net.Uri
import com.squareup.picasso.Picasso
import java.lang.Exception

/**
 * Picasso listener that passes every failed share load to ImageLoader.logFailure.
 */
object ShareLoadErrorListener : Picasso.Listener {
	override fun onImageLoadFailed(pic: Picasso?, uri: Uri?, e: Exception) {
		ImageLoader.logFailure(e)
	}
}
