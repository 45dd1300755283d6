package pl.valraren.app.core.extensions

import androidx.core.text.HtmlCompat
import java.util.UUID

/** A screen title that may carry HTML markup (a promoted offer's header), as styled text. */
fun formatTitle(title: String): CharSequence =
    HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

/** A new unique code for an option made on the device (not sent by the server). */
fun generateOptionId(): String = UUID.randomUUID().toString()
