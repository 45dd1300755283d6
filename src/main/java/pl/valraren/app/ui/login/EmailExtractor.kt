/*
 * Reads the "email" field from a Facebook graph response's JSON object and returns its string
 * form, for use as an RxJava map step.
 */
package pl.valraren.app.ui.login

import com.facebook.GraphResponse
import io.reactivex.functions.Function

internal object EmailExtractor : Function<GraphResponse, String> {
    override fun apply(it: GraphResponse) = it.jsonObject.get("email").toString()
}
