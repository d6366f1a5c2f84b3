/*
 * Saves state in one of two ways, picked by kind, which each constructor fixes. The registry
 * constructor (kind 0) keeps an empty ordered set of names and registers itself under the key
 * androidx.savedstate.Restarter, and saveState then copies that set into the classes_to_restore
 * list of a new Bundle. The activity constructor (kind 1) keeps the activity, and its saveState
 * returns an empty Bundle.
 */
package app.savedstate;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateRestarter implements SavedStateProvider {

    public final int kind;
    /**
     * Holds a LinkedHashSet for kind 0 or the AppCompatActivity for kind 1; saveState casts it by
     * kind, so the two must match.
     */
    public final Object classesToRestore;

    public SavedStateRestarter(SavedStateRegistry registry) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.classesToRestore = new LinkedHashSet();
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public SavedStateRestarter(AppCompatActivity appCompatActivity) {
        this.kind = 1;
        this.classesToRestore = appCompatActivity;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(
                        "classes_to_restore", new ArrayList((LinkedHashSet) this.classesToRestore));
                return bundle;
            default:
                Bundle bundle2 = new Bundle();
                ((AppCompatActivity) this.classesToRestore).getDelegate().getClass();
                return bundle2;
        }
    }
}
