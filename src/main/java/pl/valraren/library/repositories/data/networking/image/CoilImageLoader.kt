package pl.valraren.library.repositories.data.networking.image

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads an image from a URL into a view with the app-wide Coil image loader.
 */
object CoilImageLoader {

    fun load(view: ImageView, context: Context, url: String, listener: ImageRequest.Listener? = null) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(view)
            .listener(listener)
            .build()
        context.imageLoader.enqueue(request)
    }
}
