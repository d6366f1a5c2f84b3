// Stand-in for com.google.firebase.perf.metrics.NetworkRequestMetricBuilder of Firebase
// Performance Monitoring (com.google.firebase:firebase-perf), which has no served version here.
// It holds the members the tree reaches: setTimeToResponseCompletedMicros, and what
// NetworkRequestMetricBuilderUtil.logError needs (response code check, client error, build).
package com.google.firebase.perf.metrics;

public class NetworkRequestMetricBuilder {

    private Integer httpResponseCode;
    private Long timeToResponseCompletedMicros;
    private boolean networkClientError;
    private boolean built;

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        httpResponseCode = code;
        return this;
    }

    public boolean hasHttpResponseCode() {
        return httpResponseCode != null;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        timeToResponseCompletedMicros = micros;
        return this;
    }

    public Long getTimeToResponseCompletedMicros() {
        return timeToResponseCompletedMicros;
    }

    /** Marks the request as failed on the client side (no response from the server). */
    public NetworkRequestMetricBuilder setNetworkClientErrorReason() {
        networkClientError = true;
        return this;
    }

    public boolean isNetworkClientError() {
        return networkClientError;
    }

    /**
     * Ends the metric. The library would hand it to its transport here; there is no performance
     * backend in this build, so it is only marked as ended.
     */
    public void build() {
        built = true;
    }

    public boolean isBuilt() {
        return built;
    }
}
