/*
 * Holds a recycler view and a toolbar from an inflated settings layout, plus a settings view model
 * for subclasses to bind; inflate creates it through the data binding runtime.
 */
package app.ui.binding2;

import app.settings.SettingsViewModel;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding4 extends androidx.databinding.ViewDataBinding {
   public static final int VERSION;
   public final RecyclerView recyclerView;
   public final Toolbar toolbar;
   public SettingsViewModel viewModel;

   static {
      VERSION = 0;
   }

   public ToolbarListBinding4(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
      super(0, root, bindingComponent);
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

    /**
     * attachToRoot decides whether the inflated view is added to root; no binding component is
     * passed.
     */
    public static ToolbarListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.fragment_settings, root, attachToRoot, null);
    }
}
