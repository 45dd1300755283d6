/*
 * Supplies a flip-clock view with a long run of pages whose values cycle through one time unit's
 * range. The unit sets digitCount at construction, itemCount rounds VIRTUAL_COUNT down to a
 * multiple of it, and getView shows position % digitCount through a reused FlipClockViewHolder.
 * Positions serve as both item and id.
 */
package com.syveza.tui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.syveza.tui.R.layout as LayoutIds
import com.syveza.tui.ui.flipclockview.FlipUnit

class FlipClockAdapter(private val context: Context, type: FlipUnit) : BaseAdapter() {

    companion object VirtualSettings {

        // Values over MAX_DISPLAY_VALUE are not formatted
        const val MAX_DISPLAY_VALUE = 99

        /**
         * Page count before rounding: seconds give 80000 / 60 * 60 = 79980 pages, hours give 80000
         * / 24 * 24 = 79992.
         */
        const val VIRTUAL_COUNT = 80_000

        private const val SECOND_MINUTE_COUNT = 60

        private const val MINUTE_COUNT = SECOND_MINUTE_COUNT

        private const val HOUR_COUNT = 24

        /**
         * Used for any unit other than second, minute or hour; values 100 to 999 then pass
         * MAX_DISPLAY_VALUE and are shown unpadded.
         */
        private const val DEFAULT_COUNT = 1_000
    }

    // The largest multiple of digitCount not above VIRTUAL_COUNT, so that position % digitCount is
    // the value of a page set by its last digitCount pages.
    val itemCount: Int get() = VIRTUAL_COUNT / digitCount * digitCount

    /**
     * Number of distinct values shown by the given flipping clock unit
     */
    val digitCount = countFor(type)

    override fun getItem(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Ids are the positions themselves, and the count never changes after construction.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getCount(): Int {
        return itemCount
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View?
        val holder: FlipClockViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.flip_clock_item, parent, false)
            holder = FlipClockViewHolder(view, context)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as FlipClockViewHolder
        }
        // For example, position 125 with a digitCount of 60 shows 5, which the holder writes as
        // "05".
        holder.setValue(position % digitCount)
        return view
    }

    private fun countFor(type: FlipUnit): Int {
        val virtualCount = when (type) {
            FlipUnit.SECOND -> SECOND_MINUTE_COUNT
            FlipUnit.MINUTE -> MINUTE_COUNT
            FlipUnit.HOUR -> HOUR_COUNT
            else -> DEFAULT_COUNT
        }
        return virtualCount
    }
}
