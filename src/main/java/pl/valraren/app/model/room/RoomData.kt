/*
 * Copies a RoomResource into a parcelable RoomData that keeps its nullable fields, except the
 * gallery, which becomes a plain list of image URL strings.
 */
package pl.valraren.app.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.RoomResource

@Parcelize
data class RoomData(
    val code: String? = null,
    val name: String? = null,
    val area: String? = null,
    val maxGuests: Int? = null,
    val roomGallery: List<String>? = null,
    val specification: List<String>? = null,
) : Parcelable {

    companion object {

        fun from(resource: RoomResource): RoomData {
            return resource.run {
                RoomData(
                    code = code,
                    name = name,
                    area = area,
                    maxGuests = maxGuests,
                    roomGallery = roomGallery?.images?.filter { it.imageUrl != null }?.map {
                        it.imageUrl!!
                    } ?: listOf(),
                    specification = specification?.toList(),
                )
            }
        }
    }
}
