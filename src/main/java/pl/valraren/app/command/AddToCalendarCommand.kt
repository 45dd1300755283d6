package pl.valraren.app.command

import android.content.Context
import com.syveza.tui.utils.CalendarEventIntents
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Opens the calendar app with an event of the trip filled in. The context is held weakly, so a
 * stored command does not keep a screen alive; once it is gone, execute does nothing.
 */
class AddToCalendarCommand(
    private val contextReference: WeakReference<Context>,
    private val title: String,
    private val location: String,
    private val description: String,
    private val startDate: Date,
    private val endDate: Date
) {

    fun execute() {
        contextReference.get()?.let {
            CalendarEventIntents.addCalendarEvent(it, title, location, description, startDate, endDate)
        }
    }
}
