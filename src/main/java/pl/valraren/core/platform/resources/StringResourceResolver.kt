package pl.valraren.core.platform.resources

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Reads string and plural resources, so view models and mappers can build texts without a
 * Context.
 */
open class StringResourceResolver @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    open fun getString(@StringRes id: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    open fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) {
            context.resources.getQuantityString(id, quantity)
        } else {
            context.resources.getQuantityString(id, quantity, *formatArgs)
        }

    /**
     * Like [getQuantityString], but a [quantity] of 0 gives the text of [zeroStringId].
     */
    open fun getQuantityWithZeroString(
        @PluralsRes pluralStringId: Int,
        @StringRes zeroStringId: Int,
        quantity: Int,
        vararg formatArgs: Any?,
    ): String =
        if (quantity == 0) {
            getString(zeroStringId, *formatArgs)
        } else {
            getQuantityString(pluralStringId, quantity, *formatArgs)
        }
}
