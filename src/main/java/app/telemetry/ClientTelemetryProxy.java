package app.telemetry;

import android.os.IBinder;

import E4.a_2;

/**
 * Binder proxy for the client telemetry service interface.
 */
public final class ClientTelemetryProxy extends a_2 {
    public ClientTelemetryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
