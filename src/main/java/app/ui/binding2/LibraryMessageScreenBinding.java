/*
 * Binds the library message list screen to a LibraryViewModel. The toolbar gets a localized title,
 * a back icon and its style, while the view model's listItem LiveData drives the recycler items
 * and two included layouts. setViewModel sets bit 0x10, invalidateAll sets 0x20, and a change in
 * the observed listItem arrives through onFieldChange as bit 1. executeBindings pushes the new
 * state into the included bindings and then runs their passes itself, so the whole screen updates
 * in one pass. A lifecycle owner must be set for the LiveData to be observed, and
 * setLifecycleOwner forwards it to both includes.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.TimeAndMessageStrings;
import app.localization.LocalizedStrings;
import navigation.NavigationIcon;
import app.core.HomeListItem;
import app.support2.ListBindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.systemmessage.LibraryViewModel;
import androidx.databinding.ViewDataBinding;

public final class LibraryMessageScreenBinding extends ToolbarRecyclerBinding {
   /**
    * Layout slot 0 includes two layouts by name, and their bindings go into slots 3 and 4.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"loading_library_message_layout", "shared_empty_error_layout"}, new int[]{3, 4},
            new int[]{2131558593, 2131558689});
      sViewsWithIds = new SparseIntArray();
      // Maps one plain view id to slot 5.
      sViewsWithIds.put(2131361899, 5);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      LibraryViewModel viewModel = this.mViewModel;
      // 0x30 is the view-model bit 0x10 plus the full-invalidate bit 0x20.
      long titleChanged = 0x30L & dirtyFlags;
      String titleKey = titleChanged != 0L ? TimeAndMessageStrings.LIBRARY_MESSAGE_TITLE.getKey() : null;
      // 0x31 adds bit 1, the listItem value change. Every bit in 0x30 is also in 0x31, so the
      // title lookup nested below is always reached when the title changed.
      long stateChanged = 0x31L & dirtyFlags;
      Object state;
      String title;
      if (stateChanged != 0L) {
         LiveData stateData;
         if (viewModel != null) {
            stateData = viewModel.listItem;
         } else {
            stateData = null;
         }
         // Registers listItem as observed field 0 on each read, so a new view model moves
         // observation to its LiveData; a null source drops it.
         this.updateLiveDataRegistration(0, stateData);
         state = stateData != null ? stateData.getValue() : null;
         if (titleChanged != 0L) {
            LocalizedStrings localizedText;
            if (viewModel != null) {
               localizedText = viewModel.localizedText;
            } else {
               localizedText = null;
            }
            if (localizedText != null) {
               // Resolves the key through the view model's LocalizedStrings; with no view model or
               // no strings, the title stays null.
               title = localizedText.getStringOrDebugKey(titleKey);
            } else {
               title = null;
            }
         } else {
            title = null;
         }
      } else {
         title = null;
         state = null;
      }
      if (titleChanged != 0L) {
         // The view model also serves as the include's click handler and as the toolbar's
         // navigation target.
         this.loadingState.setClickHandler(viewModel);
         this.toolBar.setTitle(title);
         ToolbarBindingAdapters.setNavigationIcon(this.toolBar, NavigationIcon.BACK, viewModel, null, null);
      }
      if (stateChanged != 0L) {
         ActionButtonsBinding loadingBinding = this.loadingState;
         // The LiveData value is cast to HomeListItem; it is null when there is no view model or
         // no value.
         HomeListItem item = (HomeListItem) state;
         loadingBinding.setViewState(item);
         ListBindingAdapters.setItems(this.recyclerView, item);
         ShimmerGridBinding emptyBinding = this.emptyState;
         // The field is assigned directly, so the lines below mark bit 1, notify property 100 and
         // request a rebind by hand.
         emptyBinding.viewModel = item;
         synchronized (emptyBinding) {
            emptyBinding.dirtyFlags |= 1L;
         }
         emptyBinding.notifyPropertyChanged(100);
         emptyBinding.requestRebind();
      }
      // Only the full-invalidate bit restyles the toolbar, so this runs on the first pass and
      // after invalidateAll.
      if ((dirtyFlags & 0x20L) != 0L) {
         ViewBindingAdapters.applyToolbarStyle(this.toolBar);
      }
      // The includes' passes run after their values were pushed above, so they bind the same state
      // in this pass.
      this.emptyState.executeBindingsInternal();
      this.loadingState.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in either include counts as pending work for the screen.
      if (this.emptyState.hasPendingBindings()) {
         return true;
      }
      if (this.loadingState.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 32L;
      }
      // Invalidates the includes as well, so the next pass rebinds them fully.
      this.emptyState.invalidateAll();
      this.loadingState.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object source) {
      // Each observed field sets its own dirty bit when its whole value changes
      boolean changed = false;
      // Example: when listItem, registered as field 0, posts a new value, fieldId 0 with
      // propertyId 0 sets bit 1 and returns true; ids other than 0, 1 and 2 return false.
      if (fieldId != 0) {
         if (fieldId != 1) {
            if (fieldId != 2) {
               return false;
            }
            if (propertyId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         if (propertyId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (propertyId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarded so the included bindings observe their own LiveData with the same owner.
      super.setLifecycleOwner(lifecycleOwner);
      this.emptyState.setLifecycleOwner(lifecycleOwner);
      this.loadingState.setLifecycleOwner(lifecycleOwner);
   }

   public LibraryMessageScreenBinding(Object bindingComponent, View root, ActionButtonsBinding loadingState, RecyclerView recyclerView, Toolbar toolBar, ShimmerGridBinding emptyState, LinearLayout emptyStateLayout) {
      super(bindingComponent, root, loadingState, recyclerView, toolBar, emptyState, emptyStateLayout);
        // The aliases share the inherited views and bindings: emptyErrorLayout is the loadingState
        // include and loadingLayout is the emptyState include.
        this.linearLayout = this.emptyStateLayout;
        this.toolbar = this.toolBar;
        this.emptyErrorLayout = this.loadingState;
        this.loadingLayout = this.emptyState;
        this.libraryMessageToolbar = this.toolBar;
        this.list = this.recyclerView;
   }

    public static LibraryMessageScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_message_list, root, attachToRoot, null);
    }

    public LinearLayout linearLayout;
    public Toolbar toolbar;
    public static final ViewDataBinding.IncludedLayouts includedLayouts = sIncludes;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    public ActionButtonsBinding emptyErrorLayout;
    public ShimmerGridBinding loadingLayout;
    /** The toolbar and the list under the names the message list screen reads them by. */
    public Toolbar libraryMessageToolbar;
    public RecyclerView list;

    /**
     * Returns the inherited mViewModel, the same field that setViewModel writes.
     */
    public LibraryViewModel getViewModel() {
        return this.mViewModel;
    }

    /** Bit 0x10 is the view model. */
    public void setViewModel(LibraryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 102, then schedules the pass that reads bit 0x10.
        this.notifyPropertyChanged(102);
        this.requestRebind();
    }
}
