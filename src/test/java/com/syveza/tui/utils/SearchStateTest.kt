/*
 * Exercises the search state classes over one shared AndroidPreferences. SearchCacheHelper holds
 * the global search, PromotedSearchCacheHelper serves as a copy source, and HotelSearchState
 * writes its edits through to a cache. cache() builds a new helper on each call, so a second
 * instance that reads a value shows that the value was persisted and not just held in memory. The
 * tests cover a save and restore, a bulk copy that notifies once, and how the promoted-offer flag
 * keeps edits out of the global search.
 */
package com.syveza.tui.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syveza.tui.model.configurator.CalendarConfiguratorModel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.app.core.time.TimeProvider
import pl.valraren.app.model.SearchDurationData
import pl.valraren.app.repositories.SearchRestrictionsRepository
import pl.valraren.library.preferences.internal.AndroidPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchStateTest {

    private val preferences = AndroidPreferences(ApplicationProvider.getApplicationContext())

    /**
     * Each call makes a new helper over the same preferences.
     */
    private fun cache() = SearchCacheHelper(preferences, SearchRestrictionsRepository())

    @Test
    fun `the global search is stored and restored on the next launch`() {
        cache().apply {
            // tripType is written and read back as offerTypeCode, so both names must reach the
            // same stored value.
            tripType = 5
            departureCodes = listOf("WAW")
            departureDateFrom = DateTime(2025, 7, 1, 0, 0)
            duration = SearchDurationData(7, 10)
            adultsCount = 3
            childrenCount = 1
            // Birth dates come back as dd.MM.yyyy strings through childrenBirthDatesAsStrings.
            childrenBirthDates = listOf(DateTime(2018, 5, 4, 0, 0))
            save()
        }

        val restored = cache()

        assertEquals(5, restored.offerTypeCode)
        assertEquals(listOf("WAW"), restored.departureCodes)
        assertEquals(DateTime(2025, 7, 1, 0, 0), restored.departureDateFrom)
        // A duration of 7 to 10 is stored as a pair and returns as durationFrom 7 and durationTo
        // 10.
        assertEquals(7 to 10, restored.durationFrom to restored.durationTo)
        assertEquals(3 to 1, restored.adultsCount to restored.childrenCount)
        assertEquals(listOf("04.05.2018"), restored.childrenBirthDatesAsStrings)
    }

    @Test
    fun `a bulk copy notifies once, trims birth dates to the children count and drops the hotel`() {
        // The source has three birth dates for two children, and the copy must keep only two.
        val source = PromotedSearchCacheHelper(preferences, SearchRestrictionsRepository()).apply {
            childrenCount = 2
            childrenBirthDates = listOf(DateTime(2015, 1, 1, 0, 0), DateTime(2016, 1, 1, 0, 0), DateTime(2017, 1, 1, 0, 0))
        }
        // A hotel code is set on the target so the test can check that copyFrom clears it.
        val target = cache().apply { hotelCode = "HOTEL" }
        var notifications = 0
        target.addObserver(object : SearchState.StateObserver {
            override fun onStateChanged(state: SearchState) {
                notifications++
            }
        })

        // Many fields change in this copy, but observers must hear of it once.
        target.copyFrom(source)

        assertEquals(1, notifications)
        assertEquals(2, target.childrenBirthDates.size)
        assertNull(target.hotelCode)
        // The source's duration is not set here, yet the target must hold 6 to 8 after the copy.
        assertEquals(6 to 8, target.duration?.from to target.duration?.to)
    }

    @Test
    fun `hotel edits reach the global search unless a promoted offer is shown`() {
        val cache = cache()
        val hotel = HotelSearchState(preferences, cache, SearchRestrictionsRepository(), TimeProvider())

        // Before the flag is set, the edit reaches the cache; after it, setting 1 adult stays in
        // the hotel state, so the cache keeps 4.
        hotel.adultsCount = 4
        hotel.isPromotedOffer = true
        hotel.adultsCount = 1

        assertEquals(4, cache.adultsCount)
        // A fresh helper also reads 4, so the write-through was saved to preferences.
        assertEquals(4, cache().adultsCount)
        // The user's own search by plane is not taken for a promoted offer.
        assertFalse(cache.isPromotedOfferFlag())
    }

    @Test
    fun `a promoted offer's calendar leaves the global search as it was, a normal one after it is cached`() {
        val hotel = HotelSearchState(preferences, cache(), SearchRestrictionsRepository(), TimeProvider())
        // Only the adults count varies between calls; the other arguments stay fixed.
        fun calendar(adults: Int) = CalendarConfiguratorModel(1, "HOTEL", "WAW", null, null, 7, 10, adults, 0, null, null)

        // A normal model writes 4 adults to the cache, and the promoted model that follows must
        // not overwrite it.
        hotel.applyCalendarModel(calendar(adults = 4), isPromotedOffer = false)
        hotel.applyCalendarModel(calendar(adults = 1), isPromotedOffer = true)
        assertEquals(4, cache().adultsCount)

        // A normal model after the promoted one updates the cache again, to 3.
        hotel.applyCalendarModel(calendar(adults = 3), isPromotedOffer = false)
        assertEquals(3, cache().adultsCount)
    }
}
