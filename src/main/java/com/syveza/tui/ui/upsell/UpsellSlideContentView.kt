/*
 * Inflates a fixed-width upsell card and fills it from a SingleUpsellViewModel. When the first two
 * extra-information entries differ, the card shows separate departure and return sections;
 * otherwise it shows one title with option rows. The base class's abstract view getters look up
 * children of the inflated layout by id, so the inflate call in the constructor must run before
 * any getter is read. Progress and unavailable states show or hide the price and the selection
 * button together, and setUnavailable also toggles the unavailable-offer notice.
 */
package com.syveza.tui.ui.upsell

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.syveza.tui.R
import com.syveza.tui.utils.ViewHelper
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.alphaAnimationEnabled
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.hideViews
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.components.common.extensions.visibleOrGone
import pl.valraren.app.components.common.upsells.UpsellSelectionButton
import pl.valraren.app.components.common.upsells.UpsellSingleBaseContentView
import pl.valraren.app.components.model.upsell.SingleUpsellViewModel
import pl.valraren.app.components.model.upsell.UpsellExtraInformation
import pl.valraren.app.components.model.upsells.Upsell
import pl.valraren.library.design.button.ArrowButton
import pl.valraren.library.design.price.PriceView
import pl.valraren.library.design.progress.ProgressView

open class UpsellSlideContentView : UpsellSingleBaseContentView {

    /**
     * Used as the bullet for every option row that setModel builds. It is read only while setModel
     * runs, so set it before calling setModel.
     */
    @DrawableRes
    var bulletIcon: Int = R.drawable.ic_check_blue

    /**
     * Returns false for every Upsell, whatever its content.
     */
    override fun isUpsellSupported(data: Upsell): Boolean {
        return false
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {

        // Attaches the layout as children of this view, so the findViewById calls below and in the
        // getters can find its ids.
        inflate(context, R.layout.view_upsell_slide_content, this)

        // Sets the width from a dimension resource; the height follows the content.
        this.layoutParams = ViewGroup.LayoutParams(
            dimen(R.dimen.upsell_content_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        super.deselectButton()

        // OR-ing keeps the title's existing paint flags and adds underlining. The same is done for
        // the return title below.
        findViewById<TextView>(R.id.departureTitle).paintFlags =
            findViewById<TextView>(R.id.departureTitle).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.returnTitle).paintFlags =
            findViewById<TextView>(R.id.returnTitle).paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Each of these getters does a fresh id lookup on every access; none caches the view.
     */
    override val contentView: View
        get() = findViewById<RelativeLayout>(R.id.cardContent)

    override val upsellSelectionButtonView: UpsellSelectionButton
        get() {
            return findViewById(R.id.upsellSelectionButton)
        }

    override val priceView: PriceView
        get() {
            return findViewById(R.id.price)
        }

    override val selectedIconView: ImageView?
        get() {
            return findViewById(R.id.selectedIcon)
        }

    override val ribbonContainerView: ViewGroup?
        get() {
            return findViewById<LinearLayout>(R.id.ribbonContainer)
        }

    override val optionsContainerView: LinearLayout
        get() {
            return findViewById(R.id.options_container)
        }

    /**
     * Reading this always throws UnsupportedOperationException.
     */
    override val otherOptionsView: ArrowButton
        get() {
            throw UnsupportedOperationException()
        }

    override val addittionalViews: List<View>
        get() = emptyList()

    /**
     * Sets the ribbon and price first, then chooses between the simple and split layouts based on
     * extraInformation.
     */
    fun setModel(data: SingleUpsellViewModel) {
        setRibbon(data.ribbon)

        bindPrice(data.price, data.priceInfo)

        val extraInfos: List<UpsellExtraInformation> = data.extraInformation

        // With the short-circuit, extraInfos[1] is read only when there are at least two entries.
        // One entry, or two entries that are the same, fall through to the simple layout.
        if (extraInfos.size >= 2 && !extraInfos[0].isSameAs(extraInfos[1])) {

            val extraInfo0 = extraInfos[0]
            val vendor0 = extraInfo0.vendor
            val title0 = extraInfo0.title
            val content0 = extraInfo0.content

            val extraInfo1 = extraInfos[1]
            val vendor1 = extraInfo1.vendor
            val title1 = extraInfo1.title
            val content1 = extraInfo1.content

            val departureTitle = findViewById<TextView>(R.id.departureTitle)
            // The first entry's vendor is formatted into the departure heading; the second entry's
            // vendor goes into the return heading below.
            departureTitle.text = context.getString(R.string.departure_upsell, vendor0)

            // TextUtils.isEmpty is true for both null and an empty string, so either case falls
            // back to the model's overall title.
            val departureTitleText = if (TextUtils.isEmpty(title0)) {
                data.title
            } else {
                title0
            }
            findViewById<TextView>(R.id.departureClass).text = departureTitleText
            findViewById<LinearLayout>(R.id.departureOptionsContainer).addOptionRows(
                content0,
                R.dimen.text_smaller_size,
                ViewHelper.getDefaultLinksHandler(context),
                bulletIcon
            )

            findViewById<TextView>(R.id.returnTitle).text = context.getString(R.string.return_upsell, vendor1)
            val returnTitleText = if (TextUtils.isEmpty(title1)) {
                data.title
            } else {
                title1
            }
            findViewById<TextView>(R.id.returnClass).text = returnTitleText
            findViewById<LinearLayout>(R.id.returnOptionsContainer).addOptionRows(
                content1,
                R.dimen.text_smaller_size,
                ViewHelper.getDefaultLinksHandler(context),
                bulletIcon
            )

            // After either branch, exactly one of the two content containers is visible.
            findViewById<LinearLayout>(R.id.contentContainer).gone()
            findViewById<LinearLayout>(R.id.advancedContentContainer).visible()
        } else {
            setTitle(data.title)
            setOptions(data.options, ViewHelper.getDefaultLinksHandler(context), bulletIcon)

            findViewById<LinearLayout>(R.id.contentContainer).visible()
            findViewById<LinearLayout>(R.id.advancedContentContainer).gone()

        }
    }

    private fun setTitle(title: String) {
        findViewById<TextView>(R.id.titleView).text = title
    }

    /**
     * Passes unavailable = false, so ending progress makes the price and the selection button
     * visible again.
     */
    override fun setProgressMode(progressMode: Boolean) {
        showProgress(progressMode, false)
    }

    /**
     * The progress view always follows progressMode. With unavailable false, (true) hides the
     * price and button and (false) shows them. With unavailable true, both stay hidden whatever
     * progressMode is.
     */
    fun showProgress(progressMode: Boolean, unavailable: Boolean) {
        findViewById<ProgressView>(R.id.progressView).setProgressVisible(progressMode)
        if (unavailable.not()) {
            findViewById<UpsellSelectionButton>(R.id.upsellSelectionButton).visibleOrGone(progressMode.not(), true)
            findViewById<PriceView>(R.id.price).visibleOrGone(progressMode.not(), true)
        } else {
            hideViews(
                findViewById<UpsellSelectionButton>(R.id.upsellSelectionButton),
                findViewById<PriceView>(R.id.price)
            )
        }
    }

    /**
     * Also shows the unavailable-offer notice exactly when the price and button are hidden. A
     * later showProgress(false, false) shows the price and button again, so pass unavailable =
     * true there to keep them hidden.
     */
    open fun setUnavailable(unavailable: Boolean) {
        findViewById<PriceView>(R.id.price).visibleOrGone(unavailable.not(), true)
        findViewById<UpsellSelectionButton>(R.id.upsellSelectionButton).visibleOrGone(unavailable.not(), true)
        findViewById<TextView>(R.id.tvUnavailableOfferInfo).visibleOrGone(unavailable, true)
    }

    /**
     * Forwards the flag to the grey overlay card's alpha animation setting.
     */
    fun setAlphaAnimationEnabled(alphaAnimationEnabled: Boolean) {
        findViewById<CardView>(R.id.animationGreyLayer).alphaAnimationEnabled(alphaAnimationEnabled)
    }
}
