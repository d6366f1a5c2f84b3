package app.localization;

import com.selsanex.core.datamodels.MobileAppCustomLink;

import java.util.List;

/**
 * Lookup of a value by key, plus access to all entries.
 */
public interface LocaleCatalog {
    String findValue(String key);

    List<MobileAppCustomLink> getEntries();

    /** The library's custom links: the same list as getEntries. */
    default List<MobileAppCustomLink> getCustomLinks() {
        return getEntries();
    }
}
