/*
 * A full-width tab row that inflates the simple-info layout into itself and shows a flight tab
 * item's icon, its title resource text and its flight number.
 */
package tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.syveza.tui.databinding.SimpleInfoBinding
import com.syveza.tui.model.FlightStaticMapTabItem
import com.syveza.tui.model.TuiTabItem
import com.syveza.tui.ui.TabItemView
import org.jetbrains.anko.imageResource

class FlightStaticMapTabView(
    context: Context,

) : TabItemView(context) {

    private val binding = SimpleInfoBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun setViewData(tabItem: TuiTabItem) {
        // Any other TuiTabItem type throws ClassCastException here; after the cast, the smart cast
        // lets the block read the flight fields.
        tabItem as FlightStaticMapTabItem
        with(binding) {
            val flightImageView = image
            flightImageView.imageResource = tabItem.iconResId
            // The roles are crossed: the subtitle view gets the title resource text, and the title
            // view gets the flight number.
            subtitle.text = context.getString(tabItem.titleTextResId)
            title.text = tabItem.flightNo
        }
    }


}
