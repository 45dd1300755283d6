/*
 * Shows one resident's details for a reservation: name, photo, welcome meetings, availability
 * schedules and four optional HTML text sections, all inside one inflated item layout. setModel is
 * the only entry point, and it hands each part of the resident data to a bind helper. Each helper
 * makes its container visible only when its data is non-empty. Schedule text comes from plain
 * string formatters that turn dates, times and places into newline-separated entries, and the
 * keyed schedules are used in preference to the plain list. The private extension properties give
 * the generated binding's fields the names this code reads.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ReservationItemBinding
import com.syveza.tui.extensions.show
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ResidentSchedule
import com.syveza.tui.model.reservationdetails.ResidentScheduleV2
import com.syveza.tui.model.reservationdetails.ResidentWelcomeMeetingsInfo
import com.syveza.tui.utils.ImageLoader
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pl.valraren.app.components.utils.getSpannedTextFromHtml
import pl.valraren.app.core.Constants
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val ReservationItemBinding.residentProgressImageViewLayout get() = progressImageView
private val ReservationItemBinding.residentContactTextView get() = captionText
private val ReservationItemBinding.residentFavouriteTextView get() = labelText
private val ReservationItemBinding.residentHelpTextView get() = primaryText
private val ReservationItemBinding.residentRecommendationTextView get() = valueText
private val ReservationItemBinding.residentContactContainerTextView get() = noteText
private val ReservationItemBinding.residentAvailabilityContainerLinearLayout get() = buttonLayout
private val ReservationItemBinding.residentFavouriteContainerLinearLayout get() = extraLayout
private val ReservationItemBinding.residentHelpContainerLinearLayout get() = footerLayout
private val ReservationItemBinding.residentRecommendationContainerLinearLayout get() = headerLayout
private val ReservationItemBinding.residentWelcomeMeetingsContainerLinearLayout get() = rowLayout

/**
 * A vertical container that setModel fills; tapping the read-more control expands the expandable
 * layout with a fade.
 */
@StabilityInferred(parameters = 0)
class ReservationResidentDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's views go straight into this
     * container.
     */
    private val binding = ReservationItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
        layoutParams = generateDefaultLayoutParams()
        with(binding) {
            residentProgressImageViewLayout.setupViews()
            binding.readMoreView.setOnReadMoreClickListener {
                expandableLayout.expandWithFade()
            }
        }
    }

    /**
     * Orders entries by their string key alone, in text order; compareValues puts a null entry or
     * key first. Keys therefore come out in date order only if their text sorts that way.
     */
    private class ResidentScheduleKeyComparator : Comparator<Map.Entry<String, List<ResidentScheduleV2>>> {
        override fun compare(
            o1: Map.Entry<String, List<ResidentScheduleV2>>?,
            o2: Map.Entry<String, List<ResidentScheduleV2>>?
        ): Int {
            return compareValues(o1?.key, o2?.key)
        }
    }

    /**
     * Returns ", Lobby" for "Lobby" and an empty string for null or empty input, so callers can
     * always append the result.
     */
    private fun formatLocation(place: String?) = StringBuilder().apply {
        if (!place.isNullOrEmpty()) {
            append(", ")
            append(place ?: "")
        }
    }.toString()


    /**
     * Builds "A - B" plus a newline, or "A" plus a newline when there is no end. An end value
     * without a start is dropped, and an empty start gives an empty string with no newline.
     */
    private fun formatDateRange(startDate: String?, endDate: String? = null) = StringBuilder().apply {
        if (!startDate.isNullOrEmpty()) {
            append(startDate)
            if (!endDate.isNullOrEmpty()) {
                append(" - ")
                append(endDate)
            }
            append("\n")
        }
    }.toString()

    /**
     * Joda's LocalTime parses each value as an ISO time and prints it as HH:mm, so "09:30:00" and
     * "17:00" give "09:30 - 17:00". An end time without a start is ignored, and text that cannot
     * be parsed throws.
     */
    private fun formatTimeRange(startTime: String?, endTime: String?) = StringBuilder().apply {
        val formatPattern = "HH:mm"
        if (!startTime.isNullOrEmpty()) {
            append(LocalTime(startTime).toString(formatPattern, Locale.getDefault()))
            if (!endTime.isNullOrEmpty()) {
                append(" - ")
                append(LocalTime(endTime).toString(formatPattern, Locale.getDefault()))
            }
        }
    }.toString()

    /**
     * Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so week_days is indexed 0 to 6 and
     * must list Monday first. The key must match the resident schedule date formatter, or parsing
     * throws.
     */
    private fun formatWeekday(dateText: String): String {
        val weekdays = resources.getStringArray(R.array.week_days)
        val date = LocalDate.parse(dateText, Constants.RESIDENT_SCHEDULE_DATE_FORMATTER)
        return resources.getString(AppResources.string.residentScheduleWeekday, weekdays[date.dayOfWeek - 1])
    }

    /**
     * Each key is a date, and only the first schedule under it is used, so every list must be
     * non-empty. An entry reads "<key> <weekday>, 09:00 - 12:00, Lobby". Entries are separated by
     * a blank line, with none after the last one.
     */
    private fun formatSchedulesV2(schedules: Map<String, List<ResidentScheduleV2>>): CharSequence {
        return StringBuilder().apply {
            val sortedSchedules = schedules.entries.sortedWith(ResidentScheduleKeyComparator())
            sortedSchedules.forEachIndexed { index, schedule ->
                val key = schedule.key
                val scheduleValue = schedule.value[0]
                append(key)
                append(" ")
                append(formatWeekday(key))
                append(", ")
                append(formatTimeRange(scheduleValue.startTime, scheduleValue.endTime))
                append(formatLocation(scheduleValue.location))
                if (index != schedules.size - 1) {
                    append("\n")
                    // double new line to separate following entries
                    append("\n")
                }
            }
        }.toString()
    }

    /**
     * Each entry is the date range line, then the weekdays joined by spaces, then the time range
     * and the place, with a blank line between entries. Welcome meeting options are formatted the
     * same way.
     */
    private fun formatSchedules(schedules: List<ResidentSchedule>): CharSequence {
        return StringBuilder().apply {
            schedules.forEachIndexed { index, schedule ->
                append(formatDateRange(schedule.startDate, schedule.endDate))
                append(schedule.weekdays?.joinToString(" ") ?: "")
                append(formatTimeRange(schedule.startTime, schedule.endTime))
                append(formatLocation(schedule.place))
                if (index != schedules.size - 1) {
                    append("\n")
                    // double new line to separate following entries
                    append("\n")
                }
            }
        }.toString()
    }

    /**
     * A null or empty URL leaves the image view untouched, so it keeps whatever visibility it
     * already has.
     */
    private fun loadPhoto(photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            ImageLoader.loadIntoLayout(photoUrl, binding.residentProgressImageViewLayout)
            binding.residentProgressImageViewLayout.show()
        }
    }

    /**
     * The keyed schedules win whenever they are non-empty, and the plain list is only a fallback.
     * With neither, the availability container is left as it was. Both branches use the same
     * title, with an empty hotel name in place of null.
     */
    private fun bindSchedules(
        schedules: List<ResidentSchedule>,
        schedulesV2: Map<String, List<ResidentScheduleV2>>?,
        hotelName: String?
    ) {
        if (!schedulesV2.isNullOrEmpty()) {
            binding.residentAvailabilityContainerLinearLayout.show()
            binding.titleText.text = context.getString(AppResources.string.residentAvailabilityTitle, hotelName ?: "")
            binding.subtitleText.text = formatSchedulesV2(schedulesV2)
        } else if (schedules.isNotEmpty()) {
            binding.residentAvailabilityContainerLinearLayout.show()
            binding.titleText.text = context.getString(AppResources.string.residentAvailabilityTitle, hotelName ?: "")
            binding.subtitleText.text = formatSchedules(schedules)
        }
    }

    private fun bindHtmlSection(text: String?, container: View, textView: TextView) {
        if (!text.isNullOrEmpty()) {
            container.show()
            textView.text = getSpannedTextFromHtml(text)
        }
    }

    /**
     * Shown only when there is at least one meeting option; the label is set as given, even when
     * it is null.
     */
    private fun bindWelcomeMeetings(info: ResidentWelcomeMeetingsInfo?) {
        if (info != null && info.welcomeMeetingsOptions.isNotEmpty()) {
            binding.residentWelcomeMeetingsContainerLinearLayout.show()
            binding.noteText.text = info.label
            binding.amountText.text = formatSchedules(info.welcomeMeetingsOptions)
        }
    }

    /**
     * Does nothing when the model has no resident data. The helpers only ever show containers and
     * never hide them, so a section shown by an earlier call stays visible.
     */
    fun setModel(model: ReservationDetailsModel) {
        model.residentData?.let {
            binding.secondaryText.text = it.name
            loadPhoto(it.photo)
            bindWelcomeMeetings(it.residentWelcomeMeetingsInfo)
            bindSchedules(it.schedules, it.schedulesV2, it.hotelName)
            bindHtmlSection(it.recommendation, binding.residentRecommendationContainerLinearLayout, binding.residentRecommendationTextView)
            bindHtmlSection(it.favourites, binding.residentFavouriteContainerLinearLayout, binding.residentFavouriteTextView)
            bindHtmlSection(it.help, binding.residentHelpContainerLinearLayout, binding.residentHelpTextView)
            bindHtmlSection(it.contact, binding.residentContactContainerTextView, binding.residentContactTextView)
        }
    }
}
