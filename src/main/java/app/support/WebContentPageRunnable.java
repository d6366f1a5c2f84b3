package app.support;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.TabbedPagerBinding2;

import com.selsanex.ui.fragments.webcontent.WebContentFragment;

/**
 * DispatchRunnable's kind 15, the web content screen's delayed page switch: the pager moves to its
 * second page, the featured list. DispatchRunnable itself stays out of the build with the
 * libraries' lambdas merged into it.
 */
public final class WebContentPageRunnable implements Runnable {
    public final WebContentFragment target;

    public WebContentPageRunnable(WebContentFragment target) {
        this.target = target;
    }

    @Override
    public final void run() {
        WebContentFragment webContentFragment = this.target;
        Intrinsics.checkNotNullParameter(webContentFragment, "this$0");
        // The screen's binding, kept on its root view (the fragment holds it privately). A null
        // binding throws instead of switching pages.
        TabbedPagerBinding2 binding = DataBindingUtil.getBinding(webContentFragment.requireView());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewPager.setCurrentItem(1);
    }
}
