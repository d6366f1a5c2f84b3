/*
 * Holds the checkout screen's presenter argument and rebuilds it from a navigation Bundle,
 * rejecting a missing or null presenter with an IllegalArgumentException.
 */
package solvonia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navargs.ArgumentChecks;

import com.selsanex.helpers.Presenter;

/**
 * Navigation arguments for the RFID checkout screen (nav_main's solvoNiaFragment); presenter is
 * required and non-null.
 */
public final class SolvoNiaFragmentArgs implements NavArgs {
    public final Presenter presenter;

    public SolvoNiaFragmentArgs(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Checks presence before reading, so an absent key and a key mapped to null fail with
     * different messages; a value that is not a Presenter fails the cast with a
     * ClassCastException.
     */
    public static final SolvoNiaFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgumentChecks.hasArgument(bundle, "bundle", SolvoNiaFragmentArgs.class, "presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        }
        Presenter presenter = (Presenter) bundle.get("presenter");
        if (presenter == null) {
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        }
        return new SolvoNiaFragmentArgs(presenter);
    }
}
