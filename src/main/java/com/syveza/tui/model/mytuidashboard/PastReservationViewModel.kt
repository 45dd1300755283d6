/*
 * Holds the display data for one past reservation and lets it travel between Android components as
 * a Parcelable. Two factory functions fill it from either a simple or a listing reservation
 * resource. The Parcel constructor and writeToParcel work as a pair to rebuild an instance, and
 * CREATOR hands that constructor to the framework.
 */
package com.syveza.tui.model.mytuidashboard

import android.os.Parcel
import android.os.Parcelable
import com.syveza.tui.model.reservationlist.CurrentReservationViewModel
import pl.valraren.library.repositories.data.model.ListingReservationResource
import pl.valraren.library.repositories.data.model.OffersButtonResource
import pl.valraren.library.repositories.data.model.SimpleReservationResource
import pl.valraren.library.repositories.data.model.StatusValueResource

data class PastReservationViewModel (
        var destination: String? = null,
        var reservationId: String? = null,
        var statusValue: StatusValueResource? = null,
        var imageUrl: String? = null,
        var offersButtonData: OffersButtonResource? = null
):Parcelable{

    // Only destination, reservationId and imageUrl are kept when parcelled
    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order used in writeToParcel, because a Parcel stores values
        // by position, not by name.
        destination = parcel.readString()
        reservationId = parcel.readString()
        imageUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destination)
        parcel.writeString(reservationId)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Fills only destination and reservationId, so status, image and offers button stay null.
         */
        fun from(simpleReservationResource: SimpleReservationResource):PastReservationViewModel{
            val model = PastReservationViewModel()
            model.destination = simpleReservationResource.destination
            model.reservationId = simpleReservationResource.reservationId
            return model
        }

        fun from(res: ListingReservationResource):PastReservationViewModel{
            val model = PastReservationViewModel()

            // A null destination becomes an empty string here, while the simple-resource factory
            // copies null through.
            model.destination = res.destination.orEmpty()
            model.reservationId = res.reservationId
            model.statusValue = StatusValueResource.from(res.status?.value)
            model.imageUrl = res.imageUrl
            model.offersButtonData = res.offersButton

            return model
        }

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to unparcel this
         * class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PastReservationViewModel> {
            override fun createFromParcel(parcel: Parcel) = PastReservationViewModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PastReservationViewModel>(size)
        }
    }
}
