/*
 * A full-width info banner whose title shows HTML-formatted text, and whose links inside that
 * title report their link text to a departure listener. setMessage fills the title, and
 * setDepartureChangedListener sets up link handling on that same title view.
 */
package pl.valraren.app.components.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.bluecabin.textoo.Textoo
import pl.valraren.app.components.databinding.ViewSameAirportGroupInfoBinding
import pl.valraren.app.components.utils.getSpannedTextFromHtml

class SameAirportGroupInfoView(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * Passing this view with attachToRoot true puts the inflated layout's views inside this
	 * LinearLayout.
	 */
	private val binding =
			ViewSameAirportGroupInfoBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		// Sets full width and content height as defaults; a parent that adds this view with its
		// own params replaces them.
		layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	fun setDepartureChangedListener(departureChangedListener: DepartureChangedListener) {
		Textoo.config(binding.titleTextView)
				.addLinksHandler { _: View?, text: String? ->
					departureChangedListener.onDepartureChanged(text!!)
					true
				}
				.apply()
	}

	fun setMessage(message: CharSequence) {
		binding.titleTextView.text = getSpannedTextFromHtml(
				message.toString()
		)
	}

}
