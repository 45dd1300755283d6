/*
 * Accepts a gender string and ignores it, so calling it has no effect.
 */
package pl.valraren.feature.checkout.userdata.participantsform

private object GenderFieldCallback : (String) -> Unit {

    override fun invoke(gender: String) {
        // no-op
    }
}
