/*
 * Supplies the OkHttp interceptors that ApiRestClient adds, in list order, to every client it
 * builds.
 */
package pl.valraren.library.repositories.data.networking.interceptor

import okhttp3.Interceptor

interface InterceptorProvider {

    val interceptors: List<Interceptor>
}
