package pl.valraren.architecture.mvi.config

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Settings shared by every [pl.valraren.architecture.mvi.MviViewModel]: the context its coroutines
 * run in.
 */
open class MviConfig @Inject constructor() {

    open val coroutineContext: CoroutineContext = Dispatchers.Main.immediate
}
