/*
 * Converts a deep link URL in two ways: a suspend call returning a String, or an RxJava Single of
 * DeepLinkModel.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.DeepLinkModel

interface DeeplinkRepository {

    suspend fun convertDeeplink(url: String): String

    fun convertRx(url: String): Single<DeepLinkModel>
}
