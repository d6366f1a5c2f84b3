/*
 * Binds each analytics interface to its implementation, so Dagger injects GA4KeysImpl,
 * GA4MPClientImpl and AnalyticsEngineImpl wherever GA4Keys, GA4MPClient or AnalyticsEngine is
 * requested.
 */
package com.bc.analytics.di.modules

import com.bc.analytics.helpers.AnalyticsEngine
import com.bc.analytics.helpers.AnalyticsEngineImpl
import com.bc.analytics.helpers.GA4Keys
import com.bc.analytics.helpers.GA4KeysImpl
import com.bc.analytics.helpers.GA4MPClient
import com.bc.analytics.helpers.GA4MPClientImpl
import dagger.Binds
import dagger.Module

@Module
abstract class InterfaceModule {

    @Binds
    abstract fun bindGA4Key(gA4KeysImpl: GA4KeysImpl): GA4Keys

    @Binds
    abstract fun bindGA4MP(client: GA4MPClientImpl): GA4MPClient

    /**
     * Supplies the AnalyticsEngine that AnalyticsManager receives through its constructor.
     */
    @Binds
    abstract fun bindAnalyticsManager(analyticsEngineImpl: AnalyticsEngineImpl): AnalyticsEngine
}
