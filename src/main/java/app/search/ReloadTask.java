package app.search;

import java.util.TimerTask;

import o9.w_2;
import o9.z_2;

public final class ReloadTask extends TimerTask {
    public final SearchViewModel owner;
    public final String key;

    public ReloadTask(SearchViewModel owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        w_2 coroutineScope = this.owner.viewModelScope;
        // With no scope, nothing is launched, but the task is still cancelled.
        if (coroutineScope != null) {
            z_2.j(coroutineScope, null, new LoadSuggestions(this.owner, null, this.key), 3);
        }
        // Cancels after the single run so the task never fires again.
        cancel();
    }
}
