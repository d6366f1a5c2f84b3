/*
 * Receives a saved search together with the action chosen for it.
 */
package app.selsanex.util;

import com.selsanex.core.datamodels.SavedSearch;

public interface SavedSearchActionListener {
    void onAction(SavedSearch savedSearch, SavedSearchAction action);
}
