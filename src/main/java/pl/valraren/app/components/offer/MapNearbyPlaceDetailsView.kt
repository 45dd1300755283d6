/*
 * Shows one nearby place inside a LinearLayout. setModel copies the place's name, distance and
 * type into the inflated views and colours the category label, and setOnCloseButtonClickListener
 * lets the host react to the close button.
 */
package pl.valraren.app.components.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes

import org.jetbrains.anko.backgroundResource

import pl.valraren.app.components.databinding.ViewMapNearbyPlaceDetailsBinding
import pl.valraren.app.components.model.NearbyPlace
import pl.valraren.library.design.R

class MapNearbyPlaceDetailsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMapNearbyPlaceDetailsBinding =
            ViewMapNearbyPlaceDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    @ColorRes
    private fun setLabelColor(color: String?): Int {
        // Matching is exact and case-sensitive: "red" and "green" get their own colours, while
        // null or any other value, such as "Red", falls back to orange.
        return when (color) {
            "red" -> R.color.poi_label_color_red
            "green" -> R.color.poi_label_color_green
            else -> R.color.poi_label_color_orange
        }
    }

    fun setModel(model: NearbyPlace) {
        binding.placeNameTextView.text = model.name
        // A null distance is formatted as "" rather than as the text null.
        binding.distanceTextView.text = context.getString(pl.valraren.app.components.R.string.poi_distance_label, model.distance
                ?: "")
        binding.categoryLabelTextView.text = model.type
        binding.categoryLabelTextView.backgroundResource = setLabelColor(model.color)
    }

    fun setOnCloseButtonClickListener(listener: View.OnClickListener) {
        binding.closeImageButton.setOnClickListener(listener)
    }
}
