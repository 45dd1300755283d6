/*
 * Seven-column grid that shows one cell per weekday, each with a short day label and a check icon.
 * Cell backgrounds alternate between white and facultative_view_bg. Each setViewData call installs
 * a new adapter. That adapter wraps the given list as the single element of a set and reads the
 * entry for each cell from it.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.databinding.ImageTextItemBinding
import pl.valraren.app.core.extensions.isEven
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val ImageTextItemBinding.checkImageView get() = iconView

class FacultativeTripWeekView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        // Span count equals the item count, so all seven cells fit in a single row.
        layoutManager = GridLayoutManager(context, DAYS_IN_WEEK)
    }

    fun setViewData(weekDays: List<Int?>) {
        // A fresh adapter on each call makes RecyclerView rebind all seven cells with the new
        // list.
        adapter = DayAdapter(weekDays)
    }

    private inner class DayAdapter(weekDays: List<Int?>) : Adapter<DayViewHolder>() {
        /**
         * The set's only element is the weekDays list itself, so first() in onBindViewHolder
         * returns that list.
         */
        private val weekDaySet = hashSetOf<List<Int?>>(weekDays)
        /**
         * Indexed by cell position 0 to 6, so the array needs at least seven entries.
         */
        private val dayLabels = resources.getStringArray(R.array.week_days_short).toList()

        /**
         * Always seven cells, however long weekDays is.
         */
        override fun getItemCount() = DAYS_IN_WEEK

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            holder.binding.labelView.text = dayLabels[position].toString()
            // Cell p reads weekDays[p + 1]. For example, cell 0 uses index 1. A null entry, or an
            // index past the list's end, hides the icon; any non-null value shows it.
            val check = weekDaySet.first().elementAtOrNull(position + 1)
            holder.binding.checkImageView.visibility = if (check != null) VISIBLE else View.GONE
            // Even positions (0, 2, 4, 6) are white and odd ones (1, 3, 5) use
            // facultative_view_bg. The label and the content layout are painted the same colour,
            // so the whole cell matches.
            if (position.isEven()) {
                holder.binding.labelView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                holder.binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                holder.binding.labelView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.facultative_view_bg
                    )
                )
                holder.binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.facultative_view_bg
                    )
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding =
                ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            return DayViewHolder(binding)
        }

    }

    class DayViewHolder(val binding: ImageTextItemBinding) : ViewHolder(binding.root)

    companion object {
        private const val DAYS_IN_WEEK = 7
    }
}
