/*
 * Click action for a saved search row that reports the row's search to the holder's listener. Kind
 * 0 sends OPEN_ACTIONS and any other kind sends RUN_SEARCH.
 */
package app.selsanex.util;

import com.selsanex.core.datamodels.SavedSearch;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SavedSearchClickListener implements Function1 {

    /**
     * Selects which action is sent; the adapter uses 0 for the delete button and 1 for the whole
     * row.
     */
    public final int kind;

    public final SavedSearchViewHolder holder;

    public final SavedSearch savedSearch;

    public SavedSearchClickListener(SavedSearchViewHolder holder, SavedSearch savedSearch, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.savedSearch = savedSearch;
    }

    @Override
    public final Object invoke(Object paramObject) {
        switch (this.kind) {
            case 0: {
                SavedSearchViewHolder holder = this.holder;
                SavedSearch savedSearch = this.savedSearch;

                SavedSearchActionListener listener = holder.listener;
                // A holder without a listener ignores the click, and Unit is returned either way
                // as the Function1 result.
                if (listener != null) {
                    listener.onAction(savedSearch, SavedSearchAction.OPEN_ACTIONS);
                }

                return Unit.INSTANCE;
            }

            default: {
                SavedSearchViewHolder holder = this.holder;
                SavedSearch savedSearch = this.savedSearch;

                SavedSearchActionListener listener1 = holder.listener;
                if (listener1 != null) {
                    listener1.onAction(savedSearch, SavedSearchAction.RUN_SEARCH);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
