/*
 * Configurator behind a shared INSTANCE; class initialization passes ScanModel.class maps for
 * MessageKey 3, 4 and 5 only, each on HomeAccountRoute.DEFAULT, to
 * ValueUtils.discardUnmodifiableCopy.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import config.ConfigBuilder;
import config.Configurator;

public final class CallbackRegistryThreeToFive implements Configurator {
    public static final CallbackRegistryThreeToFive INSTANCE = new CallbackRegistryThreeToFive();

    // Registers the keys 3 to 5 for ScanModel.
    static {
        // Keys start at 3 here; no map for key 1 or 2 is built in this class.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(3, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(4, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(5, HomeAccountRoute.DEFAULT)));
    }

    @Override
    public final void configure(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        // Casting obj2 throws ClassCastException unless it is a ConfigBuilder.
        ConfigBuilder configBuilder = (ConfigBuilder) obj2;
        throw null;
    }
}
