/*
 * Builds the rating request with the device fixed to ANDROID. A rating of zero or less is sent as
 * null, so 0 becomes null while 4 stays 4.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.SendRatingRequest
import pl.valraren.library.repositories.domain.model.rateapp.SendRatingModel

fun SendRatingModel.toRequest(): SendRatingRequest = SendRatingRequest(
    device = SendRatingRequest.Device.ANDROID,
    description = description,
    email = email,
    rating = rating.takeIf { it > 0 },
)
