/*
 * Forwards deep link conversion to the remote data source. It offers a suspend variant that
 * returns a String and a deprecated RxJava variant that returns a Single.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single

import javax.inject.Inject

import pl.valraren.library.repositories.DeeplinkRepository
import pl.valraren.library.repositories.data.datasource.deeplink.DeeplinkRemoteDataSource
import pl.valraren.library.repositories.domain.model.DeepLinkModel

internal class DeeplinkRepositoryImpl @Inject constructor(
        private val deepLinkDataSource: DeeplinkRemoteDataSource
) : DeeplinkRepository {

    override suspend fun convertDeeplink(url: String): String = deepLinkDataSource.convertDeeplink(url)

    @Deprecated(
        message = "Use convert instead"
    )
    /**
     * This variant yields a DeepLinkModel rather than a plain String, so callers moving to the
     * suspend variant must change how they read the result.
     */
    override fun convertRx(url: String): Single<DeepLinkModel> =
        deepLinkDataSource.convertRx(url)
}
