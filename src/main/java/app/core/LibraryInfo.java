package app.core;

import com.selsanex.core.datamodels.LibraryInformation;

/**
 * Gives the information of the signed-in library; LibraryInfoProvider reads it from storage and
 * fetches it from the gateway when none is stored.
 */
public interface LibraryInfo {
    LibraryInformation getLibraryInformation();
}
