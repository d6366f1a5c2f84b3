/*
 * Binds to the client telemetry service in Google Play services as a GmsClient. The overrides name
 * the service descriptor and start action, declare a minimum APK version and a feature set, and
 * build the extras sent with the service request. The stored TelemetryLoggingOptions is read only
 * when those extras are built. createServiceInterface turns the connected binder into a
 * ClientTelemetryProxy keyed by the same descriptor string.
 */
package app.telemetry;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.internal.base.zaf;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public final TelemetryLoggingOptions telemetryConfig;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions config, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryConfig = config;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryLoggingOptions config = this.telemetryConfig;
        Bundle bundle = new Bundle();
        // A new bundle is built on each call, and when zab is null no "api" key is added, so an
        // empty bundle is returned.
        String str = config.zab;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ClientTelemetryProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            // This string must match getServiceDescriptor. When the binder lives in this process,
            // queryLocalInterface returns its local object, which is reused only if it already is
            // a ClientTelemetryProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof ClientTelemetryProxy) {
                proxy = (ClientTelemetryProxy) queryLocalInterface;
            } else {
                proxy = new ClientTelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
            }
        }
        return proxy;
    }
}
