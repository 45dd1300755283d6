/*
 * Reads a RoomsViewConfiguratorModel from the launching intent, then asks
 * RoomConfiguratorViewModel for the choices of one search room at a time, in list order. Each view
 * state rebuilds the list, and its option rows call onOfferChosen. That method appends the code to
 * chosen, whose size picks the next room; once it equals the room count, the codes go back to the
 * caller.
 */
package pl.valraren.app.ui.roomconfigurator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.roomconfigurator.details.RoomConfiguratorViewModel
import pl.valraren.app.ui.roomconfigurator.details.RoomViewData

/**
 * The rooms of a price calendar offer, one room of the search after another: each choice is an
 * offer of a room with its boarding; when every room is chosen the offer codes go back to the
 * caller.
 */
@AndroidEntryPoint
class RoomsConfiguratorActivity : Hilt_RoomsConfiguratorActivity() {

    private lateinit var viewModel: RoomConfiguratorViewModel
    private lateinit var model: RoomsViewConfiguratorModel
    private val chosen = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rooms_configurator)
        // The extra is required. Only createIntent puts it there, and without it the !! throws
        // here.
        model = intent.getParcelableExtra(KEY_ROOMS_MODEL)!!
        viewModel = ViewModelProvider(this, viewModelFactory)[RoomConfiguratorViewModel::class.java]
        val list = findViewById<RecyclerView>(R.id.roomsList)
        list.layoutManager = LinearLayoutManager(this)
        observe(viewModel.observeViewState()) { state ->
            findViewById<View>(R.id.loadingView).visibility = if (state.isLoading) View.VISIBLE else View.GONE
            findViewById<View>(R.id.emptyView).visibility = if (state.isError) View.VISIBLE else View.GONE
            // A new adapter is set for every state, so each emission redraws the whole list with
            // the current room's options.
            list.adapter = RoomsAdapter(state.rooms, ::onOfferChosen)
        }
        loadRoom()
    }

    private fun loadRoom() {
        // chosen.size is the index of the next unchosen room, so an empty rooms list fails here.
        // With three rooms and one chosen, rooms[1] is loaded; its roomIndex is 2, so the title
        // ends in 2/3.
        val room = model.rooms[chosen.size]
        findViewById<TextView>(R.id.roomsTitle).text = getString(R.string.rooms_title) + " " + room.roomIndex + "/" + model.rooms.size
        viewModel.loadRooms(room)
    }

    private fun onOfferChosen(offerCode: String) {
        chosen += offerCode
        // With two rooms, the first choice makes the size 1, so the second room loads. The second
        // choice makes it 2 and finishes with both codes in room order.
        if (chosen.size < model.rooms.size) {
            loadRoom()
        } else {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(KEY_SELECTED_OFFER_CODES, chosen))
            finish()
        }
    }

    private class RoomsAdapter(
        private val rooms: List<RoomViewData>,
        private val onChosen: (String) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = rooms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val room = rooms[position]
            (holder.itemView as LinearLayout).apply {
                // Holders are reused, so the views of the row bound before are dropped first.
                removeAllViews()
                addView(TextView(context).apply { text = room.name })
                addView(TextView(context).apply { text = room.description })
                room.options.forEach { option ->
                    addView(TextView(context).apply {
                        text = option.label
                        isSelected = option.selected
                        // The row passes its offer code up. isSelected only marks the view and
                        // does not stop a click on it.
                        setOnClickListener { onChosen(option.offerCode) }
                    })
                }
            }
        }
    }

    companion object {
        private const val KEY_ROOMS_MODEL = "KEY_ROOMS_MODEL"
        /**
         * Public so the caller can read the chosen codes from the result intent.
         */
        const val KEY_SELECTED_OFFER_CODES = "KEY_SELECTED_OFFER_CODES"

        fun createIntent(context: Context, model: RoomsViewConfiguratorModel): Intent =
            Intent(context, RoomsConfiguratorActivity::class.java).putExtra(KEY_ROOMS_MODEL, model)
    }
}
