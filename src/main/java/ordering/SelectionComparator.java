package ordering;

import account.StartupViewModel;

import com.selsanex.core.datamodels.ConsortiumMember;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts the selected library's member first (kind 2: StartupViewModel's member list, where the
 * selected library is the view model's third lazy value, matched on the member's domain). The
 * other members keep their order, since sorting is stable.
 */
public final class SelectionComparator implements Comparator<Object> {

    public final int kind;
    public final StartupViewModel viewModel;

    public SelectionComparator(int kind, StartupViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public int compare(Object a, Object b) {
        Object selected = this.viewModel.thirdLazyValue.getValue();
        boolean aSelected = Intrinsics.areEqual(((ConsortiumMember) a).getSubdomain(), selected);
        boolean bSelected = Intrinsics.areEqual(((ConsortiumMember) b).getSubdomain(), selected);
        return Boolean.compare(bSelected, aSelected);
    }
}
