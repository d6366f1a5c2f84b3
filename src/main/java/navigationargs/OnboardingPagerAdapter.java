/*
 * Pager adapter with two modes set by which constructor runs. Type 0 shows onboarding pages: a
 * logo page at position 0, then one image page per later list entry. Type 1 shows two web content
 * list pages, sorted by recent and featured, both for the presenter picked from the view model's
 * selected post type.
 */
package navigationargs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.webview.WebContentPostTypeSwitchMap;

import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.core.datamodels.webcontent.WebContentPostType;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.webcontent.WebContentFragment;

import java.util.List;

import webcontent.WebContentListFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * 0 for the onboarding constructor, 1 for the web content one; getItemCount and createFragment
     * branch on it.
     */
    public final int type;

    // The onboarding screen list for type 0, the web content presenter otherwise.
    public final Object source;

    public OnboardingPagerAdapter(WebContentFragment webContentFragment, FragmentManager fragmentManager) {
        super(fragmentManager, webContentFragment.getLifecycle());
        this.type = 1;
        WebContentPostType selectedPostType = webContentFragment.getViewModel().selectedPostType;
        // A null post type maps to -1; otherwise the switch map gives the case index for its
        // ordinal.
        int typeIndex = selectedPostType == null ? -1 : WebContentPostTypeSwitchMap.$EnumSwitchMapping$0[selectedPostType.ordinal()];
        // Index 1 picks WEB_CONTENT_BLOGS, 2 picks WEB_CONTENT_NEWS, and anything else, including
        // -1, picks WEB_CONTENT_ONLINE_RESOURCES.
        this.source = typeIndex != 1 ? typeIndex != 2 ? Presenter.WEB_CONTENT_ONLINE_RESOURCES : Presenter.WEB_CONTENT_NEWS : Presenter.WEB_CONTENT_BLOGS;

    }



    public OnboardingPagerAdapter(OnboardingFragment onboardingFragment, List list, FragmentManager fragmentManager) {
        super(fragmentManager, onboardingFragment.getLifecycle());
        this.type = 0;
        Intrinsics.checkNotNullParameter(list, "onboardingScreens");
        this.source = list;
    }
    @Override
    public final int getItemCount() {
        switch(this.type){
            case 0:
                // Counts every list entry, though position 0 shows the logo instead of entry 0;
                // three screens give three pages.
                return ((List) this.source).size();
            default:
                // Fixed at two pages, matching the recent and featured branches in createFragment.
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        Presenter presenter;
        Bundle bundle;
        int kind = this.type;
        Fragment fragment = null;
        Object obj = this.source;
        switch(kind){
            case 0:
               // Entry 0 is never read, so with three screens the pages are the logo, entry 1 and
               // entry 2.
               if (position == 0) {
                    fragment =  new LogoFragment();
                } else {
                    // The cast fails with ClassCastException if the list holds anything but
                    // OnboardingScreen.
                    OnboardingScreen onboardingScreen = (OnboardingScreen) ((List) obj).get(position);
                    Intrinsics.checkNotNullParameter(onboardingScreen, "onboardingScreen");
                    ImageDataFragment imageDataFragment = new ImageDataFragment();
                    Bundle bundle2 = new Bundle();
                    // The drawable value goes under "imageData" and the message under "data" in
                    // the fragment arguments.
                    bundle2.putInt("imageData", onboardingScreen.drawable);
                    bundle2.putString("data", onboardingScreen.message);
                    imageDataFragment.setArguments(bundle2);
                    fragment =  imageDataFragment;
                }
                return  fragment;
            default:
                Presenter listPresenter = ((Presenter) obj);
                // Position 0 sorts by RECENT and every other position by FEATURED, the same split
                // TabSelectionListener applies to tab positions.
                if(position == 0){
                    SortingOrder sortingOrder = SortingOrder.RECENT;
                    Intrinsics.checkNotNullParameter(sortingOrder, "sortingOrder");
                    Intrinsics.checkNotNullParameter(listPresenter, "presenter");
                    WebContentListFragment webContentListFragment = new WebContentListFragment();
                    presenter = listPresenter;
                    bundle = new Bundle();
                    // Enum names are stored as strings, so readers must convert them back with
                    // valueOf on the same enum.
                    bundle.putString("sortingOrder", sortingOrder.name());
                    bundle.putString("presenter", presenter.name());
                    webContentListFragment.setArguments(bundle);
                    fragment =  webContentListFragment;
                }
                else{
                    SortingOrder sortingOrder = SortingOrder.FEATURED;
                    Intrinsics.checkNotNullParameter(sortingOrder, "sortingOrder");
                    Intrinsics.checkNotNullParameter(listPresenter, "presenter");
                    WebContentListFragment webContentListFragment = new WebContentListFragment();
                    presenter = listPresenter;
                    bundle = new Bundle();
                    bundle.putString("sortingOrder", sortingOrder.name());
                    bundle.putString("presenter", presenter.name());
                    webContentListFragment.setArguments(bundle);
                    fragment =  webContentListFragment;
                }
                return fragment;
        }
    }
}
