/*
 * Builds the Retrofit AnalyticsService that posts events to the collect server. It uses an OkHttp
 * client with a ten-second connect timeout and PrettyPrintInterceptor, and a lenient,
 * pretty-printing Gson converter. The relative endpoint paths in APIEndPoints resolve against
 * baseURL.
 */
package com.bc.analytics.di.modules

import com.bc.analytics.helpers.APIEndPoints
import com.bc.analytics.helpers.AnalyticsService
import com.bc.analytics.helpers.PrettyPrintInterceptor
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AnalyticsManagerModule {

  @Singleton
  @Provides
  fun provideAnalyticsService(): AnalyticsService = Retrofit.Builder()
    .baseUrl(APIEndPoints.baseURL())
    .client(OkHttpClient.Builder().connectTimeout(
      10,
      TimeUnit.SECONDS
    ).addInterceptor(PrettyPrintInterceptor()).build())
    .addConverterFactory(
        GsonConverterFactory.create(
            GsonBuilder().setPrettyPrinting().setLenient().create()
        )
    )
    .build().create(AnalyticsService::class.java)

}
