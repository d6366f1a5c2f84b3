package app.ui.sections;

import android.view.View;

/**
 * The slots of the dashboard's plain section rows as DashboardBinder reads them: the root and,
 * for dashboard_section_list, its recyclerView. {@link app.ui.bindings.SectionBinding} is the
 * class.
 */
public abstract class SectionListBinding {
    public View root;
    public View recyclerView;
}
