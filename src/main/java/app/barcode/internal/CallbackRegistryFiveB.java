/*
 * Single INSTANCE of a Configurator; loading the class makes five ScanModel.class maps keyed by
 * MessageKey 1 to 5 with HomeAccountRoute.DEFAULT and passes each one to
 * ValueUtils.discardUnmodifiableCopy.
 */
package app.barcode.internal;

import app.support.ValueUtils;
import config.ConfigBuilder;
import config.Configurator;

public final class CallbackRegistryFiveB implements Configurator {
    public static final CallbackRegistryFiveB INSTANCE = new CallbackRegistryFiveB();

    // Registers the keys 1 to 5 for ScanModel.
    static {
        // Each result is discarded; the work happens once, when the class is initialized.
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(1, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(2, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(3, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(4, HomeAccountRoute.DEFAULT)));
        ValueUtils.discardUnmodifiableCopy(ValueUtils.classMapOf(ScanModel.class, new MessageKey(5, HomeAccountRoute.DEFAULT)));
    }

    @Override
    public final void configure(Object obj, Object obj2) {
        ValueUtils.requireNull(obj);
        // Any obj2 that is not a ConfigBuilder makes this cast throw ClassCastException.
        ConfigBuilder configBuilder = (ConfigBuilder) obj2;
        throw null;
    }
}
