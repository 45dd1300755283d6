/*
 * Base for single-upsell content views in which subclasses supply the concrete child views and
 * this class fills and styles them. A price is shown only when one exists and the item is not
 * sold, each new option list rebuilds the bullet rows from scratch, and a ribbon appears only for
 * non-empty text. setUpsellId and setUpsellStatusId switch between selected and normal looks by
 * changing the selection button, content background and selected icon together. Several overridden
 * callbacks are no-ops here.
 */
package pl.valraren.app.components.common.upsells

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import org.bluecabin.textoo.LinksHandler as LinkClickListener
import pl.valraren.app.components.common.extensions.colorOf
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.invisible
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.resources.R as ViewState
import pl.valraren.library.design.decoration.RibbonView
import pl.valraren.library.design.price.PriceView

abstract class UpsellSingleBaseContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UpsellBaseContentView(context, attrs, defStyleAttr) {

    abstract val selectedIconView: ImageView?

    abstract val ribbonContainerView: ViewGroup?

    abstract val priceView: PriceView

    abstract val upsellSelectionButtonView: UpsellSelectionButton

    abstract val contentView: View

    abstract val optionsContainerView: LinearLayout

    abstract val addittionalViews: List<View>

    /**
     * Both backgrounds are built from color resources at construction; assigning a new drawable
     * repaints nothing until the next setUpsellId or setUpsellStatusId call.
     */
    var backgroundSelected: Drawable = ColorDrawable(colorOf(this, ViewState.color.upsellSelectedBackground))

    var backgroundNormal: Drawable = ColorDrawable(colorOf(this, ViewState.color.upsellNormalBackground))

    fun setPrice2(price: Double?, isSold: Boolean, showFromPricePrefix: Boolean = false) {
        // The total label is made visible even when the price view itself ends up hidden.
        priceView.setTotalLabelVisibility(View.VISIBLE)
        if (price != null && !isSold) {
            priceView.setVisible(true)
            // With showFromPricePrefix true the prefix is the resource string plus one space;
            // false sets an empty prefix, clearing any earlier one.
            priceView.setPricePrefix(
                if (showFromPricePrefix) context.getString(ViewState.string.fromPricePrefix) + " " else "")
            priceView.setPrice(price)
        } else {
            priceView.setVisible(false)
        }
    }

    open fun setOptions(
        options: List<String>,
        linksHandler: LinkClickListener,
        @DrawableRes bulletIcon: Int = ViewState.drawable.bullet_icon
    ) {
        addOptionRows(
            optionsContainerView,
            options,
            ViewState.dimen.optionTextSize,
            linksHandler,
            bulletIcon
        )
    }

    /**
     * Button clicks and seat reservation flags are ignored by single upsells unless a subclass
     * overrides them.
     */
    override fun handleButtonClick(button: View) = Unit

    override fun setAreSeatsReserved(areSeatsReserved: Boolean) = Unit

    override fun setSeatReservationUpsellAdded(seatReservationUpsellAdded: Boolean) = Unit

    // Shows this upsell in its selected state.
    override fun setUpsellId(upsellId: String?) {
        selectButton()
        // These three steps mirror those in setUpsellStatusId; changing one side alone leaves the
        // two states inconsistent.
        contentView.background = backgroundSelected
        selectedIconView?.show()
    }

    // Shows this upsell in its unselected state.
    override fun setUpsellStatusId(upsellStatusId: String?) {
        deselectButton()
        contentView.background = backgroundNormal
        selectedIconView?.invisible()
    }

    protected fun selectButton() {
        upsellSelectionButtonView.isSelected = true
    }

    protected fun deselectButton() {
        upsellSelectionButtonView.isSelected = false
    }

    @JvmOverloads
    protected fun addOptionRows(
        container: ViewGroup,
        options: List<String>,
        @DimenRes textSize: Int = ViewState.dimen.optionTextSize,
        linksHandler: LinkClickListener,
        @DrawableRes bulletIcon: Int = ViewState.drawable.bullet_icon
    ) {
        // Clearing first makes repeated calls replace the rows rather than append them; an empty
        // list leaves the container empty.
        container.removeAllViews()
        options.forEach {
            // Every row uses the same bulletRow color, and only the icon and text size vary per
            // call.
            BulletRowView(context, it, ViewState.color.bulletRow, bulletIcon).apply {
                initLinksHandler(linksHandler)
                setTexSize(textSize)
                container.addView(this)
            }
        }
    }

    protected fun setRibbon(text: String?) {
        showRibbon(text, colorOf(this,
            ViewState.color.ribbon
        ))
    }

    /**
     * Evaluates to null and does nothing when the subclass has no ribbon container.
     */
    private fun showRibbon(
        text: String?,
        colorScheme: Int
    ) = ribbonContainerView?.run {
        if (text.isNullOrEmpty()) {
            gone()
        } else {
            // Old children are removed so repeated calls keep exactly one ribbon in the container.
            removeAllViews()
            val ribbonView = RibbonView(context).apply {
                setColor(colorScheme)
                setText(text)
                setIndicatorVisible(false)
                setBottomTriangleVisible(true)
            }
            addView(ribbonView)
            show()
        }
    }
}
