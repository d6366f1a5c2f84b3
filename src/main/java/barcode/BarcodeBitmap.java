package barcode;

import domains.LibraryDomainListProvider;

/**
 * The library domain list provider the component hands the app switcher; kind 8 is the only one
 * it builds.
 */
public final class BarcodeBitmap implements LibraryDomainListProvider {
    public final int kind;

    public BarcodeBitmap(int kind) {
        this.kind = kind;
    }
}
