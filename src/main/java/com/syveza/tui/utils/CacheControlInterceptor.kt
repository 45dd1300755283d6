package com.syveza.tui.utils

import okhttp3.Interceptor
import okhttp3.Response

object CacheControlInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		// Milliseconds value, converted to seconds for max-age, which HTTP reads as seconds.
		val cacheTime = 7776000000
		// Overrides whatever Cache-Control header the server sent on the response.
		return chain.proceed(chain.request())
				.newBuilder()
				.header("Cache-Control", "max-age=" + cacheTime / 1000)
				.build()
	}
}
