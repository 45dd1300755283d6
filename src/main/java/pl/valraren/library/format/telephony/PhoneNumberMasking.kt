package pl.valraren.library.format.telephony

private const val VISIBLE_DIGITS = 3
private const val MASK = '*'

/**
 * The phone number with every digit but the last three masked, e.g. "+48 600 123 456" gives
 * "+** *** *** 456"; other characters stay as they are.
 */
fun maskPhoneNumber(phoneNumber: String): String {
    var digitsLeft = phoneNumber.count { it.isDigit() }
    return phoneNumber.map { char ->
        if (char.isDigit()) {
            (if (digitsLeft > VISIBLE_DIGITS) MASK else char).also { digitsLeft-- }
        } else {
            char
        }
    }.joinToString("")
}
