/*
 * Gives one shared handle, created lazily under instanceLock, to the private preference file
 * com.google.android.gms.signin, and reads string values from it under a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

public final class SignInPrefs {
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPrefs instance;
    public final ReentrantLock lock;
    public final SharedPreferences preferences;

    public SignInPrefs(Context context) {
        this.lock = new ReentrantLock();
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPrefs getInstance(Context context) {
        Intrinsics.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Built from the application context, so once the instance exists, the contexts
                // passed by later calls are ignored.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            SignInPrefs signInPrefs = instance;
            // The lock is released here on success, and in the catch on any throwable, which is
            // then rethrown.
            reentrantLock.unlock();
            return signInPrefs;
        } catch (Throwable throwable) {
            instanceLock.unlock();
            throw throwable;
        }
    }

    public final String getString(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key has no stored value.
            return this.preferences.getString(key, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
