/*
 * Click handler that opens a banner's link through BrowserUtils when the card is tapped.
 */
package pl.valraren.app.ui.reservationupsells

import android.content.Context
import android.view.View
import com.syveza.tui.model.mytuidashboard.BannerModel
import com.syveza.tui.ui.TextImageCardView
import com.syveza.tui.utils.BrowserUtils

private class BannerClickListener(
		private val view: TextImageCardView,
		private val banner: BannerModel
) : View.OnClickListener {
	override fun onClick(it: View?) {
		// The context comes from the stored card, so the view passed to onClick is unused.
		val context: Context = view.context
		BrowserUtils.openLink(context, banner.link, "", false)
	}
}
