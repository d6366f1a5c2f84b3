/*
 * A Function0 bound to one HomeFragment. Invoke either dismisses the fragment's tooltip helper or
 * records MIRONIX in the stored tooltip list. After the list is written back through the storage's
 * delegated property, it updates home content visibility and posts a 50 ms delayed call on the
 * toolbar logo. Every path returns Unit.INSTANCE.
 */
package app.ui.actions;

import app.navigation.BackNavigationFragment;
import app.storage.SharedPreferenceStorage;
import app.ui.binding2.ResultsBinding;
import app.ui.binding2.ToolbarBinding2;
import app.view.util.ViewUtilsKt;

import android.widget.ImageView;

import com.selsanex.core.datamodels.TooltipUseCase;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// No-argument lambdas on HomeFragment; caseIndex picks which one runs.
public final class HomeFragmentAction implements Function0 {
    public final int caseIndex;
    public final HomeFragment fragment;

    /**
     * The fragment comes first and the case index second.
     */
    public HomeFragmentAction(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        // caseIndex 0 dismisses the tooltip; any other value records the mironix tooltip as
        // seen.
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                BackNavigationFragment backNavigationFragment = homeFragment.tooltipHelper;
                // A null helper means there is nothing to dismiss, so the call just returns.
                if (backNavigationFragment != null) {
                    backNavigationFragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A missing stored list starts empty; appending without a check can store
                // MIRONIX more than once.
                ArrayList<TooltipUseCase> tooltips = homeFragment.getSharedPreferenceStorage().getToolTipList();
                if (tooltips == null) {
                    tooltips = new ArrayList<>();
                }
                tooltips.add(TooltipUseCase.MIRONIX);
                SharedPreferenceStorage storage = homeFragment.getSharedPreferenceStorage();
                // The KProperty at index 27 is passed to the delegate together with the storage
                // object when the list is written.
                KProperty property = SharedPreferenceStorage.delegatedProperties[27];
                // Writes the whole list back, replacing the stored one.
                storage.toolTipListDelegate.setValue(storage, property, tooltips);
                homeFragment.setHomeContentVisibility(1);
                ResultsBinding resultsBinding = homeFragment.binding;
                // A null binding or included layout ends the call early. The tooltip list has
                // already been saved by then and stays saved.
                if (resultsBinding == null) {
                    return Unit.INSTANCE;
                }
                ToolbarBinding2 toolbarBinding2 = resultsBinding.includedLayout;
                if (toolbarBinding2 == null) {
                    return Unit.INSTANCE;
                }
                ImageView imageView = toolbarBinding2.logo;
                if (imageView != null) {
                    // Posts on the logo view with a 50 millisecond delay through ViewUtilsKt, and
                    // only when the logo exists.
                    ViewUtilsKt.postDelayed(imageView, 50L);
                }
                return Unit.INSTANCE;
        }
    }
}
