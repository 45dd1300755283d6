/*
 * Fills an airport section from a DirectionsTimeLineItem: name, logo, description, contact lines,
 * a map at the airport's coordinates and an optional website link. bindSection is the entry point
 * and casts the item, so any other SectionItem type throws ClassCastException. The layout's
 * generic field names do not match the data shown in them; the aliases below and the local
 * variable names say which value goes where. Tapping the map opens a separate map screen with the
 * same name and coordinates.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syveza.tui.databinding.MapInfoBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.UiUtils
import com.syveza.tui.utils.createLinkText
import com.syveza.tui.utils.removeLinkUnderlines
import com.syveza.tui.utils.replaceClickableSpans
import pl.valraren.app.ui.map.TuiMapActivity

// binding names this file reads for the generated binding's fields
private val MapInfoBinding.airportLogoImageView get() = iconView
private val MapInfoBinding.airportWebPageTextView get() = websiteView
private val MapInfoBinding.airportEmailTextView get() = addressView

class ReservationAirportDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ReservationSectionView {
    /**
     * attachToParent is true here, so the layout root is added to this view as soon as the
     * property is initialised.
     */
    private val binding = MapInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setMaps is called latitude first, the reverse of this method's parameter order. The click
     * listener is set again on every bind and replaces the previous one.
     */
    private fun showMap(airportName: String, longitude: Double, latitude: Double) {
        binding.mapView.setMaps(latitude, longitude)
        binding.mapView.setOnMapClickListener {
            startMapActivity(airportName, longitude, latitude, it)
        }
    }

    private fun startMapActivity(airportName: String, longitude: Double, latitude: Double, clickedView: View) {
        val intent = TuiMapActivity.newIntent(context, airportName, longitude, latitude)
        context.startActivity(intent)
    }

    /**
     * The name is rendered as HTML into distanceView. The description is assigned directly rather
     * than through setTextOrGone, so its view stays visible even when empty. The returned value is
     * only the result for the cell-phone line, and bindSection ignores it.
     */
    private fun bindDetails(airportDetails: DirectionsTimeLineItem): Boolean {
        val airportLogo: ImageView = binding.airportLogoImageView
        val distance: TextView = binding.distanceView
        UiUtils.setTextOrGone(distance, UiUtils.htmlToSpanned(airportDetails.name))
        ImageLoader.loadImage(airportDetails.logoUrl, airportLogo, true)

        val airportDescription: TextView = binding.priceView
        airportDescription.text = UiUtils.htmlToSpanned(airportDetails.description)
        UiUtils.setupLinks(context, binding.priceView)

        val email: TextView = binding.airportEmailTextView
        UiUtils.setTextOrGone(email, airportDetails.email)
        // Runs after the text is set, since it acts on the links in the email view's current text.
        removeLinkUnderlines(email)

        val city: TextView = binding.titleView
        UiUtils.setTextOrGone(city, airportDetails.address)

        val phone: TextView = binding.hoursView
        UiUtils.setTextOrGone(phone, airportDetails.phone)

        val cellPhone: TextView = binding.subtitleView
        return UiUtils.setTextOrGone(cellPhone, airportDetails.cellPhone)
    }

    /**
     * The link text is built only for a non-empty url, but visibility is set in both cases, so an
     * empty url hides a link left over from an earlier bind.
     */
    private fun bindWebPage(url: String) {
        if (!TextUtils.isEmpty(url)) {
            val webPage: TextView = binding.airportWebPageTextView
            webPage.text = createLinkText(context, url)
            UiUtils.setupLinks(context, binding.airportWebPageTextView)
            replaceClickableSpans(binding.airportWebPageTextView)
        }
        val webPage: TextView = binding.airportWebPageTextView
        webPage.visibility = if (TextUtils.isEmpty(url)) View.GONE else View.VISIBLE
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        val airportDetails = item as DirectionsTimeLineItem
        bindDetails(airportDetails)
        val name: String = airportDetails.name
        // Both coordinates are converted to Double before being passed on to showMap and, through
        // its click listener, to the map screen.
        val lng = airportDetails.getLongitude().toDouble()
        val lat = airportDetails.getLatitude().toDouble()
        showMap(name, lng, lat)

        bindWebPage(airportDetails.website)
    }
}
