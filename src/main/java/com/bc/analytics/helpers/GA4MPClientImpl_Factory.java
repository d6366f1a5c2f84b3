/*
 * Builds GA4MPClientImpl objects from two providers. get() pulls an AnalyticsService and a
 * GA4Keys, casts both and passes them to newInstance, which calls the constructor, while create()
 * wraps both providers in a new factory.
 */
package com.bc.analytics.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GA4MPClientImpl_Factory implements Factory {
    private final Provider analyticsServiceProvider;
    private final Provider gA4KeysProvider;

    public GA4MPClientImpl_Factory(Provider analyticsServiceProvider, Provider gA4KeysProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.gA4KeysProvider = gA4KeysProvider;
    }

    @Override
    public GA4MPClientImpl get() {
        // Arguments keep the constructor's order: the service first, then the keys.
        return newInstance((AnalyticsService) this.analyticsServiceProvider.get(), (GA4Keys) this.gA4KeysProvider.get());
    }

    public static GA4MPClientImpl_Factory create(Provider analyticsServiceProvider, Provider gA4KeysProvider) {
        return new GA4MPClientImpl_Factory(analyticsServiceProvider, gA4KeysProvider);
    }

    public static GA4MPClientImpl newInstance(AnalyticsService analyticsService, GA4Keys gA4Keys) {
        return new GA4MPClientImpl(analyticsService, gA4Keys);
    }
}
