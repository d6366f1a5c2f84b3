/*
 * Builds GA4KeysImpl objects: get() takes a FeatureFlagProvider from the stored provider, casts it
 * and passes it to newInstance, which calls the constructor, while create() wraps a provider in a
 * new factory.
 */
package com.bc.analytics.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.localization.FeatureFlagProvider;

public final class GA4KeysImpl_Factory implements Factory {
    private final Provider featureFlagProvider;

    public GA4KeysImpl_Factory(Provider featureFlagProvider) {
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public GA4KeysImpl get() {
        return newInstance((FeatureFlagProvider) this.featureFlagProvider.get());
    }

    public static GA4KeysImpl_Factory create(Provider featureFlagProvider) {
        return new GA4KeysImpl_Factory(featureFlagProvider);
    }

    public static GA4KeysImpl newInstance(FeatureFlagProvider featureFlagProvider) {
        return new GA4KeysImpl(featureFlagProvider);
    }
}
