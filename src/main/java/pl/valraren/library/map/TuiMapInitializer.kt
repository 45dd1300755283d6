package pl.valraren.library.map

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import timber.log.Timber

/**
 * Prepares Google Maps once at start, with its latest renderer, so the first map opens quickly.
 */
object TuiMapInitializer {

    @JvmStatic
    fun initialize(context: Context) {
        MapsInitializer.initialize(context.applicationContext, MapsInitializer.Renderer.LATEST) { renderer ->
            Timber.d("Maps renderer: %s", renderer)
        }
    }
}
