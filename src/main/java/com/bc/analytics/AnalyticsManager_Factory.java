/*
 * Builds AnalyticsManager objects for Dagger: get() takes an AnalyticsEngine from the stored
 * provider, casts it and hands it to newInstance, which calls the constructor, while create()
 * wraps a provider in a new factory.
 */
package com.bc.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.bc.analytics.helpers.AnalyticsEngine;

public final class AnalyticsManager_Factory implements Factory {
    private final Provider analyticsEngineProvider;

    public AnalyticsManager_Factory(Provider analyticsEngineProvider) {
        this.analyticsEngineProvider = analyticsEngineProvider;
    }

    @Override
    public AnalyticsManager get() {
        // Each call builds a new AnalyticsManager; whether the engine is shared between them
        // depends on the provider.
        return newInstance((AnalyticsEngine) this.analyticsEngineProvider.get());
    }

    public static AnalyticsManager_Factory create(Provider analyticsEngineProvider) {
        return new AnalyticsManager_Factory(analyticsEngineProvider);
    }

    public static AnalyticsManager newInstance(AnalyticsEngine analyticsEngine) {
        return new AnalyticsManager(analyticsEngine);
    }
}
