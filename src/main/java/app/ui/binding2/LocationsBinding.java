/*
 * Binds the locations screen from a LocationsViewModel. That model drives four included layouts
 * (loading shimmer, main content pager, custom toolbar and empty/error state), plus top-level
 * views and a fragment container. The private constructor takes the view array from mapBindings,
 * clears tags on the bound views and links every included binding back to this one before the
 * first invalidateAll. executeBindings reads the model's LiveData fields, registering each in its
 * own observer slot, and pushes the values into views and included bindings. It then runs each
 * included binding's pending work; onFieldChange turns a change in slot n into flag bit 1 << n.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.analytics2.LocationStrings;
import app.locations.LocationsViewModel;
import app.support2.ShimmerBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.view.util.ViewUtilsKt;
import app.core.HomeListItem;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import kotlin.jvm.internal.Intrinsics;

public final class LocationsBinding extends TabbedAppBarBinding {
  /**
   * Tells mapBindings which included layout goes into which view-array slot under which parent
   * index.
   */
  public static final IncludedLayouts includedLayouts;
  /**
   * Maps the one extra view id to slot 11, which the constructor passes on as the TabLayout.
   */
  public static final SparseIntArray viewIdMap;
  public final CoordinatorLayout coordinatorLayout;
  public final FrameLayout contentFrame;
  public final ActionButtonsBinding emptyStateBinding2;
  public final Toolbar toolbar;
  
  /**
   * The all-ones start value is replaced by 0x800 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  
  public LocationsBinding(final View view) {
    // mapBindings fills a 12-entry view array from the layout using includedLayouts and viewIdMap,
    // and the private constructor picks each view out of it by index.
    this(view, mapBindings(view, 12, includedLayouts, viewIdMap));
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    LocationsViewModel viewModel = this.viewModel;
    // invalidateAll sets bit 0x800, and any bit in 0xC00 makes the location label key, the label
    // and the empty-state click handler refresh below.
    long l2 = l1 & 0xC00L;
    String result0 = l2 != 0L ? LocationStrings.LOCATIONS.getKey() : null;
    boolean result12 = false;
    float dimension = 0.0f;
    String result11;
    boolean result9;
    String result2;
    Object result3;
    Boolean result6;
    // 0xc56 joins the 0xC00 bits with slot bits 0x02, 0x04, 0x10 and 0x40, so the model is read
    // only when one of the four observed LiveData fields changed or a full refresh is due;
    // otherwise the else branch resets every result.
    if ((l1 & 0xc56L) != 0L) {
      result11 = l2 != 0L && viewModel != null ? viewModel.getLocationLabel(result0) : null;

      long l3 = l1 & 0xc02L;
      if (l3 != 0L) {
        LiveData filterResults;
        if (viewModel != null) {
          filterResults = viewModel.filterResults;
        } else {
          filterResults = null;
        }
        // Registering in slot 1 means a later change of filterResults reaches onFieldChange as n =
        // 1, which sets bit 0x2 and reruns this part.
        updateLiveDataRegistration(1, filterResults);
        if (filterResults != null) {
          result6 = (Boolean) filterResults.getValue();
        } else {
          result6 = null;
        }

        // safeUnbox turns a missing value into false, so an empty filterResults behaves like
        // false.
        boolean value = ViewDataBinding.safeUnbox(result6);
        if (l3 != 0L) {
          l1 |= value ? 8192L : 4096L;
        }

        // The filter flag picks one of two dimension resources; the value comes back in pixels and
        // is truncated to int when applied as contentFrame's top margin.
        dimension = contentFrame.getResources().getDimension(value ? 2131165418 : 2131166013);
      } else {
        result6 = null;
      }

      if ((l1 & 0xc04L) != 0L) {
        LiveData singleResultState;
        if (viewModel != null) {
          singleResultState = viewModel.hasSingleResultState;
        } else {
          singleResultState = null;
        }
        updateLiveDataRegistration(2, singleResultState);
        // A missing value counts as false; for example, with true coordinatorLayout is hidden and
        // fragmentContainer shown, and with false or null the reverse.
        result12 = ViewDataBinding.safeUnbox(singleResultState != null ? (Boolean) singleResultState.getValue() : null);
        result9 = !result12;
      } else {
        result9 = false;
      }

      if ((l1 & 0xc10L) != 0L) {
        LiveData homeListItemState;
        if (viewModel != null) {
          homeListItemState = viewModel.homeListItemState;
        } else {
          homeListItemState = null;
        }
        // Slot 4 matches bit 0x10 in onFieldChange, so a new home list item reruns only the 0xc10
        // parts.
        updateLiveDataRegistration(4, homeListItemState);
        if (homeListItemState != null) {
          result3 = homeListItemState.getValue();
        } else {
          result3 = null;
        }
      } else {
        result3 = null;
      }

      if ((l1 & 0xc40L) != 0L) {
        LiveData emptyState;
        if (viewModel != null) {
          emptyState = viewModel.emptyState;
        } else {
          emptyState = null;
        }
        // Slot 6 matches bit 0x40; its value is read as the String that becomes the results
        // subtitle.
        updateLiveDataRegistration(6, emptyState);
        if (emptyState != null) {
          result2 = (String) emptyState.getValue();
        } else {
          result2 = null;
        }
      } else {
        result2 = null;
      }
    }
    else {
      // None of the observed bits or refresh bits are set, so every derived value falls back to
      // its default and the later blocks guarded by the same bits are skipped.
      result9 = false;
      result12 = false;
      dimension = 0.0f;
      result6 = null;
      result2 = null;
      result11 = null;
      result3 = null;
    }

    // A new home list item goes to four places: the shimmer header and the pager get it directly,
    // with their bit 0x1 set under their own lock and a rebind requested, then the toolbar shimmer
    // adapter and the empty-state layout get it.
    if ((l1 & 0xc10L) != 0L) {
      ShimmerListBinding2 shimmerBinding = headerBinding;
      HomeListItem homeListItem = (HomeListItem) result3;
      shimmerBinding.shimmerConfig = homeListItem;
      synchronized (shimmerBinding) {
        shimmerBinding.dirtyFlags |= 1L;
      } 
      shimmerBinding.notifyPropertyChanged(100);
      shimmerBinding.requestRebind();
      ViewPagerBinding viewPagerBinding = (ViewPagerBinding) pagerBinding;
      viewPagerBinding.viewModel = homeListItem;
      synchronized (viewPagerBinding) {
        viewPagerBinding.dirtyFlags |= 1L;
      } 
      viewPagerBinding.notifyPropertyChanged(100);
      viewPagerBinding.requestRebind();
      ShimmerBindingAdapters.bindShimmer(toolbar, homeListItem);
      emptyStateBinding2.setViewState(homeListItem);
    } 

    if ((l1 & 2304L) != 0L)
      pagerBinding.getClass(); 

    if ((l1 & 0xC40L) != 0L) {
      pagerBinding.getClass();
      // emptyStateBinding is cast to ResultsToolbarBinding so its subtitle field can be set
      // directly, its bit 0x4 set and its rebind requested.
      ResultsToolbarBinding resultsBinding = (ResultsToolbarBinding) emptyStateBinding;
      resultsBinding.subtitle = result2;
      synchronized (resultsBinding) {
        resultsBinding.dirtyFlags |= 4L;
      } 
      resultsBinding.notifyPropertyChanged(95);
      resultsBinding.requestRebind();
    } 

    if ((l1 & 0xc04L) != 0L) {
      // The two views take opposite visibility from the single-result flag, so exactly one of them
      // is shown.
      ViewBindingAdapters.setVisible(coordinatorLayout, result9);
      ViewBindingAdapters.setVisible(fragmentContainer, result12);
    } 

    if ((l1 & 0xc02L) != 0L) {
      FrameLayout layout = contentFrame;
      Intrinsics.checkNotNullParameter(layout, "viewGroup");
      // The margin changes only when the filter flag or a full refresh is flagged (mask 0xc02);
      // the same Boolean is passed to setShowBack.
      ViewUtilsKt.setTopMargin(layout, (int) dimension);
      emptyStateBinding.setShowBack(result6);
    } 

    if ((l1 & 0xc00L) != 0L) {
      // The view model itself becomes the empty-state click handler, and the location label
      // becomes the app bar subtitle.
      emptyStateBinding2.setClickHandler(viewModel);
      emptyStateBinding.setSubtitle(result11);
    } 
    // The included bindings run their own pending work after this pass has pushed new values into
    // them, so they bind this pass's values.
    emptyStateBinding.executeBindingsInternal();
    pagerBinding.executeBindingsInternal();
    headerBinding.executeBindingsInternal();
    emptyStateBinding2.executeBindingsInternal();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if this binding or any of its four included bindings has work left; the checks
      // stop at the first true.
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (emptyStateBinding.hasPendingBindings())
      return true; 
    if (pagerBinding.hasPendingBindings())
      return true; 
    if (headerBinding.hasPendingBindings())
      return true; 
    if (emptyStateBinding2.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x800 is part of every mask tested in executeBindings, so the next pass refreshes
      // everything; each included binding is invalidated too before one rebind is requested here.
      this.dirtyFlags = 2048L;
    } 
    emptyStateBinding.invalidateAll();
    pagerBinding.invalidateAll();
    headerBinding.invalidateAll();
    emptyStateBinding2.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    boolean bool = true;
    // Only change id 0 (n2) counts: it sets bit 1 << n for slots 0 to 6 and returns true, so slot
    // 6 sets 0x40. Any other id or slot returns false and leaves the flags as they are.
    switch (n) {
      default:
        return false;
      case 6:
        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x40L;
          } 
          return bool;
        } 
        return false;
      case 5:
        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x20L;
          } 
          return bool;
        } 
        return false;
      case 4:
        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 16L;
          } 
          return bool;
        } 
        return false;
      case 3:
        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 8L;
          } 
          return bool;
        } 
        return false;
      case 2:
        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 4L;
          } 
          return bool;
        } 
        return false;
      case 1:
        if (n2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 2L;
          } 
          return bool;
        } 
        return false;
      case 0:
        break;
    }
    if (n2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      } 
      return bool;
    } 
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(final LifecycleOwner owner) {
    // The owner is handed to every included binding as well, so their LiveData observers follow
    // the same lifecycle as this screen.
    super.setLifecycleOwner(owner);
    emptyStateBinding.setLifecycleOwner(owner);
    pagerBinding.setLifecycleOwner(owner);
    headerBinding.setLifecycleOwner(owner);
    emptyStateBinding2.setLifecycleOwner(owner);
  }
  
  static {
    // Each call ties a parent index to a layout name, its view-array slot and its layout resource.
    // Parent 1 holds the main content in slot 8, parent 2 the toolbar in slot 7, parent 4 the
    // loading layout in slot 9 and parent 5 the empty/error layout in slot 10.
    IncludedLayouts layouts = new IncludedLayouts(12);
    includedLayouts = layouts;
    layouts.setIncludes(1, new String[] { "locations_main_content_layout" }, new int[] { 8 }, new int[] { 2131558605 });
    layouts.setIncludes(2, new String[] { "custom_location_toolbar_layout" }, new int[] { 7 }, new int[] { 2131558453 });
    layouts.setIncludes(4, new String[] { "loading_location_layout" }, new int[] { 9 }, new int[] { 2131558595 });
    layouts.setIncludes(5, new String[] { "shared_empty_error_layout" }, new int[] { 10 }, new int[] { 2131558689 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(2131362657, 11);
  }
  
  private LocationsBinding(final View view, final Object[] array) {
    // Slots 2, 9, 8, 7, 6 and 11 go to the base class as the app bar, loading shimmer, pager,
    // toolbar include, fragment container and tab layout.
    super((Object) null, view, (AppBarLayout)array[2], (ShimmerListBinding2)array[9], (PagerBinding)array[8], (ToolbarBinding6)array[7], (FragmentContainerView)array[6], (TabLayout)array[11]);
    this.appBarLayout.setTag((Object) null);
    final ShimmerListBinding2 headerBinding = this.headerBinding;
    // Setting mContainingBinding on each included binding makes it a child of this binding, which
    // coordinates its rebinds.
    if (headerBinding != null)
      headerBinding.mContainingBinding = this; 
    final PagerBinding pagerBinding = this.pagerBinding;
    if (pagerBinding != null)
      pagerBinding.mContainingBinding = this; 
    ((RelativeLayout)array[0]).setTag((Object) null);
    (this.coordinatorLayout = (CoordinatorLayout)array[1]).setTag((Object) null);
    (this.toolbar = (Toolbar)array[3]).setTag((Object) null);
    ((FrameLayout)array[4]).setTag((Object) null);
    (this.contentFrame = (FrameLayout)array[5]).setTag((Object) null);
    this.emptyStateBinding2 = (ActionButtonsBinding)array[10];
    final ActionButtonsBinding emptyStateBinding2 = this.emptyStateBinding2;
    if (emptyStateBinding2 != null)
      emptyStateBinding2.mContainingBinding = this; 
    final ToolbarBinding6 emptyStateBinding = this.emptyStateBinding;
    if (emptyStateBinding != null)
      emptyStateBinding.mContainingBinding = this; 
    this.fragmentContainer.setTag((Object) null);
    // The binding is recorded on the root view before invalidateAll schedules the first full pass.
    setRootTag(view);
    this.invalidateAll();
  }

    /** The included custom_location_toolbar_layout (slot 7), under the name the fragment reads. */
    public ToolbarBinding6 getAppBar() {
        return emptyStateBinding;
    }

    /**
     * Inflates fragment_locations with no binding component; attachToRoot decides whether the view
     * joins root.
     */
    public static LocationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, null);
    }
}
