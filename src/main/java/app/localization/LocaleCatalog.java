package app.localization;

import com.selsanex.core.datamodels.MobileAppCustomLink;

import java.util.List;

/**
 * Lookup of a value by key, plus access to all entries.
 */
public interface LocaleCatalog {
    String findValue(String key);

    List<MobileAppCustomLink> getEntries();
}
