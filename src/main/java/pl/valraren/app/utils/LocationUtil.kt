/*
 * Converts map types both ways between the app's own coordinate models and Google Maps types. Each
 * extension has a plain-function twin for callers that prefer a function argument over a receiver.
 * Only zoom is kept when a camera position is converted.
 */
package pl.valraren.app.utils

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import pl.valraren.app.model.map.TuiCameraPosition
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.map.TuiLatLngBounds

/**
 * Google's LatLngBounds constructor takes southwest first, then northeast.
 */
fun TuiLatLngBounds.toGoogleBounds(): LatLngBounds =
    LatLngBounds(
        southwest.toGoogleLatLng(),
        northeast.toGoogleLatLng()
    )

fun TuiLatLng.toGoogleLatLng(): LatLng =
    LatLng(latitude, longitude)

fun CameraPosition.toTuiCameraPosition(): TuiCameraPosition =
    TuiCameraPosition(zoom)

fun LatLng.toTuiLatLng(): TuiLatLng =
    TuiLatLng(latitude, longitude)

/**
 * The app model receives northeast before southwest here.
 */
fun LatLngBounds.toTuiLatLngBounds(): TuiLatLngBounds =
    TuiLatLngBounds(
        northeast.toTuiLatLng(),
        southwest.toTuiLatLng()
    )

/**
 * Without JvmName this would clash on the JVM with the extension of the same name, since both
 * compile to a static method taking TuiLatLngBounds.
 */
@JvmName("toGoogleBoundsOf")
fun toGoogleBounds(bounds: TuiLatLngBounds): LatLngBounds = bounds.toGoogleBounds()

@JvmName("toGoogleLatLngOf")
fun toGoogleLatLng(latLng: TuiLatLng): LatLng = latLng.toGoogleLatLng()

@JvmName("toTuiCameraPositionOf")
fun toTuiCameraPosition(cameraPosition: CameraPosition): TuiCameraPosition = cameraPosition.toTuiCameraPosition()

@JvmName("toTuiLatLngBoundsOf")
fun toTuiLatLngBounds(bounds: LatLngBounds): TuiLatLngBounds = bounds.toTuiLatLngBounds()
