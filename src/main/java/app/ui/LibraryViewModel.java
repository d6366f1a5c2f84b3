/*
 * Holds a strings source and a library-info source, plus four lazies that each run one
 * ViewModelStringProvider case the first time their value is read. Indices 0 to 3 are passed in
 * the order title, subtitle, done label, brand color, so reordering them swaps the value each
 * field yields.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import app.core.LibraryInfo;

import androidx.lifecycle.ViewModel;

import app.localization.LocalizedText;

/**
 * Lazily provides the finish title, finish subtitle, done label and primary brand color.
 */
public final class LibraryViewModel extends ViewModel {

    public final LocalizedText stringsDataSource;
    public final LibraryInfo libraryInformationProvider;

    public final Lazy titleFlow;
    public final Lazy subtitleFlow;
    public final Lazy doneFlow;
    public final Lazy brandColorFlow;

    public LibraryViewModel(LocalizedText stringsDataSource,
                              LibraryInfo libraryInformationProvider) {
        // A null argument throws here at construction rather than later, when a lazy first runs.
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(
                libraryInformationProvider, "libraryInformationProvider");

        this.stringsDataSource = stringsDataSource;
        this.libraryInformationProvider = libraryInformationProvider;

        ViewModelStringProvider titleSupplier = new ViewModelStringProvider(this, 0);
        // LazyKt.lazy without a mode argument is synchronized, so concurrent first reads run the
        // supplier only once and later reads reuse that value.
        titleFlow = LazyKt.lazy(titleSupplier);

        ViewModelStringProvider subtitleSupplier = new ViewModelStringProvider(this, 1);
        subtitleFlow = LazyKt.lazy(subtitleSupplier);

        ViewModelStringProvider doneSupplier = new ViewModelStringProvider(this, 2);
        doneFlow = LazyKt.lazy(doneSupplier);

        ViewModelStringProvider brandColorSupplier = new ViewModelStringProvider(this, 3);
        brandColorFlow = LazyKt.lazy(brandColorSupplier);
    }

}
