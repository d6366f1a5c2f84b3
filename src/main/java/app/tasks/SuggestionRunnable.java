package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

/**
 * Work the search screen posts on its views. Kind 5 runs a search for a tapped suggestion's text
 * (target: the fragment, arg: the text); kind 6 brings the results list back to its first row
 * once a search the user started has its results laid out (target: the list).
 */
public final class SuggestionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public SuggestionRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            ((SearchFragment) this.target).performSearch((String) this.arg, null, null, null);
        } else {
            ((RecyclerView) this.target).scrollToPosition(0);
        }
    }
}
