/*
 * Hashes the UTF-8 bytes of the input with MD5 and prints each of the 16 bytes as two lower-case
 * hex digits, e.g. byte 10 as "0a".
 */
package pl.valraren.library.encryptor.internal

import java.security.MessageDigest
import javax.inject.Inject
import pl.valraren.library.encryptor.Md5Encryptor

internal class Md5EncryptorImpl @Inject constructor() : Md5Encryptor {

    /**
     * "%02x" on a negative byte prints its unsigned value, e.g. -1 as "ff", so the result is
     * always 32 characters.
     */
    override fun encrypt(input: String): String =
        MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
