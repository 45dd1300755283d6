/*
 * Drives SeatMapAdapter inside a real RecyclerView under Robolectric and taps seat rows to check
 * how selection reacts to a limit of two, a repeated tap and a reserved seat. The seats sit in one
 * row: three available ones and one reserved one after them. picked() reads the codes the adapter
 * holds as selected after each tap.
 */
package com.syveza.tui.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.LegendConfigModel
import com.syveza.tui.model.seatmap.PlaneSeatModel
import com.syveza.tui.model.seatmap.PlaneSeatStatus
import com.syveza.tui.model.seatmap.PlaneSeatType
import com.syveza.tui.model.seatmap.SeatMapModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeatMapAdapterTest {

    @Test
    fun `free seats are picked up to the limit, a picked seat is given back, a taken seat is not picked`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Columns start at 1, so the seat with index i gets column i + 1, and the reserved 1E is
        // appended at column 4.
        val seats = listOf("1B", "1C", "1D").mapIndexed { i, code ->
            PlaneSeatModel(PlaneSeatType.SEAT, row = 0, col = i + 1, status = PlaneSeatStatus.AVAILABLE, code = code)
        } + PlaneSeatModel(PlaneSeatType.SEAT, row = 0, col = 4, status = PlaneSeatStatus.RESERVED, code = "1E")
        val adapter = SeatMapAdapter().apply {
            setMaxSelectedSeats(2)
            setSeatMap(SeatMapModel(1, 6, LegendConfigModel(activity, "Economy", FlightType.DEPARTURE), seats.toMutableList(), FlightType.DEPARTURE))
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idles the main looper before each lookup so the list has laid out its holders; the seat
        // with index 0 sits at adapter position 1.
        fun click(seat: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(seat + 1)!!.itemView.performClick()
        }
        fun picked() = adapter.getSelectedSeats().items.map { it.code }

        // With a limit of two, the third tap on 1D is ignored, so only 1B and 1C stay picked.
        click(0); click(1); click(2)
        assertEquals(listOf("1B", "1C"), picked())
        // Tapping a picked seat again gives it back, leaving 1C.
        click(0)
        assertEquals(listOf("1C"), picked())
        // Index 3 is the reserved 1E, and tapping it changes nothing.
        click(3)
        assertEquals(listOf("1C"), picked())
    }
}
