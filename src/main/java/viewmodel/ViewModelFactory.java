package viewmodel;

import androidx.navigation.NavControllerViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates view models by kind: 0 gives CacheViewModel, any other value gives NavControllerViewModel; the requested
 * class is ignored.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new CacheViewModel();
            default:
                return new NavControllerViewModel();
        }
    }
}
