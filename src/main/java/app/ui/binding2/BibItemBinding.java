package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import app.search.SearchActionHandler;

/**
 * Holds the views of one search result row; format, handler and data are set by subclasses.
 */
public abstract class BibItemBinding extends ViewDataBinding {
   public static final int NONE;

   static {
      NONE = 0;
   }
   // The adapter reads this to load the class before inflating; it is the index above.
   public static final int INIT = NONE;

   public BibItemBinding(Object _bindingComponent, View _root, TextView titleView, FrameLayoutButton actionButton, TextView detailView, ImageView coverView) {
      // No observable fields, so changes inside bibData show only after a fresh bind.
      super(0, _root, _bindingComponent);
      this.titleView = titleView;
      this.actionButton = actionButton;
      this.detailView = detailView;
      this.coverView = coverView;
      this.metadataView = detailView;
   }
   public final TextView titleView;
   public final FrameLayoutButton actionButton;
   public final TextView detailView;
   public final ImageView coverView;
   /** The detail line under the title, under the name the result row binding uses. */
   public final TextView metadataView;
   /**
    * These three start null until set, so bound expressions must allow null.
    */
   public BibAvailabilityFormat format;
   public SearchActionHandler viewModel;
   public SearchBibData bibData;
}
