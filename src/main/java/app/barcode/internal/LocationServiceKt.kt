package app.barcode.internal

import android.content.Context

/** Whether the device's location service is on (the distance page shows its list only then). */
fun isLocationServiceEnabled(context: Context): Boolean = IntentHelper.isLocationEnabled(context)
