/*
 * Chooses the reservation detail tabs from the model's flags in a fixed order and caps the tab bar
 * at four: when more than four qualify, the first three stay as tabs, a More tab follows, and the
 * rest become More menu entries. An id-to-position map is filled during init and backs the index
 * getters and isRestricted. createView draws each stored item in a LargeTabItemView.
 */
package com.syveza.tui.activity

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.TuiTabItem
import com.syveza.tui.model.menu.more.MoreMenuViewModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.ui.LargeTabItemView

class ReservationDetailsTabAdapter constructor(model: ReservationDetailsModel) : TabAdapter() {

    /**
     * Maps each tab id to its tab position; an id whose tab was not added has no entry.
     */
    private val idToIndex: SparseIntArray = SparseIntArray()

    /**
     * Stays empty unless the tabs overflowed into the More menu.
     */
    var moreMenuItems: List<MoreMenuViewModel> = emptyList()
        private set
    private val restrictedIds = listOf(MANAGE_ID, OVERVIEW_ID)

    enum class Section {
        UPSELLS, MANAGE
    }

    private fun addTab(id: Int, labelRes: Int, iconRes: Int) {
        // The map's current size is used as the position, which matches the item count because
        // init calls this before any secondary ids are mapped.
        idToIndex.append(id, idToIndex.size())
        addItem(TuiTabItem(labelRes, iconRes))
    }

    private fun indexOfId(id: Int): Int {
        // An id with no entry yields Int.MAX_VALUE, so hotelsIndex is Int.MAX_VALUE when no hotel
        // tab exists and matches no real position.
        return idToIndex.get(id, Int.MAX_VALUE)
    }

    private fun hasTuipedia(model: ReservationDetailsModel): Boolean {
        return model.isTuipediaAvailable
    }

    private fun hasHotelSections(model: ReservationDetailsModel): Boolean {
        // Historic reservations get no hotel, trip or manage tab, whatever sections or permission
        // the model has.
        return model.hotelSections.isNotEmpty() && !ReservationDetailsModel.isHistoricReservation(model)
    }

    private fun showManagement(model: ReservationDetailsModel): Boolean {
        return !ReservationDetailsModel.isHistoricReservation(model) && model.managementAllowed
    }

    private fun hasTripSections(model: ReservationDetailsModel): Boolean {
        return model.tripSections.isNotEmpty() && !ReservationDetailsModel.isHistoricReservation(model)
    }

    private fun hasUpsells(model: ReservationDetailsModel): Boolean {
        return model.upsellsAvailable
    }

    override fun createView(ctx: Context, position: Int): View {
        val view = LargeTabItemView(ctx)
        view.setViewData(getItems()[position])
        return view
    }

    val moreMenuItemCount: Int
        get() = moreMenuItems.size

    val coreIndex: Int
        get() = indexOfId(CORE_ID)

    val tuipediaIndex: Int
        get() = indexOfId(TUIPEDIA_ID)

    val hotelsIndex: Int
        get() = indexOfId(HOTELS_ID)

    val manageIndex: Int
        get() = indexOfId(MANAGE_ID)

    val moreIndex: Int
        get() = indexOfId(MORE_ID)

    val overviewIndex: Int
        get() = indexOfId(OVERVIEW_ID)

    val tripsIndex: Int
        get() = indexOfId(TRIPS_ID)

    val upsellsIndex: Int
        get() = indexOfId(UPSELLS_ID)

    fun isRestricted(index: Int): Boolean {
        // Overview is always added first, so index 0 always counts as restricted; manage only
        // matches when its tab exists.
        return restrictedIds.any { indexOfId(it) == index }
    }

    companion object {
        private const val OVERVIEW_ID = 0
        private const val CORE_ID = 1
        private const val TRIPS_ID = 2
        private const val HOTELS_ID = 3
        private const val TUIPEDIA_ID = 4
        private const val MORE_ID = 5
        private const val MANAGE_ID = 6
        private const val UPSELLS_ID = 7
    }

    init {

        // Each triple holds the tab id, the label string resource and the icon resource, and the
        // order of adds here is the tab order.
        val primaryRaw = mutableListOf<Triple<Int, Int, Int>>()

        primaryRaw.add(Triple(OVERVIEW_ID, AppResources.string.reservation_tab_overview, AppResources.drawable.ic_tab_overview))

        if (hasUpsells(model)) {
            primaryRaw.add(Triple(UPSELLS_ID, AppResources.string.reservation_tab_upsells, AppResources.drawable.ic_tab_upsells))
        }
        primaryRaw.add(Triple(CORE_ID, AppResources.string.reservation_tab_core, AppResources.drawable.ic_tab_core))
        if (hasTripSections(model)) {
            primaryRaw.add(Triple(TRIPS_ID, AppResources.string.reservation_tab_trips, AppResources.drawable.ic_tab_trips))
        }
        if (hasHotelSections(model)) {
            primaryRaw.add(Triple(HOTELS_ID, AppResources.string.reservation_tab_hotels, AppResources.drawable.ic_tab_hotels))
        }
        if (hasTuipedia(model)) {
            primaryRaw.add(Triple(TUIPEDIA_ID, AppResources.string.reservation_tab_tuipedia, AppResources.drawable.ic_tab_tuipedia))
        }
        if (showManagement(model)) {
            primaryRaw.add(Triple(MANAGE_ID, AppResources.string.reservation_tab_manage, AppResources.drawable.ic_tab_manage))
        }

        // With more than four tabs, the first three stay and the rest go into the "more" menu
        if (primaryRaw.size > 4) {
            // Example: overview, upsells, core, trips and hotels make five, so positions 0 to 2 go
            // to overview, upsells and core, More takes 3, and trips and hotels go into the menu.
            val primaryItems = mutableListOf<Triple<Int, Int, Int>>()
            val secondaryItems = mutableListOf<Triple<Int, Int, Int>>()

            primaryRaw.forEachIndexed { index, triple ->
                if (index < 3) {
                    primaryItems.add(triple)
                } else {
                    secondaryItems.add(triple)
                }
            }

            for (primaryItem in primaryItems) {
                addTab(primaryItem.first, primaryItem.second, primaryItem.third)
            }
            addTab(MORE_ID, AppResources.string.reservation_tab_more, AppResources.drawable.ic_tab_more)

            moreMenuItems = secondaryItems.map { secondaryItem ->
                idToIndex.append(secondaryItem.first, idToIndex.size() - 1)
                // MoreMenuViewModel receives the icon before the label, the reverse of the triple
                // order.
                MoreMenuViewModel(secondaryItem.third, secondaryItem.second)
            }
        } else {
            for (primaryItem in primaryRaw) {
                addTab(primaryItem.first, primaryItem.second, primaryItem.third)
            }
        }


    }
}
