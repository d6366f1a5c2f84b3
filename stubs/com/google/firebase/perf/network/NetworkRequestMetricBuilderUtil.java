// Stand-in for com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil of Firebase
// Performance Monitoring (com.google.firebase:firebase-perf), which has no served version here.
// Only logError, which the tree calls, is here.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {

    private NetworkRequestMetricBuilderUtil() {
    }

    /** Ends a request that failed: without an HTTP response code it counts as a client error. */
    public static void logError(NetworkRequestMetricBuilder builder) {
        if (!builder.hasHttpResponseCode()) {
            builder.setNetworkClientErrorReason();
        }
        builder.build();
    }
}
