/*
 * Shows one trip as an optional header image above HTML-formatted text, with top padding added at
 * construction. setViewData fills the views; the image is loaded and shown only when the first
 * image entry is non-empty.
 */
package com.syveza.tui.ui.offer.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import pl.valraren.library.design.R
import com.syveza.tui.databinding.ImageProgressItemBinding
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.model.FacultativeTrip

/**
 * Single item in the section.
 */
class OfferSectionFacultativeView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: LinearLayout(context, attrs, defStyleAttr) {

	private val binding: ImageProgressItemBinding = ImageProgressItemBinding.inflate(
			LayoutInflater.from(context), this)

	init {
		orientation = VERTICAL
		binding.headerProgressImageView.setupViews()
		// The top padding is a dimension resource truncated to whole pixels; the other sides are
		// zero.
		setPadding(0, resources.getDimension(R.dimen.section_padding).toInt(), 0, 0)
	}

	private fun setCharacteristicImage(offer: FacultativeTrip) {
		// Only index 0 is checked, so images ["", "b"] hide the image and load nothing.
		if (!UiUtils.isNullOrEmpty(offer.images) && !offer.images[0].isNullOrEmpty()) {
			ImageLoader.loadIntoLayout(offer.images[0], binding.headerProgressImageView)
		}

		binding.headerProgressImageView.visibility = if (UiUtils.isNullOrEmpty(offer.images) || offer.images[0].isNullOrEmpty()) {
			View.GONE
		} else {
			View.VISIBLE
		}
	}

	fun setViewData(facultativeTripResource: FacultativeTrip?) {
		// A null trip changes nothing, so the views keep whatever they last showed.
		facultativeTripResource?.let { offerValue ->
			setCharacteristicImage(offerValue)

			binding.description.text = HtmlCompat.fromHtml(offerValue.name,
					HtmlCompat.FROM_HTML_MODE_LEGACY)

			binding.title.text = HtmlCompat.fromHtml(offerValue.description,
					HtmlCompat.FROM_HTML_MODE_LEGACY)

		}

	}
}
