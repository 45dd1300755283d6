/*
 * Observable source for sharing an image: it binds a ShareImageCallback to this emitter, a
 * share_images cache directory and a random PNG name, then loads the URL into it.
 */
package com.syveza.tui.utils

import android.content.Context
import com.squareup.picasso.MemoryPolicy
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.util.UUID

class ShareImageEmitter(private val context: Context, private val url: String) : ObservableOnSubscribe<String> {
	override fun subscribe(emitter: ObservableEmitter<String>) {
		val name = UUID.randomUUID().toString() + ".png"

		// Picasso keeps Targets only weakly, so this shared field holds the callback until
		// ClearShareAction nulls it.
		ImageLoader.shareCallback = ImageLoader.ShareImageCallback(emitter, File(context.cacheDir, "share_images"), name)

		// Both memory policies skip reading and writing Picasso's memory cache for this load.
		ImageLoader.picasso.load(url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(ImageLoader.shareCallback!!)
	}
}
