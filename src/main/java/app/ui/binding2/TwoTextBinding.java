/*
 * Abstract base for a borrowing header row with a title view and a subtitle view. It keeps the
 * label it is handed in mLabelData, and a subclass such as SizedLabelBinding implements setLabel
 * and binds it. inflate creates the row from item_borrowing_header.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.borrowing.LabelData;

public abstract class TwoTextBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * SizedLabelBinding.executeBindings reads this on each pass.
    */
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

    /** Hands the row its label (the borrowing list's binder calls this); the binding applies it on its next pass. */
    public abstract void setLabel(LabelData label);

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_borrowing_header, root, attachToRoot, null);
    }
}
