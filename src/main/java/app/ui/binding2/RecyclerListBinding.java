/*
 * Abstract base holding a list section's root layout, RecyclerView and text view, with no bound
 * variables. The constructor stores each view as given and also exposes the text view as viewMore.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public final LinearLayout rootLayout;
   public final RecyclerView list;
   public final TextView textView;
   /** The "view all" text (textView), under the name the events section reads it by. */
   public final TextView viewMore;

   static {
      DEFAULT_FLAGS = 0;
   }

   public RecyclerListBinding(Object bindingComponent, View root, LinearLayout rootLayout, RecyclerView list, TextView textView) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.list = list;
      this.textView = textView;
      // viewMore and textView always refer to the same view.
      this.viewMore = textView;
   }
}
