/*
 * Models a travel-documents reply: a message plus a status from four fixed outcomes.
 */
package pl.valraren.library.repositories.data.model

data class SendTravelDocumentsResponse (

    val message: kotlin.String,
        val status: Status

) {

    /**
     * 
     * Values: SUCCESS,DOCUMENTS_NOT_AVAILABLE,RESERVATION_NOT_FOUND,ERROR
     */
    enum class Status(val value: kotlin.Any){
        /**
         * Every value equals the constant's own name, though it is typed Any.
         */
        SUCCESS(value = "SUCCESS"),
        DOCUMENTS_NOT_AVAILABLE(value = "DOCUMENTS_NOT_AVAILABLE"),
        RESERVATION_NOT_FOUND(value = "RESERVATION_NOT_FOUND"),
        ERROR(value = "ERROR")
    }
}
