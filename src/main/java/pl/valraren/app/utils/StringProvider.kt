/*
 * Resolves string resource ids through the injected application context, so callers need no
 * Context of their own.
 */
package pl.valraren.app.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StringProvider @Inject constructor(@ApplicationContext private val context: Context) {
	fun getString(stringId: Int): String = context.getString(stringId)
}
