/*
 * Supplies an AnalyticsService for Dagger by calling provideAnalyticsService on a stored
 * AnalyticsManagerModule. get() and the static provideAnalyticsService follow the same path, and
 * create() wraps a module in a new factory.
 */
package com.bc.analytics.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.bc.analytics.helpers.AnalyticsService;

public final class AnalyticsManagerModule_ProvideAnalyticsServiceFactory implements Factory {
    private final AnalyticsManagerModule module;

    public AnalyticsManagerModule_ProvideAnalyticsServiceFactory(AnalyticsManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsService get() {
        return provideAnalyticsService(this.module);
    }

    public static AnalyticsManagerModule_ProvideAnalyticsServiceFactory create(AnalyticsManagerModule module) {
        return new AnalyticsManagerModule_ProvideAnalyticsServiceFactory(module);
    }

    public static AnalyticsService provideAnalyticsService(AnalyticsManagerModule instance) {
        AnalyticsService provideAnalyticsService = instance.provideAnalyticsService();
        // Throws if the module method returned null, so a null service never reaches callers.
        Preconditions.checkNotNullFromProvides(provideAnalyticsService);
        return provideAnalyticsService;
    }
}
