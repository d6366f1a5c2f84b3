/*
 * Abstract binding for a borrowing-status row with an icon, a title, a subtitle and a count. It
 * keeps the views the layout supplies and the LabelTextData in mLabelData, while a subclass
 * decides how setLabelText applies that data. inflate creates the row from item_borrowing_status.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.borrowing.LabelTextData;

public abstract class ImageTextBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Holds the data handed to setLabelText; nothing in this class reads it.
    */
   public LabelTextData mLabelData;
   public final ImageView iconImg;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView countView;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Stores each view exactly as the generated subclass passes it in.
    */
   public ImageTextBinding(Object bindingComponent, View root, ImageView iconImg, TextView titleView, TextView subtitleView, TextView countView) {
      super(0, root, bindingComponent);
      this.iconImg = iconImg;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.countView = countView;
   }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_borrowing_status, root, attachToRoot, null);
    }

    /** Hands the row its data (the borrowing list's binder calls this); the binding applies it on its next pass. */
    public abstract void setLabelText(LabelTextData labelText);
}
