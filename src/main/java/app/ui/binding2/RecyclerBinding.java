/*
 * Abstract binding for the carousel item layout, exposing its RecyclerView; it declares no
 * observed fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final RecyclerView recyclerView;

   static {
      NO_FLAGS = 0;
   }

   public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.recyclerView = recyclerView;
   }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the carousel item layout with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_layout, root, attachToRoot, null);
    }
}
