package com.bc.analytics.helpers;

import factories.Provider;

import providers.DelegateProvider;

/**
 * Resolves the client lazily at each get(), yielding a fresh AnalyticsEngineImpl each time.
 */
public final class AnalyticsEngineImpl_Factory implements Provider {
    private final DelegateProvider gA4MPClientProvider;

    public AnalyticsEngineImpl_Factory(DelegateProvider gA4MPClientProvider) {
        this.gA4MPClientProvider = gA4MPClientProvider;
    }

    @Override
    public AnalyticsEngineImpl get() {
        return newInstance((GA4MPClient) this.gA4MPClientProvider.get());
    }

    public static AnalyticsEngineImpl_Factory create(DelegateProvider gA4MPClientProvider) {
        return new AnalyticsEngineImpl_Factory(gA4MPClientProvider);
    }

    /**
     * Direct construction path bypassing the provider.
     */
    public static AnalyticsEngineImpl newInstance(GA4MPClient gA4MPClient) {
        return new AnalyticsEngineImpl(gA4MPClient);
    }
}
