/*
 * Accepts a birth date string and ignores it, so calling it has no effect.
 */
package pl.valraren.feature.checkout.userdata.participantsform

private object BirthDateFieldCallback : (String) -> Unit {

    override fun invoke(birthDate: String) {
        // no-op
    }
}
