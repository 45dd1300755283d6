/*
 * Turns an incoming link URI into a single navigation event on navigateEvent. Links with the app's
 * own scheme are posted directly as deep links. Any other link goes through the conversion use
 * case: success posts the converted deep link, and failure falls back to a web view. The
 * subscription is added to the base class disposables so it ends with the view model, and
 * viewState starts as loading and is never changed here.
 */
package pl.valraren.app.ui.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.R
import inject.annotation.Inject
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.URI
import logging.log.Logger
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.ResourceResolver
import pl.valraren.app.n.MutableLiveEvent
import pl.valraren.app.ui.messages.list.model.MessageListState

class DeepLinkViewModel @Inject constructor(
    private val resourceResolver: ResourceResolver,
    private val getConvertedDeepLinkUrl: ConvertDeepLinkUseCase
) : BaseViewModel() {

    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
        data class WebView(val url: String) : NavigationTarget()
    }
    val navigateEvent = MutableLiveEvent<NavigationTarget>()
    private val viewState = MutableLiveData(MessageListState.loading())

    fun observeViewState(): LiveData<MessageListState> = viewState

    fun handleDeepLink(uri: URI) {
        // The match is exact and case-sensitive, and a relative URI has a null scheme, so it never
        // matches and goes to conversion.
        if (uri.scheme == resourceResolver.getString(R.string.deep_link_scheme)) {
            navigateEvent.post(NavigationTarget.DeepLink(uri.toString()))
        } else {
            getConvertedDeepLinkUrl(uri.toString())
                .subscribeBy(onError = {
                    Logger.error(it)
                    // Conversion failed: open the link in a web view, upgrading plain http to https
                    val url = if (uri.scheme == HTTP_SCHEME)
                        uri.toString().replaceFirst(HTTP_SCHEME, HTTPS_SCHEME)
                    else
                        uri.toString()
                    navigateEvent.post(NavigationTarget.WebView(url))
                }, onSuccess = {
                    navigateEvent.post(NavigationTarget.DeepLink(it))
                }).addTo(getDisposables())
        }
    }

    companion object {
        private const val HTTPS_SCHEME = "https"
        private const val HTTP_SCHEME = "http"
    }
}
