/*
 * Key listener for a SearchView that clears its text field on a long press of the delete key and
 * leaves every other key event unhandled.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

public final class SearchViewKeyListener implements View.OnKeyListener {
    public final SearchView searchView;

    public SearchViewKeyListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        View searchView = this.searchView;
        boolean handled;
        // a long press on the delete key clears the whole query
        if (keyEvent.isLongPress() && keyCode == 67) {
            // R.id.bc_search_view_search_src_text
            EditText searchText = (EditText) searchView.findViewById(2131362578);
            // If the text field cannot be found, the event is still reported as handled.
            if (searchText != null) {
                searchText.setText("");
            }
            handled = true;
        } else {
            // Returning false lets ordinary presses, including single deletes, reach the view's
            // normal key handling.
            handled = false;
        }
        return handled;
    }
}
