/*
 * Models a resident record as optional fields that all default to null, including links, two
 * schedule shapes and a welcome place.
 */
package pl.valraren.library.repositories.data.model

/**
 * The generated equals compares the Array fields by reference, so two instances with equal array
 * contents are not equal.
 */
data class ResidentResource(
    val email: String? = null,
    val favourites: String? = null,
    val hotelName: String? = null,
    val links: Array<LinkResource>? = null,
    val name: String? = null,
    val phone: String? = null,
    val photo: String? = null,
    val recommendation: String? = null,
    val contactWhen: String? = null,
    val helpYouWith: String? = null,
    val schedules: Array<ResidentScheduleResource>? = null,
    val schedulesV2: Map<String, ResidentScheduleTimesResource>? = null,
    val sectionName: String? = null,
    val sms: String? = null,
    val welcome: ResidentWelcomePlaceResource? = null
)
