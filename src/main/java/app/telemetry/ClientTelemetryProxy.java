package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * Binder proxy for the client telemetry service interface.
 */
public final class ClientTelemetryProxy extends zaa {
    public ClientTelemetryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }
}
