/*
 * Every method hands the fragment and a fallback factory to Hilt's DefaultViewModelFactories and
 * returns the factory it builds. The other six public methods are aliases of getFragmentFactory
 * and do nothing more, so none of them creates or touches a ViewModelStore. The class holds no
 * state, and the order of calls does not matter.
 */
package app.barcode.internal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The default view-model factory of a Hilt fragment: Hilt's factory for the fragment, falling back
 * to the fragment's own default factory.
 */
public final class FragmentViewModelHelper {
    /**
     * Only static entry points, so the class is never instantiated.
     */
    private FragmentViewModelHelper() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Hilt reads the component from the fragment, so the fragment must be a Hilt entry point;
        // view models Hilt does not provide are built by delegate.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createViewModelStore(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapViewModelStore(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory withStore(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }
}
