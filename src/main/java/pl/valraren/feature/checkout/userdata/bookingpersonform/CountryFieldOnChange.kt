package pl.valraren.feature.checkout.userdata.bookingpersonform

// No-op default change callback for the country field.
private object CountryFieldOnChange : (String) -> Unit {

    /**
     * Ignores every value, so country changes reach nobody unless a real callback is supplied.
     */
    override fun invoke(it: String) = Unit
}
