package pl.valraren.app.networking

import pl.valraren.app.model.Success

/** A response together with the request that asked for it. */
data class RequestResponse<Q, R>(val request: Q, val response: R)

val <Q, R> Success<RequestResponse<Q, R>>.request: Q get() = data.request

val <Q, R> Success<RequestResponse<Q, R>>.response: R get() = data.response
