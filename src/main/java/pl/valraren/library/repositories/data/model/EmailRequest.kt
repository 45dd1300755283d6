package pl.valraren.library.repositories.data.model

/**
 * The address to mail an unfinished booking to; names and offer code are optional.
 */
data class EmailRequest(
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var offerCode: String? = null
)
