package metrics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab strategy of the card screen's pager: its tabs are page marks, one per card, styled only by
 * TabSelectionListener when selected, so a new tab gets no text or icon.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
