package app.ui;

import I7.m_2;

import libraryinfo.LibraryInfo;

import W7.j_2;

import androidx.lifecycle.ViewModel;

import app.localization.LocalizedText;

/**
 * Lazily provides the finish title, finish subtitle, done label and primary brand color.
 */
public final class LibraryViewModel extends ViewModel {

    public final LocalizedText stringsDataSource;
    public final LibraryInfo libraryInformationProvider;

    public final m_2 titleFlow;
    public final m_2 subtitleFlow;
    public final m_2 doneFlow;
    public final m_2 brandColorFlow;

    /**
     * Both arguments are checked before any field is set, so an instance always has both sources.
     */
    public LibraryViewModel(LocalizedText stringsDataSource,
                              LibraryInfo libraryInformationProvider) {
        j_2.f("stringsDataSource", stringsDataSource);
        j_2.f(
                "libraryInformationProvider", libraryInformationProvider);

        this.stringsDataSource = stringsDataSource;
        this.libraryInformationProvider = libraryInformationProvider;

        // Each flow gets its own provider index, 0 to 3, matching the cases in the provider. Keep
        // the two in step when adding or reordering flows.
        ViewModelStringProvider titleSupplier = new ViewModelStringProvider(this, 0);
        titleFlow = new m_2(titleSupplier);

        ViewModelStringProvider subtitleSupplier = new ViewModelStringProvider(this, 1);
        subtitleFlow = new m_2(subtitleSupplier);

        ViewModelStringProvider doneSupplier = new ViewModelStringProvider(this, 2);
        doneFlow = new m_2(doneSupplier);

        // Color index 3 reaches the provider's default case, so a new flow needs its own case
        // before the default.
        ViewModelStringProvider brandColorSupplier = new ViewModelStringProvider(this, 3);
        brandColorFlow = new m_2(brandColorSupplier);
    }

}
