/*
 * Shows one facultative trip passed in through the fragment arguments: its images in a gallery,
 * its name, its HTML description and, when present, its week days. newInstance stores the trip as
 * a Parcelable, onCreate reads it back into facultativeTripResource, and onViewCreated then fills
 * the binding views. The trip must therefore be loaded before populateViews runs.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.syveza.tui.databinding.TripWeekScrollBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.model.FacultativeTrip
import pl.valraren.app.core.utils.Elvis

@AndroidEntryPoint
class FacultativeTripFragment : BaseResourceFragment() {
    /**
     * Assigned in onCreate only when the argument holds a trip.
     */
    private lateinit var facultativeTripResource: FacultativeTrip
    private val binding by lazy { TripWeekScrollBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
    private fun populateViews() {
        // A null or empty image list hides the gallery instead of showing it empty.
        if (facultativeTripResource.images != null && facultativeTripResource.images.size > 0) {
            binding.gallery.setImages(facultativeTripResource.images, Elvis.get(facultativeTripResource.name,""))
        } else {
            binding.gallery.visibility = View.GONE
        }
        binding.footer.text = facultativeTripResource.name
        // The description is parsed as HTML in legacy mode, so its markup renders as styled text.
        binding.title.text = HtmlCompat.fromHtml(facultativeTripResource.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (facultativeTripResource.weekDays != null && facultativeTripResource.weekDays.isNotEmpty()) {
            binding.weekView.setViewData(facultativeTripResource.weekDays)
        } else {
            binding.weekView.visibility = View.GONE
            binding.subtitle.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val trip = requireArguments().getParcelable<FacultativeTrip>(TRIP_ARG)
        if (trip != null) {
            facultativeTripResource = trip
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    companion object {
        private const val TRIP_ARG = "FACULTATIVE_TRIP_RESOURCE"
        fun newInstance(trip: FacultativeTrip?) =
            FacultativeTripFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TRIP_ARG, trip)
                }
            }
    }
}
