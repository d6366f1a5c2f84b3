package app.sorting;

import com.selsanex.core.datamodels.DashboardSection;

import java.util.Comparator;

/**
 * Orders the home sections by position, lowest first (DashboardViewModel.publishSections). Kind 2
 * is the first sort, on the positions the sections were built with; kind 3 the re-sort after the
 * home customization positions were written into them. Sorting is stable, so equal positions keep
 * their order.
 */
public final class SectionComparator implements Comparator<Object> {

    public final int kind;

    public SectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((DashboardSection) a).getPosition(), ((DashboardSection) b).getPosition());
    }
}
