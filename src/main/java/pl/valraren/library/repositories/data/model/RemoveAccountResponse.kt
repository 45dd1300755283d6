/*
 * Holds a status of SUCCESS or ERROR plus optional links, defaulting to null.
 */
package pl.valraren.library.repositories.data.model

data class RemoveAccountResponse(

	val status: Status,

	val links: Array<LinkResource>? = null
) {
	enum class Status(val value: Any) {
		SUCCESS("SUCCESS"),
		ERROR("ERROR")
	}
}
