/*
 * Encodes the UTF-8 bytes of the input as Base64. NO_WRAP keeps the result on one line, e.g. "ab"
 * gives "YWI=".
 */
package pl.valraren.library.encryptor.internal

import android.util.Base64
import javax.inject.Inject
import pl.valraren.library.encryptor.Base64Encryptor

internal class Base64EncryptorImpl @Inject constructor() : Base64Encryptor {

    override fun encrypt(input: String): String = Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
