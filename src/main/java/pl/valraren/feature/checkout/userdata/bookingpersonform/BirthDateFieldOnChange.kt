package pl.valraren.feature.checkout.userdata.bookingpersonform

// No-op default change callback for the birth date field.
private object BirthDateFieldOnChange : (String) -> Unit {

    /**
     * Ignores every value, so a form built with this default never reports birth date edits.
     */
    override fun invoke(it: String) = Unit
}
