package pl.valraren.library.analytics.internal

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The parameters as a bundle; null values stay as null entries.
 */
internal fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
