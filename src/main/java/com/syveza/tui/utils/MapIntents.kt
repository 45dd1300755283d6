/*
 * Builds a view Intent that opens the given coordinates in a map app, or falls back to a web maps
 * URL when no installed activity handles the geo URI. Coordinates go as strings straight into the
 * two string-resource formats.
 */
package com.syveza.tui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syveza.tui.R as AppResources
import pl.valraren.app.model.map.TuiLatLng

class MapIntents {

    companion object MapIntentBuilder {
        @JvmStatic
        fun buildGeoIntent(ctx: Context, latitude: String, longitude: String): Intent {
            val uri = Uri.parse(
                ctx.getString(AppResources.string.geo_uri_format, latitude, longitude)
            )
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity returns null when no activity matches the geo URI, and only then is
            // the maps_url_format link used.
            val fallbackIntent: Intent =
                if (mapIntent.resolveActivity(ctx.packageManager) == null) {
                    buildFallbackIntent(ctx, latitude, longitude)
                } else {
                    mapIntent
                }
            return fallbackIntent
        }

        private fun buildFallbackIntent(ctx: Context, latitude: String, longitude: String): Intent {
            val encodedUri = Uri.parse(
                ctx.getString(AppResources.string.maps_url_format, latitude, longitude)
            )
            return Intent(Intent.ACTION_VIEW, encodedUri)
        }

        fun buildGeoIntentFromLatLng(ctx: Context, location: TuiLatLng): Intent {
            // Each coordinate is converted with toString, so its default text form is what lands
            // in the URI.
            return buildGeoIntent(ctx, location.latitude.toString(), location.longitude.toString())
        }
    }
}
