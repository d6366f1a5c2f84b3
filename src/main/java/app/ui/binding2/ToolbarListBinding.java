package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.navargs.DetailViewModel;

/**
 * Base for a detail screen with a list and a toolbar; it observes no fields.
 */
public abstract class ToolbarListBinding extends j_2 {
   public static final int DEFAULT_FLAGS;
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
   }
}
