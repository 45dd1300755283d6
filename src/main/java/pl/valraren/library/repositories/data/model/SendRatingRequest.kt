/*
 * Models a rating submission: the device is required, while the description, email and numeric
 * rating may all be left null.
 */
package pl.valraren.library.repositories.data.model

data class SendRatingRequest (
   val device: Device,
   val description: kotlin.String? = null,
   val email: kotlin.String? = null,
   val rating: kotlin.Int? = null
) {

    /**
    * 
    * Values: ANDROID,IOS
    */
    enum class Device(val value: kotlin.String) {
        ANDROID("ANDROID"),
        IOS("IOS")
    }
}
