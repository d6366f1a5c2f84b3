/*
 * Base for the locations screen binding. It holds the app bar, tab layout, fragment container and
 * three included bindings, all passed once through the constructor and kept in final fields. The
 * public viewModel field is left for the subclass to set and read.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.locations.LocationsViewModel;

public abstract class TabbedAppBarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final AppBarLayout appBarLayout;
  public final PagerBinding pagerBinding;
  public final FragmentContainerView fragmentContainer;
  public final ShimmerListBinding2 headerBinding;
  public final ToolbarBinding6 emptyStateBinding;
  public final TabLayout tabLayout;
  public LocationsViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public TabbedAppBarBinding(final Object object, final View view, final AppBarLayout appBarLayout,
      final ShimmerListBinding2 headerBinding, final PagerBinding pagerBinding,
      final ToolbarBinding6 emptyStateBinding, final FragmentContainerView fragmentContainer,
      final TabLayout tabLayout) {
    // Seven is passed as the count argument, and LocationsBinding.onFieldChange handles slots 0 to
    // 6.
    super(7, view, object);
    this.appBarLayout = appBarLayout;
    this.headerBinding = headerBinding;
    this.pagerBinding = pagerBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }
}
