package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

import app.analytics2.WebResourceStrings;
import app.webview.WebContentViewModel;

/**
 * Tab strategy of the web content pager: page 0 is the recent list and page 1 the featured list
 * (OnboardingPagerAdapter type 1, TabSelectionListener kind 1); each tab gets its localized label
 * and accessibility label.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WebContentFragment fragment;

    public TabConfigurator(WebContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        WebContentViewModel viewModel = fragment.getViewModel();
        boolean recent = position == 0;
        tab.setText(viewModel.getStringOrDebugKey((recent ? WebResourceStrings.MOST_RECENT : WebResourceStrings.FEATURED).getKey()));
        tab.setContentDescription(viewModel.getStringOrDebugKey(
                (recent ? WebResourceStrings.MOST_RECENT_SORT_ACCESSIBILITY_LABEL : WebResourceStrings.FEATURED_SORT_ACCESSIBILITY_LABEL).getKey()));
    }
}
