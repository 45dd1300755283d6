package pl.valraren.core.platform.resources

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads models shipped as JSON raw resources.
 */
class ResourceToModelConverter @Inject constructor(
    @ApplicationContext @PublishedApi internal val context: Context,
) {

    @PublishedApi
    internal val gson = Gson()

    /**
     * The model [T] held by the JSON raw resource [resId].
     */
    inline fun <reified T> convert(@RawRes resId: Int): T? =
        context.resources.openRawResource(resId).bufferedReader().use { gson.fromJson(it, T::class.java) }
}
