/*
 * Shows a reservation's hotel header: ratings, a photo, several optional text rows and a
 * functional button that, once setFuncButtonForShowingMap has configured it, opens a map of the
 * hotel location. setModel stores its model in a field that the functional button's click handler
 * reads. The map listener therefore receives the model passed to setModel, not the one passed to
 * setFuncButtonForShowingMap. An expanded attribute read at construction opens or closes the
 * expandable layout, and the read-more button toggles it after that.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ReservationDetailsItemBinding
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.MapIntents
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.ui.map.TuiMapActivity

class ReservationHotelDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ReservationDetailsItemBinding.inflate(LayoutInflater.from(context), this)
    private var functionalButtonListener: ((ReservationHotelHeaderViewModel) -> Unit)? = null
    /**
     * Only setModel assigns this. Once a functional-button listener exists, a click before
     * setModel throws UninitializedPropertyAccessException; the safe call evaluates model only
     * when the listener is non-null.
     */
    private lateinit var model: ReservationHotelHeaderViewModel

    init {
        orientation = VERTICAL

        // This runs after binding is initialised, because setExpanded writes to
        // binding.expandableLayout. Without the expanded attribute, the layout starts collapsed.
        applyStyleAttributes(context, attrs)
        binding.toggleButton.setOnClickListener { onFunctionalButtonClick(it) }
        binding.readMoreView.getReadMoreButton.setOnClickListener { onExpandClick(it) }

    }

    private fun onFunctionalButtonClick(view: View) {
        functionalButtonListener?.invoke(model)
    }

    private fun onExpandClick(view: View){
        binding.expandableLayout.toggle()
    }

    private fun applyStyleAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
                attrs, AppResources.styleable.ReservationHotelDetailsView, 0, 0
        )
        setExpanded(array.getBoolean(AppResources.styleable.ReservationHotelDetailsView_expanded, false))
        array.recycle()
    }

    val getHotelTitleTextView: TextView
        get() = binding.footerText

    private fun showNavigation(latitude: Double?, longitude: Double?) {
        binding.expandButton.setOnClickListener { openMap(latitude, longitude, it) }
        binding.expandButton.setVisibility(View.VISIBLE)
    }

    private fun openMap(latitude: Double?, longitude: Double?, view: View) {
        context.apply {
            startActivity(MapIntents.buildGeoIntent(this, latitude.toString(), longitude.toString()))
        }
    }

    fun setExpanded(expanded: Boolean) {
        binding.expandableLayout.isExpanded = expanded
    }

    fun setFuncButtonForShowingMap(model: ReservationHotelHeaderViewModel) {
        setFunctionalButtonLabel(AppResources.string.show_on_map)

        // The button stays hidden unless both coordinates are present. The else branch leaves
        // expandButton, and any listener set on it earlier, as they were.
        if (model.latitude != null && model.longitude != null) {
            setFunctionalButtonVisible(true)
            // The lambda receives the stored model and opens TuiMapActivity only when that model
            // has a longitude, a latitude and a locationLabel; if any of them is null, the click
            // does nothing.
            setOnFunctionalButtonClickListener { safeData ->
                safeData?.takeIf { !(it.longitude == null || it.latitude == null || it.locationLabel == null) }
                        ?.also {
                            TuiMapActivity.newIntent(context, it.locationLabel!!, it.longitude!!, it.latitude!!).run {
                                context.startActivity(this)
                            }
                        }
            }

            if (model.shouldShowNavigation){
                showNavigation(model.latitude, model.longitude)
            }

            binding.expandButton.visibility = if (model.shouldShowNavigation) VISIBLE else GONE

        } else {
            setFunctionalButtonVisible(false)
        }
    }

    fun setFunctionalButtonVisible(visible: Boolean) {
        UiUtils.setVisible(binding.toggleButton, visible)
    }

    private fun setFunctionalButtonLabel(@StringRes  label: Int) {
        binding.toggleButton.setText(label)
    }

    fun setModel(model: ReservationHotelHeaderViewModel) {
        this.model = model
        binding.ratingRow.setRatings(model.ratingInfo)

        binding.photoView.apply {
            ImageLoader.loadImage(model.imageUrl, this, true)
        }
        UiUtils.setTextOrGone(binding.priceText, model.locationLabel)
        UiUtils.setTextOrGone(binding.titleText, model.breadcrumb)
        UiUtils.setTextOrGone(binding.subtitleText, model.hotelCode)
        UiUtils.setTextOrGone(binding.durationText, model.roomInfo)
        UiUtils.setTextOrGone(binding.originText, model.calendarInfo)
        UiUtils.setTextOrGone(binding.destinationText, model.boardingInfo)
        // This overrides the visibility that setTextOrGone gave originText. The row shows only
        // when statusValue is non-null and not historic, so a null statusValue hides calendarInfo
        // even when it has text.
        binding.originText.visibility =
                if (model.statusValue?.isHistoricReservationStatus() == false) View.VISIBLE else View.GONE

    }

    fun setOnFunctionalButtonClickListener(onFunctionalButtonClickListener: (ReservationHotelHeaderViewModel) -> Unit) {
        functionalButtonListener = onFunctionalButtonClickListener
    }

}
