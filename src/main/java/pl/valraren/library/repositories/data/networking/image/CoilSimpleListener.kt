/*
 * Each Coil callback ignores the request and the result and calls the matching lambda, which does
 * nothing by default.
 */
package pl.valraren.library.repositories.data.networking.image

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Coil request listener that runs plain callbacks when loading starts, succeeds or fails.
 */
class CoilSimpleListener(
    private val onStart: () -> Unit = {},
    private val onSuccess: () -> Unit = {},
    private val onError: () -> Unit = {},
) : ImageRequest.Listener {

    // For callers that need only the start and error callbacks; success then does nothing.
    constructor(startListener: () -> Unit, errorListener: () -> Unit) :
        this(onStart = startListener, onError = errorListener)

    // onCancel is not overridden, so a cancelled load runs none of the three lambdas.
    override fun onStart(request: ImageRequest) = onStart()

    override fun onSuccess(request: ImageRequest, result: SuccessResult) = onSuccess()

    override fun onError(request: ImageRequest, result: ErrorResult) = onError()
}
