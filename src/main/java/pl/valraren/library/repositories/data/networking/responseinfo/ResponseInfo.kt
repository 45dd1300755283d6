package pl.valraren.library.repositories.data.networking.responseinfo

/**
 * The last successful and the last failed response seen by the app's clients, kept for the
 * diagnostic text sent with feedback.
 */
object ResponseInfo {

    @Volatile
    var lastSuccessResponse: Response? = null

    @Volatile
    var lastErrorResponse: Response? = null

    data class Response(val webId: String, val code: Int)
}
