/*
 * Converts a URL into a deep link through the repository's Rx call and emits a Result that marks
 * it as converted or not converted. The repository output becomes an Observable and is mapped to
 * one of the two Result cases. Errors fold into the not-converted case. Work is subscribed on the
 * IO scheduler, and values arrive on the main scheduler.
 */
package pl.valraren.library.repositories.domain.usecase.deeplink

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.app.core.rx.RxSchedulers
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.DeeplinkRepository

@Deprecated(message = "Use GetConvertedDeepLinkUrlUseCase instead")
class GetConvertedDeepLinkRxUrlUseCase @Inject constructor(
    private val deepLinkRepository: DeeplinkRepository,
    private val scheduler: RxSchedulers
) : LegacyUseCase<String, Observable<GetConvertedDeepLinkRxUrlUseCase.Result>> {

    override fun run(input: String): Observable<Result> =
        deepLinkRepository.convertRx(input)
            .toObservable()
            .map {
                // A null or empty deepLink becomes DeeplinkNotConverted with a message naming the
                // input; only a non-empty value yields DeeplinkConverted.
                if (it.deepLink.isNullOrEmpty()) Result.DeeplinkNotConverted("Could not convert provided URL $input")
                else Result.DeeplinkConverted(it.deepLink)
            }
            .onErrorReturn {
                Result.DeeplinkNotConverted("There was an error during converting deeplink: ${it.localizedMessage}")
            }
            .observeOn(scheduler.main())
            .subscribeOn(scheduler.io())


    /**
     * Both outcomes arrive as values, so subscribers branch on the case rather than on errors.
     */
    sealed class Result {
        data class DeeplinkNotConverted(val message: String) : Result()
        data class DeeplinkConverted(val deeplink: String) : Result()
    }
}
