package jobs.offices

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import pl.valraren.app.ui.map.TuiMapImpl

/**
 * Test helper: Google Maps draws through Google Play services, which the JVM host has not, so its
 * map never gets ready. This hands the screen's map a GoogleMap over a delegate that draws nothing
 * and keeps the markers added to it (their ids by title), as the map gives it when it is ready.
 */
internal class OfficesTestMap {

    /** Marker id of each marker title. */
    val markers = linkedMapOf<String, String>()

    fun ready(fragment: Fragment) {
        BitmapDescriptorFactory.zza(nothing(zzk::class.java))
        CameraUpdateFactory.zza(nothing(ICameraUpdateFactoryDelegate::class.java))
        val delegate = proxy(IGoogleMapDelegate::class.java) { name, args ->
            if (name == "addMarker") {
                val id = "m${markers.size}"
                markers[(args!![0] as MarkerOptions).title.orEmpty()] = id
                // The marker answers its id to every question of a string.
                proxy(com.google.android.gms.internal.maps.zzaj::class.java) { _, _ -> id }
            } else null
        }
        val tuiMap = fragment.javaClass.getDeclaredField("tuiMap").apply { isAccessible = true }.get(fragment) as TuiMapImpl
        tuiMap.onMapReady(GoogleMap(delegate))
    }

    /** Leaves the map factories as the next test finds them: not initialised. */
    fun release() {
        listOf(BitmapDescriptorFactory::class.java, CameraUpdateFactory::class.java).forEach {
            it.getDeclaredField("zza").apply { isAccessible = true }.set(null, null)
        }
    }

    private fun <T> nothing(type: Class<T>): T = proxy(type) { _, _ -> null }

    /** An instance of [type] answering [answer], or, where that is null, an empty value of the return type. */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args)?.takeIf { method.returnType.isInstance(it) || method.returnType == String::class.java }
                ?: when (val returned = method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    java.lang.Double.TYPE -> 0.0
                    java.lang.Long.TYPE -> 0L
                    String::class.java -> ""
                    else -> if (returned.isInterface) nothing(returned) else null
                }
        })
}
