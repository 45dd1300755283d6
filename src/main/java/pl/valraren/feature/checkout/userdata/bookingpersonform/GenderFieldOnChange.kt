package pl.valraren.feature.checkout.userdata.bookingpersonform

// No-op default change callback for the gender field.
private object GenderFieldOnChange : (String) -> Unit {

    /**
     * Ignores every value, so gender changes reach nobody unless a real callback is supplied.
     */
    override fun invoke(it: String) = Unit
}
