package navigationargs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.selsanex.ui.activities.onboarding.OnboardingFragment;

import java.util.List;


/**
 * Type 0 shows onboarding pages from a list. Type 1 shows two web content lists for one presenter.
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final int type;

    // The onboarding screen list for type 0, the web content presenter otherwise.
    public final Object source;


    public OnboardingPagerAdapter(OnboardingFragment onboardingFragment, List list, FragmentManager fragmentManager) {
        super(fragmentManager, onboardingFragment.getLifecycle());
        this.type = 0;
        Intrinsics.checkNotNullParameter(list, "onboardingScreens");
        this.source = list;
    }
    @Override
    public final int getItemCount() {
                // The count equals the list size, but page 0 shows the logo, so page n shows list
                // entry n.
                return ((List) this.source).size();
    }

    @Override
    public final Fragment createFragment(int position) {
        int kind = this.type;
        Fragment fragment = null;
        Object obj = this.source;
               if (position == 0) {
                    fragment =  new LogoFragment();
                } else {
                    OnboardingScreen onboardingScreen = (OnboardingScreen) ((List) obj).get(position);
                    Intrinsics.checkNotNullParameter(onboardingScreen, "onboardingScreen");
                    ImageDataFragment imageDataFragment = new ImageDataFragment();
                    Bundle bundle2 = new Bundle();
                    // The page fragment reads these arguments under the keys imageData and data,
                    // so keep the names in step.
                    bundle2.putInt("imageData", onboardingScreen.drawable);
                    bundle2.putString("data", onboardingScreen.message);
                    imageDataFragment.setArguments(bundle2);
                    fragment =  imageDataFragment;
                }
                return  fragment;
    }
}
