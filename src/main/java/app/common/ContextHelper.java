package app.common;

import android.content.Context;

import app.storage.SharedPreferenceStorage;

import providers.AppInformationProvider;

/**
 * The app's information: its name is the application label, read once from the storage's context.
 */
public final class ContextHelper implements AppInformationProvider {
    public final SharedPreferenceStorage storage;
    public final String appName;

    public ContextHelper(SharedPreferenceStorage storage, int kind) {
        this.storage = storage;
        Context context = storage.context;
        this.appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
