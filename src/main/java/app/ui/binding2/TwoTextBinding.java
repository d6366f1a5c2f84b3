package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

import app.borrowing.LabelData;

/**
 * Base binding for a title and subtitle pair driven by LabelData.
 */
public abstract class TwoTextBinding extends j_2 {
   public static final int DEFAULT_FLAGS;
   public LabelData mLabelData;
   public final TextView titleView;
   public final TextView subtitleView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public TwoTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
