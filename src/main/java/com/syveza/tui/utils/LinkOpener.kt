/*
 * Sorts a link string by its shape and opens it in a matching screen: http pages open in Custom
 * Tabs or an in-app web view, tel links open the dialer, PDF links open a PDF web view and image
 * file links open a full-screen gallery. openLink does the dispatch, and openUrl and
 * openLabeledUrl are Java-facing shortcuts to it. Each private opener builds one Intent and starts
 * it from the given Context.
 */
package com.syveza.tui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.FullScreenImageGalleryActivity
import com.syveza.tui.activity.PdfWebViewActivity
import com.syveza.tui.activity.WebViewActivity
import pl.valraren.app.core.Constants
import pl.valraren.core.customtabs.CustomTabs

/**
** Opens different types of link with appropriate components.
**/
@Deprecated("To be removed when link opening classes are refactored.")
object LinkOpener {

    private const val HTTP_PREFIX = "http://"
    private const val WWW_PREFIX = "www"
    private const val TEL_PREFIX = "tel"
    /**
     * The pattern must match the whole link: at least one character, then a lowercase .pdf ending.
     * So doc.pdf matches and doc.PDF does not.
     */
    private const val PDF_PATTERN = ".+\\.pdf$"
    private const val DOT_PATTERN = "\\."

    /**
     * Matches on the bare prefix, so no colon is needed after tel.
     */
    private fun isTelLink(link: String) = link.startsWith(TEL_PREFIX)

    /**
     * Takes the last path segment and splits it on dots. It accepts only exactly two parts and
     * tests the second against Constants.IMAGE_EXTENSIONS: photo.jpg checks jpg. A.b.jpg, photo.
     * (whose trailing empty part is dropped), a segment without dots and a link with no path all
     * give false.
     */
    private fun isImageLink(link: String): Boolean {
        Uri.parse(link).lastPathSegment
            ?.split(DOT_PATTERN.toRegex())
            ?.takeIf { it.isNotEmpty() }
            ?.let { segments ->
                segments.dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                    .takeIf { it.size == 2 }
                    ?.let { arr ->
                        return Constants.IMAGE_EXTENSIONS.contains(arr[1])
                    }
            }
        return false
    }

    private fun isPdfLink(link: String) = link.matches(PDF_PATTERN.toRegex())

    private fun isHttpLink(link: String) = link.startsWith(HTTP_PREFIX)

    private fun dialNumber(activity: Context, link: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link)))
    }

    private fun openImageGallery(activity: Context, link: String, title: String) {
        activity.startActivity(FullScreenImageGalleryActivity.createIntent(activity, listOf(link), title, 0, true))
    }

    private fun openWebPage(activity: Context, link: String) {
        // Links that Custom Tabs supports open there; any other link goes to WebViewActivity,
        // titled with the web_view_title string.
        val customTabs = CustomTabs(activity)

        if (customTabs.isUrlSupportedByCustomTabs(link)) {
            customTabs.launch(link)
        } else {
            activity.startActivity(
                WebViewActivity.createIntent(
                    activity,
                    activity.getString(AppResources.string.web_view_title),
                    link
                )
            )
        }
    }

    /**
     * Java-friendly shortcut to openLink with an empty label and external opening turned off, as
     * is openLabeledUrl with a caller label.
     */
    @JvmStatic
    fun openUrl(
        context: Context,
        url: String
    ) = openLink(context, url, "", false)

    @JvmStatic
    fun openLabeledUrl(context: Context, url: String, label: String) =
        openLink(
            context,
            url,
            label,
            false
        )

    @JvmStatic
    @JvmOverloads
    fun openLink(context: Context, url: String, label: String = "", openEverythingExternallyIfPossible: Boolean = false) {
        when {
            isHttpLink(url) -> openWebPage(context, url)
            isTelLink(url) -> dialNumber(context, url)
            isPdfLink(url) -> openPdf(context, url, label, openEverythingExternallyIfPossible)
            isImageLink(url) -> openImageGallery(context, url, label)
            else -> openWebPage(context, withHttpPrefix(url))
        }
    }

    private fun openPdf(
        activity: Context,
        link: String,
        title: String = "",
        openEverythingExternallyIfPossible: Boolean = false
    ) {
        activity.startActivity(
            PdfWebViewActivity.createIntent(
                activity, link, title, false, openEverythingExternallyIfPossible
            )
        )
    }

    private fun withHttpPrefix(link: String): String =
        if (link.startsWith(WWW_PREFIX)) HTTP_PREFIX + link else link
}
