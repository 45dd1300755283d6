/*
 * One screen serves three pickers, chosen by the PickerType extra. Attendants get two number
 * pickers and a confirm button. Length of stay and departure airport get a list, and a tap writes
 * the entry into the injected HotelSearchState. Every path ends in finishPicked, which returns
 * RESULT_OK.
 */
package com.syveza.tui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.NumberPicker
import com.syveza.tui.R
import com.syveza.tui.fragment.picker.PickerType
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.utils.HotelSearchState
import com.syveza.tui.utils.SearchPreferences
import com.syveza.tui.utils.SearchStrategyProvider
import javax.inject.Inject
import pl.valraren.app.base.BaseActivity
import pl.valraren.app.model.SearchDurationData

/**
 * Picks one criterion of the hotel search (departure airport, length of stay or participants) and
 * writes it to the search state; the result carries the picked [PickerType].
 */
class PickerActivity : BaseActivity() {

    @Inject lateinit var searchState: HotelSearchState

    /**
     * Read from the intent on each access. If the extra is missing, the cast to the non-null type
     * throws.
     */
    private val pickerType get() = intent.getSerializableExtra(KEY_PICKER_TYPE) as PickerType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker)
        // Any type other than the two named ones gets the airport list.
        when (pickerType) {
            PickerType.ATTENDANTS -> showAttendants()
            PickerType.LENGTH_OF_STAY -> {
                val durations = SearchPreferences.getFilterDataForSlot(searchState.tripType).durationFilter
                // An entry without a name is labeled by its range, so from 7 and to 14 shows as "7
                // - 14". The tapped position indexes durations directly.
                showOptions(durations.map { it.name ?: "${it.from} - ${it.to}" }) {
                    searchState.duration = SearchDurationData(durations[it].from, durations[it].to, durations[it].name)
                }
            }
            else -> {
                // The groups are flattened into one list in the order the map yields them, so a
                // list position maps straight to an airport.
                val airports = SearchStrategyProvider.getStrategy(searchState.tripType).airportsGroups.values.flatten()
                // The picked airport replaces any earlier departure codes with a one-element list.
                showOptions(airports.map { it.name }) { searchState.departureCodes = listOf(airports[it].code) }
            }
        }
    }

    private fun showOptions(labels: List<String>, onPicked: (Int) -> Unit) {
        findViewById<ListView>(R.id.picker_list).apply {
            visibility = View.VISIBLE
            adapter = ArrayAdapter(this@PickerActivity, android.R.layout.simple_list_item_1, labels)
            setOnItemClickListener { _, _, position, _ ->
                onPicked(position)
                finishPicked()
            }
        }
    }

    private fun showAttendants() {
        val limits = SearchPreferences.getFilterDataForSlot(searchState.tripType)
        val adults = findViewById<NumberPicker>(R.id.picker_adults).apply {
            // Without filter limits, the pickers allow 1 to 9 adults and 0 to 4 children.
            minValue = limits.adultFilter?.minCount ?: 1
            maxValue = limits.adultFilter?.maxCount ?: 9
            value = searchState.adultsCount
        }
        val children = findViewById<NumberPicker>(R.id.picker_children).apply {
            minValue = limits.childrenFilter?.minCount ?: 0
            maxValue = limits.childrenFilter?.maxCount ?: 4
            value = searchState.childrenCount
        }
        findViewById<View>(R.id.picker_attendants).visibility = View.VISIBLE
        findViewById<Button>(R.id.picker_confirm).setOnClickListener {
            // Counts are written only on confirm; leaving by back keeps the old values and sets no
            // result.
            searchState.adultsCount = adults.value
            searchState.childrenCount = children.value
            finishPicked()
        }
    }

    private fun finishPicked() {
        // The result names which picker finished; the picked value is already in searchState.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PICKER_TYPE, pickerType))
        finish()
    }

    companion object {
        const val KEY_PICKER_TYPE = "KEY_PICKER_TYPE"
        const val KEY_CONFIGURATOR_TYPE = "KEY_CONFIGURATOR_TYPE"

        fun createIntent(context: Context, pickerType: PickerType, configuratorType: ConfiguratorType): Intent =
            Intent(context, PickerActivity::class.java)
                .putExtra(KEY_PICKER_TYPE, pickerType)
                .putExtra(KEY_CONFIGURATOR_TYPE, configuratorType)
    }
}
