/*
 * View helpers for the older screens: visibility, sizes and padding, text and price display, html,
 * formatted strings from resources and spinner adapters. Most of them forward to UiUtils,
 * LegacyPriceFormatter or the framework. The visibility methods build on one another, so
 * setTextOrHide and setPrice decide visibility through setVisible, hide and show.
 */
package com.syveza.tui.utils

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.adapter.PhoneAndCountrySpinnerAdapter
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender
import com.syveza.tui.ui.general.BulletCardView
import com.syveza.tui.ui.payment.ConfirmationValidatedCheckBox
import pl.valraren.app.components.common.upsells.BulletRowView
import pl.valraren.app.model.mytui.MyTuiInformationModel
import pl.valraren.library.design.price.PriceView
import pl.valraren.library.format.price.LegacyPriceFormatter
import pl.valraren.library.repositories.data.model.ContactDay
import com.syveza.tui.model.userprofile.SupportedCountry
import pl.valraren.library.repositories.domain.model.Office

/**
 * View helpers of the legacy screens. Where [UiUtils] already holds the logic, the call goes there.
 */
object ViewUtils {

    /**
     * Shown means VISIBLE, the counterpart of hide.
     */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Uses GONE, not INVISIBLE, so the layout closes the gap the view leaves.
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Reads only the view's own flag, so a child of a hidden parent still counts as visible;
     * INVISIBLE and GONE both give false.
     */
    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** Shows the view, or hides it: gone by default, invisible when [keepSpace] is set. */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, keepSpace: Boolean = false) {
        // visible wins over keepSpace: (true, true) gives VISIBLE, (false, true) gives INVISIBLE,
        // and (false) gives GONE.
        view.visibility = when {
            visible -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }

    /** Hides every child of the container but keeps the container itself. */
    @JvmStatic
    fun hideContent(container: ViewGroup) {
        // Only direct children get GONE; deeper views keep their own flags but are not drawn while
        // their parent is gone.
        container.children.forEach { it.visibility = View.GONE }
    }

    /**
     * True for null as well as for an empty collection.
     */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(collection: List<*>?): Boolean = UiUtils.isNullOrEmpty(collection)

    @JvmStatic
    fun setHeight(view: View, height: Int) = UiUtils.setHeight(view, height)

    @JvmStatic
    fun setTopMargin(view: View, margin: Int) = UiUtils.setTopMargin(view, margin)

    @JvmStatic
    fun setPaddingFromDimen(view: View, dimenRes: Int) {
        // The dimension is turned into whole pixels for the current density and used for all four
        // sides.
        val padding = view.resources.getDimensionPixelSize(dimenRes)
        view.setPadding(padding, padding, padding, padding)
    }

    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }

    /** Sets the text, or hides the view when there is none. */
    @JvmStatic
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        textView.text = text
        // Null and an empty string both hide the view; the text is set first, so the hidden view
        // still holds that empty value.
        setVisible(textView, !text.isNullOrEmpty())
    }

    /** A missing price hides the view. */
    @JvmStatic
    fun setPrice(priceView: PriceView, price: Double?) {
        // Only null hides the view; a price of 0.0 is set and shown like any other.
        if (price == null) {
            hide(priceView)
        } else {
            // The price is set before the view is made visible.
            priceView.setPrice(price)
            show(priceView)
        }
    }

    @JvmStatic
    fun formatPrice(price: Double): String = LegacyPriceFormatter.formatPrice(price)

    @JvmStatic
    fun formatAddress(office: Office): String = UiUtils.formatAddress(office)

    /** Texts from the backend may carry html. */
    @JvmStatic
    fun formatText(text: String?): Spanned = UiUtils.htmlToSpanned(text.orEmpty())

    /**
     * Takes a non-null string, unlike formatText; both go through the same UiUtils conversion.
     */
    @JvmStatic
    fun fromHtml(text: String): Spanned = UiUtils.htmlToSpanned(text)

    /**
     * The same conversion as fromHtml.
     */
    @JvmStatic
    fun getSpannedText(text: String): Spanned = UiUtils.htmlToSpanned(text)

    @JvmStatic
    fun generateViewId(): Int = UiUtils.generateId()

    /**
     * Read from the system resources, not from a context, so this is the display's width in pixels
     * and does not depend on any window.
     */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Position of the child among the list's laid out children, -1 when it is not one. */
    @JvmStatic
    fun indexOfChild(list: RecyclerView, child: View?): Int = list.indexOfChild(child)

    /** "day: hours", e.g. "Monday - Friday: 9:00 - 17:00". */
    @JvmStatic
    fun formatContactDay(context: Context, contactDay: ContactDay): String =
        context.getString(R.string.contact_day_hours, contactDay.day.orEmpty(), contactDay.hours.orEmpty())

    /**
     * A null date becomes an empty string inside the message.
     */
    @JvmStatic
    fun getExchangeRateMessage(context: Context, date: String?): String =
        context.getString(R.string.exchange_rate_message, date.orEmpty())

    /**
     * The closed spinner uses the app's simple_spinner_item layout, and its open list uses the
     * platform's drop-down row layout.
     */
    @JvmStatic
    fun createCountryAdapter(
        context: Context,
        countries: List<SupportedCountry>,
        addEmptyElement: Boolean,
        spinnerType: PhoneAndCountrySpinnerAdapter.SpinnerType
    ): SpinnerAdapter = PhoneAndCountrySpinnerAdapter(context, R.layout.simple_spinner_item, countries, addEmptyElement, spinnerType).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Builds the same adapter as createCountryAdapter, with the same arguments.
     */
    @JvmStatic
    fun createPhoneCountryAdapter(
        context: Context,
        countries: List<SupportedCountry>,
        addEmptyElement: Boolean,
        spinnerType: PhoneAndCountrySpinnerAdapter.SpinnerType
    ): SpinnerAdapter = createCountryAdapter(context, countries, addEmptyElement, spinnerType)

    /**
     * The hideDefaultValue flag is passed on to UiUtils unchanged.
     */
    @JvmStatic
    fun createGenderAdapter(context: Context, genders: List<SupportedGender>, hideDefaultValue: Boolean): SpinnerAdapter =
        UiUtils.createGenderSpinnerAdapter(context, genders, hideDefaultValue)

    /** Ids of the ticked consents. */
    @JvmStatic
    fun collectConfirmationIds(checkBoxes: List<ConfirmationValidatedCheckBox>): List<String> =
        UiUtils.collectConfirmations(checkBoxes)

    /**
     * Returns the same style resource for any context.
     */
    @JvmStatic
    fun resolveBulletStyle(context: Context): Int = R.style.BulletRowText

    /**
     * Copies the model's title onto the card, then its bullet list.
     */
    @JvmStatic
    fun bindInformationBullets(context: Context, view: BulletCardView, model: MyTuiInformationModel) {
        view.setTitle(model.title)
        view.setBullets(model.bullets)
    }
}
