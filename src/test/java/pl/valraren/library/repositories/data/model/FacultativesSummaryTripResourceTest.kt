/*
 * Checks that FacultativesSummaryTripResource, with its nested activity, links and languages,
 * survives being written in a Bundle to a Parcel and read back.
 */
package pl.valraren.library.repositories.data.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The untyped getParcelable used below is deprecated, and this suppression covers that call.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class FacultativesSummaryTripResourceTest {

    @Test
    fun `a trip with its activity goes through a bundle`() {
        val trip = FacultativesSummaryTripResource(
            activityResource = FacultativeTripsActivityResource(
                links = listOf(LinkResource(href = "https://example.com/rejs")),
                name = "Rejs statkiem",
                imageUrl = "https://example.com/rejs.jpg",
                pickupId = null,
                price = 180.0,
                uuid = "trip-1",
                languages = listOf(FacultativeTripLanguageData(code = "pl", name = "polski")),
            ),
            date = "2025-07-14",
            language = "pl",
            name = "Rejs statkiem",
            orderCode = "FAC-1",
            price = 180.0,
            time = "09:00",
            status = FacultativesSummaryTripResource.Status.OK,
            voucherUrls = null,
        )
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("trip", trip) }.writeToParcel(parcel, 0)
        // The position must go back to 0 after writing, or readBundle would start reading at the
        // end of the data.
        parcel.setDataPosition(0)
        // The test's class loader is passed so the bundle can find the Parcelable classes when it
        // is read.
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()

        // The read copy equals the original, which shows every field came through, including the
        // null pickupId and voucherUrls.
        assertEquals(trip, bundle.getParcelable<FacultativesSummaryTripResource>("trip"))
    }
}
