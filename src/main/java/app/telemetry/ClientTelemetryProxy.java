package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * Binder proxy for the client telemetry service interface.
 */
public final class ClientTelemetryProxy extends zaa {
    /** The interface token written at the start of each request. */
    public final String descriptor;

    public ClientTelemetryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
        this.descriptor = str;
    }

    /** The service's binder that requests are sent to. */
    public IBinder getRemote() {
        return asBinder();
    }
}
