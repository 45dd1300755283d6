/*
 * Shows a caller-supplied title in a LinearLayout that inflates its generated binding directly
 * into itself.
 */
package pl.valraren.app.components.offer.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.valraren.app.components.databinding.ViewNearbyListHeaderBinding

class NearbyListHeaderView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNearbyListHeaderBinding = ViewNearbyListHeaderBinding.inflate(LayoutInflater.from(context), this)

    fun setText(model: String) {
        // A colon is always appended, so "Parking" is shown as "Parking:".
        binding.titleTextView.text = "$model:"
    }
}
