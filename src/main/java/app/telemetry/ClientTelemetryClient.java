package app.telemetry;

import android.content.Context;

import app.util.C_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import n4.e_2;
import n4.f;

import o4.l_2;

public final class ClientTelemetryClient extends f {
    public static final C_2 API;

    static {
        // The key and builder are built once when the class loads and shared through API.
        X8.d_2 clientKey = new X8.d_2(16);
        G4.a_2 clientBuilder = new G4.a_2(3);
        API = new C_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public final S4.p_2 sendTelemetry(TelemetryData telemetryData) {
        l_2 builder = new l_2();
        // The call is marked as needing a single required feature and is not auto-resolvable.
        builder.c = 0;
        builder.a = new Feature[]{E4.d_2.a};
        builder.b = false;
        builder.d = new q5.f(4, telemetryData);
        // A copy of the builder's values is what goes out, so later edits to builder do not affect
        // the sent call.
        return c(2, new l_2(builder, builder.a, builder.b, builder.c));
    }

    public ClientTelemetryClient(Context context, C_2 api, n4.b_2 options, e_2 settings) {
        super(context, api, options, settings);
    }
}
