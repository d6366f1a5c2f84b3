package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selsanex.R;

/**
 * Base for the search screen's main content (search_main_content_layout): the results container
 * with its count text, the filter button and the results list, looked up by id.
 */
public abstract class BodyBinding extends ViewDataBinding {
    public final View resultsContainer;
    public final TextView resultsCountText;
    public final MaterialButton filterButton;
    public final RecyclerView resultsList;

    public BodyBinding(Object bindingComponent, View root) {
        this(0, bindingComponent, root);
    }

    /** For a generated binding of the layout (AbstractPaginationScreenBinding) that observes fields. */
    public BodyBinding(int localFieldCount, Object bindingComponent, View root) {
        super(localFieldCount, root, bindingComponent);
        this.resultsContainer = root.findViewById(R.id.resultsContainer);
        this.resultsCountText = root.findViewById(R.id.resultsCountText);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.resultsList = root.findViewById(R.id.searchResultsList);
    }

    /** Shows the content only on the catalog search tab (the search screen passes whether it is). */
    public abstract void setIsSearch(boolean isSearch);
}
