/*
 * Supplies one localized label for the lazy fields of SavedSearchViewModel, choosing the key by
 * kind: 0 for saved searches, 1 for run, 2 for remove, and any other value for the close label.
 * Each label is read through the view model's getStringOrDebugKey when its lazy value is first
 * used.
 */
package app.selsanex.util;

import app.analytics2.CommonLabel;
import app.analytics2.SearchStrings;

import kotlin.jvm.functions.Function0;

public final class SavedSearchLabelProvider implements Function0 {
    public final int kind;

    public final SavedSearchViewModel viewModel;

    public SavedSearchLabelProvider(final SavedSearchViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return this.viewModel.getStringOrDebugKey(SearchStrings.SAVED_SEARCHES.getKey());
            case 1:
                return this.viewModel.getStringOrDebugKey(SearchStrings.RUN_SAVED_SEARCH.getKey());
            case 2:
                return this.viewModel.getStringOrDebugKey(SearchStrings.REMOVE_SAVED_SEARCH.getKey());
            default:
                return this.viewModel.getStringOrDebugKey(CommonLabel.NAVIGATE_CLOSE.getKey());
        }
    }
}
