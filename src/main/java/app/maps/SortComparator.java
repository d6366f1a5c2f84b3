package app.maps;

import com.selsanex.core.datamodels.ConsortiumMember;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The list orderings the screens sort with, one per kind. Kinds 18 (the library's own member list,
 * LibrarySwitchState) and 19 (the member list StartupViewModel shows) order consortium members by
 * long name; a member without one comes first. Sorting is stable, so later sorts keep this order
 * among their ties.
 */
public final class SortComparator implements Comparator<Object> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 18:
            case 19:
                return ComparisonsKt.compareValues(((ConsortiumMember) a).getLongName(), ((ConsortiumMember) b).getLongName());
            default:
                throw new UnsupportedOperationException("SortComparator kind " + this.kind);
        }
    }
}
