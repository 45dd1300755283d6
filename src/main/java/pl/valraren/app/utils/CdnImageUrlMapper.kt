/*
 * Builds resized CDN image URLs from gallery lists. Items pass a filter (image type, non-blank
 * URL), and then their URL goes through setImageUrlQueryParams, which drops any query and appends
 * a fixed set of size, crop, format and quality parameters. Overloads of isValidImageMedia serve
 * both the response model and the domain model, so the same rules apply to raw and mapped
 * galleries.
 */
package pl.valraren.app.utils

import android.content.Context
import android.net.Uri
import com.syveza.tui.R as AppResources
import pl.valraren.library.repositories.data.model.MediaDataResponse
import pl.valraren.library.repositories.domain.model.offers.MediaData

/**
 * Keeps gallery order; items that fail the filter are dropped, not replaced, so the result can be
 * shorter than the input or empty.
 */
fun getImageUrlsFromResponse(context: Context, gallery: List<MediaDataResponse>): List<String> {
    return gallery.filter(::isValidImageMedia)
        .map { media -> media.url?.let { setImageUrlQueryParams(context, it) } }
        .mapNotNull { it?.toString() }
}

/**
 * Returns null when no item qualifies; only the first valid image is transformed.
 */
fun getSingleImageUrl(context: Context, gallery: List<MediaData>): String? =
    gallery.firstOrNull(::isValidImageMedia)?.let { media -> setImageUrlQueryParams(context, media.url) }

fun getSingleImageUrlFromResponse(context: Context, gallery: List<MediaDataResponse>): String? =
    gallery.firstOrNull(::isValidImageMedia)?.let { media -> media.url?.let { setImageUrlQueryParams(context, it) } }

/**
 * The response URL is nullable, so null and blank URLs are both rejected here.
 */
private fun isValidImageMedia(media: MediaDataResponse) =
    media.galleryItemType == MediaDataResponse.GalleryTypeItem.IMAGE && !media.url.isNullOrBlank()

/**
 * clearQuery runs first, so any parameters already on the CDN URL are replaced, not duplicated.
 * Width and height come from string resources, and each value is sent as both the destination size
 * and the source size.
 */
private fun setImageUrlQueryParams(context: Context, imageUrl: String): String {
    val url = Uri.parse(imageUrl)
    return url.buildUpon().apply {
        clearQuery()
        val widthAndHeight = context.getString(AppResources.string.imageWidth)
        val heightOnly = context.getString(AppResources.string.imageHeight)
        appendQueryParameter(DESTINATION_WIDTH_QUERY_PARAM, widthAndHeight)
        appendQueryParameter(DESTINATION_HEIGHT_QUERY_PARAM, heightOnly)
        appendQueryParameter(SOURCE_WIDTH_QUERY_PARAM, widthAndHeight)
        appendQueryParameter(SOURCE_HEIGHT_QUERY_PARAM, heightOnly)
        appendQueryParameter(SOURCE_X_QUERY_PARAM, SOURCE_X_Y_CENTER_QUERY_VALUE)
        appendQueryParameter(SOURCE_Y_QUERY_PARAM, SOURCE_X_Y_CENTER_QUERY_VALUE)
        appendQueryParameter(SOURCE_MODE_QUERY_PARAM, SOURCE_MODE_QUERY_VALUE)
        appendQueryParameter(TYPE_QUERY_PARAM, TYPE_JPG_QUERY_VALUE)
        appendQueryParameter(QUALITY_QUERY_PARAM, QUALITY_QUERY_VALUE)
    }.build().toString()
}

private const val DESTINATION_WIDTH_QUERY_PARAM = "dstw"
private const val DESTINATION_HEIGHT_QUERY_PARAM = "dsth"
private const val SOURCE_WIDTH_QUERY_PARAM = "srcw"
private const val SOURCE_HEIGHT_QUERY_PARAM = "srch"
private const val SOURCE_X_QUERY_PARAM = "srcx"
private const val SOURCE_Y_QUERY_PARAM = "srcy"

/**
 * Used for both the x and the y source parameter.
 */
private const val SOURCE_X_Y_CENTER_QUERY_VALUE = "1/2"

private const val SOURCE_MODE_QUERY_PARAM = "srcmode"
private const val TYPE_QUERY_PARAM = "type"
private const val QUALITY_QUERY_PARAM = "quality"

private const val QUALITY_QUERY_VALUE = "80"
private const val TYPE_JPG_QUERY_VALUE = "1"
private const val SOURCE_MODE_QUERY_VALUE = "3"

/**
 * Domain model URL is non-null, so only blankness is checked.
 */
private fun isValidImageMedia(media: MediaData) =
    media.mediaType == MediaData.MediaType.IMAGE && media.url.isNotBlank()
