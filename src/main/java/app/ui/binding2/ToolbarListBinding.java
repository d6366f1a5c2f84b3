/*
 * Abstract binding for the about-this-app screen: a RecyclerView under a toolbar, with a
 * DetailViewModel held for the subclass. The constructor stores both views and sets toolbar to the
 * same object as toolBar. inflate creates the screen from fragment_about_this_app.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.navargs.DetailViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * The model field for the subclass to bind from; nothing here keeps it in step with the public
    * viewModel field below.
    */
   public DetailViewModel mViewModel;
   public final RecyclerView list;
   public final Toolbar toolBar;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ToolbarListBinding(Object bindingComponent, View root, RecyclerView list, Toolbar toolBar) {
      super(0, root, bindingComponent);
      this.list = list;
      this.toolBar = toolBar;
      this.toolbar = toolBar;
   }

   /** The bound model and the toolbar under the names the screen and the layout's binding use. */
   public DetailViewModel viewModel;
   public Toolbar toolbar;

    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_this_app, root, attachToRoot, null);
    }
}
