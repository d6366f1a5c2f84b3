/*
 * Exposes a single Configurator INSTANCE; class initialization sends ScanModel.class maps with
 * MessageKey 1 and 2, each on HomeAccountRoute.DEFAULT, to ValueUtils.discardUnmodifiableCopy.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import config.ConfigBuilder;
import config.Configurator;

public final class CallbackRegistryTwoB implements Configurator {
    public static final CallbackRegistryTwoB INSTANCE = new CallbackRegistryTwoB();

    // Registers the keys 1 and 2 for ScanModel.
    static {
        // Each result is thrown away; these calls run once per class initialization.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(1, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(2, HomeAccountRoute.DEFAULT)));
    }

    @Override
    public final void configure(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        ConfigBuilder configBuilder = (ConfigBuilder) obj2;
        throw null;
    }
}
