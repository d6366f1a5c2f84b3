/*
 * Binds the library message detail header from a LibraryMessageState when bit 2 or the
 * full-invalidate bit 4 is set. executeBindings reads the localized toolbar title and the title
 * and subtitle LiveData values. It writes them to the toolbar and the text views and sets a back
 * navigation icon. The LiveData values are read once per pass and are not observed here, so a
 * later change appears only after another pass. The constructor hands the views to ToolbarBinding3
 * and aliases them under other names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.analytics2.TimeAndMessageStrings;
import app.ui.messages.LibraryMessageState;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.view.util.ViewUtilsKt;

public final class LibraryMessageToolbarBinding extends ToolbarBinding3 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Maps one view id to slot 4.
      sViewsWithIds.put(2131361899, 4);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      LibraryMessageState viewModel = this.viewModel;
      // Mask 6 covers bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
      // first pass binds even with a null viewModel and writes null titles.
      long changed = 6L & dirtyFlags;
      String toolbarTitle;
      String subtitle;
      String title;
      if (changed != 0L) {
         String titleKey = TimeAndMessageStrings.LIBRARY_MESSAGE_TITLE.getKey();
         if (viewModel != null) {
            // The toolbar title comes from the message's string lookup by key, separate from the
            // titleData value shown in titleView.
            toolbarTitle = viewModel.getMessage(titleKey);
            subtitle = (String) viewModel.subtitleData.getValue();
            title = (String) viewModel.titleData.getValue();
         } else {
            toolbarTitle = null;
            subtitle = null;
            title = null;
         }
      } else {
         toolbarTitle = null;
         subtitle = null;
         title = null;
      }
      if (changed != 0L) {
         ViewBindingAdapters.setTitle(this.titleView, title);
         this.toolbar.setTitle(toolbarTitle);
         ToolbarBindingAdapters.setNavigationIcon(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
         // The subtitle serves as both the text and its accessibility description.
         ViewUtilsKt.setTextWithDescription(this.subtitleView, subtitle, subtitle);
      }
      // Only bit 4 triggers this, so the toolbar is styled on the first pass and after
      // invalidateAll, not on data changes.
      if ((dirtyFlags & 4L) != 0L) {
         ViewBindingAdapters.applyToolbarStyle(this.toolbar);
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      // No observable fields are registered, so this never requests a pass.
      return false;
   }

   public LibraryMessageToolbarBinding(Object bindingComponent, View root, TextView titleView, Toolbar toolbar, LinearLayout layout, TextView subtitleView) {
      super(bindingComponent, root, titleView, toolbar, layout, subtitleView);
        // Each alias refers to an inherited view that the superclass constructor already set.
        this.linearLayout = this.container;
        this.textView = this.titleView;
        this.textView2 = this.subtitleView;
        this.libraryMessageToolbar = this.toolbar;
   }

    public static LibraryMessageToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_message_detail, root, attachToRoot, null);
    }

    public LinearLayout linearLayout;
    public TextView textView;
    public TextView textView2;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
    /** The bound message, set by the detail screen before the first pass. */
    public LibraryMessageState viewModel;
    /** The toolbar under the name the detail screen reads it by. */
    public Toolbar libraryMessageToolbar;
}
