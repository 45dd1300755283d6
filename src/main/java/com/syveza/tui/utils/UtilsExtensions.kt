/*
 * Kotlin extension and top-level forms of the shared helpers. Apart from setTextBold, each one
 * passes its receiver and arguments straight to UiUtils, TextFormatUtils, NumberParser, DateUtils
 * or LinkOpener without adding logic. Callers use receiver syntax instead of static calls.
 */
package com.syveza.tui.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.text.Spanned
import android.view.View
import android.widget.TextView
import org.joda.time.DateTime
import pl.valraren.app.base.BaseFragment
import pl.valraren.library.design.price.PriceView
import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData

// Kotlin forms of the legacy Java helpers (UiUtils, TextFormatUtils, NumberParser, DateUtils).

fun String?.htmlToSpanned(): Spanned = UiUtils.htmlToSpanned(this)

/**
 * Passes an empty string and false for LinkOpener's remaining arguments.
 */
fun Context.openLink(url: String) = LinkOpener.openLink(this, url, "", false)

/**
 * The text is set first, and then bold is added to the view's current typeface, keeping its
 * family.
 */
fun TextView.setTextBold(value: CharSequence?) {
    text = value
    setTypeface(typeface, Typeface.BOLD)
}

fun PriceView.setPriceOrInvisible(price: Double?) = UiUtils.setPriceOrInvisible(this, price)

fun String?.parseIntOrNull(): Int? = NumberParser.parseIntOrNull(this)

/**
 * A null result from the helper becomes an empty string, so callers always get a non-null value.
 */
fun String?.capitalize(): String = TextFormatUtils.capitalize(this).orEmpty()

fun StringBuilder.appendValue(text: String?) = TextFormatUtils.appendIfNotEmpty(this, text)

fun StringBuilder.appendWithPrefix(text: String?, prefix: String) = TextFormatUtils.appendWithPrefix(this, text, prefix)

fun View.setVisible(isVisible: Boolean) = UiUtils.setVisible(this, isVisible)

fun List<ParticipantInfoData>.countAdults(): Long = UiUtils.countAdults(this)

fun List<ParticipantInfoData>.countChildren(): Long = UiUtils.countChildren(this)

fun DateTime?.formatDefault(): String? = DateUtils.formatDefault(this)

fun parseDefault(text: String?): DateTime? = DateUtils.parseDefault(text)

fun BaseFragment.postIfAdded(handler: Handler, runnable: Runnable, delayMillis: Int) =
    UiUtils.postIfAdded(this, handler, runnable, delayMillis)
