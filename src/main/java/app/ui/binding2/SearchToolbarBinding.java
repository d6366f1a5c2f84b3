/*
 * Abstract base for the search toolbar binding: the constructor keeps the toolbar's views, looks
 * up three more by id in the root, and exposes the container and the divider under second names.
 * The bound values live in public fields that the subclass's setters fill. Five alias setters
 * forward other names to those abstract setters, so either name sets the same field and dirty bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.search.SearchMode;
import com.selsanex.R;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final View divider;
    public final RelativeLayout container;
    public final View closeIcon;
    public final SearchView searchView;
    public final MaterialButton actionButton;
    public final TextView titleTextView;
    public String backDescription;
    public String titleText;
    public String buttonText;
    public Boolean expanded;
    public String searchDescription;
    public SearchMode searchType;
    // Views the search screen reads by these names; the bar is the input container and the tab
    // divider is the divider.
    public final View searchButton;
    public final View searchBar;
    public final View primaryTabView;
    public final View secondaryTabView;
    public final View tabDivider;

    public SearchToolbarBinding(Object parentComponent, View root, ImageButton backButton, View divider, RelativeLayout container, View closeIcon, SearchView searchView, MaterialButton actionButton, TextView titleTextView) {
        super(0, root, parentComponent);

        this.backButton = backButton;
        this.divider = divider;
        this.container = container;
        this.closeIcon = closeIcon;
        this.searchView = searchView;
        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        // findViewById returns null when the root has no view with that id, so searchButton and
        // the two tab views may be null.
        this.searchButton = root.findViewById(R.id.searchButton);
        this.searchBar = container;
        this.primaryTabView = root.findViewById(R.id.primaryTabView);
        this.secondaryTabView = root.findViewById(R.id.secondaryTabView);
        this.tabDivider = divider;
    }

    /**
     * SearchBarBinding implements each setter by storing the value, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setExpanded(final Boolean Expanded);

    public abstract void setSearchType(final SearchMode SearchType);

    public abstract void setSearchDescription(final String SearchDescription);

    public abstract void setButtonText(final String ButtonText);

    public abstract void setTitleText(final String TitleText);

    // The names the search screen's binding (SearchFragmentBinding) pushes its values by; each one
    // is the setter above that keeps the same value.
    public void setIsSearch(final boolean isSearch) {
        setExpanded(isSearch);
    }

    public void setSearchMode(final SearchMode searchMode) {
        setSearchType(searchMode);
    }

    public void setFiltersText(final String filtersText) {
        setButtonText(filtersText);
    }

    /**
     * The previous text ends up as the action button's content description through
     * setSearchDescription.
     */
    public void setPreviousText(final String previousText) {
        setSearchDescription(previousText);
    }

    /**
     * The query is shown as the title text.
     */
    public void setQuery(final String query) {
        setTitleText(query);
    }
}
