/*
 * Search duration range with a display name and selection flags, built from DurationData and
 * passed between components as a Parcelable. Parceling is hand-written, so the Parcel constructor
 * and writeToParcel must list the fields in the same order.
 */
package pl.valraren.app.model

import android.os.Parcel
import android.os.Parcelable
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.DurationData

data class SearchDurationData(
    val from: Int? = null,
    val to: Int? = null,
    val name: String? = null,
    val selected: Boolean? = null,
    val enabled: Boolean = true
) : Parcelable {

    /**
     * Compares only the range bounds and ignores name and flags. A null other gives false, and two
     * null bounds count as equal.
     */
    fun valuesEqual(other: SearchDurationData?): Boolean =
        other != null && from == other.from && to == other.to

    constructor(searchData: DurationData) : this(
        from = searchData.from,
        to = searchData.to,
        name = searchData.value,
        selected = false,
        enabled = searchData.enabled.orFalse()
    )

    /**
     * Reads from, to, name, selected and enabled in exactly writeToParcel's order; any mismatch
     * would shift every later field.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(from)
        writeValue(to)
        writeString(name)
        writeValue(selected)
        // The non-null Boolean is stored as an int, 1 for true and 0 for false.
        writeInt((if (enabled) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by reflection to unparcel
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDurationData> = object : Parcelable.Creator<SearchDurationData> {
            override fun createFromParcel(source: Parcel): SearchDurationData = SearchDurationData(source)
            override fun newArray(size: Int): Array<SearchDurationData?> = arrayOfNulls(size)
        }
    }
}
