/*
 * Helpers for views: they turn HTML strings into styled text, show or hide a PriceView depending
 * on whether a price exists, and resize a view through its layout params.
 */
package pl.valraren.app.components.utils

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import pl.valraren.app.core.html.MyTagHandler
import pl.valraren.library.design.price.PriceView

/**
 * Null or empty input skips Html.fromHtml and gives an empty SpannedString. Other input is parsed
 * in legacy mode with no image getter, and MyTagHandler receives the tags that the framework does
 * not handle.
 */
fun getSpannedTextFromHtml(text: String?): Spanned =
    if (!text.isNullOrEmpty()) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, MyTagHandler()) else SpannedString(
        ""
    )

/**
 * Needed because, on the JVM, this extension and the top-level function would both become a static
 * getSpannedTextFromHtml(String) in the same class.
 */
@JvmName("spannedTextFromHtml")
fun String?.getSpannedTextFromHtml(): Spanned = getSpannedTextFromHtml(this)

/**
 * A null price only changes visibility; a later non-null price makes the view VISIBLE again.
 */
private fun setPriceOrChangeVisibility(priceView: PriceView, price: Double?, viewToChangeVisibility:
PriceView, newVisibility: Int) {
    if (price == null) {
        viewToChangeVisibility.visibility = newVisibility
    } else {
        viewToChangeVisibility.visibility = View.VISIBLE
        priceView.setPrice(price)
    }
}

/**
 * GONE frees the view's layout space when the price is null.
 */
fun setPriceOrGone(priceView: PriceView, price: Double?) {
    setPriceOrChangeVisibility(priceView, price, priceView, View.GONE)
}

/**
 * INVISIBLE keeps the view's layout space when the price is null, so the views around it do not
 * shift.
 */
fun setPriceOrInvisibility(priceView: PriceView, price: Double?) {
    setPriceOrChangeVisibility(priceView, price, priceView, View.INVISIBLE)
}

/**
 * Reads the existing layoutParams and changes them in place, so the view must already have params.
 * Assigning them back makes the view request a new layout.
 */
fun View.setSize(width: Int, height: Int) {
    val param = this.layoutParams
    param.width = width
    param.height = height
    this.layoutParams = param
}
