/*
 * Fills a bibliographic summary row from the inherited bibsData when bit 1 or the full-invalidate
 * bit 2 is set. It walks from the data to the brief info and then the jacket to get the cover URL
 * and the title. It then shows the container only when there is no cover URL and writes the title
 * into the subtitle view. A null anywhere along that chain counts as no cover. The constructor
 * passes the views to BibsItemBinding and aliases three of them under other names.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.core.datamodels.Jacket;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.barcode.internal.BindingAdapters;
import app.support2.ViewBindingAdapters;

public final class BibSummaryBinding extends BibsItemBinding {
   /**
    * Maps three view ids to slots 3, 4 and 5 of the bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362259, 3);
      sViewsWithIds.put(2131362260, 4);
      sViewsWithIds.put(2131361940, 5);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BibsData data = this.bibsData;
      // Mask 3 covers bit 1 and the full-invalidate bit 2 that invalidateAll sets.
      long changed = dirtyFlags & 3L;
      boolean noCover = false;
      String title = null;
      if (changed != 0L) {
         BriefInfo briefInfo;
         if (data != null) {
            briefInfo = data.getBriefInfo();
         } else {
            briefInfo = null;
         }
         Jacket jacket;
         String briefTitle;
         if (briefInfo != null) {
            jacket = briefInfo.getJacket();
            briefTitle = briefInfo.getTitle();
         } else {
            briefTitle = null;
            jacket = null;
         }
         String coverUrl = null;
         if (jacket != null) {
            coverUrl = jacket.getFinalUrl();
         }
         // Example: data whose jacket returns a URL gives noCover false and hides the container;
         // data with no brief info leaves coverUrl null, so noCover is true and the container
         // shows.
         if (coverUrl == null) {
            noCover = true;
         }
         title = briefTitle;
      }
      // Views are written only when a relevant bit was set, so a pass with neither bit leaves them
      // untouched.
      if (changed != 0L) {
         ViewBindingAdapters.setVisible(this.container, noCover);
         BindingAdapters.setText(this.subtitleView, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is the full-invalidate bit, and the next pass rebinds everything under it.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      // No observable fields are registered, so field changes never trigger a pass.
      return false;
   }

   public BibSummaryBinding(Object bindingComponent, View root, LinearLayoutButton button, ImageView imageView, RelativeLayout layout, ImageView coverView,
         TextView textView, TextView subtitleView) {
      super(bindingComponent, root, button, imageView, layout, coverView, textView, subtitleView);
        // button, container and subtitleView are inherited and already set by the superclass
        // constructor, so each alias refers to the same view object.
        this.layoutButton = this.button;
        this.relativeLayout = this.container;
        this.textView2 = this.subtitleView;
   }

    public LinearLayoutButton layoutButton;
    public RelativeLayout relativeLayout;
    public TextView textView2;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
