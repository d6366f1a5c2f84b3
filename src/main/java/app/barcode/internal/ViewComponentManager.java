package app.barcode.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment context wrapper that the Hilt fragment bases build for their fragment. Hilt's own
 * ViewComponentManager.FragmentContextWrapper has package-private constructors, so this one wraps
 * the wrapper that FragmentComponentManager.createContextWrapper builds: inflation, findActivity
 * and the views' component lookup go through Hilt's wrapper underneath.
 */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static final class FragmentContextWrapper extends ContextWrapper {
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(FragmentComponentManager.createContextWrapper(base, fragment));
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            super(FragmentComponentManager.createContextWrapper(inflater, fragment));
        }
    }
}
