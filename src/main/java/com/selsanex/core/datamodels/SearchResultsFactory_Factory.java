/*
 * Builds SearchResultsFactory objects. get() pulls a LocalizedText and a string map from two
 * providers and passes them to newInstance, which calls the constructor, while create() wraps both
 * providers in a new factory.
 */
package com.selsanex.core.datamodels;

import dagger.internal.Provider;

import app.localization.LocalizedText;

import java.util.Map;

public final class SearchResultsFactory_Factory implements Provider {
    private final Provider gatewayMessagesProvider;
    private final Provider stringsDataSourceProvider;

    /**
     * The constructor takes the strings provider first, which is the reverse of the field
     * declaration order, so callers must pass the providers in this order.
     */
    public SearchResultsFactory_Factory(Provider stringsDataSourceProvider, Provider gatewayMessagesProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
        this.gatewayMessagesProvider = gatewayMessagesProvider;
    }

    @Override
    public SearchResultsFactory get() {
        // The Map cast checks only that the object is a Map; the String types of its keys and
        // values are not checked here.
        return newInstance((LocalizedText) this.stringsDataSourceProvider.get(), (Map) this.gatewayMessagesProvider.get());
    }

    public static SearchResultsFactory_Factory create(Provider stringsDataSourceProvider, Provider gatewayMessagesProvider) {
        return new SearchResultsFactory_Factory(stringsDataSourceProvider, gatewayMessagesProvider);
    }

    public static SearchResultsFactory newInstance(LocalizedText localizedText, Map<String, String> map) {
        return new SearchResultsFactory(localizedText, map);
    }
}
