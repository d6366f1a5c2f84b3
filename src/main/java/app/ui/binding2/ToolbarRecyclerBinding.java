/*
 * Abstract base for the library message list screen. It stores the toolbar, the RecyclerView, the
 * two included bindings and the empty-state layout, and it holds the LibraryViewModel that
 * LibraryMessageScreenBinding binds from. inflate creates the screen from
 * fragment_library_message_list.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.systemmessage.LibraryViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public LibraryViewModel mViewModel;
   public final ActionButtonsBinding loadingState;
   public final RecyclerView recyclerView;
   public final Toolbar toolBar;
   public final ShimmerGridBinding emptyState;
   public final LinearLayout emptyStateLayout;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ToolbarRecyclerBinding(Object bindingComponent, View root, ActionButtonsBinding loadingState, RecyclerView recyclerView, Toolbar toolBar, ShimmerGridBinding emptyState, LinearLayout emptyStateLayout) {
      // Passes 3, matching the three field ids, 0 to 2, that
      // LibraryMessageScreenBinding.onFieldChange handles.
      super(3, root, bindingComponent);
      this.loadingState = loadingState;
      this.recyclerView = recyclerView;
      this.toolBar = toolBar;
      this.emptyState = emptyState;
      this.emptyStateLayout = emptyStateLayout;
   }

    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_message_list, root, attachToRoot, null);
    }
}
