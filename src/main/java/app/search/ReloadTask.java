/*
 * Timer callback that launches a LoadSuggestions coroutine for the stored key in the owner's
 * viewModelScope, with the empty context and default start. A null scope skips the launch.
 */
package app.search;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ReloadTask extends TimerTask {
    public final SearchViewModel owner;
    public final String key;

    public ReloadTask(SearchViewModel owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        CoroutineScope coroutineScope = this.owner.viewModelScope;
        if (coroutineScope != null) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSuggestions(this.owner, null, this.key));
        }
        // The task cancels itself after its run, whether or not a launch happened.
        cancel();
    }
}
