/*
 * Builds AnalyticsEngineImpl objects: get() takes a GA4MPClient from the stored provider, casts it
 * and passes it to newInstance, which calls the constructor, while create() wraps a provider in a
 * new factory.
 */
package com.bc.analytics.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsEngineImpl_Factory implements Factory {
    private final Provider gA4MPClientProvider;

    public AnalyticsEngineImpl_Factory(Provider gA4MPClientProvider) {
        this.gA4MPClientProvider = gA4MPClientProvider;
    }

    @Override
    public AnalyticsEngineImpl get() {
        return newInstance((GA4MPClient) this.gA4MPClientProvider.get());
    }

    public static AnalyticsEngineImpl_Factory create(Provider gA4MPClientProvider) {
        return new AnalyticsEngineImpl_Factory(gA4MPClientProvider);
    }

    public static AnalyticsEngineImpl newInstance(GA4MPClient gA4MPClient) {
        return new AnalyticsEngineImpl(gA4MPClient);
    }
}
