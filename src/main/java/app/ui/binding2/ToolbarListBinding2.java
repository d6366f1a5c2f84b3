/*
 * Abstract binding for the preferred location layout, holding a frame container, an included
 * CheckableBinding2, a RecyclerView and a Toolbar along with a LocationSelectionViewModel
 * variable. contentLayout and checkableContainer name the same included binding, and listView and
 * recyclerView the same list, so either name can be used. inflate passes a null binding component
 * to ViewDataBinding.inflateInternal, and the concrete subclass returned is the one the data
 * binding mapper registers for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.R;

import app.locations2.LocationSelectionViewModel;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    public static final int NO_FLAG;
    public LocationSelectionViewModel listModel;
    public final FrameLayout frameContainer;
    public final CheckableBinding2 contentLayout;
    public final RecyclerView listView;
    public final Toolbar toolbarView;

    public ToolbarListBinding2(final Object o, final View view, final FrameLayout frameContainer, final CheckableBinding2 contentLayout, final RecyclerView listView, final Toolbar toolbarView) {
        super(2, view, o);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.toolbarView = toolbarView;
        // Names the fragments read these views by.
        this.checkableContainer = contentLayout;
        this.recyclerView = listView;
    }

    static {
        NO_FLAG = 0;
    }

    // Views under the names the fragments read them by (set in the constructor).
    public CheckableBinding2 checkableContainer;
    public RecyclerView recyclerView;

    public static ToolbarListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preferred_location_action, root, attachToRoot, null);
    }
}
