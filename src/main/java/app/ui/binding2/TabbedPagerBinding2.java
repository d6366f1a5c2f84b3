package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.selsanex.R;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.search.PaginationControls;
import app.webview.WebContentViewModel;

/**
 * Base for a pager screen with header, banner and empty-state includes and two view models.
 */
public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    public static final int defaultFlags;

    public final TagChipsBinding bannerLayout;

    public final ButtonTextBinding2 emptyLayout;

    public final ShimmerBinding2 headerLayout;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    protected PaginationControls filterViewModel;
    protected WebContentViewModel viewModel;


    public TabbedPagerBinding2(Object bindingComp, View view, NestedScrollView nestedSV, ShimmerBinding2 childHeader,
                               TagChipsBinding childBanner, ButtonTextBinding2 childEmpty, TabLayout tabLayout,
                               Toolbar toolbar, ViewPager2 viewPager2) {
        // Four observed fields are tracked, apparently one per include plus more, as the subclass
        // defines.
        super(4, view, bindingComp);

        this.scrollView = nestedSV;
        this.headerLayout = childHeader;
        this.bannerLayout = childBanner;
        this.emptyLayout = childEmpty;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager2;

    }

    static {
        defaultFlags = 0;
    }

    /** The pagination bar include (item_pagination) under the name the web content screen reads. */
    public TagChipsBinding getPaginationControls() {
        return bannerLayout;
    }

    public PaginationControls getFilterViewModel() {
        return filterViewModel;
    }

    public abstract void setFilterViewModel(PaginationControls filterViewModel);

    public WebContentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(WebContentViewModel viewModel);

    public static TabbedPagerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_content, root, attachToRoot, null);
    }
}
