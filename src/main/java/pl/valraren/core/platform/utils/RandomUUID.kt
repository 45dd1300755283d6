/*
 * Hands out a new random UUID as a string on each call.
 */
package pl.valraren.core.platform.utils

import java.util.UUID
import javax.inject.Inject

class RandomUUID @Inject constructor() {

    fun getUUIDString(): String = UUID.randomUUID().toString()
}
