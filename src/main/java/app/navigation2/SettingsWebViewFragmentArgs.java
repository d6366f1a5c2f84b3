/*
 * Reads the settings web view's arguments out of a Bundle into one immutable value. Reading fails
 * fast when a required key is absent or a non-null one holds null. fromBundle is the only path
 * that enforces those rules, since the public constructor stores whatever it is given. equals,
 * hashCode and toString cover all six fields, and the trailing getters expose the same fields
 * under the names the web view screen reads.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import app.navargs.ArgumentChecks;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsWebViewFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * May be null: fromBundle requires the key to be present but accepts a null value under it.
     */
    public final String htmlText;
    public final boolean isAvatarVisible;
    /**
     * Non-null when built by fromBundle; hashCode dereferences it without a check.
     */
    public final SettingsNavigationFlow link;
    public final Presenter presenter;
    public final String title;
    public final String titleKey;

    /**
     * Performs no checks, so args built here can hold a null titleKey or link, which hashCode
     * would then dereference.
     */
    public SettingsWebViewFragmentArgs(String titleKey, SettingsNavigationFlow link, String htmlText, Presenter presenter, String title, boolean isAvatarVisible) {
        this.titleKey = titleKey;
        this.link = link;
        this.htmlText = htmlText;
        this.presenter = presenter;
        this.title = title;
        this.isAvatarVisible = isAvatarVisible;
    }

    public static final SettingsWebViewFragmentArgs fromBundle(Bundle bundle) {
        // Keys are checked in a fixed order and the first failure throws, so a bundle with several
        // problems reports only the earliest one, starting with titleKey.
        if (!ArgumentChecks.hasArgument(bundle, "bundle", SettingsWebViewFragmentArgs.class, "titleKey")) {
            throw new IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue");
        }
        String titleKey = bundle.getString("titleKey");
        if (titleKey == null) {
            throw new IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("link")) {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        // A runtime reflection check on the declared class, made before bundle.get is tried; it
        // throws only if SettingsNavigationFlow implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(SettingsNavigationFlow.class)
                && !Serializable.class.isAssignableFrom(SettingsNavigationFlow.class)) {
            throw new UnsupportedOperationException(SettingsNavigationFlow.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object untyped, so this cast throws ClassCastException if
        // some other type was put under "link".
        SettingsNavigationFlow link = (SettingsNavigationFlow) bundle.get("link");
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("htmlText")) {
            throw new IllegalArgumentException("Required argument \"htmlText\" is missing and does not have an android:defaultValue");
        }
        // Unlike titleKey, a present key holding null is accepted here.
        String htmlText = bundle.getString("htmlText");
        // Optional: an absent title yields null rather than an exception.
        String title = bundle.containsKey("title") ? bundle.getString("title") : null;
        if (!bundle.containsKey("presenter")) {
            throw new IllegalArgumentException("Required argument \"presenter\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Presenter.class) && !Serializable.class.isAssignableFrom(Presenter.class)) {
            throw new UnsupportedOperationException(Presenter.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Presenter presenter = (Presenter) bundle.get("presenter");
        if (presenter == null) {
            throw new IllegalArgumentException("Argument \"presenter\" is marked as non-null but was passed a null value.");
        }
        // Optional, defaulting to false when the key is absent.
        boolean isAvatarVisible = bundle.containsKey("isAvatarVisible") ? bundle.getBoolean("isAvatarVisible") : false;
        return new SettingsWebViewFragmentArgs(titleKey, link, htmlText, presenter, title, isAvatarVisible);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsWebViewFragmentArgs)) {
            return false;
        }
        SettingsWebViewFragmentArgs settingsWebViewFragmentArgs = (SettingsWebViewFragmentArgs) obj;
        // titleKey, htmlText and title compare by null-safe equality, while link and presenter
        // match only when both sides hold the same instance.
        return Intrinsics.areEqual(this.titleKey, settingsWebViewFragmentArgs.titleKey) && this.link == settingsWebViewFragmentArgs.link && Intrinsics.areEqual(this.htmlText, settingsWebViewFragmentArgs.htmlText) && this.presenter == settingsWebViewFragmentArgs.presenter && Intrinsics.areEqual(this.title, settingsWebViewFragmentArgs.title) && this.isAvatarVisible == settingsWebViewFragmentArgs.isAvatarVisible;
    }

    public int hashCode() {
        // Folds fields in declaration order with multiplier 31. A null htmlText or title
        // contributes 0, but titleKey and link are dereferenced directly.
        int iHashCode = ((((this.titleKey.hashCode() * 31) + this.link.hashCode()) * 31) + (this.htmlText == null ? 0 : this.htmlText.hashCode())) * 31;
        // presenter is combined with the running hash and multiplier 31 through
        // ArgumentChecks.hashWith, not inline like the other fields.
        int presenterHash = ArgumentChecks.hashWith(this.presenter, iHashCode, 31);
        String str = this.title;
        return ((presenterHash + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isAvatarVisible);
    }

    public String toString() {
        return "SettingsWebViewFragmentArgs(titleKey=" + this.titleKey + ", link=" + this.link + ", htmlText=" + this.htmlText + ", presenter=" + this.presenter + ", title=" + this.title + ", isAvatarVisible=" + this.isAvatarVisible + ")";
    }

    // The names the settings web view reads the arguments by.

    /** The flow whose link the page shows. */
    public final SettingsNavigationFlow getPath() {
        return this.link;
    }

    /** A page given directly, which wins over the flow's link. */
    public final String getUrl() {
        return this.htmlText;
    }

    /**
     * Reads the same isAvatarVisible field as getRequiresLogin, so the two always return the same
     * value for one args object.
     */
    public final boolean getShowIcon() {
        return this.isAvatarVisible;
    }

    public final boolean getRequiresLogin() {
        return this.isAvatarVisible;
    }
}
