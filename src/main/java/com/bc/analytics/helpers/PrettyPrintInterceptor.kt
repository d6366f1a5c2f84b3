/*
 * Logs each HTTP request and response passing through an OkHttp client, headers and bodies
 * included, to standard output with a "$" and emoji prefix. It does this by passing every call to
 * an HttpLoggingInterceptor set to BODY level.
 */
package com.bc.analytics.helpers

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class PrettyPrintInterceptor : Interceptor {
    /**
     * Built on first use.
     */
    private val loggingInterceptor: HttpLoggingInterceptor by lazy {
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            println("$" + analyticsEmoji + " Analytics: " + message)
        }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        loggingInterceptor
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return loggingInterceptor.intercept(chain)
    }

    /**
     * Reading the property forces the lazy logger to build, so the caller gets a configured
     * HttpLoggingInterceptor without this wrapper.
     */
    companion object {
        /** The logger of a new interceptor, for callers that add it to their own client. */
        @JvmStatic
        fun createLoggingInterceptor(): HttpLoggingInterceptor = PrettyPrintInterceptor().loggingInterceptor
    }
}
