/*
 * Declares Retrofit POST calls for the live and debug collect paths. Each sends api_secret and
 * measurement_id as query parameters and a raw body with a JSON Content-Type header.
 */
package com.bc.analytics.helpers

import com.bc.analytics.Constants
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AnalyticsService {

    /**
     * The live call accepts nullable keys, and Retrofit leaves a null query parameter out of the
     * URL.
     */
    @Headers(Constants.HEADER)
    @POST(APIEndPoints.POST_GA_MP_LIVE)
    suspend fun sendEvent(@Query(Constants.API_SECRET) secret: String?,
                                  @Query(Constants.MEASUREMENT_ID) id: String?,
                                  @Body  payload: RequestBody): Response<Unit>

    /**
     * Returning Response<Unit> lets callers check the status code without parsing a body.
     */
    @Headers(Constants.HEADER)
    @POST(APIEndPoints.POST_GA_MP_DEBUG)
    suspend fun sendDebugEvent(@Query(Constants.API_SECRET) secret: String,
                               @Query(Constants.MEASUREMENT_ID) id: String,
                              @Body  payload: RequestBody): Response<Unit>

}
