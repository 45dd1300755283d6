/*
 * Reads the trip parcelable from the start intent, shows its name as the action bar title and
 * hosts a FacultativeTripFragment for that trip in the activity_with_fragment layout, the same
 * layout that ActivityWithFragment uses.
 */
package com.syveza.tui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.syveza.tui.R
import com.syveza.tui.fragment.FacultativeTripFragment
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.model.FacultativeTrip

/**
 * Details of one optional trip of a reservation, titled with the trip's name.
 */
@AndroidEntryPoint
internal class FacultativeDetailsActivity : HiltBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // A missing extra gives null: the title then stays empty and the fragment is built with a
        // null trip.
        val trip = intent.getParcelableExtra<FacultativeTrip>(KEY_TRIP)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = trip?.name
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // On recreation the fragment manager restores the existing fragment, so a new one is built
        // only on a first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FacultativeTripFragment.newInstance(trip))
                .commit()
        }
    }

    companion object {
        private const val KEY_TRIP = "KEY_TRIP"

        @JvmStatic
        fun newIntent(context: Context, trip: FacultativeTrip?): Intent =
            Intent(context, FacultativeDetailsActivity::class.java).putExtra(KEY_TRIP, trip)
    }
}
