/*
 * Holds one nearby place with all-optional fields and hand-written Parcelable support. Instances
 * come from a library resource through from() or from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package pl.valraren.app.components.model

import android.os.Parcel
import android.os.Parcelable
import pl.valraren.library.repositories.data.model.NearbyPlaceResource

data class NearbyPlace(
    val color: String? = null,
    val distance: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val type: String? = null
) : Parcelable {

    // Not written to the parcel; derived from the color on every construction
    val isAttraction = color == "green"

    /**
     * Reads fields in exactly the order writeToParcel writes them. Coordinates use readValue, so a
     * null latitude or longitude comes back as null rather than 0.0.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(distance)
        // writeValue keeps null coordinates distinct from zero, matching the readValue calls in
        // the Parcel constructor.
        dest.writeValue(latitude)
        dest.writeValue(longitude)
        dest.writeString(name)
        dest.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NearbyPlace> = object : Parcelable.Creator<NearbyPlace> {
            override fun createFromParcel(source: Parcel): NearbyPlace = NearbyPlace(source)

            override fun newArray(size: Int): Array<NearbyPlace?> = arrayOfNulls(size)
        }

        /**
         * run makes the resource the receiver, so each right-hand name reads the resource's
         * property and copies it one to one.
         */
        fun from(resource: NearbyPlaceResource) = resource.run {
            NearbyPlace(
                color = color,
                distance = distance,
                latitude = latitude,
                longitude = longitude,
                name = name,
                type = type
            )
        }
    }
}
