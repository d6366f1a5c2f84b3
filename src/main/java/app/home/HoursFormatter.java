package app.home;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the dashboard's one-list rows, kept under the name its callers use (not the
 * location hours formatter app.maps.HoursFormatter). kind 11: dashboard_section_events (list =
 * eventsList, header = filterButton); 12: dashboard_link_item (the root LinearLayoutButton and
 * linkText); 13: dashboard_section_custom_links (list = customLinksList, header = divider).
 * HomeSectionHolder reads the list and header slots as recyclerView and headerView.
 */
public final class HoursFormatter implements ViewBinding {
    public final int kind;
    public final View root;
    /** The row's list (kinds 11, 13) or the clickable link container (kind 12). */
    public final View linkContainer;
    /** The header view (kinds 11, 13) or the link text (kind 12). */
    public final View linkTitleTextView;

    public HoursFormatter(View root, View linkContainer, View linkTitleTextView, int kind) {
        this.kind = kind;
        this.root = root;
        this.linkContainer = linkContainer;
        this.linkTitleTextView = linkTitleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View getRecyclerView() {
        return linkContainer;
    }

    public View getHeaderView() {
        return linkTitleTextView;
    }
}
