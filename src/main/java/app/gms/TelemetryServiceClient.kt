package app.gms

/** A connected Play services client (the telemetry service's client is one). */
typealias TelemetryServiceClient = com.google.android.gms.common.internal.GmsClient<*>
