/*
 * Declares a binding that holds a results list and a card view, plus SearchBibData,
 * SearchViewModel and SearchActionHandler variables for a concrete binding to fill. The base class
 * is told of zero observed fields, and the constructor only stores the two views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchActionHandler;
import app.search.SearchViewModel;

import com.selsanex.core.datamodels.SearchBibData;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchResultBinding extends ViewDataBinding
{
    public final RecyclerView resultsRecycler;
    public final MaterialCardView resultCard;
    public SearchBibData bibData;
    public SearchViewModel model;
    public SearchActionHandler selectionState;
    public static final int ROOT_INDEX;
    static
    {
        ROOT_INDEX = 0;
    }
    // The adapters read this to load the class before inflating; it is the root index above.
    public static final int INIT = ROOT_INDEX;

    public SearchResultBinding(Object component,View root,RecyclerView recyclerView,MaterialCardView cardView)
    {
        super(0, root, component);
        this.resultsRecycler=recyclerView;
        this.resultCard=cardView;
    }
}
