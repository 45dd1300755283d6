/*
 * Runs the e-mail and password login as one RxJava chain and returns its Disposable. The entered
 * credentials are copied into the current state value first. Then loginUseCase runs, with the home
 * page fetch chained after it. Progress is shown on subscribe, and LoginHideProgressAction goes to
 * R. Failures go to LoginErrorHandler and completion goes to LoginSuccessHandler.
 */
package pl.valraren.app.ui.login

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.valraren.app.core.HomePageFetcher
import pl.valraren.app.ui.login.usecase.LoginUseCase.LoginParams

/**
 * Stores the entered credentials in the state and logs in with them.
 */
internal class LoginClickCall(val viewModel: LoginViewModel,
                              val email: String,
                              val password: String) : () -> Disposable {
    override fun invoke() = viewModel.run {
        // LoginErrorHandler later copies state.value again and changes only error, so the
        // credentials stay beside the error. If state has no value, the safe call yields null.
        state.q(state.value?.copy(email = email, password = password))
        loginUseCase.run(LoginParams(email, password))
            .j(HomePageFetcher.fetch(homePageFetcher))
            .doOnSubscribe(LoginShowProgressConsumer(this@LoginClickCall))
            .R(LoginHideProgressAction(this@LoginClickCall))
            .subscribeBy(onError = LoginErrorHandler(this@LoginClickCall), onComplete = LoginSuccessHandler(
                this@LoginClickCall
            ))
    }
}
