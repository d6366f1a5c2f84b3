/*
 * Declares a data-binding class holding an action button, a RecyclerView and a title string, and
 * inflates it from R.layout.switch_user_layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionListBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final MaterialButton actionButton;
   public final RecyclerView recyclerView;
   /**
    * Holds the title; how setTitle stores it and updates views is left to subclasses.
    */
   public String title;

   public ActionListBinding(Object bindingComponent, View root, MaterialButton button, RecyclerView list) {
      super(0, root, bindingComponent);
      this.actionButton = button;
      this.recyclerView = list;
   }

   public abstract void setTitle(String title);

    public static ActionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; no binding component
        // is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.switch_user_layout, root, attachToRoot, null);
    }
}
