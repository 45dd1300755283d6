package pl.valraren.library.encryptor

/**
 * Encodes text as Base64, e.g. for an HTTP basic authorization header.
 */
interface Base64Encryptor {

    /**
     * The Base64 of the UTF-8 bytes of [input], on one line.
     */
    fun encrypt(input: String): String
}
