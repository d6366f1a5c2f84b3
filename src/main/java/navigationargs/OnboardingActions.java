/*
 * Callbacks for the onboarding fragment, chosen by type: 0 builds the pager and tabs from a list
 * of screens, 1 opens login, and any other value opens the no-library-card screen. Both navigation
 * branches pass Presenter.ONBOARDING to ActionDispatcher.navigate.
 */
package navigationargs;

import android.view.View;

import app.barcode.internal.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding2.TabbedBinding;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import metrics.TabConfigurator;

public final class OnboardingActions implements Function1{
    public final int type;
    public final OnboardingFragment fragment;

    public OnboardingActions(OnboardingFragment onboardingFragment, int type){
        this.type = type;
        this.fragment = onboardingFragment;
    }
    @Override
    public final Object invoke(Object P0){
        switch(type){
            case 0:
                // Type 0 expects a List of onboarding screens; the null check below throws if it
                // is missing.
                List list = (List) P0;
                OnboardingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TabbedBinding binding = fragment.binding;
                // binding must be set before this runs; if it is null, Kotlin's helper throws
                // UninitializedPropertyAccessException, so the throw null below is never reached.
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(fragment, list, fragmentManager);
                ViewPager2 pager = binding.viewPager;
                // The adapter is set before the mediator attaches, since TabLayoutMediator.attach
                // throws IllegalStateException if the pager has no adapter.
                pager.setAdapter(adapter);
                // TabConfigurator is passed as the mediator's tab configuration strategy.
                TabConfigurator mediator = new TabConfigurator();
                TabLayout layout = binding.tabLayout;
                new TabLayoutMediator(layout, pager, mediator).attach();
                return Unit.INSTANCE;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The clicked View is only null-checked, not otherwise used.
                Intrinsics.checkNotNullParameter((View) P0, "it");
                Presenter presenter = Presenter.ONBOARDING;
                NavigationTransition transition = NavigationTransition.FROM_ONBOARDING;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                Intrinsics.checkNotNullParameter(transition, "from");
                ActionDispatcher.navigate(fragment, new ToLoginFragmentAction(presenter, transition));
                return Unit.INSTANCE;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter((View) P0, "it");
                presenter = Presenter.ONBOARDING;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                // Unlike type 1, this action carries only the presenter, with no transition.
                ActionDispatcher.navigate(fragment, new ToNoLibraryCardAction(presenter));
                return Unit.INSTANCE;
        }
    }
}
