/*
 * Adds a full-width, centre-cropped image above the children of the simple section view, then
 * fills that image, the title and an HTML description from a place-characteristic item. The image
 * is created once in init and reused on every bind.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.syveza.tui.R.dimen as Dimens
import com.syveza.tui.model.reservationdetails.PlaceCharacteristicSectionItem
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.UiUtils.setBottomMargin
import com.syveza.tui.extensions.setTextOrGone
import pl.valraren.app.components.utils.getSpannedTextFromHtml

class ReservationPlaceCharacteristicSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ReservationSimpleSectionView(context, attrs, defStyleAttr) {

    private var imageView: ImageView? = null

    init {
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(Dimens.placeImageHeight))
        // Index 0 places the image before the title and description the base class already holds;
        // its height comes from a dimension resource, and the section padding becomes its bottom
        // margin.
        imageView = ImageView(context).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(it, 0, params)
            setBottomMargin(it, resources.getDimensionPixelOffset(Dimens.sectionPadding))
        }
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        // Any other SectionItem type fails this cast.
        val placeItem = item as PlaceCharacteristicSectionItem
        imageView?.let { ImageLoader.loadImage(placeItem.imageUrl, it, true) }
        simpleSectionTitle.setTextOrGone(placeItem.subtitle)
        simpleSectionDescription.setTextOrGone(getSpannedTextFromHtml(placeItem.description))
    }
}
