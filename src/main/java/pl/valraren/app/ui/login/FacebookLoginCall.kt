/*
 * Runs Facebook login as one RxJava chain and returns its Disposable, so the caller can cancel it.
 * The e-mail comes from a Single built on FacebookEmailCallable and mapped through EmailExtractor,
 * and it travels with the access token into facebookLoginUseCase. The home page fetch is chained
 * after the use case. The progress indicator is shown on subscribe, and FacebookHideProgressAction
 * goes to R. Errors and completion go to their handlers, and each helper receives this call and
 * reaches the view model through viewModel.
 */
package pl.valraren.app.ui.login

import com.facebook.GraphRequest
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.valraren.app.core.HomePageFetcher
import pl.valraren.app.ui.login.usecase.FacebookLoginUseCase.FacebookLoginParams

/**
 * Logs in with the e-mail read from the Facebook graph response and the given access token.
 */
internal class FacebookLoginCall(val viewModel: LoginViewModel,
                                 val graphRequest: GraphRequest,
                                 val token: String) : () -> Disposable {
    override fun invoke() = viewModel.run {
        // The e-mail travels as a Single rather than a String, so the use case decides when it is
        // read.
        facebookLoginUseCase.run(FacebookLoginParams(
            Single.j0(FacebookEmailCallable(this@FacebookLoginCall)).map(EmailExtractor),
            token
        ))
            .j(HomePageFetcher.fetch(homePageFetcher))
            .doOnSubscribe(FacebookShowProgressConsumer(this@FacebookLoginCall))
            .R(FacebookHideProgressAction(this@FacebookLoginCall))
            .subscribeBy(
                onError = FacebookLoginErrorHandler(this@FacebookLoginCall),
                onComplete = FacebookLoginCompleteHandler(this@FacebookLoginCall)
            )
    }
}
