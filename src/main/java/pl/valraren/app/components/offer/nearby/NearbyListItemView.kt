/*
 * Fills a horizontal row from a NearbyPlace by copying its name and distance into two text views
 * as given, with no formatting. The row inflates its layout into itself.
 */
package pl.valraren.app.components.offer.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.valraren.app.components.databinding.ViewNearbyListItemBinding
import pl.valraren.app.components.model.NearbyPlace

class NearbyListItemView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNearbyListItemBinding = ViewNearbyListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // This runs after the superclass constructor has read the XML attributes, so the row is
        // always horizontal even if the layout file sets another orientation.
        orientation = HORIZONTAL
    }

    fun setModel(place: NearbyPlace) {
        with(binding) {
            titleTextView.text = place.name
            distanceTextView.text = place.distance
        }
    }
}
