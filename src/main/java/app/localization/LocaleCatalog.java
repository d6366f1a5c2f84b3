package app.localization;

import java.util.List;

/**
 * Lookup of a value by key, plus access to all entries.
 */
public interface LocaleCatalog {
    String findValue(String key);

    List getEntries();
}
