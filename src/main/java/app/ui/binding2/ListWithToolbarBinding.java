/*
 * Holds the saved search "view all" screen's views: an included tag chip header, a list and a
 * toolbar. itemList and recyclerView refer to the same RecyclerView, so code that reads either
 * name gets one view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.selsanex.util.SavedSearchViewModel;

public abstract class ListWithToolbarBinding extends ViewDataBinding {
    public final TagChipsBinding header;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    /** The list, under the name the saved searches screen reads it by. */
    public final RecyclerView recyclerView;

    public SavedSearchViewModel viewModel;

    public static final int STATIC_ZERO = 0;

    public ListWithToolbarBinding(Object obj, View view, TagChipsBinding header, RecyclerView itemList, Toolbar toolbar) {
        super(2, view, obj);
        this.header = header;
        this.itemList = itemList;
        this.toolbar = toolbar;
        // Aliasing the list means a change made through one field shows through the other.
        this.recyclerView = itemList;
    }

    /**
     * Inflates the saved search "view all" layout with no binding component.
     */
    public static ListWithToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_search_view_all, root, attachToRoot, null);
    }
}
