package pl.valraren.library.encryptor

/**
 * Hashes text with MD5, e.g. to report a value to analytics without revealing it.
 */
interface Md5Encryptor {

    /**
     * The MD5 of the UTF-8 bytes of [input], as 32 lower-case hex digits.
     */
    fun encrypt(input: String): String
}
