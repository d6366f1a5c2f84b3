/*
 * Declares a data-binding class for one rating row, holding its icon, text, rating bar, root view
 * and the RatingModel it shows, and inflates it from R.layout.custom_rate_list_row.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.RatingModel;

public abstract class RatingBinding2 extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;
   public final ImageView ratingIcon;
   public final TextView ratingText;
   public final AppCompatRatingBar ratingBar;
   /**
    * Assigned from outside; nothing in this class reads it.
    */
   public RatingModel rating;
   /** The row's root view, as the rating holder reads it. */
   public final View root;

   public RatingBinding2(Object bindingComponent, View root, ImageView icon, TextView text, AppCompatRatingBar bar) {
      super(0, root, bindingComponent);
      this.root = root;
      this.ratingIcon = icon;
      this.ratingText = text;
      this.ratingBar = bar;
   }

    public static RatingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; no binding component is
        // passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_rate_list_row, root, attachToRoot, null);
    }
}
