/*
 * Case-insensitive scheme checks: "HTTPS" matches isHttpsSchema, and a Uri with no scheme matches
 * none of them.
 */
package pl.valraren.app.extensions

import android.net.Uri

fun Uri.isTuiSchema() = scheme.equals("tui", ignoreCase = true)

fun Uri.isHttpSchema() = scheme.equals("http", ignoreCase = true)

fun Uri.isHttpsSchema() = scheme.equals("https", ignoreCase = true)
