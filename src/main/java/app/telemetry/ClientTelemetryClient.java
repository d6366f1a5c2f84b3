/*
 * Sends TelemetryData to a Google Play services API through GoogleApi. The static API pairs a new
 * client key with a client builder, and sendTelemetry wraps the data in a TaskApiCall that needs a
 * single feature, submits it as a best-effort write, and returns its Task.
 */
package app.telemetry;

import android.content.Context;

import app.util.C_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.api.GoogleApi;

import com.google.android.gms.common.api.internal.TaskApiCall;
import app.ui2.ValueHolder;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends GoogleApi {
    public static final C_2 API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        G4.a_2 clientBuilder = new G4.a_2(3);
        API = new C_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public final Task sendTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setMethodKey(0);
        builder.setFeatures(new Feature[]{zaf.zaa});
        // Missing features are not resolved automatically, so this call relies on the connected
        // service already offering zaf.zaa.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new ValueHolder(4, telemetryData));
        return doBestEffortWrite(builder.build());
    }

    public ClientTelemetryClient(Context context, C_2 api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
