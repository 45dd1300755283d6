/*
 * A compound LinearLayout that inflates its own binding when constructed and fills the title, HTML
 * description, icon, background and arrow button from an AirportSecurityTaxUiModel through
 * setModel. The host reaches the button through getActionArrowButton to attach its own behaviour.
 */
package pl.valraren.feature.airportsecuritytax.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import pl.valraren.feature.airportsecuritytax.databinding.ViewAirportSecurityTaxBinding
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxUiModel
import pl.valraren.library.design.DrawableUtils
import pl.valraren.library.design.button.ArrowButton
import pl.valraren.library.design.extensions.setHtml

class AirportSecurityTaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as children of this view, so the binding is
     * ready before any setModel call.
     */
    private val binding = ViewAirportSecurityTaxBinding.inflate(LayoutInflater.from(context), this, true)

    fun getActionArrowButton(): ArrowButton {
        return binding.actionArrowButton
    }

    private fun initArrowButton(visibility: Boolean, buttonTextIdResource: Int) {
        binding.actionArrowButton.isVisible = visibility
        // getString throws Resources.NotFoundException for an unknown id, even when the button is
        // hidden.
        binding.actionArrowButton.setText(context.resources.getString(buttonTextIdResource))
    }

    private fun initDescription(visibility: Boolean, description: String) {
        binding.descriptionTextView.isVisible = visibility
        // The text is set even when the description is hidden.
        binding.descriptionTextView.setHtml(description)
    }

    private fun initIcon(@DrawableRes iconIdResource: Int) {
        binding.iconImageView.setImageResource(iconIdResource)
    }

    private fun initRootLayout(@DrawableRes drawableId: Int){
        binding.rootLayout.background = DrawableUtils.getDrawable(context, drawableId)
    }

    private fun initTitle(title: String) {
        binding.titleTextView.text = title
    }

    /**
     * Each call overwrites every bound field, so the view can be rebound with a new model.
     */
    fun setModel(model: AirportSecurityTaxUiModel) {
        initRootLayout(model.rootLayoutBackground)
        initTitle(model.sectionTitle)
        initDescription(model.descriptionVisibility, model.sectionDescription)
        initIcon(model.iconIdResource)
        initArrowButton(model.buttonVisibility, model.buttonTextIdResource)
    }

}
